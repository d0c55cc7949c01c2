package com.gartevik.geoquiz;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.gartevik.geoquiz.manager.GameAssets;
import com.gartevik.geoquiz.manager.MusicManager;
import com.gartevik.geoquiz.manager.SoundManager;
import com.gartevik.geoquiz.screens.BaseScreen;
import com.gartevik.geoquiz.screens.Callback;
import com.gartevik.geoquiz.screens.LoadingScreen;
import com.gartevik.geoquiz.screens.MenuScreen;

/**
 * The game, as the backend's application listener: it starts on the loading screen, renders the
 * current screen every frame and reaches the activity through social and adController.
 */
public final class GameContext implements com.badlogic.gdx.c {
	static final String MUSIC = "audio/music.mp3";
	public GameAssets assets;
	public LoadingScreen loadingScreen;
	public SoundManager soundManager;
	public GeoQuizActivity adController;
	public Social social;
	public BaseScreen screen;

	public GameContext(GeoQuizActivity activity) {
		this.adController = activity;
		this.social = new Social(activity);
	}

	@Override
	public void a() {
		soundManager = SoundManager.getInstance();
		loadingScreen = new LoadingScreen(this);
		assets.assetManager.b(MUSIC, com.badlogic.gdx.b.a.class);
		loadingScreen.onLoaded = new Callback() {
			@Override
			public void onComplete() {
				assets.loadRegions();
				soundManager.loadSounds();
				MusicManager.getInstance().music = social.activity.musicPlayer = assets.assetManager.a(MUSIC, com.badlogic.gdx.b.a.class);
				setScreen(new MenuScreen(GameContext.this));
			}
		};
		setScreen(loadingScreen);
	}

	/**
	 * The screen left is paused and disposed; LoadingScreen is reused, and setPaused lets it
	 * render again.
	 */
	public void setScreen(BaseScreen screen) {
		if (this.screen != null) {
			this.screen.pause();
			this.screen.dispose();
		}
		this.screen = screen;
		screen.setPaused(false);
	}

	@Override
	public void b() {
		if (screen != null) {
			screen.render(com.badlogic.gdx.g.b.e());
		}
	}

	@Override
	public void c() {
		if (screen != null) {
			screen.pause();
		}
	}

	@Override
	public void d() {
		if (screen != null) {
			screen.setPaused(true);
		}
	}

	@Override
	public void e() {
		loadingScreen.finish();
		assets.dispose();
	}

	public void openUrl(String url) {
		social.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void openMarket() {
		openUrl("market://details?id=com.gartevik.geoquiz");
	}

	/** No analytics service is in the game, so page views are only logged. */
	public void trackPageView(String page) {
		Log.i("GeoQuiz", "page " + page);
	}

	/** Runs the runnable on the game's next frame. */
	public void post(Runnable runnable) {
		com.badlogic.gdx.g.a.a(runnable);
	}
}
