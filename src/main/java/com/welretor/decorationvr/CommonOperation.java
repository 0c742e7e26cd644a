/*
 * Answers method calls on a weakly held activity. The one known method id returns the activity's
 * requested screen orientation, and any other id returns 0.
 */
package com.welretor.decorationvr;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class CommonOperation {
	// method id
	public static final int GetScreenOrientation = 0;

	private WeakReference<Activity> mActivityRef;

	public CommonOperation(Activity activity) {
		this.mActivityRef = new WeakReference<Activity>(activity);
	}

	public int CallMethodIntInt(int function_code, int args1, int args2,
			int args3) {
		// Keeps the low 16 bits as the method id; the class id in the high half is ignored here.
		int methodId = function_code & 0x0000FFFF;

		switch (methodId) {
		case GetScreenOrientation:
			return mActivityRef.get().getRequestedOrientation();
		}

		return 0;
	}

}
