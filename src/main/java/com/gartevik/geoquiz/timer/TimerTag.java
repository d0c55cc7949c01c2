/*
 * Empty marker type for the optional tag field on Timer, which is null by default.
 */
package com.gartevik.geoquiz.timer;

public abstract interface TimerTag
{
}
