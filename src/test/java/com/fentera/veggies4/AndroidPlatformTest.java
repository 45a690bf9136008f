package com.fentera.veggies4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fentera.technology.ZwmobiSDK;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Android platform under Robolectric: billing answers unpaid, the privilege-code server refuses. */
@RunWith(RobolectricTestRunner.class)
public class AndroidPlatformTest {
	/** Stand-in privilege-code server on loopback: every code is refused with -1. */
	static HttpServer server;
	static volatile String lastQuery;

	static {
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				lastQuery = exchange.getRequestURI().getQuery();
				byte[] body = "-1".getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
			server.start();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		System.setProperty("soco.privilegeUrl", "http://127.0.0.1:" + server.getAddress().getPort()
				+ "/Privilege/impl/check_Privilege.json?");
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	AndroidPlatform platform;
	final BlockingQueue<Object[]> answers = new ArrayBlockingQueue<>(4);

	@Before
	public void start() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		platform = new AndroidPlatform(activity, "1");
		idle();
	}

	@Test
	public void payAnswersUnpaidWithItsOrderId() {
		platform.pay(1, "order-1", (success, orderId) -> answers.add(new Object[] {success, orderId}));
		assertEquals("order-1", ZwmobiSDK.orderId);
		Object[] answer = answers.poll();
		assertEquals(false, answer[0]);
		assertEquals("order-1", answer[1]);
	}

	@Test
	public void typedCodeIsRefusedByTheServer() throws Exception {
		AlertDialog dialog = openKeyDialog();
		findEdit(dialog.getWindow().getDecorView()).setText("ABC123");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Object[] answer = answers.poll(30, TimeUnit.SECONDS);
		assertEquals(false, answer[0]);
		assertEquals("ABC123", answer[1]);
		assertTrue(lastQuery, lastQuery.endsWith("&Privilege_code=ABC123"));
	}

	@Test
	public void cancelReportsCancelled() {
		AlertDialog dialog = openKeyDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		Object[] answer = answers.poll();
		assertEquals(false, answer[0]);
		assertEquals(null, answer[1]);
		assertFalse(dialog.isShowing());
	}

	AlertDialog openKeyDialog() {
		platform.inputRewardKey((success, code, index) -> answers.add(new Object[] {success, code}));
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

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

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
