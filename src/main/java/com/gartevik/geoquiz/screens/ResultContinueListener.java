package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;
import com.gartevik.geoquiz.data.Preferences;
import com.gartevik.geoquiz.popups.ReviewPopup;

/**
 * Review-popup accept handler. nextAction.a() runs last, after the rating request and the saved
 * preference.
 */
final class ResultContinueListener implements b {
	ResultContinueListener(MenuScreen game, ReviewPopup nextAction) {
		this.game = game;
		this.nextAction = nextAction;
	}
	
	final MenuScreen game;
	private final ReviewPopup nextAction;	
	
	@Override
	public final void a() {
		this.game.game.openMarket();
		Preferences.getInstance().reviewShowCount = 6;
		// save() follows straight away, so the 6 is persisted and not only held in memory.
		Preferences.getInstance().save();
		nextAction.a();
	}
}
