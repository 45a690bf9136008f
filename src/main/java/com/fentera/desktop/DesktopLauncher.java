package com.fentera.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.V3Main;

/** Starts the game in a desktop window at the design size. */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Veggies");
		config.setWindowedMode(GameConfig.OSW, GameConfig.OSH);
		// -Dsoco.testLua=true starts with the screen written in Lua (Config.testLua).
		Config.testLua = Boolean.getBoolean("soco.testLua");
		new Lwjgl3Application(new V3Main(new DesktopPlatform()), config);
	}
}
