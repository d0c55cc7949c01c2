/*
 * LoadingScreen calls onComplete once from render, then drops the reference.
 */
package com.gartevik.geoquiz.screens;

public interface Callback {
	void onComplete();
}
