package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.d;
import com.gartevik.geoquiz.timer.Callback;

final class ScoreCountUpListener implements Callback {
	ScoreCountUpListener (QuizScreen screen, d label) {
		this.screen = screen;
		this.label = label;
	}
	
	final QuizScreen screen;
	private final d label;
	
	@Override
	public final void onTick() {
		// The label counts up 3 per tick. Example: a score of 10 shows 3, 6, 9, then 10.
		screen.resultTicks+=3;
		if(screen.resultTicks >= screen.score) {
			// The value is clamped so it never overshoots. Reaching the score stops resultTimer
			// and hands over to leaveTimer.
			screen.resultTicks = screen.score;
			screen.resultTimer.stop();
			screen.leaveTimer.start();
		}
		label.a(screen.resultTicks + "");
		// The label is re-centred on every tick, after its text is set.
		label.e_3 = (screen.a() - label.g_2) / 2;
	}	
}
