/*
 * Contract implemented by Timer: update advances it by a time step and stop halts it.
 */
package com.gartevik.geoquiz.timer;

public abstract interface Tickable
{
  public abstract void stop();

  public abstract void update(float delta);
}
