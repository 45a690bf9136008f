package com.fentera.GameEngine;

import com.fentera.util.ui.Component;

/**
 * A touch in game coordinates (x from the left of the game area, y from the bottom). Action 0 is
 * down, 1 is up and 2 is drag.
 */
public class MotionEvent
{
	private int pointer;
	private int action;
	private float x;
	private float y;
	private boolean used;

	public MotionEvent(int pointer, int action, float x, float y)
	{
		this.pointer = pointer;
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public int getAction()
	{
		return action;
	}

	/** The index of the finger, 0 for the first one. */
	public int getPointerCount()
	{
		return pointer;
	}

	public float getX()
	{
		return x;
	}

	public float getY()
	{
		return y;
	}

	public boolean isUsed()
	{
		return used;
	}

	public void setUsed(boolean used)
	{
		this.used = used;
	}

	/** True for a release on the component named name. */
	public boolean isUiACTION_UP(Component ui, String name)
	{
		return action == 1 && ui != null && name.equals(ui.getName());
	}

	/** True for a release on a component whose name starts with namePrefix. */
	public boolean startWithUiACTION_UP(Component ui, String namePrefix)
	{
		return action == 1 && ui != null && ui.getName() != null && ui.getName().startsWith(namePrefix);
	}
}
