/*
 * Binds LoginActivity's account and password fields and wires the register and login buttons to
 * their click handlers through debounced listeners. Both button views are found by required
 * lookup, so the layout must define them even though no field stores them. Unbind clears only the
 * two text fields.
 */
package com.dalrotec.ui.activity;

import android.view.View;

import com.dalrotec.R;

public class LoginActivity$$ViewBinder<T extends com.dalrotec.ui.activity.LoginActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_edt_account, "field 'mEdtAccount'");
    target.mEdtAccount = finder.castView(view, R.id.login_edt_account, "field 'mEdtAccount'");
    view = finder.findRequiredView(source, R.id.login_edt_pswd, "field 'mEdtPswd'");
    target.mEdtPswd = finder.castView(view, R.id.login_edt_pswd, "field 'mEdtPswd'");
    view = finder.findRequiredView(source, R.id.login_btn_register, "method 'onClickRegister'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickRegister(p0);
      }
    });
    // The shared view variable is reused for each lookup; the previous button keeps its listener
    // because setOnClickListener was already called on it.
    view = finder.findRequiredView(source, R.id.login_btn_login, "method 'onClickLogin'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickLogin(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEdtAccount = null;
    target.mEdtPswd = null;
  }
}
