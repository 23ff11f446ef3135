/*
 * Runs the profile screen. The nickname label shows either the logged-in user's nick or a log-in
 * prompt. initView sets the label from AuthManager when the view is built. After that, a broadcast
 * receiver registered in onActivityCreated and unregistered in onDestroy keeps the label current
 * on login and logout broadcasts. Every row handler except onClickUser first calls Util.checkLogin
 * and does nothing when it returns false. onClickUser opens LoginActivity, but only for a
 * logged-out user.
 */
package com.dalrotec.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrotec.R;
import com.dalrotec.base.BaseFragment;
import com.dalrotec.ui.activity.InviteActivity;
import com.dalrotec.ui.activity.LoginActivity;
import com.dalrotec.ui.activity.NullContentActivity;
import com.dalrotec.ui.activity.ReportActivity;
import com.dalrotec.ui.activity.SettingActivity;
import com.dalrotec.utils.AuthManager;
import com.dalrotec.utils.Util;

/**
 * 个人中心
 */
public class ProfileFragment extends BaseFragment {
    /**
     * Filled in by the view binder. It holds either the user's nick or the log-in prompt text.
     */
    @Bind(R.id.profile_txt_nickname)
    TextView mNickNameTxt;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_login_success");
        intentFilter.addAction("action_logout");
        // The receiver is registered on the host activity, so onDestroy must unregister it from
        // that same activity. Only the two actions added here reach the receiver.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
    }

    /**
     * Created together with the fragment, so it exists before onActivityCreated registers it. A
     * login broadcast rereads the nick from AuthManager. A logout broadcast restores the same
     * prompt that initView shows when logged out.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_login_success".equals(intent.getAction())) {//已登录
                //刷新个人中心界面
                mNickNameTxt.setText(AuthManager.getInstance(getContext()).getUserInfo().getNick());
            } else if ("action_logout".equals((intent.getAction()))) {//已退出
                mNickNameTxt.setText("立即登录");
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated. Without it, the activity would keep
        // this receiver after the fragment is gone.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Sets only the starting label; later changes arrive through mBroadcastReceiver.
        if (AuthManager.getInstance(getContext()).isLogined()) {
            mNickNameTxt.setText(AuthManager.getInstance(getContext()).getUserInfo().getNick());
        } else {
            mNickNameTxt.setText("立即登录");
        }
    }

    @OnClick(R.id.profile_layout_user)
    public void onClickUser(View view) {
        // A tap by a logged-in user does nothing here.
        if (!AuthManager.getInstance(view.getContext()).isLogined()) {//没有登录
            startActivity(LoginActivity.class);
        }
    }

    @OnClick(R.id.profile_layout_activity)
    public void onClickActivity(View view) {
        if (Util.checkLogin(view.getContext()))
            NullContentActivity.startActivity(getContext(), "我的活动", "还没有活动");
    }

    @OnClick(R.id.profile_layout_task)
    public void onClickTask(View view) {
        if (Util.checkLogin(view.getContext()))
            NullContentActivity.startActivity(getContext(), "我的任务", "还没有任务");
    }

    /**
     * Shared by four rows. After the login check passes, each one only shows a "feature in
     * development" toast.
     */
    @OnClick({R.id.profile_layout_address, R.id.profile_layout_recommend, R.id.profile_layout_scan, R.id.profile_layotu_numbers})
    public void onClickUnFinish(View view) {
        if (Util.checkLogin(view.getContext()))
            showToast("功能正在开发中...");
    }

    @OnClick(R.id.profile_layout_mall)
    public void onClickMall(View view) {
        if (Util.checkLogin(view.getContext()))
            NullContentActivity.startActivity(getContext(), "橙币中心", "没有数据");
    }

    @OnClick(R.id.profile_layout_report)
    public void onClickReport(View view) {
        if (Util.checkLogin(view.getContext()))
            startActivity(ReportActivity.class);
    }

    @OnClick(R.id.profile_layout_invite)
    public void onClickInvite(View view) {
        if (Util.checkLogin(view.getContext()))
            startActivity(InviteActivity.class);
    }


    @OnClick(R.id.profile_txt_setting)
    public void onClickSetting(View view) {
        if (Util.checkLogin(view.getContext()))
            startActivity(SettingActivity.class);
    }

    @OnClick({R.id.profile_layout_collect, R.id.profile_layout_order, R.id.profile_layout_comment, R.id.profile_layout_bill})
    public void onClickCount(View view) {
        if (!Util.checkLogin(view.getContext())) {
            return;
        }
        // Only the four ids bound to this method reach the switch; any other id matches no case
        // and opens nothing. For example, a tap on profile_layout_order opens NullContentActivity
        // with the order strings.
        switch (view.getId()) {
            case R.id.profile_layout_collect:
                NullContentActivity.startActivity(getContext(), "我的收藏", "还没有收藏");
                break;
            case R.id.profile_layout_order:
                NullContentActivity.startActivity(getContext(), "我的订单", "还没有订单");
                break;
            case R.id.profile_layout_comment:
                NullContentActivity.startActivity(getContext(), "我的评论", "还没有评论");
                break;
            case R.id.profile_layout_bill:
                NullContentActivity.startActivity(getContext(), "我的橙币", "还没有橙币");
                break;
        }
    }
}
