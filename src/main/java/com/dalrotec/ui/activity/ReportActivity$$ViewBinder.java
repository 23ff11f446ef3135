/*
 * Connects ReportActivity's four text fields and its commit button to views found in the given
 * source. bind looks up each view by id and casts it into the matching field. Clicks on the commit
 * button go through a debouncing listener to onClickCommit; unbind nulls the four fields again.
 */
package com.dalrotec.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrotec.R;

public class ReportActivity$$ViewBinder<T extends com.dalrotec.ui.activity.ReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if its id is missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.report_edt_name, "field 'mNameEdt'");
    target.mNameEdt = finder.castView(view, R.id.report_edt_name, "field 'mNameEdt'");
    view = finder.findRequiredView(source, R.id.report_edt_phone, "field 'mPhoneEdt'");
    target.mPhoneEdt = finder.castView(view, R.id.report_edt_phone, "field 'mPhoneEdt'");
    view = finder.findRequiredView(source, R.id.report_edt_subject, "field 'mSubjectEdt'");
    target.mSubjectEdt = finder.castView(view, R.id.report_edt_subject, "field 'mSubjectEdt'");
    view = finder.findRequiredView(source, R.id.report_edt_content, "field 'mContentEdt'");
    target.mContentEdt = finder.castView(view, R.id.report_edt_content, "field 'mContentEdt'");
    view = finder.findRequiredView(source, R.id.report_btn_commit, "method 'onClickCommit'");
    // Debouncing drops rapid repeated taps, so one quick double tap does not start two
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the listener set in bind stays on the button.
    target.mNameEdt = null;
    target.mPhoneEdt = null;
    target.mSubjectEdt = null;
    target.mContentEdt = null;
  }
}
