package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;
import com.gartevik.geoquiz.data.Preferences;
import com.gartevik.geoquiz.popups.ReviewPopup;

/**
 * Review-popup accept handler. popup.a() runs last, after the rating request and the saved
 * preference.
 */
final class ResultContinueListener implements b {
	ResultContinueListener(MenuScreen menu, ReviewPopup popup) {
		this.menu = menu;
		this.popup = popup;
	}
	
	final MenuScreen menu;
	private final ReviewPopup popup;	
	
	@Override
	public final void a() {
		this.menu.game.openMarket();
		Preferences.getInstance().reviewShowCount = 6;
		// save() follows straight away, so the 6 is persisted and not only held in memory.
		Preferences.getInstance().save();
		popup.a();
	}
}
