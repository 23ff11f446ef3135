/*
 * Hosts a single WebFragment that shows the URL passed in the launching intent. Callers start it
 * through the static helper, which stores the URL under "extra_url". initView reads that extra
 * back and places the fragment in the content container, tagged with the URL.
 */
package com.dalrotec.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dalrotec.R;
import com.dalrotec.base.BaseActivity;
import com.dalrotec.ui.fragment.WebFragment;

public class WebActivity extends BaseActivity {

    /**
     * The key "extra_url" must match the one read in initView.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        String url = getIntent().getStringExtra("extra_url");

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The URL doubles as the fragment tag, so a fragment restored by the manager, e.g. after
        // rotation, is found and reused instead of being recreated.
        Fragment webFrag = getSupportFragmentManager().findFragmentByTag(url);
        if (webFrag == null) {
            webFrag = WebFragment.newInstance(url);
        }
        ft.replace(R.id.web_layout_content, webFrag, url);
        ft.commit();
    }
}
