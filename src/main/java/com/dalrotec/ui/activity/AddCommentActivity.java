/*
 * Screen where a logged-in user writes a comment on one article and submits it through the API. A
 * caller opens it with startActivityForResult, passing the article id as an extra. initData reads
 * that id back, and initView installs a title-bar action that checks login, rejects empty text,
 * then calls addComment. On success the activity returns RESULT_OK and closes, which is the signal
 * the caller uses to refresh.
 */
package com.dalrotec.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.dalrotec.R;
import com.dalrotec.base.BaseActivity;
import com.dalrotec.model.api.APICallback;
import com.dalrotec.model.api.APIManager;
import com.dalrotec.utils.AuthManager;
import com.dalrotec.utils.ToastUtil;
import com.dalrotec.utils.Util;
import com.dalrotec.widget.TitleBar;

public class AddCommentActivity extends BaseActivity {

    /**
     * Intent key shared by startActivityForResult and initData for the article id.
     */
    public static final String EXTRA_ARTICLE_ID = "extra_article_id";
    @Bind(R.id.add_comment_titlebar)
    TitleBar mTitleBar;
    @Bind(R.id.add_comment_edt_content)
    EditText mContentEdt;

    private int mArticleId;

    public static void startActivityForResult(Activity activity, int requestCode, int articleId) {
        Intent intent = new Intent(activity, AddCommentActivity.class);
        intent.putExtra(EXTRA_ARTICLE_ID, articleId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_add_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Defaults to 0 when the extra is missing, so a comment would then be sent against article
        // id 0.
        mArticleId = getIntent().getIntExtra(EXTRA_ARTICLE_ID, 0);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mTitleBar.setRightText("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission proceeds only when checkLogin returns true.
                if(Util.checkLogin(v.getContext())) {
                    if(mContentEdt.length() == 0) {
                        ToastUtil.show(v.getContext(), "评论内容不能为空");
                    } else {
                        // The progress dialog shown in onPrepare is dismissed in onFinish. On
                        // failure only a toast appears, and the screen stays open with the typed
                        // text kept so the user can retry.
                        APIManager.getInstance().addComment(new APICallback() {
                            @Override
                            public void onPrepare() {
                                showProgressDialog(R.string.dialog_committing);
                            }

                            @Override
                            public void onSuccess(Object data, String message) {
                                ToastUtil.show(AddCommentActivity.this, message);
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFailed(int resultCode, String message) {
                                ToastUtil.show(AddCommentActivity.this, message);
                            }

                            @Override
                            public void onFinish() {
                                dissmissProgressDialog();
                            }
                        }, AuthManager.getInstance(AddCommentActivity.this).getUserId(), mArticleId, mContentEdt.getText().toString());
                    }
                }
            }
        });
    }
}
