/*
 * Its a() clears the quiz screen's highlightImage.d_3 flag, as FadeEndListener does.
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.g;

final class HideListener implements g {
	HideListener(QuizScreen screen) {
		this.screen = screen;
	}
	
	final QuizScreen screen;
		
	@Override
	public final void a() {
		screen.highlightImage.d_3 = false;
	}
}
