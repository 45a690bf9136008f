package com.fentera.GameEngine;

import com.badlogic.gdx.math.Vector2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.UITouchListener;

/**
 * One screen or popup run by GameManager: loadAssetManager() queues its assets, initialize() runs
 * once they are loaded, then run() and paint() are called each frame until release(). Only the top
 * module gets run() and input; the modules beneath it are painted. Every hook does nothing here.
 */
public class Module implements UITouchListener
{
	public void loadAssetManager()
	{
	}

	public boolean initialize()
	{
		return false;
	}

	public void run()
	{
	}

	public void paint()
	{
	}

	public void release()
	{
	}

	/** Called when the application is paused while this module is on top. */
	public void pause()
	{
	}

	/** Called when the application resumes while this module is on top. */
	public void onreStart()
	{
	}

	/** True while this module blocks the ones beneath it (the waiting overlay). */
	public boolean isWaiting()
	{
		return false;
	}

	public void onTouchEvent(MotionEvent event)
	{
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
	}

	public boolean onKeyDown(int keyCode, SocoKeyEvent event)
	{
		return false;
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent event)
	{
		return false;
	}

	public boolean touchDown(float x, float y, int pointer, int button)
	{
		return false;
	}

	public boolean tap(float x, float y, int count, int button)
	{
		return false;
	}

	public boolean longPress(float x, float y)
	{
		return false;
	}

	public boolean fling(float velocityX, float velocityY, int button)
	{
		return false;
	}

	public boolean pan(float x, float y, float deltaX, float deltaY)
	{
		return false;
	}

	public boolean panStop(float x, float y, int pointer, int button)
	{
		return false;
	}

	public boolean zoom(float initialDistance, float distance)
	{
		return false;
	}

	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2)
	{
		return false;
	}

	/** Tutorial step hook, called by the tutorial when one of its steps is done. */
	public void teachAction(int teachId, int step)
	{
	}

	/**
	 * Asked of the top module when newModule is given to forbidModule. 2 means newModule is a
	 * finished tutorial step that is closed instead of opened; any other answer opens it.
	 */
	public int teachState(Module newModule)
	{
		return 0;
	}
}
