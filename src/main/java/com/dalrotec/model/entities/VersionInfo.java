package com.dalrotec.model.entities;

/**
 * The newest version of the app that the server offers.
 */
public class VersionInfo {

    private int versionCode;
    private String versionName;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
