/*
 * A button listener whose a() just calls the quiz screen's pause method.
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;

final class UpdateListener implements b {
	UpdateListener(QuizScreen screen) {
		this.screen = screen;
	}
	
	final QuizScreen screen;
	
	@Override
	public final void a() {
		screen.pause();		
	}
}
