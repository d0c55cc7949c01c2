package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.c;
import com.badlogic.gdx.d.a.g;

final class FinishListener implements g {
	FinishListener(QuizScreen screen, c roundIntro) {
		this.screen = screen;
		this.roundIntro = roundIntro;
	}
	
	final QuizScreen screen;
	private final c roundIntro;
	
	@Override
	public final void a() {
		// roundIntro.a() runs before startPhaseTwo, so it has already run even if that throws.
		roundIntro.a();
		QuizScreen.startPhaseTwo(screen);
	}
}
