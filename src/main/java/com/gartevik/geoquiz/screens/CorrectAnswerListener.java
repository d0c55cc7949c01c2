package com.gartevik.geoquiz.screens;

import com.gartevik.geoquiz.actors.FlagButton;
import com.gartevik.geoquiz.actors.FlagButtonListener;
import com.gartevik.geoquiz.manager.SoundManager;

final class CorrectAnswerListener implements FlagButtonListener {
	CorrectAnswerListener(QuizScreen screen) {
		this.screen = screen;
	}
	
	final QuizScreen screen;
		
	@Override
	public final void onFlagSelected(FlagButton button) {
		// Option cards are disabled before either branch runs.
		screen.disableOptionCards();
		if(!button.isCorrect) {
			/* wrong answer logic */
			screen.missTimer.stop();
			boolean alreadyin = false;
			/* remember the chosen country in the reserve list */
			for(int i = 0; i < screen.reserveCountries.size(); i++) {
				// The check uses ==, so a country only counts as already in if its picture matches
				// by ==.
				if (screen.reserveCountries.get(i).picture == button.country.picture) alreadyin = true;
			}
			// As a result, each picture is kept at most once in reserveCountries.
			if(!alreadyin) screen.reserveCountries.add(button.country);
			// The streak is zeroed on a wrong pick and incremented on a right one.
			screen.streak = 0;
			screen.multiplierLabel.n.r = 0.0f;
			QuizScreen.flashWrongAnswer(screen);
			screen.nextOptionTimer.reset();
			screen.nextOptionTimer.start();
			screen.answerCount--;
			// answerCount drops on a wrong pick but never goes below 0.
			if(screen.answerCount < 0) screen.answerCount = 0;
		}
		else {
			/* correct answer logic */
			screen.missTimer.reset();			
			screen.missTimer.start();			
			QuizScreen.noop();
			// The increment comes before the factor is chosen, so the first correct pick after a
			// reset counts as 1.
			screen.streak++;
			// Streak to factor: 1-4 gives 1, 5-11 gives 2, 12-19 gives 3, 20-39 gives 4, and 40 or
			// more keeps the starting 5.
			int factor = 5;
			if(screen.streak >= 5 && screen.streak < 12) factor = 2;
			else if(screen.streak >= 12 && screen.streak < 20) factor = 3;
			else if(screen.streak >= 20 && screen.streak < 40) factor = 4;
			else if (screen.streak < 40) factor = 1;
			// The label is only shown for factor 2 and up. At factor 1 it keeps the n.r it was
			// last given.
			if(factor > 1) {
				screen.multiplierLabel.a("x" + factor);
				screen.multiplierLabel.n.r = 1.0f;
			}
			// Example: a streak of 12 at level 2 adds 1 * 3 * 2 = 6 to the score, which is shown
			// with a "p".
			screen.score += 1 * factor * screen.level;			
			screen.scoreLabel.a(screen.score + "p");
			// bounceScoreLabel runs before answerCount++, so it sees the count without this
			// answer.
			QuizScreen.bounceScoreLabel(screen);
			screen.answerCount++;
			screen.nextOptionQuestion();
			SoundManager.playSoundQuiet("click");
		}	
	}
}
