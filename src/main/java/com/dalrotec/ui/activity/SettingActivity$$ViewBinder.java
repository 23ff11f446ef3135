/*
 * Routes clicks on the clear-cache and logout views of SettingActivity to its handlers through
 * debouncing listeners, which ignore rapid repeated taps.
 */
package com.dalrotec.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrotec.R;

public class SettingActivity$$ViewBinder<T extends com.dalrotec.ui.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted method description if this id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.setting_txt_clear_cache, "method 'onClickClearCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearCache(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_txt_logout, "method 'onClickLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout(p0);
      }
    });
  }

  /**
   * Nothing to clear, because bind assigns no fields and only sets click listeners.
   */
  @Override
  public void unbind(T target) {
  }
}
