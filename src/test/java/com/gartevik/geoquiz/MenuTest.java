/*
 * Tests the menu's music toggle, its social icons and the rule for the review prompt. Actors are
 * found by name and tapped through GameDriver, and what the game stored is read back from the
 * "GEO" shared preferences. The toggle test restarts the game with a second driver to check that
 * the stored choice is loaded again.
 */
package com.gartevik.geoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.d.a.b_2;
import com.gartevik.geoquiz.actors.base.ImageFlipActor;
import com.gartevik.geoquiz.data.Preferences;
import com.gartevik.geoquiz.manager.GameAssets;
import com.gartevik.geoquiz.manager.MusicManager;
import com.gartevik.geoquiz.manager.SoundManager;
import com.gartevik.geoquiz.screens.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MenuTest {
	/**
	 * The same preferences file that the game writes.
	 */
	private static SharedPreferences stored() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("GEO", Context.MODE_PRIVATE);
	}

	@Test
	public void theMusicToggleSwitchesAndIsKeptForTheNextStart() {
		GameDriver driver = new GameDriver();
		driver.runUntil(MenuScreen.class);
		assertTrue(MusicManager.getInstance().music.playing);
		// The first tap turns the music off and stores musicOn false.
		driver.tap(driver.one("msuiconoff"));
		assertFalse(MusicManager.getInstance().music.playing);
		assertFalse(stored().getBoolean("musicIsOn", true));
		SoundManager.playSound("click");
		// With the music off, a click sound is expected not to play: its play count stays 0.
		assertEquals(0, ((com.badlogic.gdx.b.b) SoundManager.getInstance().sounds.get("click")).plays);
		driver.tap(driver.one("msuiconoff"));
		assertTrue(MusicManager.getInstance().music.playing);
		assertTrue(stored().getBoolean("musicIsOn", false));
		// Left off again, so the restart below begins with musicOn false in storage.
		driver.tap(driver.one("msuiconoff"));

		// The new driver resets the singletons, so the values come from storage only.
		driver = new GameDriver();
		driver.runUntil(MenuScreen.class);
		assertFalse(Preferences.getInstance().musicOn);
		assertFalse(MusicManager.getInstance().music.playing);
	}

	@Test
	public void theIconsOpenTheirPages() {
		GameDriver driver = new GameDriver();
		driver.runUntil(MenuScreen.class);
		String[][] links = {{"fbIcon", "http://www.facebook.com/pages/Example-Page/100000000000000"},
				{"twIcon", "https://twitter.com/ExampleAccount"}, {"gIcon", "https://social.example/page/posts"}};
		for (String[] link : links) {
			driver.tap(driver.one(link[0]));
			// getNextStartedActivity() takes the intent off the queue, so each pass reads the one
			// its own tap started.
			assertEquals(link[1], shadowOf(driver.activity).getNextStartedActivity().getDataString());
		}
	}

	/** Plays a little and quits from the pause popup, back through the loading screen. */
	private static MenuScreen quitAQuiz(GameDriver driver) {
		driver.startQuiz();
		// Taps every pause actor shown, which opens the pause popup.
		for (b_2 pause : driver.find("pause")) driver.tap(pause);
		for (b_2 button : driver.find("resume")) {
			// The popup's buttons share the name "resume"; the quit one is told apart by its
			// region.
			if (((ImageFlipActor) button).r == GameAssets.instance.quitButtonRegion) driver.tap(button);
		}
		return driver.runUntil(MenuScreen.class);
	}

	@Test
	public void theReviewPromptComesByItsRule() {
		// Stored before the start so Preferences loads it with the coin count in place.
		stored().edit().putInt("curCoins", 300).commit();
		GameDriver driver = new GameDriver();
		driver.runUntil(MenuScreen.class);
		assertTrue(driver.find("reviewBtn").isEmpty());

		// The first return to the menu shows the prompt and stores a show count of 1.
		quitAQuiz(driver);
		assertEquals(1, stored().getInt("reviewShowCount", 0));
		driver.tap(driver.find("cancel").get(0));
		assertTrue(driver.find("reviewBtn").isEmpty());
		// Right after a shown prompt the next return shows none.
		quitAQuiz(driver);
		assertTrue(driver.find("reviewBtn").isEmpty());

		// Moving the last show date back by 86400001 lets the next return show the prompt again.
		Preferences.getInstance().reviewLastShowDate -= 86400001;
		quitAQuiz(driver);
		driver.tap(driver.one("reviewBtn"));
		assertEquals("market://details?id=com.gartevik.geoquiz", shadowOf(driver.activity).getNextStartedActivity().getDataString());
		assertTrue(driver.find("reviewBtn").isEmpty());
		// After the review button is tapped the stored count is expected to be 6, and even a last
		// show date of 0 then brings no prompt.
		assertEquals(6, stored().getInt("reviewShowCount", 0));
		Preferences.getInstance().reviewLastShowDate = 0;
		quitAQuiz(driver);
		assertTrue(driver.find("reviewBtn").isEmpty());
	}
}
