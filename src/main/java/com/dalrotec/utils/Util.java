/*
 * Checks the stored login state and opens LoginActivity when logged out. The boolean it returns
 * lets callers stop their own action.
 */
package com.dalrotec.utils;

import android.content.Context;
import android.content.Intent;

import com.dalrotec.ui.activity.LoginActivity;

public class Util {

    public static boolean checkLogin(Context context) {
        boolean isLogin = AuthManager.getInstance(context).isLogined();
        if(!isLogin) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
        return isLogin;
    }

}
