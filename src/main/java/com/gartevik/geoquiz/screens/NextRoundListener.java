/*
 * A timer callback that, on each tick, advances the quiz screen with nextOptionQuestion, the
 * option counterpart of EndRoundListener.
 */
package com.gartevik.geoquiz.screens;

import com.gartevik.geoquiz.timer.Callback;

final class NextRoundListener implements Callback {
	NextRoundListener (QuizScreen screen) {
		this.screen = screen;
	}
	
	final QuizScreen screen;
	
	@Override
	public final void onTick() {
		screen.nextOptionQuestion();				
	}
}
