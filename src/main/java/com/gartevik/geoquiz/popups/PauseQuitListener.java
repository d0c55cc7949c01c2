/*
 * Calls GameScreen.instance.startGame(), which pauses the quiz, disposes shapes and flags and
 * switches to the loading screen.
 */
package com.gartevik.geoquiz.popups;

import com.badlogic.gdx.d.a.b.b;
import com.gartevik.geoquiz.screens.GameScreen;

final class PauseQuitListener implements b {
	final PausePopup pausePopup;

	PauseQuitListener(PausePopup popup) {
		this.pausePopup = popup;
	}

	@Override
	public final void a() {
		// Needs a live GameScreen.instance with quiz set.
		GameScreen.instance.startGame();
	}
}
