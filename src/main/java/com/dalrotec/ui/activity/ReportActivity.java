/*
 * Report form that requires four non-empty fields before it appears to submit. A tap on commit
 * checks the fields in order: name, phone, subject, content. The first empty one produces its own
 * toast and stops the method. When all are filled, a progress dialog runs for 1.5 seconds, then a
 * success toast shows and the screen closes.
 */
package com.dalrotec.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrotec.R;
import com.dalrotec.base.BaseActivity;

/**
 * 举报界面
 */
public class ReportActivity extends BaseActivity {

    @Bind(R.id.report_edt_name)
    EditText mNameEdt;
    @Bind(R.id.report_edt_phone)
    EditText mPhoneEdt;
    @Bind(R.id.report_edt_subject)
    EditText mSubjectEdt;
    @Bind(R.id.report_edt_content)
    EditText mContentEdt;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_report;
    }

    @OnClick(R.id.report_btn_commit)
    public void onClickCommit(View v) {
        // length counts characters, so a field holding only spaces passes these checks.
        if (mNameEdt.length() == 0) {
            showToast("姓名不能为空");
            return;
        }
        if (mPhoneEdt.length() == 0) {
            showToast("电话不能为空");
            return;
        }
        if (mSubjectEdt.length() == 0) {
            showToast("主题不能为空");
            return;
        }
        if (mContentEdt.length() == 0) {
            showToast("内容不能为空");
            return;
        }

        showProgressDialog("提交中..");
        // No data is sent anywhere; the Handler simply waits 1500 ms before dismissing the dialog
        // and finishing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dissmissProgressDialog();
                showToast("报料提交成功");
                finish();
            }
        }, 1500);

    }

}
