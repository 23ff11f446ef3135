/*
 * Shows a WebFragment under a title bar. newInstance packs a title and a URL into the arguments.
 * initView reads them back, shows the title, and puts a child WebFragment for that URL into the
 * content container.
 */
package com.dalrotec.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.Bind;

import com.dalrotec.R;
import com.dalrotec.base.BaseFragment;
import com.dalrotec.widget.TitleBar;

public class TitleWebFragment extends BaseFragment {
    public static final String EXTRA_TITLE = "extra_title";

    @Bind(R.id.title_web_titlebar)
    TitleBar mTitleBar;

    public static TitleWebFragment newInstance(String title, String url) {
        TitleWebFragment frag = new TitleWebFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putString(EXTRA_TITLE, title);
        // The URL is stored under WebFragment's key, which is the same key initView uses to read
        // it back.
        argumentsBundle.putString(WebFragment.EXTRA_URL, url);
        frag.setArguments(argumentsBundle);
        return frag;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_title_web;
    }

    @Override
    public void onCreateView(View rootView, @Nullable Bundle savedInstanceState) {
        super.onCreateView(rootView, savedInstanceState);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        String title = getArguments().getString(
                TitleWebFragment.EXTRA_TITLE);
        String url = getArguments().getString(WebFragment.EXTRA_URL);
        mTitleBar.setTextTitle(title);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The child fragment is tagged with its URL. After the child fragment manager restores its
        // fragments, the existing WebFragment is found by tag and reused instead of creating a
        // second one.
        Fragment webFrag = getChildFragmentManager().findFragmentByTag(url);
        if (webFrag == null) {
            webFrag = WebFragment.newInstance(url);
        }
        ft.replace(R.id.title_web_layout_content, webFrag, url);
        ft.commit();
    }
}
