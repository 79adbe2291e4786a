/*
 * Boots the Titanium application when Android creates it. It publishes the app metadata, installs
 * asset decryption, and builds a V8 runtime with two external modules before passing that runtime
 * to KrollRuntime.init. It then sets the stylesheet, runs postOnCreate, and registers descriptive
 * info for the same two modules.
 */
package com.belvovik.chance4;

import net.iamyellow.tiws.TiwsBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.compression.CompressionBootstrap;

public final class _4chanceApplication extends TiApplication {

    private static final String TAG = "_4chanceApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        
        appInfo = new _4chanceAppInfo(this);
        postAppInfo();
        // This is installed before the runtime is initialised, so later asset reads through
        // KrollAssetHelper go through AssetCryptImpl.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        V8Runtime rt = new V8Runtime();
        
        // Each module id maps to its bootstrap class, and these ids match the second argument of
        // the module info registered below.
        rt.addExternalModule("net.iamyellow.tiws", TiwsBootstrap.class);
        rt.addExternalModule("ti.compression", CompressionBootstrap.class);
        KrollRuntime.init(this, rt);

        stylesheet = new ApplicationStylesheet();
        postOnCreate();

        KrollModule.addCustomModuleInfo(new KrollModuleInfo("tiws", "net.iamyellow.tiws", "bdcab75e-de6f-44b6-8b01-00a1c80d04e7", "0.1", "TiWS", "Alex Sample", "Apache License, Version 2.0", "Copyright (c) 2012 by Alex Sample <alex@mail.example>"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("compression", "ti.compression", "c129f5f7-ace8-4cca-be47-b226f8b29f78", "2.0.3", "Lets you zip and unzip files.", "Sam Example", "Apache License, Version 2.0", "Copyright (c) 2010-2013 by Appcelerator, Inc."));
    }
    
    /**
     * The empty body means no custom-module check runs against the root activity.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
