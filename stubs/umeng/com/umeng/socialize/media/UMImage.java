package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the share SDK, which no package registry serves (see README): only the members the app calls.
 */
public class UMImage {

    public UMImage(Context context, int resourceId) {
    }
}
