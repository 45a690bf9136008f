/*
 * Names of the Lua global functions that LuaModule looks up for each lifecycle and input callback;
 * a script defines a function under one of these names to receive that call, and LuaModule skips
 * any that are absent.
 */
package com.fentera.lua;

public class LuaModuleDef {

	public static final String loadAssetManager = "loadAssetManager";
	public static final String initialize = "initialize";
	public static final String run = "run";
	public static final String paint = "paint";
	public static final String onKeyDown = "onKeyDown";
	public static final String onKeyUp = "onKeyUp";
	public static final String onTouchEvent = "onTouchEvent";
	public static final String onUITouchEvent = "onUITouchEvent";
	public static final String touchDown = "touchDown";
	public static final String tap = "tap";
	public static final String longPress = "longPress";
	public static final String fling = "fling";
	public static final String pan = "pan";
	public static final String panStop = "panStop";
	public static final String zoom = "zoom";
	public static final String pinch = "pinch";
}
