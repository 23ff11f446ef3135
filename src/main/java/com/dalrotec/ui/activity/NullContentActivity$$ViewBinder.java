/*
 * Binds NullContentActivity's title bar and message text by id, requiring both views in the
 * layout, and nulls the two fields on unbind.
 */
package com.dalrotec.ui.activity;

import android.view.View;

import com.dalrotec.R;

public class NullContentActivity$$ViewBinder<T extends com.dalrotec.ui.activity.NullContentActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.null_titlebar, "field 'mTitleBar'");
    // castView throws, naming the field in its message, when the view in the layout is not of the
    // field's declared type.
    target.mTitleBar = finder.castView(view, R.id.null_titlebar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.null_txt_message, "field 'mMessageTxt'");
    target.mMessageTxt = finder.castView(view, R.id.null_txt_message, "field 'mMessageTxt'");
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mMessageTxt = null;
  }
}
