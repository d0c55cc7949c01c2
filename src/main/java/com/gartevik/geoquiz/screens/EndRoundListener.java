/*
 * A timer callback that, on each tick, moves the quiz screen on to its next choice question.
 */
package com.gartevik.geoquiz.screens;

import com.gartevik.geoquiz.timer.Callback;

final class EndRoundListener implements Callback {
	EndRoundListener(QuizScreen screen) {
		this.screen = screen;
	}
	
	final QuizScreen screen;
	
	@Override
	public final void onTick() {
		screen.nextChoiceQuestion();
	}
}
