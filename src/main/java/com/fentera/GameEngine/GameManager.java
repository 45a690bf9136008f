package com.fentera.GameEngine;

import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.fentera.Teaching.TeachUnit;
import com.fentera.key.SocoKeyEvent;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.main.ResponseHandler;
import com.main.Start;

/**
 * Runs the module stack. ChangeModule, forbidModule and popUpModule open a module above the running
 * one, and with null close the top one, returning to the module beneath. ResetToRunModule closes
 * every module and enters the given one after its assets have loaded behind loadingMoudule.
 * Changes are applied in the order asked at the start of the next frame, so a module is never
 * released in the middle of its own hooks. Only the top module runs and gets input, but a tutorial
 * step runs over the screen beneath it, which runs on (the fight holds its monsters while a step
 * shows, a sliding panel comes to rest); every module of the stack is painted, bottom first, so
 * popups show over the screen beneath. While the waiting
 * module reports isWaiting(), it is painted on top and takes the input.
 */
public class GameManager
{
	public static boolean ispause;
	/** Loading screen used by ResetToRunModule; null enters the module as soon as it is loaded. */
	public static Loading loadingMoudule;
	/** Handles the responses that have arrived on Start.http, once per frame. */
	public static ResponseHandler responseHandler;
	public static Module waiting;

	private static final int OPEN = 0;
	private static final int FORBID = 1;
	private static final int RESET = 2;

	private static class Order
	{
		int type;
		Module module;

		Order(int type, Module module)
		{
			this.type = type;
			this.module = module;
		}
	}

	private static GameManager gameManager;
	/** Open modules, bottom first. */
	private static final ArrayList<Module> modules = new ArrayList<Module>();
	private static final ArrayList<Order> orders = new ArrayList<Order>();
	/** Loading screen shown until nextModule is entered; null when no loading is going on. */
	private static Loading loading;
	private static Module nextModule;
	private static boolean waitingShown;

	public GameManager()
	{
		gameManager = this;
	}

	public static GameManager getGameManager()
	{
		return gameManager;
	}

	/** Derives the zoom factors from the game area that SocoMain has set. */
	public void init()
	{
		GameConfig.f_zoomx = (float)GameConfig.SW / GameConfig.OSW;
		GameConfig.f_zoomy = (float)GameConfig.SH / GameConfig.OSH;
		GameConfig.f_zoom = Math.min(GameConfig.f_zoomx, GameConfig.f_zoomy);
	}

	public static void ChangeModule(Module module)
	{
		orders.add(new Order(OPEN, module));
	}

	public static void popUpModule(Module module)
	{
		orders.add(new Order(OPEN, module));
	}

	public static void forbidModule(Module module)
	{
		orders.add(new Order(FORBID, module));
	}

	public static void ResetToRunModule(Module module)
	{
		orders.add(new Order(RESET, module));
	}

	/** The module that gets input: the waiting module while it waits, else the top module. */
	public Module getCurrentModule()
	{
		if (waitingShown)
		{
			return waiting;
		}
		return getCurrentModuleWithOutWaiting();
	}

	/** The top module, or the loading screen while loading; null when nothing runs. */
	public Module getCurrentModuleWithOutWaiting()
	{
		if (loading != null)
		{
			return loading;
		}
		return modules.isEmpty() ? null : modules.get(modules.size() - 1);
	}

	/** One frame: network responses, module changes, run of the top module, then painting. */
	public void run()
	{
		if (responseHandler != null && Start.http != null)
		{
			responseHandler.handleMessage(Start.http, false);
		}
		if (loading != null && ResourceManager.update() && loading.B_state == 4)
		{
			Loading done = loading;
			Module module = nextModule;
			loading = null;
			nextModule = null;
			done.release();
			modules.add(module);
			module.initialize();
		}
		applyOrders();
		waitingShown = waiting != null && waiting.isWaiting();

		// While the waiting module waits for an answer, it runs in place of the top module, which
		// goes on once the answer is in.
		Module current = getCurrentModuleWithOutWaiting();
		if (waitingShown)
		{
			waiting.run();
		}
		else if (current != null)
		{
			if (current instanceof TeachUnit && modules.size() > 1)
			{
				modules.get(modules.size() - 2).run();
			}
			current.run();
		}

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		DrawUtil.batchBegin();
		if (loading != null)
		{
			loading.paint();
		}
		else
		{
			for (int i = 0; i < modules.size(); i++)
			{
				modules.get(i).paint();
			}
		}
		if (waitingShown)
		{
			waiting.paint();
		}
		DrawUtil.batchEnd();
	}

