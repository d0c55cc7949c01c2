// Stand-in for libGDX (the engine, not rebuilt): math utilities.
package com.badlogic.gdx.math;

import java.util.Random;

public final class b {
	public static final Random random = new Random();

	/** A random number from 0 to range, both included. */
	public static int a(int range) {
		return random.nextInt(range + 1);
	}
}
