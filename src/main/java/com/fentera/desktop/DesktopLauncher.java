package com.fentera.desktop;

import com.badlogic.gdx.Input.OnscreenKeyboardType;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.V3Main;

/** Starts the game in a desktop window at the design size, with the desktop's text input. */
public class DesktopLauncher {
	static final DesktopTextInput textInput = new DesktopTextInput();

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Veggies");
		config.setWindowedMode(GameConfig.OSW, GameConfig.OSH);
		// The fight moves its sprites by frames, so the frame rate is a phone display's, with or
		// without vsync (Xvfb has none).
		config.setForegroundFPS(60);
		// -Dsoco.testLua=true starts with the screen written in Lua (Config.testLua).
		Config.testLua = Boolean.getBoolean("soco.testLua");
		new Lwjgl3Application(new V3Main(new DesktopPlatform()) {
			@Override
			public void render() {
				super.render();
				textInput.paint();
			}
		}, config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public void getTextInput(TextInputListener listener, String title, String text, String hint,
							OnscreenKeyboardType type) {
						textInput.open(listener, title, text);
					}
				};
			}
		};
	}
}
