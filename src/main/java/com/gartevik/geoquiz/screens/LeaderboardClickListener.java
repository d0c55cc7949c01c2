/*
 * Shows the login popup if fbLoggedInOnce is false. Opens a LeaderboardScreen when a facebook
 * object exists and its a() returns true. Otherwise it calls social.login().
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;
import com.gartevik.geoquiz.data.Preferences;
import com.gartevik.geoquiz.manager.FontCache;

final class LeaderboardClickListener implements b {
	final MenuScreen menu;

	LeaderboardClickListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public final void a() {
		FontCache.getInstance().getFont("candara");
		if (!Preferences.getInstance().fbLoggedInOnce) {
			this.menu.showLoginPopup();
		} else if (this.menu.game.social.activity.facebook != null && this.menu.game.social.activity.facebook.a()) {
			this.menu.game.setScreen(new LeaderboardScreen(this.menu.game));
		} else {
			this.menu.game.social.login();
		}
	}
}
