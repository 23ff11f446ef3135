/*
 * Reuses NewsFragment's request and callbacks but overrides createAdapter and setList together, so
 * the column list reaches a NewsPageAdapter1.
 */
package com.dalrotec.ui.fragment;

import android.support.v4.view.PagerAdapter;

import com.dalrotec.model.entities.NewsTab;
import com.dalrotec.ui.adapter.NewsPageAdapter1;

import java.util.ArrayList;
import java.util.List;

/**
 * The second news page, the same columns through NewsPageAdapter1.
 */
public class NewsFragment1 extends NewsFragment {

    /**
     * Hides the parent's private field of the same name. The parent's field stays null because its
     * createAdapter is overridden, so setList must be overridden too.
     */
    private NewsPageAdapter1 mAdapter;

    @Override
    protected PagerAdapter createAdapter() {
        mAdapter = new NewsPageAdapter1(getContext(), getChildFragmentManager(), new ArrayList<NewsTab>());
        return mAdapter;
    }

    @Override
    protected void setList(List<NewsTab> newsTabList) {
        mAdapter.setList(newsTabList);
    }
}
