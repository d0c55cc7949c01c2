/*
 * Builds a Facebook login prompt for the menu from a bg.png background, a text label, a cancel
 * button and fbButton. Each position comes from AppInfo.scaleX/scaleY and the menu's
 * getStageWidth. The cancel button gets a FacebookLoginCloseListener here. fbButton is public so
 * that MenuScreen.showLoginPopup can attach its own MenuClickListener after construction.
 */
package com.gartevik.geoquiz.popups;

import com.badlogic.gdx.d.a.b.d;
import com.badlogic.gdx.d.a.e;
import com.badlogic.gdx.graphics.p;
import com.gartevik.geoquiz.AppInfo;
import com.gartevik.geoquiz.manager.FontCache;
import com.gartevik.geoquiz.screens.MenuScreen;
import com.gartevik.geoquiz.actors.base.BackgroundImage;
import com.gartevik.geoquiz.actors.base.ImageFlipActor;

public final class FacebookLoginPopup extends e {
	public p background;
	public ImageFlipActor fbButton;

	public FacebookLoginPopup(final MenuScreen menuScreen) {
		// Kept in a field so the close listener can call c() on this same texture.
		this.background = menuScreen.game.assets.loadTexture("bg.png");
		BackgroundImage backgroundImage = BackgroundImage.create(this.background, 480.0F * AppInfo.scaleX, 320.0F * AppInfo.scaleY);
		backgroundImage.centerOnScreen();
		a(backgroundImage);
		d label = new d("txt", FontCache.getInstance().getFont("showcard"), "Please log in with your facebook account to access leaderboards");
		label.b(20.0F * AppInfo.scaleX);
		label.g_2 = (400.0F * AppInfo.scaleX);
		label.a("Please log in with your facebook account to access leaderboards", com.badlogic.gdx.graphics.g2d.d.CENTER);
		label.e_3 = (menuScreen.getStageWidth() / 2.0F - label.g_2 / 2.0F + 4.0F * AppInfo.scaleX);
		label.f_2 = (200.0F * AppInfo.scaleY - label.h);
		ImageFlipActor cancelButton = new ImageFlipActor("cancel", menuScreen.game.assets.cancelRegion);
		this.fbButton = new ImageFlipActor("fbBtn", menuScreen.game.assets.facebookButtonRegion);
		cancelButton.e_3 = (10.0F * AppInfo.scaleX);
		cancelButton.f_2 = (7.0F * AppInfo.scaleY);
		this.fbButton.e_3 = (menuScreen.getStageWidth() / 2.0F - this.fbButton.g_2 / 2.0F);
		// Depends on the label's f_2, so the label must be placed first; the gap is 25 scaled
		// units.
		this.fbButton.f_2 = (label.f_2 - this.fbButton.h - 25.0F * AppInfo.scaleY);
		a(label);
		a(cancelButton);
		a(this.fbButton);
		cancelButton.s = new FacebookLoginCloseListener(this);
	}
}
