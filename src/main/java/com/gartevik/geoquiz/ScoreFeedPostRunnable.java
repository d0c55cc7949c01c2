/*
 * Runnable started by ScoreShareListener. It calls prepareScorePost, then passes a Bundle of
 * caption, picture, name and link for the score to the activity's facebook.a with "me/feed" and
 * "POST", then returns the game to the menu. An IOException is only printed, and the switch to the
 * menu still happens.
 */
package com.gartevik.geoquiz;

import android.os.Bundle;

import com.gartevik.geoquiz.screens.GameScreen;
import com.gartevik.geoquiz.screens.MenuScreen;

import java.io.IOException;

final class ScoreFeedPostRunnable implements Runnable {
	final ScoreShareListener parent;
	private final int score;
	
	ScoreFeedPostRunnable(ScoreShareListener parent,int score) {
			this.parent = parent;
			this.score=score;
	}
	
	@Override
	public void run() {
		
		  parent.activity.prepareScorePost();
		Bundle params = new Bundle();
		// With score 120 the caption reads " My GeoScore is 120! Can you beat me in Geo Quiz?",
		// leading space included.
		params.putString("caption", " My GeoScore is "+score+"! Can you beat me in Geo Quiz?");
		params.putString("picture", "http://studio.example/pics/geo_icon.png");
		params.putString("name", "Play GeoQuiz with me!");
		params.putString("link", "https://play.google.com/store/apps/details?id=com.gartevik.geoquiz");
		
		
		try {
			parent.activity.facebook.a("me/feed",params,"POST");
		} catch (IOException e) {
			e.printStackTrace();
		} 
		// Reads the static GameScreen.instance, so a GameScreen must exist before this runs. Flags
		// and shapes are disposed before MenuScreen is created.
		GameScreen.instance.game.assets.disposeFlags();
		GameScreen.instance.game.assets.disposeShapes();
		GameScreen.instance.game.setScreen(new MenuScreen(GameScreen.instance.game));
	}
}
