/*
 * A RelativeLayout title bar with a title text, left and right images, and left and right text
 * labels, inflated from v_titlebar. Every constructor calls init, which inflates the layout and
 * binds the five fields. The public setters then change text, images and click listeners and
 * depend on init having run. An XML attribute, text_title, can set the title.
 */
package com.dalrotec.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrotec.R;

public class TitleBar extends RelativeLayout {

    @Bind(R.id.titlebar_txt_title)
    TextView mTxtTitle;

    @Bind(R.id.titlebar_img_left)
    ImageView mImgLeft;
    @Bind(R.id.titlebar_img_right)
    ImageView mImgRight;

    @Bind(R.id.titlebar_txt_left)
    TextView mTxtLeft;
    @Bind(R.id.titlebar_txt_right)
    TextView mTxtRight;

    public TitleBar(Context context) {
        super(context);
        init(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind, because bind finds the views by id among
        // the children added here.
        LayoutInflater.from(context).inflate(R.layout.v_titlebar, this, true);
        ButterKnife.bind(this);
        // Only XML inflation supplies attrs; the code-only constructor passes null and keeps the
        // layout's own title text.
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            String text = ta.getString(R.styleable.TitleBar_text_title);
            // A missing text_title attribute yields null, which the TextView shows as empty text.
            mTxtTitle.setText(text);
            // Recycling returns the TypedArray for reuse, so it must not be read afterwards.
            ta.recycle();
        }
    }

    /* 设置TextView title */
    public void setTextTitle(String text) {
        mTxtTitle.setText(text);
    }

    /* 设置左侧图标、点击事件 */
    public void setLeftIcon(int iconResource, OnClickListener listener) {
        mImgLeft.setImageResource(iconResource);
        mImgLeft.setOnClickListener(listener);
    }

    /* 设置右侧图标、点击事件 */
    public void setRightIcon(int iconResource, OnClickListener listener) {
        mImgRight.setImageResource(iconResource);
        mImgRight.setOnClickListener(listener);
    }

    public void setLeftText(String txt, OnClickListener listener) {
        mTxtLeft.setText(txt);
        mTxtLeft.setOnClickListener(listener);
    }

    public void setRightText(String txt, OnClickListener listener) {
        mTxtRight.setText(txt);
        mTxtRight.setOnClickListener(listener);
    }

}
