/*
 * Centers the quiz screen's highlightImage on correctCard and plays a short animation on it;
 * FadeEndListener then clears d_3. In phase 3 it only clears d_3.
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.a_2;
import com.badlogic.gdx.d.a.g;

final class ShowAnimationListener implements g {
	ShowAnimationListener (QuizScreen screen) {		
		this.screen = screen;
	}
	
	final QuizScreen screen;
	
	@Override
	public final void a() {
		if (screen.phase == 3) {
			screen.highlightImage.d_3 = false;
			return;
		}
		screen.highlightImage.d_3 = true;
		/* corect card overflows the highlightimage a bit, this is to align them */
		screen.highlightImage.e_3 = -2000.0f;
		screen.highlightImage.f_2 = -2000.0f;
		if(screen.correctCard != null) {
			// Example: a highlight 120 wide over a card 100 wide at x 50 gets x 40.
			screen.highlightImage.e_3 = screen.correctCard.e_3 - (screen.highlightImage.g_2 - screen.correctCard.g_2) /2;
			screen.highlightImage.f_2 = screen.correctCard.f_2 - (screen.highlightImage.h - screen.correctCard.h) / 2;
		}
		screen.highlightImage.n.r = 0.0f;
		a_2 animation = com.badlogic.gdx.d.a.a.l.a(com.badlogic.gdx.d.a.a.b.c(0.1f), com.badlogic.gdx.d.a.a.d.c(0.4f));
		screen.highlightImage.a(animation);
		animation.a(new FadeEndListener(this));
	}
}
