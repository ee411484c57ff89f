/*
 * Converts JSON text into Java string arrays, lists and string maps, and turns a four-element JSON
 * array into an Android color int. Each converter returns null for null or empty input and lets
 * JSONException from malformed text reach the caller. jsonArrayStringToMap calls jsonStringToMap
 * once for each element.
 */
package it.belvevik.json;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {
	/**
	 * Expects [red, green, blue, alpha] with alpha as a fraction. For example,
	 * ["255","0","0","0.5"] gives alpha 127.5, truncated to 127. Any failure, including null or
	 * too-short input, returns 0.
	 */
	public static int getColorFromJson(String aJSONString, Context ctx) {
		int color = 0;
		try {
			String[] colors = jsonArrayStringToArray(aJSONString);
			double alpha = Double.parseDouble(colors[3]) * 255;
			color = Color.argb((int)alpha, Integer.parseInt(colors[0]),
					Integer.parseInt(colors[1]), Integer.parseInt(colors[2]));
		} catch (Exception e) {

		}
		return color;
	}
	public static String[] jsonArrayStringToArray(String aJSONString)
			throws JSONException {
		String[] docs;

		if (aJSONString == null || aJSONString.length() == 0)
			return null;

		JSONArray docArray = new JSONArray(aJSONString);
		docs = new String[docArray.length()];
		for (int i = 0; i < docArray.length(); i++) {
			docs[i] = docArray.getString(i);
		}

		return docs;
	}

	public static List<String> jsonArrayStringToList(String aJSONString)
			throws JSONException {
		List<String> docs;
		String aDoc;

		if (aJSONString == null || aJSONString.length() == 0)
			return null;

		docs = new ArrayList<String>();

		JSONArray docArray = new JSONArray(aJSONString);
		for (int i = 0; i < docArray.length(); i++) {
			aDoc = docArray.getString(i);
			docs.add(aDoc);
		}

		return docs;
	}

	public static List<HashMap<String, String>> jsonArrayStringToMap(
			String stringJSon) throws JSONException {
		List<HashMap<String, String>> docs;
		HashMap<String, String> aDoc;

		if (stringJSon == null || stringJSon.length() == 0)
			return null;

		docs = new ArrayList<HashMap<String, String>>();

		JSONArray docArray = new JSONArray(stringJSon);
		for (int i = 0; i < docArray.length(); i++) {
			// Each element's string form is parsed again as an object, so the result holds one
			// flat map per array element.
			aDoc = jsonStringToMap(docArray.getString(i));
			docs.add(aDoc);
		}

		return docs;
	}

	public static HashMap<String, String> jsonStringToMap(String aJSONString)
			throws JSONException {
		HashMap<String, String> docsMap;

		if (aJSONString == null || aJSONString.length() == 0)
			return null;

		docsMap = new HashMap<String, String>();

		JSONObject object = new JSONObject(aJSONString);

		Iterator<?> keys = object.keys();

		while (keys.hasNext()) {
			String key = (String) keys.next();
			// Every value is read with getString, so the map stays string-to-string.
			docsMap.put(key, object.getString(key));
		}

		return docsMap;
	}

}
