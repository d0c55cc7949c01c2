/*
 * Singleton holding the settings and best score, mirrored to the private SharedPreferences file
 * GEO through activity. getInstance calls load while activity is still null, so that first load
 * only resets defaults; activity must be set and load called again to read stored values. save
 * writes bestScore, the review counters and the three toggles but not fbLoggedInOnce, and does
 * nothing without activity.
 */
package com.gartevik.geoquiz.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.gartevik.geoquiz.GeoQuizActivity;

public final class Preferences {
	
	public static Preferences instance;
	
	public int bestScore = 0;
	public GeoQuizActivity activity = null;
	public boolean tutorialOn = true;
	public boolean musicOn = true;
	public boolean soundOn = true;
	public int reviewShowCount = 0;
	public long reviewLastShowDate = 0;
	
	public boolean isReady = false;
	
	public boolean fbLoggedInOnce = false;
	public static Preferences getInstance() {
		if (instance == null) {
			instance = new Preferences();
			instance.load();
		}
		return instance;
	}
	
	public void load(){
		if (activity != null){
			final SharedPreferences data = activity.getSharedPreferences("GEO", Context.MODE_PRIVATE);
			// The best score is stored under curCoins and the sound flag under sounIsOn; these
			// keys must match the ones save uses.
			bestScore = data.getInt("curCoins", 0);
			tutorialOn = data.getBoolean("isTutorialOn", true);
			musicOn = data.getBoolean("musicIsOn", true);
			soundOn = data.getBoolean("sounIsOn", true);
			reviewShowCount = data.getInt("reviewShowCount", 0);
			reviewLastShowDate = data.getLong("reviewLastShowDate", 0);
			fbLoggedInOnce= data.getBoolean("isFBLoggedInOnce", false);
		}else{
			bestScore = 0;
			tutorialOn = true;
			musicOn = true;
			soundOn = true;
			reviewShowCount =0;
			reviewLastShowDate = 0;
			// save does nothing here because activity is null, so no defaults are written.
			save();
		}
	}
	
	
	
	public void save() {
		if (activity != null) {
			final SharedPreferences data = activity.getSharedPreferences("GEO", Context.MODE_PRIVATE);
			final int storedBestScore = data.getInt("curCoins", 0);
			final SharedPreferences.Editor dataEditor = data.edit();
	
			// keep the higher score of stored and current value
			if (storedBestScore < bestScore) {
				dataEditor.putInt("curCoins", bestScore).commit();
			} else {
				// A lower in-memory value is replaced by the stored one, so save can raise the
				// stored score but never lower it.
				bestScore = storedBestScore;
			}
			// Each put is followed by its own commit, so storage is written once per key.
			dataEditor.putInt("reviewShowCount", reviewShowCount).commit();
			dataEditor.putLong("reviewLastShowDate", reviewLastShowDate).commit();
			dataEditor.putBoolean("isTutorialOn", tutorialOn).commit();
			dataEditor.putBoolean("musicIsOn", musicOn).commit();
			dataEditor.putBoolean("sounIsOn", soundOn).commit();
		}
	}
}
