// Stand-in for libGDX (the engine, not rebuilt): the application listener.
package com.badlogic.gdx;

public interface c {
	/** create */
	void a();

	/** render */
	void b();

	/** pause */
	void c();

	/** resume */
	void d();

	/** dispose */
	void e();
}
