// Stand-in for the Facebook SDK (a sign-in service, not rebuilt): a Facebook error.
package com.a.a;

public class e extends RuntimeException {
	public e(String message) {
		super(message);
	}
}
