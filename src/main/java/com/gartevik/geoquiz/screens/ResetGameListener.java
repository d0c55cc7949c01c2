package com.gartevik.geoquiz.screens;

import com.gartevik.geoquiz.timer.Callback;

final class ResetGameListener implements Callback {
	ResetGameListener (QuizScreen screen) {
		this.screen = screen;
	}
	
	final QuizScreen screen;
	
	@Override
	public final void onTick() {
		// Every tick resets the whole game.
		QuizScreen.markFirstRound(screen);
	}	
}
