/*
 * Finds the title bar view by id in the inflated layout and stores it on the TitleWebFragment.
 * unbind clears that field.
 */
package com.dalrotec.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrotec.R;

public class TitleWebFragment$$ViewBinder<T extends TitleWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_web_titlebar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_web_titlebar, "field 'mTitleBar'");
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
  }
}
