// Stand-in for the Facebook SDK (a sign-in service, not rebuilt): a dialog's listener.
package com.a.a;

import android.os.Bundle;

public interface d {
	/** complete */
	void a(Bundle values);

	/** cancel */
	void a();

	void a(a error);

	void a(e error);
}
