// Stand-in for libGDX's Android backend (the engine, not rebuilt): an activity that gives the game a
// View, sets the Gdx statics, calls the listener's create on the first frame, then each frame runs
// the posted runnables and renders, on the main looper about 60 times a second. The View's touches
// go to the input processor.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.c;
import com.badlogic.gdx.g;
import com.badlogic.gdx.o;

import java.util.ArrayList;

public class a extends Activity implements Runnable, View.OnTouchListener {
	private final Handler frames = new Handler(Looper.getMainLooper());
	private final ArrayList<Runnable> posted = new ArrayList<Runnable>();
	private c listener;
	private o input;
	private boolean created, running;
	private long lastFrame;
	private float delta;

	/** Initializes the game for a View of the activity's layout. */
	public View a(c listener) {
		this.listener = listener;
		g.a = g.b = g.d = g.e = this;
		g.f = new com.badlogic.gdx.graphics.f();
		View view = new View(this);
		view.setOnTouchListener(this);
		return view;
	}

	/** Runs the runnable on the next frame. */
	public void a(Runnable runnable) {
		synchronized (posted) {
			posted.add(runnable);
		}
	}

	/** Width in pixels. */
	public int c() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	/** Height in pixels. */
	public int d() {
		return getResources().getDisplayMetrics().heightPixels;
	}

	/** The last frame's time in seconds. */
	public float e() {
		return delta;
	}

	/** Sets the input processor. */
	public void a(o processor) {
		input = processor;
	}

	public com.badlogic.gdx.files.a a(String path, com.badlogic.gdx.f type) {
		return b(path);
	}

	public com.badlogic.gdx.files.a b(String path) {
		return new com.badlogic.gdx.files.a(getAssets(), path);
	}

	@Override
	public void run() {
		if (!running) return;
		long now = SystemClock.uptimeMillis();
		delta = created ? (now - lastFrame) / 1000f : 0;
		lastFrame = now;
		if (!created) {
			created = true;
			listener.a();
		}
		ArrayList<Runnable> runnables;
		synchronized (posted) {
			runnables = new ArrayList<Runnable>(posted);
			posted.clear();
		}
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		listener.b();
		frames.postDelayed(this, 16);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (input == null) return false;
		int x = (int) event.getX(), y = (int) event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			input.a(x, y, 0, 0);
			break;
		case MotionEvent.ACTION_MOVE:
			input.a(x, y, 0);
			break;
		case MotionEvent.ACTION_UP:
			input.b(x, y, 0, 0);
			break;
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (created) listener.d();
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		frames.post(this);
	}

	@Override
	protected void onPause() {
		running = false;
		frames.removeCallbacks(this);
		if (created) listener.c();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (created) listener.e();
		super.onDestroy();
	}
}
