/*
 * Adapts a Lua script to the engine's Module lifecycle and input callbacks. The constructor loads
 * the script through LuaEngine's cache and runs its top level once in this module's own globals,
 * which defines the script's global functions. Each override then looks up the global named in
 * LuaModuleDef and, if it is not nil, calls it with the arguments coerced to Lua values. Errors
 * raised by a callback are printed and swallowed, and every boolean override returns false
 * whatever the script does.
 */
package com.fentera.lua;

import com.badlogic.gdx.math.Vector2;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.Module;
import com.fentera.key.SocoKeyEvent;
import com.fentera.util.ui.Component;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.JsePlatform;

public class LuaModule extends Module {
	/**
	 * These globals belong to this instance, so two modules loaded from the same file keep
	 * separate Lua state.
	 */
	Globals globals = JsePlatform.standardGlobals();
	LuaValue chunk;

	public LuaModule(String fileName) {
		String luaStr = LuaEngine.getLuaFile(fileName);
		// The chunk must be called here, because its top level is what defines the callback
		// functions looked up later.
		chunk = globals.load(luaStr, fileName);
		chunk.call();
	}

	public void loadAssetManager() {
		LuaValue temp;
		// The function is looked up again on every call, so a script that reassigns the global
		// later changes which function runs.
		temp = globals.get(LuaModuleDef.loadAssetManager);
		if (!temp.isnil()) {
			try {
				temp.call();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public boolean initialize() {
		LuaValue temp;
		temp = globals.get(LuaModuleDef.initialize);
		if (!temp.isnil()) {
			try {
				temp.call();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The script's return value is ignored; false is returned whether or not initialize exists
		// or succeeds.
		return false;
	}

	public void run() {
		LuaValue temp = globals.get(LuaModuleDef.run);
		if (!temp.isnil()) {
			try {
				temp.call();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void paint() {
		LuaValue temp;
		temp = globals.get(LuaModuleDef.paint);
		if (!temp.isnil()) {
			try {
				temp.call();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public boolean onKeyDown(int keyCode, SocoKeyEvent msg) {
		LuaValue temp;
		temp = globals.get(LuaModuleDef.onKeyDown);
		if (!temp.isnil()) {
			try {
				// The key code becomes a Lua number and the event object is passed as wrapped Java
				// userdata.
				LuaValue[] vs = {CoerceJavaToLua.coerce(keyCode),CoerceJavaToLua.coerce(msg)};
				temp.invoke(vs); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Because false is returned regardless of the script, this method never reports the key as
		// consumed.
		return false;
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		LuaValue temp;
		temp = globals.get(LuaModuleDef.onKeyUp);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs = {CoerceJavaToLua.coerce(keyCode),CoerceJavaToLua.coerce(msg)};
				temp.invoke(vs); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public void onTouchEvent(MotionEvent event) {
		LuaValue temp;
		temp = globals.get(LuaModuleDef.onTouchEvent);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs = {CoerceJavaToLua.coerce(event)};
				temp.invoke(vs); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The UI component comes first, then the motion event, and that is the order the Lua function
	 * receives them in.
	 */
	public void onUITouchEvent(Component ui,MotionEvent event) {
		LuaValue temp;
		temp = globals.get(LuaModuleDef.onUITouchEvent);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs = {CoerceJavaToLua.coerce(ui),CoerceJavaToLua.coerce(event)};
				temp.invoke(vs); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public boolean touchDown(float x, float y, int pointer, int button) {
		LuaValue temp;
		temp = globals.get(LuaModuleDef.touchDown);
		if (!temp.isnil()) {
			try {
				// Arguments reach the script in the same order as this method's parameters: x, y,
				// pointer, button.
				LuaValue[] vs = {CoerceJavaToLua.coerce(x),CoerceJavaToLua.coerce(y),
						CoerceJavaToLua.coerce(pointer),CoerceJavaToLua.coerce(button)};
				temp.invoke(vs); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public boolean tap(float x, float y, int count, int button) {
		LuaValue temp;
		temp = globals.get(LuaModuleDef.tap);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs = {CoerceJavaToLua.coerce(x),CoerceJavaToLua.coerce(y),
						CoerceJavaToLua.coerce(count),CoerceJavaToLua.coerce(button)};
				temp.invoke(vs); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public boolean longPress(float x, float y) {
		LuaValue temp;
		temp = globals.get(LuaModuleDef.longPress);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs = {CoerceJavaToLua.coerce(x),CoerceJavaToLua.coerce(y)};
				temp.invoke(vs); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Only three values are passed here (velocityX, velocityY, button), so the Lua function takes
	 * three parameters.
	 */
	public boolean fling(float velocityX, float velocityY, int button) {
		LuaValue temp;
		temp = globals.get(LuaModuleDef.fling);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs = {CoerceJavaToLua.coerce(velocityX),CoerceJavaToLua.coerce(velocityY),
						CoerceJavaToLua.coerce(button)};
				temp.invoke(vs); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public boolean pan(float x, float y, float deltaX, float deltaY) {
		LuaValue temp;
		temp = globals.get(LuaModuleDef.pan);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs = {CoerceJavaToLua.coerce(x),CoerceJavaToLua.coerce(y),
						CoerceJavaToLua.coerce(deltaX),CoerceJavaToLua.coerce(deltaY)};
				temp.invoke(vs); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public boolean panStop(float x, float y, int pointer, int button) {
		LuaValue temp;
		temp = globals.get(LuaModuleDef.panStop);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs = {CoerceJavaToLua.coerce(x),CoerceJavaToLua.coerce(y),
						CoerceJavaToLua.coerce(pointer),CoerceJavaToLua.coerce(button)};
				temp.invoke(vs); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public boolean zoom(float initialDistance, float distance) {
		 LuaValue temp;
		 temp = globals.get(LuaModuleDef.zoom);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs = {CoerceJavaToLua.coerce(initialDistance),CoerceJavaToLua.coerce(distance)};
				temp.invoke(vs); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public boolean pinch(Vector2 initialPointer1,
			Vector2 initialPointer2, Vector2 pointer1,
			Vector2 pointer2) {
		 LuaValue temp;
		 temp = globals.get(LuaModuleDef.pinch);
		if (!temp.isnil()) {
			try {
				// Each Vector2 reaches the script as a wrapped Java object rather than as separate
				// numbers.
				LuaValue[] vs = {CoerceJavaToLua.coerce(initialPointer1),CoerceJavaToLua.coerce(initialPointer2),
						CoerceJavaToLua.coerce(pointer1),CoerceJavaToLua.coerce(pointer2)};
				temp.invoke(vs); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}
}
