package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.c;
import com.badlogic.gdx.d.a.g;

final class SafeFinishListener implements g {
	SafeFinishListener(QuizScreen screen, c roundIntro) {
		this.screen = screen;
		this.roundIntro = roundIntro;
	}
	
	final QuizScreen screen;
	private final c roundIntro;
	
	@Override
	public final void a() {
		// The order matches FinishListener. roundIntro.a() sits outside the try, so its
		// exceptions still propagate.
		roundIntro.a();
		try {
			QuizScreen.startPhaseOne(screen);
		} catch (Exception e) {
			// Exceptions from startPhaseOne are printed and dropped.
			e.printStackTrace();
		}
	}
}
