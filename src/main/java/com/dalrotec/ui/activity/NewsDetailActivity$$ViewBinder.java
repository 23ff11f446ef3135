/*
 * Binds NewsDetailActivity's operation bar and wires four image buttons (back, comment, support,
 * collect) to their handlers with debounced click listeners. The operation bar is assigned without
 * castView because its field is declared as a plain View. Unbind clears only that field.
 */
package com.dalrotec.ui.activity;

import android.view.View;

import com.dalrotec.R;

public class NewsDetailActivity$$ViewBinder<T extends com.dalrotec.ui.activity.NewsDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_detail_layout_operation, "field 'mOperationLayout'");
    target.mOperationLayout = view;
    view = finder.findRequiredView(source, R.id.news_detail_img_back, "method 'onClickBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickBack(p0);
      }
    });
    // Each handler view is looked up as required, so a layout missing any of these ids fails at
    // bind time rather than on click.
    view = finder.findRequiredView(source, R.id.news_detail_img_comment, "method 'onClickComment'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickComment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.news_detail_img_support, "method 'onClickSupport'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickSupport(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.news_detail_img_collect, "method 'onClickCollect'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickCollect(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mOperationLayout = null;
  }
}
