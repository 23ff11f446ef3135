/*
 * Main screen holding five fragment pages in a ViewPager, driven by a row of five radio-button
 * tabs. initView builds the page list, hands it to a PageFragAdapter, ties the tabs to the pager
 * through TabBindViewPager and then starts a version-update check.
 */
package com.dalrotec.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.dalrotec.R;
import com.dalrotec.base.BaseActivity;
import com.dalrotec.base.PageFragAdapter;
import com.dalrotec.ui.fragment.FindFragment;
import com.dalrotec.ui.fragment.NewsFragment;
import com.dalrotec.ui.fragment.NewsFragment1;
import com.dalrotec.ui.fragment.ProfileFragment;
import com.dalrotec.ui.fragment.TitleWebFragment;
import com.dalrotec.utils.VersionUpdate;
import com.dalrotec.widget.TabBindViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {

    @Bind(R.id.home_pager_frags)
    ViewPager mFragsPager;
    @Bind(R.id.home_group_tabs)
    RadioGroup mTabsGroup;

    private TabBindViewPager mTabBindViewPager;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // A limit of 5 keeps up to five pages on each side alive. With five pages in total, none
        // is torn down when switching tabs.
        mFragsPager.setOffscreenPageLimit(5);
        mFragsPager.setAdapter(new PageFragAdapter(getSupportFragmentManager(), createFragments()));

        // The tab id order matches the fragment order in createFragments; keep both lists aligned
        // when adding or moving a page.
        mTabBindViewPager = new TabBindViewPager(mTabsGroup, new int[]{R.id.home_rbtn_1, R.id.home_rbtn_2, R.id.home_rbtn_3, R.id.home_rbtn_4,
                R.id.home_rbtn_5}, mFragsPager, false);
        mTabBindViewPager.bind();
        new VersionUpdate(this).checkUpdate();

    }

    private List<Fragment> createFragments() {
        List<Fragment> fragList = new ArrayList<>();
        fragList.add(new NewsFragment());
        fragList.add(new NewsFragment1());
        fragList.add(new FindFragment());
        fragList.add(TitleWebFragment.newInstance("民生服务", "http://media-server.example:29000/pengshan-server/wap/index/fuwu.x"));
        fragList.add(new ProfileFragment());

        return fragList;
    }
}
