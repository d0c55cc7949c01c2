package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.c;
import com.badlogic.gdx.d.a.g;

final class SafeFinishListener implements g {
	SafeFinishListener(QuizScreen screen, c afterAction) {
		this.screen = screen;
		this.afterAction = afterAction;
	}
	
	final QuizScreen screen;
	private final c afterAction;
	
	@Override
	public final void a() {
		// The order matches FinishListener. afterAction.a() sits outside the try, so its
		// exceptions still propagate.
		afterAction.a();
		try {
			QuizScreen.startPhaseOne(screen);
		} catch (Exception e) {
			// Exceptions from safeFinishQuiz are printed and dropped.
			e.printStackTrace();
		}
	}
}
