/*
 * Starts Vuforia SDK initialization for a weakly held activity when the low 16 bits of a function
 * code select InitAR. initAR adjusts the requested orientation, then launches a background task
 * that calls Vuforia.init until progress reaches 100, turns negative, or the task is cancelled.
 * The task reports the saved function code and final progress through DecorationVrWrapper, so the
 * outcome arrives asynchronously.
 */
package com.welretor.decorationvr;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.util.Log;

import com.vuforia.Vuforia;

import java.lang.ref.WeakReference;

public class VuforiaAROperation {

	// method id
	public static final int InitAR = 0;

	private WeakReference<Activity> mActivityRef;
	
	static {
		// Runs once at class initialization; a load failure is only logged, and construction still
		// proceeds.
		loadLibrary("Vuforia");
	}

	public VuforiaAROperation(Activity activity) {
		this.mActivityRef = new WeakReference<Activity>(activity);
	}

	public int CallMethodIntInt(int function_code, int args1, int args2,
			int args3) {
		// Saved for initAR, which hands it to the task so the later response carries the same
		// code.
		mFunctionCode = function_code; 
		int methodId = function_code & 0x0000FFFF;

		switch (methodId) {
		case InitAR:
			return initAR(args1);
		}

		return 0;
	}
	
	/**
	 * Returns true when the library loads; link or permission failures are logged and give false.
	 */
	public static boolean loadLibrary(String nLibName) {
        try {
            System.loadLibrary(nLibName);
            Log.i("DecorationVR", "Native library lib" + nLibName + ".so loaded");
            return true;
        } catch (UnsatisfiedLinkError ulee) {
            Log.e("DecorationVR", "The library lib" + nLibName
                    + ".so could not be loaded");
        } catch (SecurityException se) {
            Log.e("DecorationVR", "The library lib" + nLibName
                    + ".so was not allowed to be loaded");
        }
        return false;
    }

	static String LOGTAG = "gb";

	private int mVuforiaFlags = 0;
	private int mFunctionCode = 0;


	public int initAR(int initFlag) {
		int orientation = mActivityRef.get().getRequestedOrientation();

		// SENSOR is widened to FULL_SENSOR; any other requested orientation is written back
		// unchanged.
		if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
			orientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
		}
		mActivityRef.get().setRequestedOrientation(orientation);

		// Initialize Vuforia SDK asynchronously
		mVuforiaFlags = 1;
		try {
			// A fresh task is created on each call, since an AsyncTask can execute only once; a
			// failure to start is only logged.
			mInitVuforiaTask = new InitVuforiaTask(this, mFunctionCode);
			mInitVuforiaTask.execute();
		} catch (Exception e) {
			String logMessage = "Initializing Vuforia SDK failed";
			Log.e(LOGTAG, logMessage);
		}

		// Returns 1 without waiting for initialization.
		return 1;
	}


	private static class InitVuforiaTask extends
			AsyncTask<Void, Integer, Boolean> {
		// Initialize with invalid value:
		private int mProgressValue = -1;

		private WeakReference<VuforiaAROperation> appSession;
		private int mFunctionCode;

		InitVuforiaTask(VuforiaAROperation session, int function_code) {
			appSession = new WeakReference<VuforiaAROperation>(session);
			mFunctionCode = function_code;
		}

		protected Boolean doInBackground(Void... params) {
			VuforiaAROperation session = appSession.get();
			Vuforia.setInitParameters(
					session.mActivityRef.get(),
					1,
					"YOUR_VUFORIA_LICENSE_KEY");

			// Each pass advances one init step; the loop stops at 100, on a negative error code,
			// or when cancelled.
			do {
				// Vuforia.init() blocks until an initialization step is
				// complete,
				// then it proceeds to the next step and reports progress in
				// percents (0 ... 100%).
				// If Vuforia.init() encounters an error, it returns a
				// negative number:
				mProgressValue = Vuforia.init();

				Log.e("gb", "Progress " + mProgressValue);

				// Publish the progress value:
				publishProgress(mProgressValue);

				// Ensure this loop terminates if the AsyncTask is cancelled:
			} while (!isCancelled() && mProgressValue >= 0
					&& mProgressValue < 100);

			// For example, a final value of 100 yields true and -3 yields false.
			return (mProgressValue > 0);
		}

		protected void onProgressUpdate(Integer... values) {
		}

		/**
		 * Maps negative codes from Vuforia.init to names for the log; any other code gives Unknown
		 * error.
		 */
		private String getInitializationErrorString(int code) {
			if (code == -2)
				return "INIT_DEVICE_NOT_SUPPORTED";
			if (code == -3)
				return "INIT_NO_CAMERA_ACCESS";
			if (code == -4)
				return "INIT_LICENSE_ERROR_MISSING_KEY";
			if (code == -5)
				return "INIT_LICENSE_ERROR_INVALID_KEY";
			if (code == -7)
				return "INIT_LICENSE_ERROR_NO_NETWORK_TRANSIENT";
			if (code == -6)
				return "INIT_LICENSE_ERROR_NO_NETWORK_PERMANENT";
			if (code == -8)
				return "INIT_LICENSE_ERROR_CANCELED_KEY";
			if (code == -9)
				return "INIT_LICENSE_ERROR_PRODUCT_TYPE_MISMATCH";
			else {
				return "Unknown error";
			}
		}

		/**
		 * Logs the outcome and, on failure, the named error, then sends the response even when
		 * initialization failed.
		 */
		protected void onPostExecute(Boolean result) {
			Log.e(LOGTAG, "InitVuforiaTask.onPostExecute: execution "
					+ (mProgressValue > 99 ? "successful" : "failed"));
			if (!result) {
				String logMessage = getInitializationErrorString(mProgressValue);
				Log.e(LOGTAG, logMessage);
			}
			DecorationVrWrapper.SendResponseToNativeApp(mFunctionCode, mProgressValue, 0, null);
		}
	}

	private InitVuforiaTask mInitVuforiaTask;

}
