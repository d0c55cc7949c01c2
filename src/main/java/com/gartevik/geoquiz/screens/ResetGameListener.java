package com.gartevik.geoquiz.screens;

import com.gartevik.geoquiz.timer.Callback;

final class ResetGameListener implements Callback {
	ResetGameListener (QuizScreen screen) {
		this.screen = screen;
	}
	
	final QuizScreen screen;
	
	@Override
	public final void onTick() {
		// From now on a tap leaves the result screen.
		QuizScreen.allowLeaving(screen);
	}	
}
