/*
 * Builds a popup from a darkBg.png background and two buttons, one 50 scaled units above and one
 * 50 below the centre of the scaled 480×320 area. The field initializer and constructor both read
 * GameScreen.instance, so a GameScreen must be built, and not yet disposed, before a PausePopup is
 * created. The resume button gets a PauseResumeListener and the quit button a PauseQuitListener.
 */
package com.gartevik.geoquiz.popups;

import com.badlogic.gdx.d.a.e;
import com.badlogic.gdx.graphics.p;
import com.gartevik.geoquiz.AppInfo;
import com.gartevik.geoquiz.screens.GameScreen;
import com.gartevik.geoquiz.actors.base.BackgroundImage;
import com.gartevik.geoquiz.actors.base.ImageFlipActor;

public final class PausePopup extends e {
	public p background = GameScreen.instance.game.assets.loadTexture("darkBg.png");

	public PausePopup() {
		BackgroundImage backgroundImage = BackgroundImage.create(this.background, 480.0F * AppInfo.scaleX, 320.0F * AppInfo.scaleY);
		backgroundImage.centerOnScreen();
		backgroundImage.disableBatch();
		a(backgroundImage);
		ImageFlipActor resumeButton = new ImageFlipActor("resume", GameScreen.instance.game.assets.resumeButtonRegion);
		ImageFlipActor quitButton = new ImageFlipActor("resume", GameScreen.instance.game.assets.quitButtonRegion);
		resumeButton.e_3 = (480.0F * AppInfo.scaleX / 2.0F - resumeButton.g_2 / 2.0F);
		// With scaleY 1.5 and h 60 this gives 240 − 30 + 75 = 285; the quit button gets 135.
		resumeButton.f_2 = (320.0F * AppInfo.scaleY / 2.0F - resumeButton.h / 2.0F + 50.0F * AppInfo.scaleY);
		quitButton.e_3 = (480.0F * AppInfo.scaleX / 2.0F - quitButton.g_2 / 2.0F + 2.0F * AppInfo.scaleX);
		quitButton.f_2 = (320.0F * AppInfo.scaleY / 2.0F - quitButton.h / 2.0F - 50.0F * AppInfo.scaleY);
		a(resumeButton);
		a(quitButton);
		resumeButton.s = new PauseResumeListener(this);
		quitButton.s = new PauseQuitListener(this);
	}
}
