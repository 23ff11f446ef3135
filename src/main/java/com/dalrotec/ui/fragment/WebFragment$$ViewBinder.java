/*
 * Finds the WebView by id in the inflated layout and stores it in the target's webView field.
 * unbind sets that field back to null.
 */
package com.dalrotec.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrotec.R;

public class WebFragment$$ViewBinder<T extends WebFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
