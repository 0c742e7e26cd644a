package com.welretor.decorationvr;

/**
 * 
 * DecorationVR call back interface for completed VR changes
 * 
 */
public interface IVrChangeCompleted {
	/**
	 * Called with function id, progress and message once a change completes.
	 */
	void VrChangeCompletedCallBack(int function_id, int progress, String msg);
};
