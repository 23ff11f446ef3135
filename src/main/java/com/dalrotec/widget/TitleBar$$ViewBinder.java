/*
 * Fills a TitleBar's five view fields from its inflated layout and clears them again. bind looks
 * up each view by id in source and fails with the quoted field description if it is absent. It
 * then casts the view to the field's type and assigns it, and unbind sets the same fields to null.
 * The fields are package-private, so this class must stay in TitleBar's package.
 */
package com.dalrotec.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrotec.R;

public class TitleBar$$ViewBinder<T extends com.dalrotec.widget.TitleBar> implements ButterKnife.ViewBinder<T> {

  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_txt_title, "field 'mTxtTitle'");
    target.mTxtTitle = finder.castView(view, R.id.titlebar_txt_title, "field 'mTxtTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_img_left, "field 'mImgLeft'");
    target.mImgLeft = finder.castView(view, R.id.titlebar_img_left, "field 'mImgLeft'");
    view = finder.findRequiredView(source, R.id.titlebar_img_right, "field 'mImgRight'");
    target.mImgRight = finder.castView(view, R.id.titlebar_img_right, "field 'mImgRight'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_left, "field 'mTxtLeft'");
    target.mTxtLeft = finder.castView(view, R.id.titlebar_txt_left, "field 'mTxtLeft'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_right, "field 'mTxtRight'");
    target.mTxtRight = finder.castView(view, R.id.titlebar_txt_right, "field 'mTxtRight'");
  }

  @Override
  public void unbind(T target) {
    target.mTxtTitle = null;
    target.mImgLeft = null;
    target.mImgRight = null;
    target.mTxtLeft = null;
    target.mTxtRight = null;
  }
}
