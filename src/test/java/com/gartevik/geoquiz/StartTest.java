/*
 * Checks that the menu shows the best score stored under "curCoins" in the "GEO" preferences. It
 * also checks that the asset path and stage width follow the screen configuration: plain landscape
 * gives "480_320" and width 480, while w800dp-h480dp gives "800_480" and width 800.
 */
package com.gartevik.geoquiz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.badlogic.gdx.d.a.b.d;
import com.gartevik.geoquiz.manager.GameAssets;
import com.gartevik.geoquiz.screens.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private static GameDriver startWithBestScore(int best) {
		// commit writes synchronously before the GameDriver starts, so the game reads the seeded
		// score on its first load.
		RuntimeEnvironment.getApplication().getSharedPreferences("GEO", Context.MODE_PRIVATE).edit().putInt("curCoins", best).commit();
		GameDriver driver = new GameDriver();
		driver.runUntil(MenuScreen.class);
		// For example, a best score of 42 must read "SCORE: 42".
		assertEquals("SCORE: " + best, ((d) driver.one("scoreLabel")).text);
		return driver;
	}

	@Test
	@Config(qualifiers = "land")
	public void theMenuShowsTheBestScoreOnTheSmallSet() {
		GameDriver driver = startWithBestScore(42);
		// screenSize holds 320 first, while the base path names 480 first.
		assertArrayEquals(new int[] {320, 480}, AppInfo.screenSize);
		assertEquals("480_320", GameAssets.instance.basePath);
		assertEquals(480, driver.stage().a(), 0);
	}

	@Test
	@Config(qualifiers = "w800dp-h480dp-land")
	public void theMenuShowsTheBestScoreOnTheLargeSet() {
		GameDriver driver = startWithBestScore(7);
		assertEquals("800_480", GameAssets.instance.basePath);
		assertEquals(800, driver.stage().a(), 0);
		assertEquals(417, GameAssets.instance.logoRegion.b());
	}
}
