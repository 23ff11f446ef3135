/*
 * Pager adapter that shows one web page fragment per news tab. Tab id and name supply each page's
 * item id and title. Fragments come from the fragment manager when one with the pager's tag
 * already exists, otherwise a new WebFragment is built from the tab id. setList replaces both the
 * tab list and the fragment list and then notifies the pager.
 */
package com.dalrotec.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalrotec.R;
import com.dalrotec.base.PageFragAdapter;
import com.dalrotec.model.entities.NewsTab;
import com.dalrotec.model.utils.ListUtil;
import com.dalrotec.ui.fragment.WebFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * "资讯"界面中viewpager展示网页列表的适配器
 */
public class NewsPageAdapter extends PageFragAdapter {

    private Context mContext;
    private FragmentManager mFragmentManager;
    private List<NewsTab> mNewsTabList;

    /**
     * getFragList runs before the fields are assigned, which is why it is static and takes context
     * and manager as arguments.
     */
    public NewsPageAdapter(Context context, FragmentManager fm, List<NewsTab> newsTabList) {
        super(fm, getFragList(context, fm, newsTabList));
        mContext = context;
        mFragmentManager = fm;
        mNewsTabList = newsTabList;
    }

    /**
     * Null input leaves the adapter unchanged. The list passed to the constructor is kept, not
     * copied, so it must accept clear and addAll.
     */
    public void setList(List<NewsTab> newsTabList) {
        if (newsTabList != null) {
            mNewsTabList.clear();
            mNewsTabList.addAll(newsTabList);
            // The fragment list is rebuilt from the new tabs, so it stays index-aligned with
            // mNewsTabList.
            getListFragment().clear();
            getListFragment().addAll(getFragList(mContext, mFragmentManager, newsTabList));
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Tab ids serve as item ids, so the tags built in makeFragmentName point to the same
        // fragment for the same tab.
        return mNewsTabList.get(position).getId();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mNewsTabList.get(position).getName();
    }

    private static List<Fragment> getFragList(Context context, FragmentManager fm, List<NewsTab> tabList) {
        List<Fragment> fragList = new ArrayList<>();
        // A null or empty tab list gives an empty fragment list, so the pager starts with no
        // pages.
        if (!ListUtil.isEmptyList(tabList)) {
            for (NewsTab newsTab : tabList) {
                fragList.add(createWebFragment(fm, newsTab));
            }
        }
        return fragList;
    }

    private static Fragment createWebFragment(FragmentManager fm, NewsTab newsTab) {
        // Looking up the tag first reuses a fragment that is already in the manager, e.g. one
        // restored after recreation, instead of adding a duplicate.
        Fragment frag = fm.findFragmentByTag(makeFragmentName(R.id.news_pager, newsTab.getId()));

        if (frag == null) {
            // Id 0 loads the portal home page with the flag set to true; any other id loads the
            // news list with that id as type, e.g. id 5 gives "...zixun.x?type=5" with the flag
            // false.
            if (newsTab.getId() == 0) {
                //id为0的tab加载首页
                frag = WebFragment.newInstance("http://portal.example:29000/portal-server/wap/index", true);
            } else {
                frag = WebFragment.newInstance("http://portal.example:29000/portal-server/wap/zixun/zixun.x?type="+newsTab.getId(), false);
            }
        }

        return frag;
    }

    private static String makeFragmentName(int containerId, long itemId) {
        // Matches the tag format FragmentPagerAdapter uses, e.g. "android:switcher:" + pager id +
        // ":" + 5, so the lookup above finds pages the pager added.
        return "android:switcher:" + containerId + ":" + itemId;
    }
}
