/*
 * Returns the system Android ID as a device identifier, or the current time in milliseconds as a
 * string when no ID is set.
 */
package com.dalrotec.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class AndroidUtil {

    /**
     * 获取设备唯一标识 deviceId，获取不到时获取时间戳
     *
     * @param context Context 参数
     * @return deviceId
     */
    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null and empty both take the fallback, and that fallback changes on every call.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = String.valueOf(System.currentTimeMillis());
        }
        return deviceId;
    }

}
