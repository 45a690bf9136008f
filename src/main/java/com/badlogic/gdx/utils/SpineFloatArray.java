/*
 * Sets a FloatArray's size, growing storage to at least 8 only when needed, and returns the
 * backing array.
 */
package com.badlogic.gdx.utils;

public class SpineFloatArray extends FloatArray {
	public static float[] setSize (FloatArray current,int newSize) {
		if (newSize > current.items.length) current.resize(Math.max(8, newSize));
		current.size = newSize;
		return current.items;
	}
}