	private static void applyOrders()
	{
		while (loading == null && !orders.isEmpty())
		{
			Order order = orders.remove(0);
			Module module = order.module;
			if (order.type == RESET)
			{
				reset(module);
			}
			else if (module == null)
			{
				if (!modules.isEmpty())
				{
					close(modules.get(modules.size() - 1));
				}
			}
			else if (order.type == FORBID && !modules.isEmpty()
					&& modules.get(modules.size() - 1).teachState(module) == 2)
			{
				close(module);
			}
			else
			{
				module.loadAssetManager();
				ResourceManager.waitLoadFinsh();
				modules.add(module);
				module.initialize();
			}
		}
	}

	private static void close(Module module)
	{
		if (modules.remove(module))
		{
			module.release();
		}
	}

	private static void reset(Module module)
	{
		while (!modules.isEmpty())
		{
			close(modules.get(modules.size() - 1));
		}
		if (module == null)
		{
			return;
		}
		if (loadingMoudule == null)
		{
			module.loadAssetManager();
			ResourceManager.waitLoadFinsh();
			modules.add(module);
			module.initialize();
			return;
		}
		loading = loadingMoudule;
		nextModule = module;
		loading.B_state = 0;
		loading.loadAssetManager();
		loading.initialize();
		module.loadAssetManager();
	}

	public void pause()
	{
		ispause = true;
		Module current = getCurrentModuleWithOutWaiting();
		if (current != null)
		{
			current.pause();
		}
	}

	public void resume()
	{
		Module current = getCurrentModuleWithOutWaiting();
		if (current != null)
		{
			current.onreStart();
		}
	}

	public void onTouchEvent(MotionEvent event)
	{
		Module current = getCurrentModule();
		if (current != null)
		{
			current.onTouchEvent(event);
		}
	}

	public boolean onKeyDown(int keyCode, SocoKeyEvent event)
	{
		Module current = getCurrentModule();
		return current != null && current.onKeyDown(keyCode, event);
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent event)
	{
		Module current = getCurrentModule();
		return current != null && current.onKeyUp(keyCode, event);
	}

	public boolean touchDown(float x, float y, int pointer, int button)
	{
		Module current = getCurrentModule();
		return current != null && current.touchDown(x, y, pointer, button);
	}

	public boolean tap(float x, float y, int count, int button)
	{
		Module current = getCurrentModule();
		return current != null && current.tap(x, y, count, button);
	}

	public boolean longPress(float x, float y)
	{
		Module current = getCurrentModule();
		return current != null && current.longPress(x, y);
	}

	public boolean fling(float velocityX, float velocityY, int button)
	{
		Module current = getCurrentModule();
		return current != null && current.fling(velocityX, velocityY, button);
	}

	public boolean pan(float x, float y, float deltaX, float deltaY)
	{
		Module current = getCurrentModule();
		return current != null && current.pan(x, y, deltaX, deltaY);
	}

	public boolean panStop(float x, float y, int pointer, int button)
	{
		Module current = getCurrentModule();
		return current != null && current.panStop(x, y, pointer, button);
	}

	public boolean zoom(float initialDistance, float distance)
	{
		Module current = getCurrentModule();
		return current != null && current.zoom(initialDistance, distance);
	}

	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2)
	{
		Module current = getCurrentModule();
		return current != null && current.pinch(initialPointer1, initialPointer2, pointer1, pointer2);
	}
}
