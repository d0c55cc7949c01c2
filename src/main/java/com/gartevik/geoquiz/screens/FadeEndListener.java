package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.g;

final class FadeEndListener implements g {
	FadeEndListener (ShowAnimationListener outer) {		
		this.outer = outer;
	}
	
	final ShowAnimationListener outer;
		
	@Override
	public final void a() {
		// Runs at the end of ShowAnimationListener's animation.
		outer.outer.highlightImage.d_3 = false;
	}
}
