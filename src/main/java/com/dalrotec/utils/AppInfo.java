/*
 * Wraps a PackageManager to read an installed package's display label, version name and version
 * code by package name. The manager is fetched once in the constructor and reused by every lookup.
 * Each lookup catches an unknown package, prints the stack trace and returns a default instead of
 * throwing.
 */
package com.dalrotec.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 全局Context， 可获取程序版本、版本号
 */
public class AppInfo {

    Context context;

    PackageManager pm;

    public AppInfo(Context context) {
        this.context = context;
        pm = context.getPackageManager();
    }

    /**
     * 获取app名称
     */
    public String getAppName(String packname) {
        // An unknown package returns null here, and getVersionName below does the same.
        String appName = null;
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packname, 0);
            appName = applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 获取版本名称
     */
    public String getVersionName(String packageName) {
        String versionName = null;
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取版本号
     */
    public int getVersionCode(String packageName) {
        // An unknown package returns this 0, which callers cannot tell apart from a real code of
        // 0.
        int code = 0;
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

}
