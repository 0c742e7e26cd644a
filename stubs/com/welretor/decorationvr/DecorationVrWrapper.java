package com.welretor.decorationvr;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Java face of the native DecorationVR engine (a renderer that is not rebuilt
 * here). It only logs and keeps, one line each, what the app sends it.
 */
public class DecorationVrWrapper {
    public static final List<String> sent = new ArrayList<>();

    public static void SendResponseToNativeApp(int function_code, int args1, int args2, String args3) {
        String line = function_code + "," + args1 + "," + args2 + "," + args3;
        Log.i("DecorationVrWrapper", line);
        sent.add(line);
    }
}
