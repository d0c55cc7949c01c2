/*
 * Plain holder pairing a Timer with an active flag, with no logic of its own.
 */
package com.gartevik.geoquiz.timer;

public final class TimerSlot
{
  public Timer timer;
  public boolean active;
}
