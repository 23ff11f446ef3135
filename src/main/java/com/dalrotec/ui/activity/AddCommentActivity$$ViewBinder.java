/*
 * Wires an AddCommentActivity's title bar and content field to the views with matching ids in the
 * source, and clears both references on unbind.
 */
package com.dalrotec.ui.activity;

import android.view.View;

import com.dalrotec.R;

public class AddCommentActivity$$ViewBinder<T extends com.dalrotec.ui.activity.AddCommentActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the layout, so the activity's layout must
   * contain both views; the quoted string names the field in that error.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add_comment_titlebar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.add_comment_titlebar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.add_comment_edt_content, "field 'mContentEdt'");
    target.mContentEdt = finder.castView(view, R.id.add_comment_edt_content, "field 'mContentEdt'");
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mContentEdt = null;
  }
}
