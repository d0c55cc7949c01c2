/*
 * Adds the time passed to update and calls its Callback once the total exceeds interval. A
 * repeating timer resets and runs again, while a one-shot timer stops. pause, start and reset give
 * callers control, and scaled timers multiply each delta by the screen's scaleX.
 */
package com.gartevik.geoquiz.timer;

import com.gartevik.geoquiz.screens.QuizScreen;

public final class Timer
  implements Tickable
{
  public float interval;
  private Callback callback;
  private float elapsed = 0.0F;
  private boolean repeating = false;
  private boolean running = true;
  private QuizScreen screen;
  public boolean scaled = false;
  public TimerTag tag = null;

  @Override
  public final void stop()
  {
    this.running = false;
  }

  @Override
  public final void update(float delta)
  {
	if (this.screen != null &&this.scaled) {
    // Example: with scaleX 2 a 0.1 delta counts as 0.2, so a scaled 1.0 interval fires after about
    // half the real time.
    delta *= this.screen.scaleX;
	}
    if (this.running) {
      if (this.repeating) {
        this.elapsed += delta;

        // Strictly greater, and reset drops any overshoot: with interval 1.0 and deltas of 0.6, it
        // fires on the second update at 1.2 and restarts from 0, not 0.2.
        if (this.elapsed > this.interval) {
          this.callback.onTick();
          reset();
        }
      } else {
        this.elapsed += delta;

        if (this.elapsed > this.interval) {
          if (this.callback != null) {
            this.callback.onTick();
          }
          // Elapsed is kept after stopping, so start without reset fires again on the next
          // update.
          stop();
        }
      }
    }
  }

  public Timer(float interval, boolean repeating, boolean running, Callback callback, QuizScreen screen)
  {
    this.screen = screen;
    this.interval = interval;
    this.callback = callback;
    this.repeating = repeating;
    this.running = running;
  }

  public final void pause() {
    this.running = false;
  }

  public final void start() {
    this.running = true;
  }

  public final void reset() {
    this.elapsed = 0.0F;
  }
}
