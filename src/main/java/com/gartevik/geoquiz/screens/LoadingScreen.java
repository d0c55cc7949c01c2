/*
 * Shows a loading background and fires the onLoaded Callback. The constructor creates a fresh
 * GameAssets on the game, loads LevelData, and initialises SoundManager with the new asset
 * manager. It then builds a stage and a background texture for a 320 or 480 screen height. Each
 * render draws the stage and, when assetManager.a() returns true, calls onLoaded and clears it, so
 * callers must set onLoaded before switching here. pause() and finish() set finished, which stops
 * rendering, and setPaused clears it. Every input method forwards to the stage and returns false.
 */
package com.gartevik.geoquiz.screens;

import android.opengl.GLES20;

import com.badlogic.gdx.d.a.h;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.f;
import com.badlogic.gdx.graphics.g2d.q;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.o;
import com.gartevik.geoquiz.AppInfo;
import com.gartevik.geoquiz.GameContext;
import com.gartevik.geoquiz.data.LevelData;
import com.gartevik.geoquiz.manager.GameAssets;
import com.gartevik.geoquiz.manager.SoundManager;
import com.gartevik.geoquiz.actors.base.BackgroundImage;

public final class LoadingScreen extends BaseScreen implements o {
	private BackgroundImage backgroundImage;
	private p backgroundTexture;
	public boolean finished = false;
	private p loadingTexture = null;
	public Callback onLoaded = null;
	private h stage;

	public LoadingScreen(GameContext game) {
		super(game);
		this.finished = false;
		game.assets = new GameAssets();
		LevelData.getInstance().load();
		SoundManager.getInstance().init(game.assets.assetManager);

		// Only heights 320 and 480 create the stage and texture; the lines below read both.
		if (AppInfo.screenSize[0] == 320) {
			this.stage = new h(480.0F, 320.0F);
			this.backgroundTexture = new p(g.e.b("480_320/backgrounds/loading.png"));
		} else if (AppInfo.screenSize[0] == 480) {
			this.stage = new h(800.0F, 480.0F);
			this.backgroundTexture = new p(g.e.b("800_480/backgrounds/loading.png"));
		}
		AppInfo.scaleX = AppInfo.screenSize[1] / 480.0F;
		AppInfo.scaleY = AppInfo.screenSize[0] / 320.0F;
		if (AppInfo.screenSize[0] == 320) {
			AppInfo.densityX = 1.0F;
			AppInfo.densityY = 1.0F;
		} else {
			AppInfo.densityX = 1.5F;
			AppInfo.densityY = 1.5F;
		}
		q region = new q(this.backgroundTexture, 0, 0, AppInfo.screenSize[1], AppInfo.screenSize[0]);
		this.backgroundImage = new BackgroundImage("bgImage", region);
		this.stage.a(this.backgroundImage);
	}

	/**
	 * Sets finished first so render skips the stage, then calls c() on the textures and e() and
	 * c() on the stage; loadingTexture is touched only when non-null.
	 */
	public final void finish() {
		finished = true;
		this.backgroundTexture.c();
		if (this.loadingTexture != null) {
			this.loadingTexture.c();
		}
		this.stage.e();
		this.stage.c();
	}

	@Override
	public final void setPaused(boolean paused) {
		// Clears finished whatever the argument, so rendering resumes.
		finished = false;
	}

	@Override
	public final void render(float delta) {
		if (!this.finished) {
			f gl = g.f;
			gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
			gl.glClear(GLES20.GL_COLOR_BUFFER_BIT);
			try {
				this.stage.a(delta);
				this.stage.d();
			}catch(Exception ex) {}
			// once all queued assets are loaded, fire the callback a single time
			if (this.game.assets.assetManager.a()) {
				if (onLoaded != null)
					this.onLoaded.onComplete();
				// Cleared after the call, so a new onLoaded set from inside onComplete is dropped
				// here.
				this.onLoaded = null;
			}
		}
	}

	@Override
	public final void pause() {
		this.finished = true;
	}

	@Override
	public final void dispose() {}

	@Override
	public final boolean a(char character) {
		this.stage.a(character);
		return false;
	}

	@Override
	public final boolean a(int keycode) {
		this.stage.a(keycode);
		return false;
	}

	@Override
	public final boolean a(int x, int y, int pointer) {
		this.stage.a(x, y, pointer);
		return false;
	}

	@Override
	public final boolean a(int x, int y, int pointer, int button) {
		this.stage.a(x, y, pointer, button);
		return false;
	}

	@Override
	public final boolean b(int keycode) {
		this.stage.b(keycode);
		return false;
	}

	@Override
	public final boolean b(int x, int y, int pointer, int button) {
		this.stage.b(x, y, pointer, button);
		return false;
	}
}
