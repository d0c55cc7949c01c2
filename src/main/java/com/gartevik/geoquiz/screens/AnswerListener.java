package com.gartevik.geoquiz.screens;

import com.gartevik.geoquiz.actors.FlagGroup;
import com.gartevik.geoquiz.actors.FlagGroupListener;
import com.gartevik.geoquiz.manager.SoundManager;

final class AnswerListener implements FlagGroupListener {
	AnswerListener(QuizScreen screen) {
		this.screen = screen;
	}
	
	final QuizScreen screen;
		
	@Override
	public final void onGroupSelected(FlagGroup group) {
		// Choice cards are disabled before either branch runs.
		screen.disableChoiceCards();
		if(!group.isCorrect) {
			/* wrong answer logic */
			screen.missTimer.stop();
			boolean alreadyin = false;
			/* remember the chosen country in the reserve list */
			for(int i = 0; i < screen.reserveCountries.size(); i++) {
				if (screen.reserveCountries.get(i).picture == group.country.picture) alreadyin = true;
			}
			if(!alreadyin) screen.reserveCountries.add(group.country);
			// Unlike CorrectAnswerListener, a wrong pick here raises answerCount and restarts
			// nextChoiceTimer instead of nextOptionTimer.
			screen.answerCount++;
			screen.streak = 0;
			screen.multiplierLabel.n.r = 0.0f;
			QuizScreen.flashWrongAnswer(screen);
			screen.nextChoiceTimer.reset();
			screen.nextChoiceTimer.start();
		}
		else {
			/* correct answer logic */
			QuizScreen.noop();
			screen.missTimer.reset();
			screen.missTimer.start();
			// Same streak rules: 1-4 gives factor 1, 5-11 gives 2, 12-19 gives 3, 20-39 gives 4,
			// and 40 or more gives 5.
			screen.streak++;			
			int factor = 5;
			if(screen.streak >= 5 && screen.streak < 12) factor = 2;
			else if(screen.streak >= 12 && screen.streak < 20) factor = 3;
			else if(screen.streak >= 20 && screen.streak < 40) factor = 4;
			else if (screen.streak < 40) factor = 1;
			if(factor > 1) {
				screen.multiplierLabel.a("x" + factor);
				screen.multiplierLabel.n.r = 1.0f;
			}
			
			// Example: a streak of 5 at level 1 adds 1 * 2 * 1 = 2.
			screen.score += 1 * factor * screen.level;			
			screen.scoreLabel.a(screen.score + "p");
			// bounceScoreLabel sees answerCount before this answer is added.
			QuizScreen.bounceScoreLabel(screen);
			screen.answerCount++;
			screen.nextChoiceQuestion();
			SoundManager.playSoundQuiet("click");
		}	
	}
}
