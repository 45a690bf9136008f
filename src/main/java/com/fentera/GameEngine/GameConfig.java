package com.fentera.GameEngine;

/**
 * Screen, time and debug settings shared by the engine and the game. SocoMain fills the screen
 * sizes in create(), and GameManager.init() derives the zoom factors from them.
 */
public class GameConfig
{
	/** Design resolution that the layouts are made for (3:2). */
	public static int OSW = 960;
	public static int OSH = 640;
	/** Real screen size in pixels. */
	public static int RW = OSW;
	public static int RH = OSH;
	/** Game area, narrower than RW when black borders are used. */
	public static int SW = OSW;
	public static int SH = OSH;
	/** Width of one black border, and the clip offset taken from it. */
	public static float DW = 0;
	public static float clipDW = 0;
	public static boolean USE_BLACK_BOARD = false;
	public static boolean usePadAjust = false;
	/** Screens wider than this width/height ratio take the pad layouts (Config.ispad). */
	public static float checkPadScale = 1.5f;

	/** Scale from design to game area: x, y, and the smaller of the two for uniform sizes. */
	public static float f_zoomx = 1f;
	public static float f_zoomy = 1f;
	public static float f_zoom = 1f;
	/** Divisor of scene zooms for skeleton scales. */
	public static float f_zoom2 = 1f;
	/** Game speed multiplier. */
	public static float speed = 1f;

	/** Seconds since start, and the value of the previous frame. */
	public static float nowTime = 0;
	public static float lastTime = 0;

	public static boolean danJi = false;
	public static String gameVersion = "1.0.0";
	public static int logLevel = 0;
	public static String defalutLoadMusic = null;
	public static String defalutLoadUI = null;

	public static boolean SHOW_FPS = false;
	public static boolean SHOW_COCOUI_BOUNDING = false;
	public static boolean SHOW_SPINE_BOUNDING = false;
	public static boolean SHOW_PARTICAL_BOUNDING = false;
}
