package com.fentera.veggies4.zwmobi;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Android app's main Activity: getActivity gives the one last created.
 */
public class MainActivity extends Activity {
	private static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
	}

	public static Activity getActivity() {
		return activity;
	}
}
