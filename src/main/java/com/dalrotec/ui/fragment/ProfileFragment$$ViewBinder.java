/*
 * Wires the profile screen's views to ProfileFragment. bind looks up the nickname TextView and
 * fifteen clickable views by resource id, stores the TextView on the target, and gives each
 * clickable view a listener that passes the clicked view to a handler method on the target.
 * Several ids share one handler, so a handler that needs to tell them apart must check the view
 * id. unbind clears the stored field.
 */
package com.dalrotec.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrotec.R;

/**
 * Works with any subclass of ProfileFragment, so the field and handler methods it touches must be
 * visible from this package.
 */
public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it and call into it on each
   * click.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted member when the id is not in the
    // inflated layout, so each id here must exist in the profile layout. castView then casts the
    // view to the field's type.
    view = finder.findRequiredView(source, R.id.profile_txt_nickname, "field 'mNickNameTxt'");
    target.mNickNameTxt = finder.castView(view, R.id.profile_txt_nickname, "field 'mNickNameTxt'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start the
    // handler twice.
    view = finder.findRequiredView(source, R.id.profile_layout_user, "method 'onClickUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUser(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_layout_activity, "method 'onClickActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActivity(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_layout_task, "method 'onClickTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTask(p0);
      }
    });
    // The address, recommend, scan and numbers views all share the placeholder handler
    // onClickUnFinish.
    view = finder.findRequiredView(source, R.id.profile_layout_address, "method 'onClickUnFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnFinish(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_layout_recommend, "method 'onClickUnFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnFinish(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_layout_scan, "method 'onClickUnFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnFinish(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_layotu_numbers, "method 'onClickUnFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnFinish(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_layout_mall, "method 'onClickMall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMall(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_layout_report, "method 'onClickReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReport(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_layout_invite, "method 'onClickInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInvite(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_txt_setting, "method 'onClickSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    // Collect, order, comment and bill share onClickCount. That handler picks its screen from the
    // clicked view's id, so p0 must be passed through unchanged.
    view = finder.findRequiredView(source, R.id.profile_layout_collect, "method 'onClickCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCount(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_layout_order, "method 'onClickCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCount(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_layout_comment, "method 'onClickCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCount(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_layout_bill, "method 'onClickCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCount(p0);
      }
    });
  }

  /**
   * Only the bound field is reset. The listeners are held by the views, not by fields of the
   * target, so there is nothing else to clear.
   */
  @Override public void unbind(T target) {
    target.mNickNameTxt = null;
  }
}
