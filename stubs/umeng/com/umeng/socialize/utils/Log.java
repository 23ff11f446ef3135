package com.umeng.socialize.utils;

/**
 * Stand-in for the share SDK, which no package registry serves (see README): only the members the app calls.
 */
public class Log {

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
