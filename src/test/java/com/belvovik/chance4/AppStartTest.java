/*
 * Checks the app's startup after Robolectric launches its root activity, through the state that
 * startup leaves behind: the app info, log lines, the registered runtime, the module lists and the
 * asset reader. Launching runs the root activity's onCreate, which checks custom modules and hands
 * app.js to the runtime that KrollRuntime holds.
 */
package com.belvovik.chance4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.iamyellow.tiws.TiwsBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ti.compression.CompressionBootstrap;

/** Starts the app as Android does: the Application from the manifest, then the root activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Before
	public void launch() {
		// setup() drives onCreate, which calls KrollRuntime.getInstance() and
		// KrollAssetHelper.readAsset, so both need a runtime and an AssetCrypt installed first, or
		// launch fails with NullPointerException.
		Robolectric.buildActivity(_4chanceActivity.class).setup();
	}

	@Test
	public void startPostsAppInfoAndBuildsRuntimeWithBothModules() {
		_4chanceApplication app = (_4chanceApplication) RuntimeEnvironment.getApplication();
		ITiAppInfo info = app.getAppInfo();
		assertEquals("com.belvovik.chance4", info.getId());
		assertEquals("1.0", info.getVersion());
		assertEquals("production", info.getDeployType());
		// postAppInfo builds this as name, version, then id and deploy type in parentheses; get(0)
		// needs it to be the first TiApplication log line.
		assertEquals("App info: 4Chance 1.0 (com.belvovik.chance4, production)",
			ShadowLog.getLogsForTag("TiApplication").get(0).msg);

		Map<String, Class<?>> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
		assertEquals(TiwsBootstrap.class, modules.get("net.iamyellow.tiws"));
		assertEquals(CompressionBootstrap.class, modules.get("ti.compression"));
		Set<String> names = new HashSet<String>();
		// Every listed module's id must key a registered bootstrap class.
		for (KrollModuleInfo moduleInfo : KrollModule.getCustomModuleInfoList()) {
			assertTrue(moduleInfo.getName(), modules.containsKey(moduleInfo.getId()));
			names.add(moduleInfo.getName());
		}
		// The names are compared as a set, so a repeated name would pass.
		assertEquals(new HashSet<String>(Arrays.asList("tiws", "compression")), names);
	}

	@Test
	public void rootActivityHandsAppJsToRuntime() {
		// The runtime logs only the source length, and 768 matches app.js's length checked below.
		assertEquals("Run app.js: 768 chars", ShadowLog.getLogsForTag("V8Runtime").get(0).msg);
	}

	@Test
	public void assetsAreReadByRange() {
		assertEquals(768, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(224, KrollAssetHelper.readAsset("_app_props_.json").length());
		// An unknown path must give null rather than throw.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
	}
}
