/*
 * Keeps a RadioGroup of tabs and a ViewPager in step both ways: checking a tab moves the pager,
 * and selecting a page checks its tab. Nothing is wired until bind() registers this object on
 * both. mTabIds must hold one radio button id per page, in page order.
 */
package com.dalrotec.widget;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

public class TabBindViewPager implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    private int[] mTabIds;

    private ViewPager mViewPager;

    private RadioGroup mRadioGroup;

    private boolean pageSmoothScroll = true;

    public TabBindViewPager(RadioGroup rgTab, int[] mTabIds, ViewPager mViewPager) {
        this.mRadioGroup = rgTab;
        this.mTabIds = mTabIds;
        this.mViewPager = mViewPager;
    }

    public TabBindViewPager(RadioGroup rgTab, int[] mTabIds, ViewPager mViewPager, boolean pageSmoothScroll) {
        this(rgTab, mTabIds, mViewPager);
        this.pageSmoothScroll = pageSmoothScroll;
    }

    public void bind() {
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Example: with ids {a, b, c} and b checked, page becomes 1. With duplicate ids the last
        // match wins, and an id not in the array leaves the pager where it is.
        int page = -1;
        for (int i = 0; i < mTabIds.length; i++) {
            if (checkedId == mTabIds[i]) {
                page = i;
            }
        }

        if (page != -1) {
            mViewPager.setCurrentItem(page, pageSmoothScroll);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Checking the tab fires onCheckedChanged, which asks the pager for the page it already
        // shows.
        mRadioGroup.check(mTabIds[position]);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
