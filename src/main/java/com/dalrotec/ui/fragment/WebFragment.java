/*
 * Shows a web page in a WebView, optionally under a progress dialog. The factories store the URL
 * and the loading flag as arguments, and initData copies them into fields. initView sets up the
 * WebView and its clients. onCreateView clears the cache and history, loads the URL and shows the
 * dialog. The chrome client closes the dialog once progress reaches 100. Link taps inside the page
 * never navigate the WebView; they are handed to other activities instead.
 */
package com.dalrotec.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.dalrotec.R;
import com.dalrotec.base.BaseFragment;
import com.dalrotec.ui.activity.NewsDetailActivity;

public class WebFragment extends BaseFragment {
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_SHOW_LOADING = "extra_show_loading";

    @Bind(R.id.web_webview)
    WebView webView;

    private String url;
    /**
     * Starts as true, but initData overwrites it from the arguments. A Bundle without the key
     * gives false.
     */
    private boolean showLoading = true;

    public static WebFragment newInstance(String url) {
        // The one-argument form asks for the loading dialog.
        return newInstance(url, true);
    }

    public static WebFragment newInstance(String url, boolean showLoading) {
        WebFragment webFragment = new WebFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putString(EXTRA_URL, url);
        argumentsBundle.putBoolean(EXTRA_SHOW_LOADING, showLoading);
        webFragment.setArguments(argumentsBundle);
        return webFragment;
    }

    @Override
    public void onCreateView(View rootView, @Nullable Bundle savedInstanceState) {
        super.onCreateView(rootView, savedInstanceState);
        // Needs webView to be bound and url to be set by initData before this runs. Passing true
        // to clearCache also removes disk-cached files.
        webView.clearCache(true);
        webView.clearHistory();
        webView.loadUrl(url);
        if (showLoading) {
            showProgressDialog();
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        url = getArguments().getString(EXTRA_URL);
        showLoading = getArguments().getBoolean(EXTRA_SHOW_LOADING);

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        webView.getSettings().setJavaScriptEnabled(true);
        //自适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.endsWith(".mp4") || url.endsWith(".MP4")) { // 调用本地播放器播放视频
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    startActivity(intent);
                } else if (url.startsWith("mailto:") || url.startsWith("geo:")
                        || url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    NewsDetailActivity.startActivity(getContext(), url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d("WebView", "onPageFinished ");
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The dialog shown in onCreateView is closed only when loading completes.
                if (newProgress == 100) {
                    dissmissProgressDialog();
                }
            }
        });
    }

    public void reload() {
        webView.reload();
    }

    /**
     * After this call the WebView must not be used again, and that includes reload.
     */
    public void destroy() {
        webView.destroy();
    }
}
