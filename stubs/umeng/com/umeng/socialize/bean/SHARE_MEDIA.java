package com.umeng.socialize.bean;

/**
 * Stand-in for the share SDK, which no package registry serves (see README): only the members the app calls.
 */
public enum SHARE_MEDIA {
    SINA, QQ, WEIXIN
}
