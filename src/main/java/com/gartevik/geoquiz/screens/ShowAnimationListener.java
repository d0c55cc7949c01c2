package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.a_2;
import com.badlogic.gdx.d.a.g;

final class ShowAnimationListener implements g {
	ShowAnimationListener (QuizScreen outer) {		
		this.outer = outer;
	}
	
	final QuizScreen outer;
	
	@Override
	public final void a() {
		// In phase 3 the highlight stays hidden and no animation starts.
		if (outer.phase == 3) {
			outer.highlightImage.d_3 = false;
			return;
		}
		outer.highlightImage.d_3 = true;
		/* corect card overflows the highlightimage a bit, this is to align them */
		outer.highlightImage.e_3 = -2000.0f;
		outer.highlightImage.f_2 = -2000.0f;
		if(outer.correctCard != null) {
			// With g_2 values of 120 and 100, e_3 becomes card.e_3 - 10. f_2 uses h the same way.
			outer.highlightImage.e_3 = outer.correctCard.e_3 - (outer.highlightImage.g_2 - outer.correctCard.g_2) /2;
			outer.highlightImage.f_2 = outer.correctCard.f_2 - (outer.highlightImage.h - outer.correctCard.h) / 2;
		}
		// n.r is reset to 0 before every run, so the animation always starts from the same value.
		outer.highlightImage.n.r = 0.0f;
		a_2 animation = com.badlogic.gdx.d.a.a.l.a(com.badlogic.gdx.d.a.a.b.c(0.1f), com.badlogic.gdx.d.a.a.d.c(0.4f));
		outer.highlightImage.a(animation);
		// When the sequence ends, FadeEndListener clears d_3 again.
		animation.a(new FadeEndListener(this));
	}
}
