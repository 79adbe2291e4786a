// Stand-in for the Titanium runtime's Application; the runtime's own module check is not rebuilt.
package org.appcelerator.titanium;

import android.app.Application;

import org.appcelerator.kroll.common.Log;

public abstract class TiApplication extends Application {
	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	protected void postAppInfo() {
		Log.i("TiApplication", "App info: " + appInfo.getName() + " " + appInfo.getVersion() + " ("
			+ appInfo.getId() + ", " + appInfo.getDeployType() + ")");
	}

	protected void postOnCreate() {
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}
}
