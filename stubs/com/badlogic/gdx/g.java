// Stand-in for libGDX (the engine, not rebuilt): the Gdx statics, set by the backend activity.
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.a;

public final class g {
	/** The application: {@code a(Runnable)} runs it on the next frame. */
	public static a a;
	/** Graphics: {@code c()} width, {@code d()} height in pixels, {@code e()} the frame's delta. */
	public static a b;
	/** Input: {@code a(o)} sets the input processor. */
	public static a d;
	/** Files: {@code a(path, type)} and {@code b(path)} give handles on the app's assets. */
	public static a e;
	/** GL: clears draw nothing. */
	public static com.badlogic.gdx.graphics.f f;
}
