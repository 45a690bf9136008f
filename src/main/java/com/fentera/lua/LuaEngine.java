/*
 * Loads Lua scripts from the lua/ resource folder, caches their UTF-8 source by file name in one
 * shared static map, and runs them with LuaJ. getLuaFile fills the cache that exeLuaFile and
 * LuaModule read from, and remove and clearAll evict entries so the next load reads the file
 * again.
 */
package com.fentera.lua;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.fentera.util.libgdx.ResourceManager;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.JsePlatform;

public class LuaEngine {
	public static final String luaPath = "lua/";
	/**
	 * Keyed by the file name as passed in, without the lua/ prefix.
	 */
	public static final HashMap<String, String> luaStrMap = new HashMap<String, String>();

	public static LuaModule getLuaModule(String fileName) {
		return new LuaModule(fileName);
	}
	
	/**
	 * Returns the cached source if present; otherwise reads it as UTF-8 and caches it. Returns
	 * null if decoding fails, and that result is not cached; a missing file throws, naming it.
	 */
	public static String getLuaFile(String fileName) {
		String luaStr = luaStrMap.get(fileName);
		if(luaStr == null){
			FileHandle f = ResourceManager.getFile(luaPath + fileName);
			if (f == null) {
				throw new GdxRuntimeException("Lua script not found: " + luaPath + fileName);
			}
			try {
				luaStr = new String(f.readBytes(), "UTF-8");
				luaStrMap.put(fileName, luaStr);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return luaStr;
	}
	
	/**
	 * Opens a new stream on each call and does not use the source cache.
	 */
	public static InputStream getInpuStream(String fileName) {
		FileHandle f = ResourceManager.getFile(luaPath + fileName);
		return f.read();
	}
	
	public static void exeLuaFile(String fileName) {
		exeLuaFile(fileName, null);
	}

	/**
	 * Each call builds new standard globals, so no Lua state carries over between runs. With args,
	 * each string becomes a Lua string passed as the chunk's varargs; null or empty args call the
	 * chunk with none.
	 */
	public static void exeLuaFile(String fileName, String[] args) {
		Globals globals = JsePlatform.standardGlobals();
		String luaStr = getLuaFile(fileName);
		LuaValue chunk = globals.load(luaStr, fileName);
		if (args != null && args.length > 0) {
			LuaValue[] vs = new LuaValue[args.length];
			for (int i = 0; i < args.length; i++) {
				vs[i] = LuaValue.valueOf(args[i]);
			}
			chunk.invoke(vs);
		} else {
			chunk.call();
		}
	}
	
	public static void print1(String[] msg) {
		System.out.println(java.util.Arrays.toString(msg));
	}
	
	public static void print(String msg) {
		System.out.println(msg);
	}
	
	public static void remove(String fileName) {
		luaStrMap.remove(fileName);
	}
	
	public static void clearAll() {
		luaStrMap.clear();
	}
}
