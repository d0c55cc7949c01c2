package com.gartevik.geoquiz.actors.base;

/**
 * Called after flipped has already been toggled.
 */
public interface FlipListener {
	public void onFlip();
}
