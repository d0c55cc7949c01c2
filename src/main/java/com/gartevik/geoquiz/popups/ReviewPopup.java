/*
 * Builds a review prompt for the menu from a bg.png background, a review label image and a row of
 * two buttons, cancel then review, centred on the stage. Every horizontal position is shifted 10
 * scaled units to the right. The cancel button gets a ReviewCloseListener. reviewButton is public
 * because MenuScreen attaches its listener after adding the popup.
 */
package com.gartevik.geoquiz.popups;

import com.badlogic.gdx.d.a.b.c;
import com.badlogic.gdx.d.a.e;
import com.badlogic.gdx.graphics.p;
import com.gartevik.geoquiz.AppInfo;
import com.gartevik.geoquiz.screens.MenuScreen;
import com.gartevik.geoquiz.actors.base.BackgroundImage;
import com.gartevik.geoquiz.actors.base.ImageFlipActor;

public final class ReviewPopup extends e {
	public p background;
	public ImageFlipActor reviewButton;

	public ReviewPopup(final MenuScreen menuScreen) {
		this.background = menuScreen.game.assets.loadTexture("bg.png");
		BackgroundImage backgroundImage = BackgroundImage.create(this.background, 480.0F * AppInfo.scaleX, 320.0F * AppInfo.scaleY);
		backgroundImage.centerOnScreen();
		a(backgroundImage);
		c reviewLabel = new c("labelR", menuScreen.game.assets.reviewLabelRegion);
		reviewLabel.e_3 = 10.0F * AppInfo.scaleX + (menuScreen.getStageWidth() / 2.0F - reviewLabel.g_2 / 2.0F);
		reviewLabel.f_2 = (40.0F * AppInfo.scaleY + (menuScreen.getStageHeight() / 2.0F - reviewLabel.h / 2.0F));
		a(reviewLabel);
		ImageFlipActor cancelButton = new ImageFlipActor("cancel", menuScreen.game.assets.reviewCancelRegion);
		this.reviewButton = new ImageFlipActor("reviewBtn", menuScreen.game.assets.reviewButtonRegion);
		// Row span is both g_2 values plus an unscaled 20 gap. For example, 100 + 20 + 120 = 240
		// puts cancel 120 left of centre and review at the centre, each plus 10 scaled units.
		float rowWidth = cancelButton.g_2 + 20.0F + this.reviewButton.g_2;
		cancelButton.e_3 = (10.0F * AppInfo.scaleX + (menuScreen.getStageWidth() / 2.0F - rowWidth / 2.0F));
		this.reviewButton.e_3 = (10.0F * AppInfo.scaleX + (menuScreen.getStageWidth() / 2.0F - rowWidth / 2.0F + cancelButton.g_2 + 20.0F));
		// Both buttons use cancelButton.h, so they share one f_2 even when their heights differ.
		this.reviewButton.f_2 = (menuScreen.getStageHeight() / 2.0F - cancelButton.h / 2.0F - 90.0F * AppInfo.scaleY);
		cancelButton.f_2 = (menuScreen.getStageHeight() / 2.0F - cancelButton.h / 2.0F - 90.0F * AppInfo.scaleY);
		a(cancelButton);
		a(this.reviewButton);
		cancelButton.s = new ReviewCloseListener(this);
	}
}
