/*
 * Shows the news columns in a ViewPager. initView installs an empty adapter from createAdapter,
 * then asks APIManager for the column list and, on success, passes it to setList on the main
 * thread. createAdapter and setList are overridden as a pair, so a subclass can change the adapter
 * type while keeping the request. A failure only shows the server's or the network message as a
 * toast.
 */
package com.dalrotec.ui.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalrotec.R;
import com.dalrotec.base.BaseFragment;
import com.dalrotec.model.api.APICallback;
import com.dalrotec.model.api.APIManager;
import com.dalrotec.model.entities.NewsTab;
import com.dalrotec.ui.adapter.NewsPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * News page: one web page for each news column that the server lists, titled with the column's
 * name.
 */
public class NewsFragment extends BaseFragment {

    private NewsPageAdapter mAdapter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ViewPager newsPager = rootView.findViewById(R.id.news_pager);
        // Installed before the request, so the pager always has an adapter; it shows no pages
        // until the answer arrives.
        newsPager.setAdapter(createAdapter());
        // onPrepare and onFinish are empty, so no progress dialog appears while the list loads.
        APIManager.getInstance().getNewsTabs(new APICallback<List<NewsTab>>() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onSuccess(List<NewsTab> data, String message) {
                // Goes through the overridable setList so that a subclass's own adapter receives
                // the list.
                setList(data);
            }

            @Override
            public void onFailed(int resultCode, String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * The adapter starts empty, on the child fragment manager; setList fills it with the columns.
     */
    protected PagerAdapter createAdapter() {
        // getChildFragmentManager makes the column fragments belong to this fragment rather than
        // to the activity.
        mAdapter = new NewsPageAdapter(getContext(), getChildFragmentManager(), new ArrayList<NewsTab>());
        return mAdapter;
    }

    protected void setList(List<NewsTab> newsTabList) {
        mAdapter.setList(newsTabList);
    }
}
