/*
 * Checks what the back key and the handler's ad messages do, in landscape. Each test starts a
 * fresh game through GameDriver, waits for the menu, then sends a key event or a handler message
 * and runs the looper on, so the queued message is handled before anything is asserted. AdConfig
 * fields are set by the tests after the start, to choose which path a message takes.
 */
package com.gartevik.geoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.gartevik.geoquiz.manager.AdConfig;
import com.gartevik.geoquiz.manager.MusicManager;
import com.gartevik.geoquiz.screens.LeaderboardScreen;
import com.gartevik.geoquiz.screens.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class BackAndAdsTest {
	private static GameDriver menu() {
		// Clears the record of earlier alert dialogs, so getLatestAlertDialog returns one made in
		// this test.
		ShadowAlertDialog.reset();
		GameDriver driver = new GameDriver();
		driver.runUntil(MenuScreen.class);
		return driver;
	}

	private static void back(GameDriver driver) {
		// onKeyDown only queues message 4, so the looper has to run before the dialog exists.
		driver.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		driver.run(0.1);
	}

	@Test
	public void backAsksBeforeQuitting() throws Exception {
		GameDriver driver = menu();
		back(driver);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button closes the prompt and leaves the activity running; the positive one,
		// after a second back, finishes it.
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		driver.run(0.1);
		assertFalse(prompt.isShowing());
		assertFalse(driver.activity.isFinishing());

		back(driver);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		driver.run(0.1);
		assertTrue(driver.activity.isFinishing());
		// Quitting must release the music and clear MusicManager's reference to it.
		assertTrue(driver.activity.musicPlayer.released);
		assertEquals(null, MusicManager.getInstance().music);
	}

	@Test
	public void withDirectoryExitBackShowsTheExitDialog() throws Exception {
		GameDriver driver = menu();
		// Set after the menu is shown; with directoryExit true, back shows exitDialog instead of
		// the alert.
		AdConfig.getInstance().directoryExit = true;
		back(driver);
		assertTrue(driver.activity.exitDialog.isShowing());
		// The banner is expected hidden while the exit dialog is up.
		assertEquals(View.GONE, driver.activity.adView.getVisibility());
		driver.activity.exitDialog.findViewById(R.id.dismiss).performClick();
		assertFalse(driver.activity.exitDialog.isShowing());

		back(driver);
		driver.activity.exitDialog.findViewById(R.id.share).performClick();
		driver.run(0.1);
		// The share button's first recorded request is expected to have "apprequests" as its first
		// part.
		assertEquals("apprequests", driver.activity.facebook.requests.get(0)[0]);
		driver.activity.exitDialog.findViewById(R.id.exit).performClick();
		assertTrue(driver.activity.isFinishing());
		assertTrue(driver.activity.musicPlayer.released);
	}

	private static int[] rules(View view) {
		return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRules();
	}

	@Test
	public void theBannerFollowsTheMessages() throws Exception {
		GameDriver driver = menu();
		GeoQuizActivity activity = driver.activity;
		assertEquals(View.GONE, activity.adView.getVisibility());

		activity.handler.sendEmptyMessage(1);
		driver.run(0.1);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		assertEquals(RelativeLayout.LayoutParams.WRAP_CONTENT, activity.adView.getLayoutParams().width);
		// getRules() is indexed by rule; any non-zero entry means the rule is set.
		assertTrue(rules(activity.adView)[RelativeLayout.CENTER_HORIZONTAL] != 0);
		assertTrue(rules(activity.adView)[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
		// The first show loads the banner once.
		assertEquals(1, activity.adView.loads);

		// After message 5 the next show puts the banner at the top instead of the bottom.
		activity.handler.sendEmptyMessage(5);
		activity.handler.sendEmptyMessage(1);
		driver.run(0.1);
		assertTrue(rules(activity.adView)[RelativeLayout.ALIGN_PARENT_TOP] != 0);

		activity.handler.sendEmptyMessage(8);
		driver.run(0.1);
		// Message 8, the result screen's request, is expected to set adPosition 3 and align the
		// banner left.
		assertEquals(3, activity.adPosition);
		assertTrue(rules(activity.adView)[RelativeLayout.ALIGN_PARENT_LEFT] != 0);

		// With message 7 and adType "custom", showing uses crossAdView: 300x50 on the right for
		// this set.
		activity.handler.sendEmptyMessage(7);
		AdConfig.getInstance().adType = "custom";
		activity.handler.sendEmptyMessage(1);
		driver.run(0.1);
		assertEquals(View.VISIBLE, activity.crossAdView.getVisibility());
		assertEquals(300, activity.crossAdView.getLayoutParams().width);
		assertEquals(50, activity.crossAdView.getLayoutParams().height);
		assertTrue(rules(activity.crossAdView)[RelativeLayout.ALIGN_PARENT_RIGHT] != 0);

		// Message 0 hides both ad views.
		activity.handler.sendEmptyMessage(0);
		driver.run(0.1);
		assertEquals(View.GONE, activity.adView.getVisibility());
		assertEquals(View.GONE, activity.crossAdView.getVisibility());
	}

	@Test
	@Config(qualifiers = "w800dp-h480dp-land")
	public void theCustomBannerIsLargerOnTheLargeSet() throws Exception {
		GameDriver driver = menu();
		AdConfig.getInstance().adType = "custom";
		driver.activity.handler.sendEmptyMessage(1);
		driver.run(0.1);
		assertEquals(700, driver.activity.crossAdView.getLayoutParams().width);
		assertEquals(116, driver.activity.crossAdView.getLayoutParams().height);
	}

	@Test
	public void screensShowOrHideTheBannerAsAdConfigSays() throws Exception {
		GameDriver driver = new GameDriver();
		// Set before the menu appears, so the menu reads hideAd false and shows the banner at
		// position 0.
		AdConfig.getInstance().hideAd = false;
		driver.runUntil(MenuScreen.class);
		driver.run(0.1);
		assertEquals(View.VISIBLE, driver.activity.adView.getVisibility());
		assertEquals(0, driver.activity.adPosition);

		// Changing to the leaderboard is expected to hide the banner.
		driver.activity.game.setScreen(new LeaderboardScreen(driver.activity.game));
		driver.run(0.1);
		assertEquals(View.GONE, driver.activity.adView.getVisibility());
	}
}
