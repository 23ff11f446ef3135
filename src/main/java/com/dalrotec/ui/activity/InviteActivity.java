/*
 * Invite-code screen that only checks that a code was entered. An empty code shows a toast.
 * Otherwise a progress dialog appears for one second and then the code is reported invalid, with
 * no server call made.
 */
package com.dalrotec.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrotec.R;
import com.dalrotec.base.BaseActivity;

public class InviteActivity extends BaseActivity {

    @Bind(R.id.invite_edt_code)
    EditText mCodeEdt;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_invite;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    @OnClick(R.id.invite_btn_commit)
    public void onClickCommit(View v) {
        if(mCodeEdt.length() == 0) {
            showToast("邀请码不能为空");
        } else {
            showProgressDialog("验证中..");
            // The Handler is created on the click's thread, the main thread, so the delayed
            // dismissal and toast also run on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dissmissProgressDialog();
                    showToast("邀请码无效");
                }
            }, 1000);
        }

    }
}
