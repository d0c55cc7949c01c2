// Stand-in for AdMob (an ad service, not rebuilt): the ad view. It counts what it was asked and
// shows nothing.
package com.google.ads;

import android.content.Context;
import android.view.View;

public class a extends View {
	public int loads, stops;

	public a(Context context) {
		super(context);
	}

	/** loads an ad */
	public void a(c request) {
		loads++;
	}

	/** stops loading */
	public void b() {
		stops++;
	}
}
