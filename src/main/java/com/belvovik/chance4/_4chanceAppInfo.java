/*
 * Supplies the Titanium runtime with fixed application metadata through ITiAppInfo. Each accessor
 * returns a hard-coded constant, so the values are the same in every build and on every call. The
 * constructor receives the application but stores nothing, so instances hold no state and the
 * accessors can be called in any order.
 */
package com.belvovik.chance4;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class _4chanceAppInfo implements ITiAppInfo{
	private static final String LCAT = "AppInfo";

    public _4chanceAppInfo(TiApplication app) {
    }

	// Accessors for the application properties
	@Override
    public String getDeployType() {
        // The deploy type is always reported as production, whatever kind of build produced the
        // package.
        return "production";
    }
	@Override
    public String getId() {
        return "com.belvovik.chance4";
    }
	@Override
    public String getName() {
        return "4Chance";
    }
	@Override
    public String getVersion() {
        return "1.0";
    }
	@Override
    public String getPublisher() {
        return "Sample Studio";
    }
	@Override
    public String getUrl() {
        return "http://sample-studio.example";
    }
	@Override
    public String getCopyright() {
        return "2014 Sample Studio";
    }
	@Override
    public String getDescription() {
        return "not specified";
    }
	@Override
    public String getIcon() {
        return "appicon.png";
    }
	@Override
    public boolean isAnalyticsEnabled() {
        // Analytics is always reported as disabled; nothing at runtime can switch it on.
        return false;
    }
	@Override
    public String getGUID() {
        return "00000000-0000-0000-0000-000000000000";
    }
	@Override
    public boolean isFullscreen() {
        return false;
    }
	@Override
    public String getBuildType() {
        return "";
    }
}
