/*
 * A button listener whose a() opens a fixed web page through the game context's openUrl.
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;

final class GooglePlusListener implements b {
	GooglePlusListener (MenuScreen menu) {
		this.menu = menu;
	}
	
	final MenuScreen menu;		
	
	@Override
	public final void a() {
		this.menu.game.openUrl("https://social.example/page/posts");
	}
}
