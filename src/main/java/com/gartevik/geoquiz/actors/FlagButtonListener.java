/*
 * Callback that FlagButton.a(x, y) calls with the button itself.
 */
package com.gartevik.geoquiz.actors;

public interface FlagButtonListener {
	public void onFlagSelected( FlagButton flagControl);
}
