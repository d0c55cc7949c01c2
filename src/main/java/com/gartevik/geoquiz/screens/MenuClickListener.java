/*
 * A menu button listener whose a() plays the click sound and then calls the game context's social
 * login.
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;
import com.gartevik.geoquiz.manager.SoundManager;

final class MenuClickListener implements b {
	MenuClickListener(MenuScreen menu) {
		this.menu = menu;
	}
	
	final MenuScreen menu;
		
	@Override
	public final void a() {
		SoundManager.playSound("click");
		this.menu.game.social.login();
	}
}
