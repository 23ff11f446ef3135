/*
 * Gives every screen the same creation order: register with ActivityManager, inflate the layout
 * named by getLayoutResourceId, bind views, then run initData and initView. onDestroy unregisters
 * the screen. One lazily made ProgressDialog is reused by both showProgressDialog overloads and
 * closed by dissmissProgressDialog, which APIActivity calls around each request.
 */
package com.dalrotec.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrotec.utils.ToastUtil;

/**
 * Every screen: sets the layout from getLayoutResourceId, binds its views, then calls initData and
 * initView in that order. Open screens are kept in ActivityManager.
 */
public abstract class BaseActivity extends FragmentActivity {

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy, so the list holds only screens not yet destroyed.
        ActivityManager.getInstance().addActivity(this);
        // Inflated with a null parent, so the root's own layout params are not applied; the same
        // view is later handed to initView.
        View rootView = getLayoutInflater().inflate(getLayoutResourceId(), null);
        setContentView(rootView);
        // Binding comes after setContentView because ButterKnife looks the views up in the content
        // just set. It comes before initData and initView so both can use the bound fields.
        ButterKnife.bind(this);
        initData(savedInstanceState);
        initView(rootView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    public abstract int getLayoutResourceId();

    public void initData(Bundle savedInstanceState) {
    }

    public void initView(View rootView) {
    }

    public void showProgressDialog(int messageId) {
        showProgressDialog(getString(messageId));
    }

    public void showProgressDialog(String message) {
        // Created once and reused, so a second call only changes the message of the dialog already
        // showing.
        if (mProgressDialog == null) mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void dissmissProgressDialog() {
        // Does nothing when no dialog was ever shown.
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }

    public void showToast(String message) {
        ToastUtil.show(this, message);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
