package com.gartevik.geoquiz.screens;

import android.content.Context;
import android.content.SharedPreferences;
import com.gartevik.geoquiz.data.Preferences;
import com.gartevik.geoquiz.manager.MusicManager;
import com.gartevik.geoquiz.actors.base.FlipListener;

/**
 * Flips the music setting and writes it to shared preferences.
 */
final class MusicToggleListener implements FlipListener {
	final MenuScreen menu;

	MusicToggleListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public final void onFlip() {
		// Toggled in memory first, so playback changes even when activity is null and nothing is
		// written.
		Preferences.getInstance().musicOn = !Preferences.getInstance().musicOn;
		if (Preferences.getInstance().musicOn) {
			MusicManager.getInstance().play();
		} else {
			MusicManager.getInstance().pause();
		}
		Preferences preferences = Preferences.getInstance();
		if (preferences.activity != null) {
			// commit() writes synchronously; its boolean result is not checked.
			SharedPreferences.Editor editor = preferences.activity.getSharedPreferences("GEO", Context.MODE_PRIVATE).edit();
			editor.putBoolean("musicIsOn", preferences.musicOn);
			// soundOn is rewritten unchanged so both flags stay stored together.
			editor.putBoolean("sounIsOn", preferences.soundOn);
			editor.commit();
		}
	}
}
