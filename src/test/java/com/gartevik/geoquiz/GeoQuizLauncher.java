package com.gartevik.geoquiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the game as Android does, with the server stand-in, runs its frames for launch.seconds of
 * the looper's clock and prints each screen it shows. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class GeoQuizLauncher {
	@Test
	public void launch() {
		ServerStandIn.start();
		GameDriver driver = new GameDriver();
		Object shown = null;
		for (int frame = 0; frame < Integer.getInteger("launch.seconds", 10) * 60; frame++) {
			driver.run(0.016);
			if (driver.screen() != shown) {
				shown = driver.screen();
				System.out.println("screen: " + shown.getClass().getSimpleName());
			}
		}
	}
}
