/*
 * Lazily created singleton around a public music field that other code assigns. pause and stop
 * swallow any exception, including when music is still null, and play also runs only while
 * Preferences has musicOn set.
 */
package com.gartevik.geoquiz.manager;

import com.gartevik.geoquiz.data.Preferences;

public final class MusicManager
{
  public com.badlogic.gdx.b.a music;
  private static MusicManager instance = null;

  public static synchronized MusicManager getInstance() {
    if (instance == null) {
      instance = new MusicManager();
    }
    return instance;
  }

  private MusicManager()
  {
  }

  public final void pause() {
    try { this.music.d(); } catch (Exception ignored) { }
  }

  public final void play() {
    if (Preferences.getInstance().musicOn)
      try { this.music.a(); } catch (Exception ignored) { }
  }

  public final void stop()
  {
    try {
      this.music.c();
    }
    catch (Exception ignored)
    {
    }
  }

  /**
   * Drops the music and clears the instance, so the next getInstance starts empty.
   */
  public final void dispose() {
    this.music = null;
    instance = null;
  }
}
