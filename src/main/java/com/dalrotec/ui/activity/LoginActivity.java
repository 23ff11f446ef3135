/*
 * Login screen that validates a phone number and password locally, then calls the login API with
 * this activity as the callback. On success it shows the server message, broadcasts
 * action_login_success, stores the returned user info in AuthManager and closes.
 */
package com.dalrotec.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrotec.R;
import com.dalrotec.base.APIActivity;
import com.dalrotec.model.api.APIManager;
import com.dalrotec.model.entities.UserInfo;
import com.dalrotec.utils.AndroidUtil;
import com.dalrotec.utils.AuthManager;
import com.dalrotec.utils.ToastUtil;

public class LoginActivity extends APIActivity<UserInfo> {

    @Bind(R.id.login_edt_account)
    EditText mEdtAccount;
    @Bind(R.id.login_edt_pswd)
    EditText mEdtPswd;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.login_btn_register)
    public void onClickRegister(View v) {
        startActivity(RegisterActivity.class);
    }

    @OnClick(R.id.login_btn_login)
    public void onClickLogin(View v) {
        // Only the length is checked: exactly 11 characters pass as a phone number. For example,
        // 10 or 12 characters show the format toast, and the characters themselves are not checked
        // to be digits.
        if (mEdtAccount.length() != 11)
            ToastUtil.show(this, "手机号格式不正确");
        else if (mEdtPswd.length() == 0)
            ToastUtil.show(this, "密码不能为空");
        else
            APIManager.getInstance().login(this, mEdtAccount.getText().toString(), mEdtPswd.getText().toString(), AndroidUtil.getDeviceId(this));
    }

    @Override
    public void onSuccess(UserInfo data, String message) {
        super.onSuccess(data, message);
        ToastUtil.show(this, message);
        sendBroadcast(new Intent("action_login_success"));
        AuthManager.getInstance(this).setUserInfo(data);
        finish();
    }
}
