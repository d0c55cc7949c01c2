/*
 * Holds a public list of timers and a static instance slot; this class sets neither.
 */
package com.gartevik.geoquiz.timer;

import java.util.ArrayList;

public final class TimerRegistry
{
  public ArrayList timers = new ArrayList();
  public static TimerRegistry instance = null;

}
