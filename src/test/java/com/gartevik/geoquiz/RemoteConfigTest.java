/*
 * Tests how the game acts on the settings answer: whether an update prompt appears and which
 * buttons it has, and which ad settings reach AdConfig. Before each start the answer is written
 * with ServerStandIn.settings, since the request is sent in onCreate.
 */
package com.gartevik.geoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.gartevik.geoquiz.manager.AdConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class RemoteConfigTest {
	@BeforeClass
	public static void server() {
		ServerStandIn.start();
	}

	@AfterClass
	public static void noPrompt() throws Exception {
		// Puts back the neutral answer so later test classes start without a prompt.
		ServerStandIn.settings(ServerStandIn.NEUTRAL);
	}

	/** Starts the game with the server answering these settings, and waits for its answer. */
	private static GameDriver start(String settings) throws Exception {
		ServerStandIn.settings(settings);
		ShadowAlertDialog.reset();
		GameDriver driver = new GameDriver();
		// GameDriver already waits for the request; the half second lets the handler show any
		// dialog.
		driver.run(0.5);
		return driver;
	}

	@Test
	public void theSameVersionShowsNoPrompt() throws Exception {
		// With the same version no prompt shows, even with force_update set.
		start("version=1&force_update=1");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void aNewerVersionOffersTheUpdateAndYesOpensTheMarket() throws Exception {
		// Version 2 without force offers a prompt with a negative button; yes opens the market
		// page.
		GameDriver driver = start("version=2&force_update=0");
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		assertNotNull(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		driver.run(0.1);
		Intent market = shadowOf(driver.activity).getNextStartedActivity();
		assertEquals("market://details?id=com.gartevik.geoquiz", market.getDataString());
	}

	@Test
	public void forcedUpdateOnlyHasOk() throws Exception {
		GameDriver driver = start("version=3&force_update=1");
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		// A forced update hides the negative button.
		assertEquals(android.view.View.GONE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		driver.run(0.1);
		assertEquals(Intent.ACTION_VIEW, shadowOf(driver.activity).getNextStartedActivity().getAction());
	}

	@Test
	public void adSettingsArriveAndAMalformedPairKeepsThoseBeforeIt() throws Exception {
		start("ad_type=custom&hide_ad=0&square_ad=1&directory_exit=1");
		AdConfig config = AdConfig.getInstance();
		assertEquals("custom", config.adType);
		assertFalse(config.hideAd);
		assertTrue(config.squareAd);
		assertTrue(config.directoryExit);

		// The pair "broken" has no "=": the pairs before it are kept and directory_exit after it
		// stays false, its value after the reset.
		start("ad_type=custom&hide_ad=0&broken&directory_exit=1");
		config = AdConfig.getInstance();
		assertEquals("custom", config.adType);
		assertFalse(config.hideAd);
		assertFalse(config.directoryExit);
	}
}
