package com.gartevik.geoquiz.screens;

import com.gartevik.geoquiz.timer.Callback;

final class MissListener implements Callback {
	MissListener(QuizScreen screen) {
		this.screen = screen;
	}		
	final QuizScreen screen;		
	
	@Override
	public final void onTick() {
		// A miss breaks the streak like a wrong pick: streak goes to 0 and the multiplier
		// label's n.r to 0, then highlightCorrectAnswer runs.
		screen.streak = 0;
		screen.multiplierLabel.n.r = 0.0f;
		QuizScreen.highlightCorrectAnswer(screen);
	}	
}
