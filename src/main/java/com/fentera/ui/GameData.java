package com.fentera.ui;

/**
 * Values the fight menu starts from. money is the gold shown when the menu opens; Emeny holds
 * one {kind, shown} row per enemy button, shown when column 1 is above 0.
 */
public class GameData {
	public static String money = "0";
	public static int[][] Emeny;
}
