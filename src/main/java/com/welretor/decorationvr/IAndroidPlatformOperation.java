package com.welretor.decorationvr;

/**
 * 
 * DecorationVR interface for Android platform specific operation
 * 
 * @see com.welretor.decorationvr.AndroidPlatformOperation
 */
public interface IAndroidPlatformOperation {

	/**
	 * All three entry points are dispatched by function_code; only argument and return types
	 * differ.
	 */
	String CallMethodStrStr(int function_code, String args);

	int CallMethodIntInt(int function_code, int args1, int args2, int args3);

	int CallMethodIntStr(int function_code, String args);
}
