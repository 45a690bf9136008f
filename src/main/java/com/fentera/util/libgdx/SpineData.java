package com.fentera.util.libgdx;

import java.util.HashMap;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Stand-in for the skeleton data of the Spine runtime, which is not on the class path: it keeps
 * only each skeleton's size (the "skeleton" width and height of its json), which the placeholder
 * SpineUtil draws. A skeleton with no json file gets no size, and SpineUtil a default one.
 */
public class SpineData {

	private static HashMap<String, float[]> sizes = new HashMap<String, float[]>();

	public static void load(String json) {
		if (!sizes.containsKey(json)) {
			sizes.put(json, readSize(json));
		}
	}

	/** Forgets the data; SpineUtil objects already made keep their size. */
	public static void unload(String json) {
		sizes.remove(json);
	}

	/** Width and height of the skeleton, read on demand when it was not loaded; null when unknown. */
	static float[] getSize(String json) {
		return sizes.containsKey(json) ? sizes.get(json) : readSize(json);
	}

	private static float[] readSize(String json) {
		FileHandle file = ResourceManager.getFile(json);
		if (file == null) {
			return null;
		}
		try {
			JsonValue skeleton = new JsonReader().parse(file).get("skeleton");
			if (skeleton != null && skeleton.getFloat("width", 0) > 0 && skeleton.getFloat("height", 0) > 0) {
				return new float[] { skeleton.getFloat("width"), skeleton.getFloat("height") };
			}
		} catch (Exception e) {
			Log.error(e);
		}
		return null;
	}
}
