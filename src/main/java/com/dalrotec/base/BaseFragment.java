/*
 * Gives every fragment page the view setup that BaseActivity gives screens, run inside
 * onCreateView: inflate, bind to the root, call initData and initView, then call the
 * onCreateView(View, Bundle) hook, and return the root. Progress dialogs are delegated to the host
 * activity, so the host must be a BaseActivity.
 */
package com.dalrotec.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalrotec.utils.ToastUtil;

/**
 * Every page: inflates getLayoutResourceId, binds its views, then calls initData, initView and
 * onCreateView(rootView, savedInstanceState) in that order. Its dialogs are those of the host
 * BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Takes the container's layout params but is not attached (false), because the fragment
        // manager adds the returned view itself.
        View rootView = inflater.inflate(getLayoutResourceId(), container, false);
        ButterKnife.bind(this, rootView);
        initData(savedInstanceState);
        initView(rootView);
        // This two-argument overload is a hook for subclasses, not the framework callback; it runs
        // last, after initView.
        onCreateView(rootView, savedInstanceState);
        return rootView;
    }

    public abstract int getLayoutResourceId();

    public void initData(Bundle savedInstanceState) {
    }

    public void initView(View rootView) {
    }

    public void onCreateView(View rootView, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Uses a fixed message text, unlike BaseActivity's overload that takes a string resource id.
     */
    public void showProgressDialog() {
        ((BaseActivity) getActivity()).showProgressDialog("加载中...");
    }

    public void dissmissProgressDialog() {
        ((BaseActivity) getActivity()).dissmissProgressDialog();
    }

    public void showToast(String message) {
        ToastUtil.show(getContext(), message);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }
}
