/*
 * Before each test, starts MainActivity under Robolectric from the package's launch intent, then
 * drives the platform layer: payments, the privilege-code dialog and analytics logging. Once per
 * class a PrivilegeStub process is compiled and started, and its printed address becomes the
 * soco.privilegeUrl property. Its output is read line by line to see what each code check sent.
 * Answers from both the payment and the code listeners go into one queue, which the tests read in
 * order.
 */
package com.fentera.veggies4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.badlogic.gdx.Gdx;
import com.fentera.V3Main;
import com.fentera.data.CollectData;
import com.fentera.support.pay.PayID;
import com.fentera.support.pay.PaymentListener;
import com.fentera.technology.ZwmobiSDK;
import com.fentera.util.platform.Platform;
import com.fentera.veggies4.iap.IapConfig;
import com.fentera.veggies4.zwmobi.MainActivity;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The Android app under Robolectric, started as the launcher starts it from its manifest: billing
 * answers unpaid, the privilege-code stand-in refuses, analytics reach the log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidPlatformTest.DeviceGl.class)
public class AndroidPlatformTest {
	/**
	 * The device's answer to libGDX's check for OpenGL ES 2.0. The check asks EGL through
	 * javax.microedition.khronos.egl.EGLContext, which Robolectric loads outside its sandbox, so no
	 * shadow reaches its native driver. The rest of the backend runs as it is; no surface is ever
	 * made, so its GL thread waits and the game draws no frame.
	 */
	@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
	public static class DeviceGl {
		@Implementation
		protected boolean checkGL20() {
			return true;
		}
	}

	/** The privilege-code stand-in, built and started as README says, on a free port. */
	static Process stub;
	/**
	 * The first line read gives the address; each later line reports one request the process
	 * received.
	 */
	static BufferedReader stubLog;

	@BeforeClass
	public static void startStub() throws Exception {
		// javac and java come from the running JDK, and the source path rests on the basedir
		// property.
		String bin = System.getProperty("java.home") + "/bin/", classes = Files.createTempDirectory("stub").toString();
		assertEquals(0, new ProcessBuilder(bin + "javac", "-d", classes,
				System.getProperty("basedir") + "/stubs/src/PrivilegeStub.java").inheritIO().start().waitFor());
		stub = new ProcessBuilder(bin + "java", "-cp", classes, "PrivilegeStub", "0").start();
		stubLog = new BufferedReader(new InputStreamReader(stub.getInputStream()));
		// The URL starts at the first "http" in the printed line. The property is set here, before
		// any activity is built.
		String address = stubLog.readLine();
		System.setProperty("soco.privilegeUrl", address.substring(address.indexOf("http"))
				+ "Privilege/impl/check_Privilege.json?");
	}

	@AfterClass
	public static void stopStub() {
		stub.destroy();
	}

	MainActivity activity;
	/**
	 * Holds up to four answers, and add throws once it is full. Each test reads every answer
	 * before the next one arrives.
	 */
	final BlockingQueue<Object[]> answers = new ArrayBlockingQueue<>(4);
	final PaymentListener payListener = (success, orderId) -> answers.add(new Object[] {success, orderId});

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume; idle() then runs what that
		// left on the main looper.
		activity = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();
		idle();
	}

	/**
	 * The launch intent comes from the package manager, so it names whichever activity the
	 * manifest marks as the launcher; the first test checks that it is MainActivity.
	 */
	static Intent launchIntent() {
		Context context = RuntimeEnvironment.getApplication();
		return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
	}

	@Test
	public void theLauncherStartsTheGameOnTheAndroidPlatform() {
		assertEquals(MainActivity.class.getName(), launchIntent().getComponent().getClassName());
		assertSame(activity, MainActivity.getActivity());
		assertSame(activity, Gdx.app);
		assertTrue(activity.getApplicationListener() instanceof V3Main);
		assertTrue(Platform.platform instanceof AndroidPlatform);
	}

	@Test
	public void shopPaymentsAnswerUnpaidAndAnUnknownProductIsRefused() {
		// The shop's first two recharge rows (tbl_recharge cp1).
		String order = null;
		// assertAnswer polls without waiting, so each payment must answer before pay returns.
		// Otherwise poll gives null and the test fails on answer[0].
		for (int product : new int[] {IapConfig.Pay_50GEM, IapConfig.Pay_250GEM}) {
			order = PayID.getOrderID();
			Platform.platform.pay(product, order, payListener);
			assertEquals(order, ZwmobiSDK.orderId);
			assertAnswer(false, order);
		}
		// Product 99 matches no recharge row. It is refused under its own id and leaves the last
		// order id in place.
		Platform.platform.pay(99, "unknown", payListener);
		assertAnswer(false, "unknown");
		assertEquals(order, ZwmobiSDK.orderId);
	}

	@Test
	public void privilegeCodesAreRefusedByTheStandIn() throws Exception {
		// The empty code is sent too, and the process still logs a request for it.
		for (String code : new String[] {"ABC123", ""}) {
			AlertDialog dialog = openKeyDialog();
			findEdit(dialog.getWindow().getDecorView()).setText(code);
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			idle();
			// The answer comes back only after the HTTP reply, so this poll waits up to 30 seconds
			// instead of reading at once.
			Object[] answer = answers.poll(30, TimeUnit.SECONDS);
			assertEquals(false, answer[0]);
			assertEquals(code, answer[1]);
			String asked = stubLog.readLine();
			assertTrue(asked, asked.endsWith("&Privilege_code=" + code + " refused"));
		}
		// Each code must give exactly one answer, leaving nothing queued.
		assertTrue(answers.isEmpty());
	}

	@Test
	public void cancelReportsCancelled() {
		AlertDialog dialog = openKeyDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		// Cancel answers false with a null code and closes the dialog.
		assertAnswer(false, null);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void collectDataEventsReachTheLog() {
		CollectData.zuanshixiaohaoCollectData(7);
		List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("TalkingData");
		// The last line under that tag holds the event name and its parameter, taken from index 7
		// of zuanshixiaohaoPro.
		assertEquals("zuanshixiaohao {0=" + CollectData.zuanshixiaohaoPro[7] + "}", log.get(log.size() - 1).msg);
	}

	void assertAnswer(boolean success, String id) {
		Object[] answer = answers.poll();
		assertEquals(success, answer[0]);
		assertEquals(id, answer[1]);
	}

	AlertDialog openKeyDialog() {
		// The index the listener receives is dropped; only success and code are queued.
		Platform.platform.inputRewardKey((success, code, index) -> answers.add(new Object[] {success, code}));
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Searches the view tree depth first and returns the first EditText in child order, or null if
	 * there is none.
	 */
	static EditText findEdit(View view) {
		if (view instanceof EditText)
			return (EditText) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				EditText edit = findEdit(((ViewGroup) view).getChildAt(i));
				if (edit != null)
					return edit;
			}
		return null;
	}

	/**
	 * Runs the tasks queued on the main looper, so dialogs and callbacks posted there take effect
	 * before the next assertion.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
