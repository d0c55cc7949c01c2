// Stand-in for libGDX (the engine, not rebuilt): a 2D vector.
package com.badlogic.gdx.math;

public class i {
}
