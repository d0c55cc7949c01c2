package com.gartevik.geoquiz.screens;

import com.gartevik.geoquiz.AppInfo;
import com.gartevik.geoquiz.timer.Callback;

final class CountdownListener implements Callback {
	CountdownListener(QuizScreen screen) {
		this.screen = screen;
	}
	
	final QuizScreen screen;
		
	@Override
	public final void onTick() {
		// Each tick takes one off timeLimit.
		screen.timeLimit--;
		if(screen.timeLimit <= 0) {
			// Once mode 3 runs out the game ends. Earlier modes move on to the next mode.
			if(screen.mode > 2) {
				screen.disableChoiceCards();
				QuizScreen.showFinalScore(screen);
				screen.countdownTimer.stop();											
				QuizScreen.markFinished(screen);
			}
			else {			
				screen.mode++;
				if(screen.mode == 2) {
					// Entering mode 2 shows the capitals round's intro. Entering mode 3 first queues
					// the shape pack, then shows the shapes round's intro.
					QuizScreen.showSecondRoundIntro(screen);
				}
				if(screen.mode == 3) {
					screen.loadShapes();
					QuizScreen.showThirdRoundIntro(screen);
				}
				// Each new mode restarts from 60.
				screen.timeLimit = 60;
			}
		}
		// On the final tick the label shows 0 or less, because timeLimit is not reset in that
		// branch.
		screen.timerLabel.a(String.format("%d sec", screen.timeLimit));
		// The label is right-aligned 10 * scaleX from the stage edge and recomputed after every
		// text change.
		screen.timerLabel.e_3 = screen.a() - screen.timerLabel.g_2 - 10 * AppInfo.scaleX;
	}	
}
