package com.welretor.wechat;

/**
 * Stand-in for signing in and sharing through WeChat (its SDK is not served here): nothing is
 * installed to answer, so every sign-in answers "not signed in" and every share "not shared".
 */
public class WeChat {

    /** Asks WeChat to sign the user in; answers what happened. */
    public static String signIn() {
        return "not signed in";
    }

    /** Shares to a friend, or to moments when toMoments; answers what happened. */
    public static String share(boolean toMoments) {
        return "not shared";
    }
}
