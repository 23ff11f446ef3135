/*
 * Holds the signed-in user for the whole app as a lazily created single instance. The user is
 * cached in memory after the first read from SPDataUtil storage, and setUserInfo writes to both
 * the cache and storage. isLogined skips the cache and reads storage.
 */
package com.dalrotec.utils;

import android.content.Context;

import com.dalrotec.model.entities.UserInfo;
import com.dalrotec.utils.sp.SPDataUtil;

public class AuthManager {

    private Context mContext;

    private UserInfo mUserInfo;

    private static AuthManager mInstance;


    public static AuthManager getInstance(Context context) {
        if (mInstance == null) {
            // The application context keeps the long-lived instance from holding on to an
            // Activity.
            mInstance = new AuthManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public AuthManager(Context context) {
        mContext = context;
    }

    public UserInfo getUserInfo() {
        if (mUserInfo == null) {
            mUserInfo = SPDataUtil.getUserInfo(mContext);
        }
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        SPDataUtil.setUserInfo(mContext, userInfo);
    }

    public boolean isLogined() {
        return SPDataUtil.isLogined(mContext);
    }

    public int getUserId() {
        UserInfo userInfo = getUserInfo();
        return userInfo.getId();
    }

}
