package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.c;
import com.badlogic.gdx.d.a.g;

final class FinishListener implements g {
	FinishListener(QuizScreen screen, c afterAction) {
		this.screen = screen;
		this.afterAction = afterAction;
	}
	
	final QuizScreen screen;
	private final c afterAction;
	
	@Override
	public final void a() {
		// afterAction.a() runs before finishQuiz, so it has already run even if finishQuiz throws.
		afterAction.a();
		QuizScreen.startPhaseTwo(screen);
	}
}
