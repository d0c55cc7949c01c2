package com.gartevik.geoquiz;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.d.a.e;
import com.badlogic.gdx.d.a.h;
import com.gartevik.geoquiz.actors.FlagButton;
import com.gartevik.geoquiz.data.LevelData;
import com.gartevik.geoquiz.data.Preferences;
import com.gartevik.geoquiz.manager.AdConfig;
import com.gartevik.geoquiz.manager.FontCache;
import com.gartevik.geoquiz.manager.GameAssets;
import com.gartevik.geoquiz.manager.MusicManager;
import com.gartevik.geoquiz.manager.SoundManager;
import com.gartevik.geoquiz.manager.UpdateManager;
import com.gartevik.geoquiz.screens.BaseScreen;
import com.gartevik.geoquiz.screens.GameScreen;
import com.gartevik.geoquiz.screens.MenuScreen;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts GeoQuizActivity under Robolectric, runs its frames, and finds and touches actors. */
public final class GameDriver {
	public final ActivityController<GeoQuizActivity> controller;
	public final GeoQuizActivity activity;

	public GameDriver() {
		// The game's singletons outlive a test in Robolectric's sandbox: each run starts them anew.
		try {
			for (Class<?> type : new Class<?>[] {Preferences.class, AdConfig.class, UpdateManager.class, SoundManager.class,
					MusicManager.class, FontCache.class, LevelData.class, GameAssets.class, GameScreen.class}) {
				Field instance = type.getDeclaredField("instance");
				instance.setAccessible(true);
				instance.set(null, null);
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		controller = Robolectric.buildActivity(GeoQuizActivity.class).setup();
		activity = controller.get();
		// The start's requests end within the test that made them.
		awaitBackground();
	}

	public BaseScreen screen() {
		return activity.game.screen;
	}

	/** Runs the looper's clock on, frame by frame. */
	public void run(double seconds) {
		for (long ms = 0; ms < seconds * 1000; ms += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	/** Waits, in real time, for the tasks that the game has sent to the background so far. */
	public void awaitBackground() {
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		try {
			done.await(30, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs frames until the screen is of that class, at most ten seconds. */
	public <T extends BaseScreen> T runUntil(Class<T> type) {
		for (int frame = 0; frame < 600 && !type.isInstance(screen()); frame++) run(0.016);
		return type.cast(screen());
	}

	/** From the menu, plays until the first round's cards are shown. */
	public GameScreen startQuiz() {
		runUntil(MenuScreen.class);
		tap(one("playButton"));
		GameScreen game = runUntil(GameScreen.class);
		run(3.5);
		return game;
	}

	/** Plays a quiz with one right answer, to the result screen's end. */
	public GameScreen playToResult() {
		GameScreen game = startQuiz();
		for (b_2 card : find("flag")) {
			if (((FlagButton) card).isCorrect) tap(card);
		}
		run(200);
		return game;
	}

	/** The stage that the current screen draws. */
	public h stage() {
		BaseScreen screen = screen();
		if (screen instanceof GameScreen) return ((GameScreen) screen).quiz;
		try {
			for (Field field : screen.getClass().getDeclaredFields()) {
				if (field.getType() == h.class) {
					field.setAccessible(true);
					return (h) field.get(screen);
				}
			}
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
		throw new AssertionError("no stage on " + screen);
	}

	/** Every visible actor of that name on the current stage, top first. */
	public List<b_2> find(String name) {
		List<b_2> found = new ArrayList<b_2>();
		collect(stage().root, name, found);
		return found;
	}

	public b_2 one(String name) {
		List<b_2> found = find(name);
		if (found.isEmpty()) throw new AssertionError("no " + name + " on " + screen());
		return found.get(0);
	}

	private static void collect(e group, String name, List<b_2> found) {
		for (int i = group.d().size() - 1; i >= 0; i--) {
			b_2 actor = group.d().get(i);
			if (!actor.d_3) continue;
			if (actor instanceof e) collect((e) actor, name, found);
			if (name.equals(actor.name)) found.add(actor);
		}
	}

	/** Touches the actor's middle (a group's origin), as a finger on the game's View. */
	public void tap(b_2 actor) {
		float x = actor instanceof e ? 0 : actor.g_2 / 2, y = actor instanceof e ? 0 : actor.h / 2;
		for (b_2 at = actor; at.parent != null; at = at.parent) {
			x = at.e_3 + at.i + (x - at.i) * at.k;
			y = at.f_2 + at.j + (y - at.j) * at.l;
		}
		h stage = stage();
		tap(x * com.badlogic.gdx.g.b.c() / stage.a(), com.badlogic.gdx.g.b.d() - y * com.badlogic.gdx.g.b.d() / stage.b());
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		gameView().dispatchTouchEvent(event);
		event.recycle();
	}

	private View gameView() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}
}
