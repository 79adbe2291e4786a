/*
 * Serves script and config assets from one in-memory byte array. A static table maps each asset
 * path to an offset and length inside that array, and readAsset looks the path up and hands that
 * slice to the runtime's filterDataInRange method, reached by reflection. It then turns the
 * returned bytes into a String. The byte array and the table are built once at class load and are
 * only read afterwards, so all calls share them.
 */
package com.belvovik.chance4;

import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{

	/**
	 * Span of one asset within assetsBytes, given as its start index and byte count.
	 */
	private static class Range
	{
		int offset;
		int length;

		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}

	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so char positions in the buffer line up
	 * with the byte offsets used in the table.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(
			initAssetsBytes()
		).array();

	private static final Map<String,Range> assets = initAssets();

	// The app's packed script bundle is not part of these sources: a blank placeholder of its length.
	private static CharBuffer initAssetsBytes() {
		return CharBuffer.allocate(184768);
	}

	/**
	 * The ranges are laid out back to back in listing order, so each offset is the previous offset
	 * plus its length (0+48=48, 48+656=704). The last one, 184544+224=184768, ends exactly at the
	 * buffer size. The map is wrapped as unmodifiable so the shared table cannot change after
	 * class load.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> map = new HashMap<String, Range>();
		map.put("alloy/CFG.js", new Range(0, 48));
		map.put("alloy/styles/index.js", new Range(48, 656));
		map.put("app.js", new Range(704, 768));
		map.put("alloy/backbone.js", new Range(1472, 16416));
		map.put("alloy/constants.js", new Range(17888, 4720));
		map.put("alloy/controllers/BaseController.js", new Range(22608, 1584));
		map.put("alloy/controllers/about.js", new Range(24192, 3520));
		map.put("alloy/controllers/chance.js", new Range(27712, 7248));
		map.put("alloy/controllers/common/footer.js", new Range(34960, 1360));
		map.put("alloy/controllers/common/row.js", new Range(36320, 1776));
		map.put("alloy/controllers/footer.js", new Range(38096, 928));
		map.put("alloy/controllers/image.js", new Range(39024, 1328));
		map.put("alloy/controllers/index.js", new Range(40352, 1616));
		map.put("alloy/controllers/list.js", new Range(41968, 1616));
		map.put("alloy/controllers/pray.js", new Range(43584, 1504));
		map.put("alloy/controllers/slots/slot1.js", new Range(45088, 2016));
		map.put("alloy/controllers/slots/slot2.js", new Range(47104, 1728));
		map.put("alloy/controllers/slots/slot3.js", new Range(48832, 1728));
		map.put("alloy/controllers/web.js", new Range(50560, 1216));
		map.put("alloy/styles/about.js", new Range(51776, 1040));
		map.put("alloy/styles/chance.js", new Range(52816, 1344));
		map.put("alloy/styles/common/footer.js", new Range(54160, 736));
		map.put("alloy/styles/common/row.js", new Range(54896, 560));
		map.put("alloy/styles/footer.js", new Range(55456, 304));
		map.put("alloy/styles/image.js", new Range(55760, 464));
		map.put("alloy/styles/list.js", new Range(56224, 624));
		map.put("alloy/styles/pray.js", new Range(56848, 592));
		map.put("alloy/styles/slots/slot1.js", new Range(57440, 768));
		map.put("alloy/styles/slots/slot2.js", new Range(58208, 656));
		map.put("alloy/styles/slots/slot3.js", new Range(58864, 656));
		map.put("alloy/styles/web.js", new Range(59520, 448));
		map.put("alloy/sync/localStorage.js", new Range(59968, 1120));
		map.put("alloy/sync/properties.js", new Range(61088, 1104));
		map.put("alloy/sync/sql.js", new Range(62192, 7008));
		map.put("alloy/underscore.js", new Range(69200, 13488));
		map.put("alloy/widget.js", new Range(82688, 800));
		map.put("alloy.js", new Range(83488, 6016));
		map.put("api/App.js", new Range(89504, 480));
		map.put("api/Assert.js", new Range(89984, 1200));
		map.put("api/Beach.js", new Range(91184, 1408));
		map.put("api/DensityAssets.js", new Range(92592, 1424));
		map.put("api/Fonts.js", new Range(94016, 544));
		map.put("api/Includes.js", new Range(94560, 1600));
		map.put("api/JUnitXMLReporter.js", new Range(96160, 2704));
		map.put("api/Localisation.js", new Range(98864, 1040));
		map.put("api/Log.js", new Range(99904, 448));
		map.put("api/PlatformRequire.js", new Range(100352, 2544));
		map.put("api/Spec.js", new Range(102896, 880));
		map.put("api/TiShadow.js", new Range(103776, 4816));
		map.put("api/TiShadowReporter.js", new Range(108592, 1616));
		map.put("api/UI.js", new Range(110208, 1920));
		map.put("api/Utils.js", new Range(112128, 944));
		map.put("lib/jasmine.js", new Range(113072, 36128));
		map.put("lib/socket.io.js", new Range(149200, 20704));
		map.put("lib/underscore.js", new Range(169904, 13440));
		map.put("tishadow_check.js", new Range(183344, 832));
		map.put("ui/Activity.js", new Range(184176, 368));
		map.put("_app_props_.json", new Range(184544, 224));
		return Collections.unmodifiableMap(map);
	}

	@Override
	public String readAsset(String path) {
		// Lookup is an exact, case-sensitive match on the key string, so a path with a leading
		// slash or different case is not found.
		Range range = assets.get(path);
		// Unknown paths give null, but a known path whose decoding failed gives an empty string,
		// since filterDataInRange then returns a zero-length array. The bytes become text using
		// the platform default charset.
		return range == null
			? null
			: new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	// Decodes the asset bytes through the runtime's TiVerify class, looked up by reflection.
	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] result;
		try {
			Class<?> clazz = Class.forName("org.appcelerator.titanium.TiVerify");
			// The signature searched for is (byte[], int, int), and invoke unboxes the Integer
			// arguments it receives for offset and length.
			Method method = clazz.getMethod("filterDataInRange", data.getClass(), Integer.TYPE, Integer.TYPE);
			result = (byte[]) method.invoke(clazz, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			// Any Exception, including the class or method being absent, is logged and replaced by
			// an empty result rather than propagated to readAsset.
			result = new byte[0];
		}
		return result;
	}

}
