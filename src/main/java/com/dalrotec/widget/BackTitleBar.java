/*
 * A TitleBar whose left icon is set in every constructor to the title_back drawable, with a click
 * that finishes the hosting Activity.
 */
package com.dalrotec.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalrotec.R;

public class BackTitleBar extends TitleBar {

    public BackTitleBar(Context context) {
        super(context);
        setBackIcon();
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackIcon();
    }

    public BackTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackIcon();
    }

    /**
     * Must run after super, because TitleBar's constructor inflates and binds the left image view
     * this uses.
     */
    private void setBackIcon() {
        setLeftIcon(R.drawable.title_back, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a non-Activity context the click does nothing.
                if(getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

}
