/*
 * Placeholder screen that shows a caller-supplied title in its title bar and a message below it.
 * startActivity puts both strings into the intent under EXTRA_TITLE and EXTRA_MESSAGE, and
 * initView reads them back once the views are bound.
 */
package com.dalrotec.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrotec.R;
import com.dalrotec.base.BaseActivity;
import com.dalrotec.widget.TitleBar;

public class NullContentActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_MESSAGE = "extra_message";


    @Bind(R.id.null_titlebar)
    TitleBar mTitleBar;
    @Bind(R.id.null_txt_message)
    TextView mMessageTxt;

    public static void startActivity(Context context, String title, String message) {
        Intent intent = new Intent(context, NullContentActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_null;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // A missing extra yields null here, which is passed straight to the title bar and the text
        // view.
        mTitleBar.setTextTitle(getIntent().getStringExtra(EXTRA_TITLE));
        mMessageTxt.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
    }
}
