/*
 * Runnable doing the same feed post and return to the menu as ScoreFeedPostRunnable, but it is
 * given the activity directly and does not call prepareScorePost first.
 */
package com.gartevik.geoquiz;

import android.os.Bundle;

import com.gartevik.geoquiz.screens.GameScreen;
import com.gartevik.geoquiz.screens.MenuScreen;

import java.io.IOException;

final class ScorePostRunnable implements Runnable {
	final GeoQuizActivity activity;
	private final int score;
	
	ScorePostRunnable(GeoQuizActivity activity,int score) {
			this.activity = activity;
			this.score=score;
	}
	
	@Override
	public void run() {
		Bundle params = new Bundle();
		params.putString("caption", " My GeoScore is "+score+"! Can you beat me in Geo Quiz?");
		params.putString("picture", "http://studio.example/pics/geo_icon.png");
		params.putString("name", "Play GeoQuiz with me!");
		params.putString("link", "https://play.google.com/store/apps/details?id=com.gartevik.geoquiz");
		
		
		try {
			// An IOException is printed and does not stop the switch to the menu below.
			activity.facebook.a("me/feed",params,"POST");
		} catch (IOException e) {
			e.printStackTrace();
		} 
		// Flag and shape assets are disposed before MenuScreen is created. GameScreen.instance
		// must be non-null here.
		GameScreen.instance.game.assets.disposeFlags();
		GameScreen.instance.game.assets.disposeShapes();
		GameScreen.instance.game.setScreen(new MenuScreen(GameScreen.instance.game));
	}
}
