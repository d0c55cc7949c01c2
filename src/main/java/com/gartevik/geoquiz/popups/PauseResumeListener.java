/*
 * Calls resume() on the quiz of the static GameScreen.instance, so it acts on whichever GameScreen
 * was constructed last.
 */
package com.gartevik.geoquiz.popups;

import com.badlogic.gdx.d.a.b.b;
import com.gartevik.geoquiz.screens.GameScreen;

final class PauseResumeListener implements b {
	final PausePopup pausePopup;

	PauseResumeListener(PausePopup popup) {
		this.pausePopup = popup;
	}

	@Override
	public final void a() {
		// Needs a live GameScreen.instance with quiz set.
		GameScreen.instance.quiz.resume();
	}
}
