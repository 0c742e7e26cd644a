package com.welretor.decorationvr;

import android.app.Activity;
import android.util.Log;

import java.lang.ref.WeakReference;

public class AndroidPlatformOperation implements IAndroidPlatformOperation {

	/**
	 * @return the appActivity
	 */
	public WeakReference<Activity> getAppActivity() {
		return mActivityRef;
	}

	/**
	 * @param activity
	 *            the appActivity to set
	 */
	public void setAppActivity(Activity activity) {
		this.mActivityRef = new WeakReference<Activity>(activity);
		commonOperation = null;
		vuforiaAROperation = null;
	}

	// class id
	public static final int CommonOperation = 0;
	public static final int VuforiaAR = 1;

	private WeakReference<Activity> mActivityRef;

	private VuforiaAROperation vuforiaAROperation = null;
	private CommonOperation commonOperation = null;

	// ////////////////////////////////////////////////////////////////////////////
	// args in function_code
	// //////////////////////////////////
	// ||high bits || low bits ||
	// || 16 bits || 16 bits ||
	// ||class id || method id ||
	// ////////////////////////////////////////////////////////////////////////////
	@Override
	public int CallMethodIntInt(int function_code, int args1, int args2,
			int args3) {
		// Class id is the high 16 bits, so 0x00010003 gives 1 (VuforiaAR). The shift is signed, so
		// a code with the top bit set gives a negative id and falls to default.
		int classId = (function_code & 0xFFFF0000) >> 16;

		switch (classId) {
		case CommonOperation:
			// Each handler is created once per activity set and reused until another activity is
			// set.
			if (commonOperation == null) {
				commonOperation = new CommonOperation(this.mActivityRef.get());
			}
			return commonOperation.CallMethodIntInt(function_code, args1, args2, args3);
		case VuforiaAR:

			if (vuforiaAROperation == null) {
				vuforiaAROperation = new VuforiaAROperation(
						this.mActivityRef.get());
			}
			return vuforiaAROperation.CallMethodIntInt(function_code, args1, args2,
					args3);
		default:
			Log.i("decorationvr",
					String.format("Unknow class id: %d", classId));
		}

		// Unknown class ids return 0.
		return 0;
	}

	@Override
	public int CallMethodIntStr(int function_code, String args) {
		return 0;

	}

	@Override
	public String CallMethodStrStr(int function_code, String args) {
		return null;
	}
}
