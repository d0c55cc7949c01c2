/*
 * Tests the install-referrer path: the broadcast is stored in the "GEO" preferences, an activity
 * start sends it to the server process once and sets isrefsend, and with the server stopped the
 * flag stays false. The server writes each referrer it gets to referrers.txt, which the test
 * counts.
 */
package com.gartevik.geoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class ReferrerTest {
	private static SharedPreferences broadcast(String referrer) {
		Context context = RuntimeEnvironment.getApplication();
		context.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
		// The broadcast is only delivered when the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		return context.getSharedPreferences("GEO", Context.MODE_PRIVATE);
	}

	private static int received(String referrer) throws Exception {
		File file = new File(ServerStandIn.DIR, "referrers.txt");
		// Counts exact line matches; a missing file counts as 0.
		return file.exists() ? Collections.frequency(Files.readAllLines(file.toPath()), referrer) : 0;
	}

	@Test
	public void theReferrerIsCaughtAndSentOnce() throws Exception {
		ServerStandIn.start();
		// The nanoTime suffix makes the referrer unique, so lines from earlier runs do not count.
		String referrer = "utm_source=test&utm_campaign=" + System.nanoTime();
		SharedPreferences stored = broadcast(java.net.URLEncoder.encode(referrer, "UTF-8"));
		// Sent URL-encoded; the stored value is expected to decode back to the original.
		assertEquals(referrer, com.badlogic.gdx.utils.c.b(stored.getString("refData", "")));
		assertFalse(stored.getBoolean("isrefsend", true));

		new GameDriver();
		assertTrue(stored.getBoolean("isrefsend", false));
		// The second start finds isrefsend true and sends nothing, so exactly one line arrives.
		new GameDriver();
		assertEquals(1, received(referrer));
	}

	@Test
	public void aFailedSendLeavesItUnsent() throws Exception {
		ServerStandIn.stop();
		try {
			SharedPreferences stored = broadcast("utm_source%3Doffline");
			new GameDriver();
			assertFalse(stored.getBoolean("isrefsend", true));
		} finally {
			// Restarted in finally so later tests find the server up even if this one fails.
			ServerStandIn.start();
		}
	}
}
