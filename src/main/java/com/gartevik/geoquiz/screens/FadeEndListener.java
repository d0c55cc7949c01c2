/*
 * ShowAnimationListener attaches this to the highlight animation; its a() sets the quiz screen's
 * highlightImage.d_3 back to false.
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.g;

final class FadeEndListener implements g {
	FadeEndListener (ShowAnimationListener listener) {		
		this.listener = listener;
	}
	
	final ShowAnimationListener listener;
		
	@Override
	public final void a() {
		listener.screen.highlightImage.d_3 = false;
	}
}
