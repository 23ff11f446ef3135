/*
 * Registration screen that validates the phone number, password and confirmation, then asks
 * APIManager to register with them plus the device id. The activity passes itself as the callback.
 * A successful reply therefore arrives in onSuccess, which shows the server message, broadcasts a
 * login-success action, stores the returned user, and closes both the login screen and this one.
 */
package com.dalrotec.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrotec.R;
import com.dalrotec.base.APIActivity;
import com.dalrotec.base.ActivityManager;
import com.dalrotec.model.api.APIManager;
import com.dalrotec.model.entities.UserInfo;
import com.dalrotec.utils.AndroidUtil;
import com.dalrotec.utils.AuthManager;
import com.dalrotec.utils.ToastUtil;

/**
 * 注册界面
 */
public class RegisterActivity extends APIActivity<UserInfo> {

    @Bind(R.id.register_edt_account)
    EditText mEdtAccount;
    @Bind(R.id.register_edt_pswd)
    EditText mEdtPswd;
    @Bind(R.id.register_edt_pswd_confirm)
    EditText mEdtConfirmPswd;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_register;
    }

    @OnClick(R.id.register_btn_confirm)
    public void onClickConfirm(View v) {
        // Only the length is tested: exactly 11 characters passes, so "1380000000" (10) is
        // rejected, but letters of the right length are accepted.
        if (mEdtAccount.length() != 11) {
            ToastUtil.show(this, "手机号格式不正确");
            return;
        }
        if (mEdtPswd.length() == 0) {
            ToastUtil.show(this, "密码不能为空");
            return;
        }
        String pswd = mEdtPswd.getText().toString();
        String pswdConfirm = mEdtConfirmPswd.getText().toString();
        // The password is known to be non-empty at this point, so an empty confirmation always
        // fails here.
        if (!pswd.equals(pswdConfirm)) {
            ToastUtil.show(this, "两次输入密码不一致");
            return;
        }

        String account = mEdtAccount.getText().toString();
        // The activity is passed as the receiver of the reply, which is how onSuccess below gets
        // called.
        APIManager.getInstance().register(this, account, pswd, AndroidUtil.getDeviceId(this));
    }

    @Override
    public void onSuccess(UserInfo userInfo, String message) {
        super.onSuccess(userInfo, message);
        ToastUtil.show(this, message);
        sendBroadcast(new Intent("action_login_success"));
        AuthManager.getInstance(this).setUserInfo(userInfo);
        // LoginActivity is closed too, so after registering the user is not returned to the login
        // screen.
        ActivityManager.getInstance().finishActivity(LoginActivity.class);
        finish();
    }
}
