/*
 * Full-screen splash that opens HomeActivity after four seconds and closes itself.
 */
package com.dalrotec.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import com.dalrotec.R;
import com.dalrotec.base.BaseActivity;

public class SplashActivity extends BaseActivity {

    Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These window calls come before super.onCreate because requestWindowFeature must be made
        // before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // startActivity(Class) is a BaseActivity helper; finishing afterwards keeps the splash out
        // of the back stack.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(HomeActivity.class);
                finish();
            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message cancels the delayed launch, so HomeActivity is not opened
        // if the splash is destroyed before 4000 ms pass.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_splash;
    }

}
