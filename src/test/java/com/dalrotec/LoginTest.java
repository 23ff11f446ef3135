/*
 * Tests the login and register screens against a local AppServer. It covers form checks that fail
 * with a toast before any request, a wrong password rejected by the server, and a successful login
 * that stores the user in AuthManager and sends a broadcast. It also covers the message shown when
 * the server is down, and a registration that closes the open login screen and rejects an account
 * already taken. fill types an account and password and presses the login button.
 */
package com.dalrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrotec.ui.activity.LoginActivity;
import com.dalrotec.ui.activity.RegisterActivity;
import com.dalrotec.utils.AuthManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class LoginTest extends AppTestCase {

    private static void fill(LoginActivity login, String account, String password) {
        type(login, R.id.login_edt_account, account);
        type(login, R.id.login_edt_pswd, password);
        click(login, R.id.login_btn_login);
    }

    @Test
    public void loginChecksTheFormThenTheServer() throws Exception {
        // Creates the account first, then clears the stored user so the login screen starts logged
        // out.
        logIn("13800000003");
        AuthManager.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(null);

        LoginActivity login = start(LoginActivity.class);
        // Ten digits fail the form check at once, so the toast is asserted without waiting.
        fill(login, "1380000000", "secret");
        assertEquals("手机号格式不正确", toast());
        fill(login, "13800000003", "");
        assertEquals("密码不能为空", toast());
        // A well-formed but wrong password goes to the server, so the test waits for its answer;
        // the screen stays open.
        fill(login, "13800000003", "wrong");
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());

        fill(login, "13800000003", "secret");
        // Finishing signals success; the stored user's nick must then equal the account.
        waitFor(login::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals("13800000003", AuthManager.getInstance(login).getUserInfo().getNick());
        // The last broadcast sent must carry the login success action.
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("action_login_success", broadcasts.get(broadcasts.size() - 1).getAction());
    }

    @Test
    public void loginTellsWhenTheServerCannotBeReached() throws Exception {
        // With the server stopped the connection fails, and APIManager reports its default network
        // message through onFailed.
        server.stop();
        LoginActivity login = start(LoginActivity.class);
        fill(login, "13800000004", "secret");
        waitFor(() -> "网络连接失败".equals(toast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerCreatesTheAccountAndClosesLogin() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // Login opens register, and register's success must also finish the login screen.
        click(login, R.id.login_btn_register);
        RegisterActivity register = start(RegisterActivity.class, nextStarted());
        type(register, R.id.register_edt_account, "13800000005");
        type(register, R.id.register_edt_pswd, "secret");
        // A confirmation that differs only in case must be rejected locally with a toast.
        type(register, R.id.register_edt_pswd_confirm, "secreT");
        click(register, R.id.register_btn_confirm);
        assertEquals("两次输入密码不一致", toast());
        type(register, R.id.register_edt_pswd_confirm, "secret");
        click(register, R.id.register_btn_confirm);
        waitFor(register::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals("13800000005", AuthManager.getInstance(register).getUserInfo().getNick());

        // Registering the same account again must be refused by the server, and the screen must
        // stay open.
        RegisterActivity again = start(RegisterActivity.class);
        type(again, R.id.register_edt_account, "13800000005");
        type(again, R.id.register_edt_pswd, "other");
        type(again, R.id.register_edt_pswd_confirm, "other");
        click(again, R.id.register_btn_confirm);
        waitFor(() -> "该手机号已注册".equals(toast()));
        assertFalse(again.isFinishing());
    }
}
