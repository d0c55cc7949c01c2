/*
 * Runs the quiz for one play session. The constructor rewrites the global AppInfo scale and
 * density, stores itself in instance, puts the countries/flagpack result of assetManager.a into
 * flagAtlas, hides ads, and builds a QuizScreen for a 320 or 480 height. render draws the quiz
 * only while paused is false. After dispose, instance and quiz are null, so the pause listeners
 * must not run.
 */
package com.gartevik.geoquiz.screens;

import android.opengl.GLES20;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.f;
import com.badlogic.gdx.graphics.g2d.k;
import com.gartevik.geoquiz.AppInfo;
import com.gartevik.geoquiz.GameContext;

/**
 * Hosts the quiz. instance is the static handle used by the popups and listeners.
 */
public final class GameScreen extends BaseScreen {
	public static GameScreen instance;
	public QuizScreen quiz;
	public boolean paused = false;

	public GameScreen(GameContext game) {
		super(game);
		// The width is divided by 480 and the height by 320; for example, screenSize {480, 800}
		// gives scaleX ≈ 1.667 and scaleY = 1.5.
		AppInfo.scaleX = AppInfo.screenSize[1] / 480.0F;
		AppInfo.scaleY = AppInfo.screenSize[0] / 320.0F;
		if (AppInfo.screenSize[0] == 320) {
			AppInfo.densityX = 1.0F;
			AppInfo.densityY = 1.0F;
		} else {
			AppInfo.densityX = 1.5F;
			AppInfo.densityY = 1.5F;
		}
		instance = this;
		game.assets.flagAtlas = game.assets.assetManager.a("countries/flagpack", k.class);
		if (instance.game.adController != null) {
			instance.game.adController.setAdVisible(false);
		}
		// Only heights 320 and 480 create the quiz; any other height leaves it unset.
		if (AppInfo.screenSize[0] == 320) {
			this.quiz = new QuizScreen(480.0F, 320.0F);
		} else if (AppInfo.screenSize[0] == 480) {
			this.quiz = new QuizScreen(800.0F, 480.0F);
		}
		game.trackPageView("/TheGame");
	}

	/**
	 * Sets onLoaded before setScreen, so the loading screen has the restart hook in place by the
	 * time it renders and finds the assets done.
	 */
	public final void startGame() {
		this.quiz.paused = true;
		if (instance.game.adController != null) {
			instance.game.adController.setAdVisible(false);
		}
		this.game.loadingScreen.onLoaded = new DelayedRestartListener(this);
		this.quiz.c();
		this.game.assets.disposeShapes();
		this.game.assets.disposeFlags();
		this.game.setScreen(this.game.loadingScreen);
	}

	@Override
	public final void setPaused(boolean pause) {
		// Always lets this screen render again. A true argument pauses the quiz instead.
		this.paused = false;
		if (pause) {
			this.quiz.pause();
		}
	}

	@Override
	public final void render(float delta) {
		if(!this.paused) {
			f gl = g.f;
			gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
			gl.glClear(GLES20.GL_COLOR_BUFFER_BIT);
			try {
				this.quiz.a(delta);
				this.quiz.d();
			}catch(Exception ex) {}
		}
	}

	@Override
	public final void pause() {
		this.paused = true;
	}

	@Override
	public final void dispose() {
		this.paused = true;
		instance = null;
		this.quiz = null;
	}
}
