package com.dalrotec.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in the SharedPreferences file of the given name.
 */
public class SPHelper {

    private SharedPreferences mSharedPreferences;

    public SPHelper(Context context, String name) {
        mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * An absent key gives "".
     */
    public String getSP(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public void setSP(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }
}
