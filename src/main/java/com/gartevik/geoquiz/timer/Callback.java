/*
 * Single hook that Timer calls when its elapsed time passes the interval.
 */
package com.gartevik.geoquiz.timer;

public abstract interface Callback
{
  public abstract void onTick();
}
