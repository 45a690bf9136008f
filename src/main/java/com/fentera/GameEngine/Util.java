package com.fentera.GameEngine;

public class Util
{
	/** Turns a touch y (from the top of the screen) into a game y (from the bottom). */
	public static float getY(float y)
	{
		return GameConfig.SH - y;
	}
}
