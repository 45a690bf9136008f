package com.fentera.GameEngine;

/**
 * Screen shown by GameManager while the assets of a module given to ResetToRunModule load. The
 * module is entered once the assets are loaded and B_state has reached 4.
 */
public class Loading extends Module
{
	public byte B_state;
}
