package com.dalrotec;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalrotec.ui.activity.HomeActivity;
import com.dalrotec.ui.activity.InviteActivity;
import com.dalrotec.ui.activity.LoginActivity;
import com.dalrotec.ui.activity.NullContentActivity;
import com.dalrotec.ui.activity.ReportActivity;
import com.dalrotec.ui.activity.SettingActivity;
import com.dalrotec.utils.AuthManager;

import org.junit.Test;
import java.time.Duration;

public class ProfileTest extends AppTestCase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void everyProfileRowAsksALoggedOutUserToLogIn() {
        HomeActivity home = start(HomeActivity.class);
        assertEquals("立即登录", text(home, R.id.profile_txt_nickname));
        int[] rows = {R.id.profile_layout_user, R.id.profile_layout_activity, R.id.profile_layout_task, R.id.profile_layout_address,
                R.id.profile_layout_recommend, R.id.profile_layout_scan, R.id.profile_layotu_numbers, R.id.profile_layout_mall,
                R.id.profile_layout_report, R.id.profile_layout_invite, R.id.profile_txt_setting, R.id.profile_layout_collect,
                R.id.profile_layout_order, R.id.profile_layout_comment, R.id.profile_layout_bill};
        for (int row : rows) {
            click(home, row);
            assertEquals(LoginActivity.class.getName(), started());
        }
    }

    @Test
    public void profileRowsOpenTheirScreensWhenLoggedIn() throws Exception {
        logIn("13800000001");
        HomeActivity home = start(HomeActivity.class);
        assertEquals("13800000001", text(home, R.id.profile_txt_nickname));
        click(home, R.id.profile_layout_collect);
        Intent collect = nextStarted();
        NullContentActivity empty = start(NullContentActivity.class, collect);
        assertEquals("我的收藏", text(empty, R.id.titlebar_txt_title));
        assertEquals("还没有收藏", text(empty, R.id.null_txt_message));
        click(empty, R.id.titlebar_img_left);
        assertTrue(empty.isFinishing());
        click(home, R.id.profile_layout_scan);
        assertEquals("功能正在开发中...", toast());
        click(home, R.id.profile_layout_report);
        assertEquals(ReportActivity.class.getName(), started());
        click(home, R.id.profile_layout_invite);
        assertEquals(InviteActivity.class.getName(), started());
        click(home, R.id.profile_txt_setting);
        assertEquals(SettingActivity.class.getName(), started());
    }

    @Test
    public void profileFollowsLoginAndSettingsLogout() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        logIn("13800000002");
        assertEquals("13800000002", text(home, R.id.profile_txt_nickname));

        SettingActivity setting = start(SettingActivity.class);
        assertEquals("设置", text(setting, R.id.titlebar_txt_title));
        click(setting, R.id.setting_txt_clear_cache);
        assertEquals("清除缓存成功", toast());
        click(setting, R.id.setting_txt_logout);
        assertTrue(setting.isFinishing());
        assertFalse(AuthManager.getInstance(setting).isLogined());
        assertEquals("立即登录", text(home, R.id.profile_txt_nickname));
    }

    @Test
    public void reportChecksItsFieldsInOrderThenSubmits() {
        ReportActivity report = start(ReportActivity.class);
        int[] fields = {R.id.report_edt_name, R.id.report_edt_phone, R.id.report_edt_subject, R.id.report_edt_content};
        String[] names = {"姓名", "电话", "主题", "内容"};
        for (int i = 0; i < fields.length; i++) {
            click(report, R.id.report_btn_commit);
            assertEquals(names[i] + "不能为空", toast());
            type(report, fields[i], "x");
        }
        click(report, R.id.report_btn_commit);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertFalse(report.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("报料提交成功", toast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void inviteRefusesAnEmptyCodeAndFindsNoneValid() {
        InviteActivity invite = start(InviteActivity.class);
        click(invite, R.id.invite_btn_commit);
        assertEquals("邀请码不能为空", toast());
        type(invite, R.id.invite_edt_code, "ABC123");
        click(invite, R.id.invite_btn_commit);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("邀请码无效", toast());
    }
}
