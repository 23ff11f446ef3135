/*
 * Binds InviteActivity's code field and routes clicks on the commit button to onClickCommit. The
 * DebouncingOnClickListener drops rapid repeat clicks. Unbind clears only the field, because the
 * listener lives on the view itself.
 */
package com.dalrotec.ui.activity;

import android.view.View;

import com.dalrotec.R;

public class InviteActivity$$ViewBinder<T extends com.dalrotec.ui.activity.InviteActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invite_edt_code, "field 'mCodeEdt'");
    target.mCodeEdt = finder.castView(view, R.id.invite_edt_code, "field 'mCodeEdt'");
    view = finder.findRequiredView(source, R.id.invite_btn_commit, "method 'onClickCommit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickCommit(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mCodeEdt = null;
  }
}
