package com.fentera.veggies4.zwmobi;

import android.app.Activity;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.fentera.V3Main;
import com.fentera.veggies4.AndroidPlatform;

/**
 * The Android app's start: runs the game on libGDX's Android backend with the Android platform
 * (Zwmobi billing, privilege codes, TalkingData). getActivity gives the one last created.
 */
public class MainActivity extends AndroidApplication {
	private static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// The privilege-code server knows the game by the app's package name.
		initialize(new V3Main(new AndroidPlatform(this, getPackageName())), new AndroidApplicationConfiguration());
	}

	public static Activity getActivity() {
		return activity;
	}
}
