package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.g;

final class ResetListener implements g {
	ResetListener (QuizScreen screen) {
		this.screen = screen;
	}
	
	final QuizScreen screen;
		
	@Override
	public final void a() {
		// The third round's intro is removed before the next round starts.
		screen.thirdRoundIntro.a();
		QuizScreen.startPhaseThree(screen);
	}
}
