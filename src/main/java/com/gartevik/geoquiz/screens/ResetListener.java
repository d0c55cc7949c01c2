package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.g;

final class ResetListener implements g {
	ResetListener (QuizScreen screen) {
		this.screen = screen;
	}
	
	final QuizScreen screen;
		
	@Override
	public final void a() {
		// The timeout label's a() runs before the next round starts.
		screen.timeoutLabel.a();
		QuizScreen.startPhaseThree(screen);
	}
}
