package com.fentera.util.libgdx;

import com.badlogic.gdx.Gdx;

/** Writes to the application log, or to the console before the application runs. */
public class Log {

	private static final String TAG = "game";

	public static void debug(String msg) {
		if (Gdx.app != null) {
			Gdx.app.log(TAG, msg);
		} else {
			System.out.println(TAG + ": " + msg);
		}
	}

	public static void error(Exception e) {
		if (Gdx.app != null) {
			Gdx.app.error(TAG, String.valueOf(e), e);
		} else {
			e.printStackTrace();
		}
	}
}
