package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.g;

final class HideListener implements g {
	HideListener(QuizScreen outer) {
		this.outer = outer;
	}
	
	final QuizScreen outer;
		
	@Override
	public final void a() {
		// Clearing d_3 is the only change made here.
		outer.highlightImage.d_3 = false;
	}
}
