package com.dalrotec.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page for each fragment of the given list; the list is kept, not copied.
 */
public class PageFragAdapter extends FragmentPagerAdapter {

    private List<Fragment> mListFragment;

    public PageFragAdapter(FragmentManager fm, List<Fragment> listFragment) {
        super(fm);
        mListFragment = listFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return mListFragment.get(position);
    }

    @Override
    public int getCount() {
        return mListFragment.size();
    }

    public List<Fragment> getListFragment() {
        return mListFragment;
    }
}
