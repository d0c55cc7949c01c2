/*
 * Builds a popup from a darkBg.png background and a "Loading" label. The popup's own g_2 and h are
 * copied from the background image before the label is placed, because the label's position is
 * computed from them.
 */
package com.gartevik.geoquiz.popups;

import com.badlogic.gdx.d.a.b.d;
import com.badlogic.gdx.d.a.e;
import com.badlogic.gdx.graphics.p;
import com.gartevik.geoquiz.AppInfo;
import com.gartevik.geoquiz.manager.FontCache;
import com.gartevik.geoquiz.manager.GameAssets;
import com.gartevik.geoquiz.actors.base.BackgroundImage;

public final class LoadingPopup extends e {
	public p background;

	public LoadingPopup(GameAssets assets) {
		this.background = assets.loadTexture("darkBg.png");
		BackgroundImage backgroundImage = BackgroundImage.create(this.background, 480.0F * AppInfo.scaleX, 320.0F * AppInfo.scaleY);
		backgroundImage.centerOnScreen();
		backgroundImage.disableBatch();
		a(backgroundImage);
		this.g_2 = backgroundImage.g_2;
		this.h = backgroundImage.h;
		d label = new d("loadingLabel", FontCache.getInstance().getFont("showcard"), "Loading");
		label.b(32.0F * AppInfo.scaleX);
		// Half the leftover g_2, e.g. (480 − 200) / 2 = 140.
		label.e_3 = ((this.g_2 - label.g_2) / 2.0F);
		label.f_2 = ((this.h - label.h) / 2.0F);
		a(label);
	}
}
