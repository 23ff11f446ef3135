/*
 * Binds HomeActivity's fragment pager and tab radio group from the layout by id, requiring both to
 * exist, and nulls them in unbind so the views are not held after teardown.
 */
package com.dalrotec.ui.activity;

import android.view.View;

import com.dalrotec.R;

public class HomeActivity$$ViewBinder<T extends com.dalrotec.ui.activity.HomeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_pager_frags, "field 'mFragsPager'");
    target.mFragsPager = finder.castView(view, R.id.home_pager_frags, "field 'mFragsPager'");
    view = finder.findRequiredView(source, R.id.home_group_tabs, "field 'mTabsGroup'");
    target.mTabsGroup = finder.castView(view, R.id.home_group_tabs, "field 'mTabsGroup'");
  }

  @Override public void unbind(T target) {
    target.mFragsPager = null;
    target.mTabsGroup = null;
  }
}
