// Stand-in for the Facebook SDK (a sign-in service, not rebuilt): a dialog error.
package com.a.a;

public class a extends Exception {
	public a(String message) {
		super(message);
	}
}
