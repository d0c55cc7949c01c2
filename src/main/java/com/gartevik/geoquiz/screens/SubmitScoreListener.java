package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;

final class SubmitScoreListener implements b {
	SubmitScoreListener(QuizScreen screen) {
		this.screen = screen;
	}
	
	final QuizScreen screen;
	
	@Override
	public final void a() {
		// leaving is set before the submit. The score sent is reached through
		// GameScreen.instance rather than screen.game.
		screen.leaving = true;
		GameScreen.instance.game.social.submitScore(screen.score);
	}
}
