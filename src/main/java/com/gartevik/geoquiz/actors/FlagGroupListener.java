/*
 * Callback that FlagGroup.a(x, y, pointer) calls with the group on a hit.
 */
package com.gartevik.geoquiz.actors;

public interface FlagGroupListener {
	public void onGroupSelected( FlagGroup flagControl);
}
