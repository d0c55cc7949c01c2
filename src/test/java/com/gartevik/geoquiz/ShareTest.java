/*
 * Tests sharing a score from the result screen. Each test drives a GameDriver to the result screen
 * with playToResult, taps the "fbIcon" actor and checks the requests recorded on the activity's
 * facebook session object. The tests cover three cases: a session that already exists, a session
 * made on the tap (which also uploads the score), and a cancelled permission.
 */
package com.gartevik.geoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;

import com.gartevik.geoquiz.manager.GameAssets;
import com.gartevik.geoquiz.screens.GameScreen;
import com.gartevik.geoquiz.screens.MenuScreen;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class ShareTest {
	@BeforeClass
	public static void server() {
		// Runs once before all tests of the class, ahead of any request made to api.example.
		ServerStandIn.start();
	}

	/**
	 * The request's elements are path, parameters and method, in the order the session records
	 * them. A share that also opened a dialog adds a second entry to the same list and fails the
	 * size check.
	 */
	private static Bundle feedPost(GameDriver driver) {
		assertEquals(1, driver.activity.facebook.requests.size());
		Object[] request = driver.activity.facebook.requests.get(0);
		assertEquals("me/feed", request[0]);
		assertEquals("POST", request[2]);
		return (Bundle) request[1];
	}

	@Test
	public void aValidSessionPostsTheScoreAndGoesBackToTheMenu() {
		GameDriver driver = new GameDriver();
		driver.playToResult();
		// Signs in before the tap, so a session already exists. The session stores its token
		// before calling the listener, so NoAnswer has nothing to do.
		driver.activity.facebook.a(driver.activity, new String[0], new NoAnswer());
		driver.tap(driver.one("fbIcon"));
		driver.runUntil(MenuScreen.class);
		// playToResult scores 1. The leading space is part of the expected caption.
		assertEquals(" My GeoScore is 1! Can you beat me in Geo Quiz?", feedPost(driver).getString("caption"));
		assertNull(GameAssets.instance.flagAtlas);
		assertNull(GameAssets.instance.shapeAtlas);
	}

	@Test
	public void withoutASessionItAsksForPublishingAndSendsTheBestScore() throws Exception {
		// Fixes the device id so that the score uploaded during the share can be looked up as
		// "share-me".
		Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "share-me");
		GameDriver driver = new GameDriver();
		driver.playToResult();
		driver.tap(driver.one("fbIcon"));
		driver.runUntil(MenuScreen.class);
		assertEquals(" My GeoScore is 1! Can you beat me in Geo Quiz?", feedPost(driver).getString("caption"));
		// The upload runs in the background, so the test waits for it before querying.
		driver.awaitBackground();
		try (InputStream answer = new URL("https://api.example/geoflag/get_score.php?type=world&device_id=share-me&score=0").openStream()) {
			// The \A delimiter makes the whole reply one token. The pattern needs a "user" object
			// whose fields include "score":"1", with optional spaces after the colons.
			String user = new Scanner(answer, "UTF-8").useDelimiter("\\A").next();
			assertTrue(user, user.matches(".*\"user\": ?\\{[^}]*\"score\": ?\"1\".*"));
		}
	}

	@Test
	public void aCancelledPermissionKeepsTheResultScreen() {
		GameDriver driver = new GameDriver();
		GameScreen game = driver.playToResult();
		// This session's authorize only cancels and sets no token. Its request list is new and
		// empty.
		driver.activity.facebook = new com.a.a.b() {
			@Override
			public void a(Activity activity, String[] permissions, com.a.a.d listener) {
				listener.a();
			}
		};
		driver.tap(driver.one("fbIcon"));
		driver.run(1);
		// Even after the tap at (5, 5), the same GameScreen instance must still be shown.
		driver.tap(5, 5);
		driver.run(1);
		assertTrue(driver.screen() == game);
		assertTrue(driver.activity.facebook.requests.isEmpty());
	}

	/** A listener for a sign-in made by the test itself. */
	private static final class NoAnswer implements com.a.a.d {
		/**
		 * The stub's authorize calls this with the token bundle after storing the token itself.
		 */
		public void a(Bundle values) {
		}

		public void a() {
		}

		public void a(com.a.a.a error) {
		}

		public void a(com.a.a.e error) {
		}
	}
}
