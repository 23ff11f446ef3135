/*
 * Persists the current user as JSON under one key in the SP_Data preferences store, creating a new
 * SPHelper on each call.
 */
package com.dalrotec.utils.sp;

import android.content.Context;
import android.text.TextUtils;

import com.dalrotec.model.entities.UserInfo;
import com.dalrotec.utils.GSonUtil;

public class SPDataUtil {

    private static final String SP_DATA = "SP_Data";
    private static final String KEY_USER_INFO = "userInfo";

    public static UserInfo getUserInfo(Context context) {
        SPHelper spHelper = new SPHelper(context, SP_DATA);
        String json = spHelper.getSP(KEY_USER_INFO);
        return GSonUtil.getObjectFromJson(json, UserInfo.class);
    }

    public static void setUserInfo(Context context, UserInfo userInfo) {
        // A null user is stored as the empty string, which isLogined then reads as logged out.
        String json = "";
        if (userInfo != null) {
            json = GSonUtil.getJson(userInfo);
        }
        SPHelper spHelper = new SPHelper(context, SP_DATA);
        spHelper.setSP(KEY_USER_INFO, json);
    }

    public static boolean isLogined(Context context) {
        SPHelper spHelper = new SPHelper(context, SP_DATA);
        String json = spHelper.getSP(KEY_USER_INFO);
        // Logged in means only that some non-empty JSON is stored; the JSON is not parsed.
        return !TextUtils.isEmpty(json);
    }

}
