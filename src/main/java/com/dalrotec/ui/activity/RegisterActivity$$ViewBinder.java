/*
 * Connects RegisterActivity's three text fields and its confirm button to views found in the given
 * source, and clears the fields again on unbind. bind looks up each view by id and casts it into
 * the matching field. Clicks on the confirm button go through a debouncing listener to
 * onClickConfirm.
 */
package com.dalrotec.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrotec.R;

public class RegisterActivity$$ViewBinder<T extends com.dalrotec.ui.activity.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, so each id here must exist in it.
    view = finder.findRequiredView(source, R.id.register_edt_account, "field 'mEdtAccount'");
    target.mEdtAccount = finder.castView(view, R.id.register_edt_account, "field 'mEdtAccount'");
    view = finder.findRequiredView(source, R.id.register_edt_pswd, "field 'mEdtPswd'");
    target.mEdtPswd = finder.castView(view, R.id.register_edt_pswd, "field 'mEdtPswd'");
    view = finder.findRequiredView(source, R.id.register_edt_pswd_confirm, "field 'mEdtConfirmPswd'");
    target.mEdtConfirmPswd = finder.castView(view, R.id.register_edt_pswd_confirm, "field 'mEdtConfirmPswd'");
    view = finder.findRequiredView(source, R.id.register_btn_confirm, "method 'onClickConfirm'");
    // The ButterKnife debouncing listener suppresses rapid repeated taps, so onClickConfirm is not
    // fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listener stays set on the button view.
    target.mEdtAccount = null;
    target.mEdtPswd = null;
    target.mEdtConfirmPswd = null;
  }
}
