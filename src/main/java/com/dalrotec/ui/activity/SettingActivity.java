/*
 * Settings screen with two actions: clear cache, which only shows a success toast, and logout.
 */
package com.dalrotec.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dalrotec.R;
import com.dalrotec.base.BaseActivity;
import com.dalrotec.utils.AuthManager;

public class SettingActivity extends BaseActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_setting;
    }

    @OnClick(R.id.setting_txt_clear_cache)
    public void onClickClearCache(View v) {
        showToast("清除缓存成功");
    }

    @OnClick(R.id.setting_txt_logout)
    public void onClickLogout(View v) {
        // The stored user is cleared before the logout broadcast goes out, and then the screen
        // closes.
        AuthManager.getInstance(this).setUserInfo(null);
        sendBroadcast(new Intent("action_logout"));
        finish();
    }
}
