// Stand-in for the Titanium V8 runtime. There is no JavaScript engine: it logs what it is handed.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;

public final class V8Runtime extends KrollRuntime {
	private final Map<String, Class<?>> externalModules = new HashMap<String, Class<?>>();

	public void addExternalModule(String name, Class<?> bootstrap) {
		externalModules.put(name, bootstrap);
	}

	public Map<String, Class<?>> getExternalModules() {
		return externalModules;
	}

	@Override
	public void runModule(String source, String filename) {
		Log.i("V8Runtime", "Run " + filename + ": " + source.length() + " chars");
	}
}
