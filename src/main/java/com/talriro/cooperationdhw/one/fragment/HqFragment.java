/*
 * Quote screen with three tabs. createView inflates the layout, binds the tab strip and the pager,
 * and then builds one HqItemFragment per hqTypes entry, titled by the tabNames entry at the same
 * index. The pages are held by this fragment's child fragment manager, and each page loads its own
 * data, so initData has nothing to do.
 */
package com.talriro.cooperationdhw.one.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.adapter.MainPagerAdapter;
import com.talriro.cooperationdhw.one.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HqFragment extends BaseFragment {
    private String[] tabNames = new String[]{"期货", "外汇", "原油"};
    private String[] hqTypes = new String[]{"App.Mixed_Hq.Sina_qh", "App.Mixed_Hq.Wh", "App.Mixed_Hq.Sina_yy"};
    @Bind(R.id.hq_tb)
    SlidingTabLayout hqTb;
    @Bind(R.id.hq_vp)
    ViewPager hqVp;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hq_f, null);
        ButterKnife.bind(this, view);
        setupViewPager();
        return view;
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // The loop is bounded by tabNames but reads hqTypes[i], so hqTypes needs at least as many
        // entries as tabNames.
        for (int i = 0; i < tabNames.length; i++) {
            fragments.add(new HqItemFragment(hqTypes[i]));
        }
        // The child manager ties the pages to this fragment's lifecycle instead of the activity's.
        FragmentManager manager = getChildFragmentManager();
        MainPagerAdapter adapter = new MainPagerAdapter(manager, fragments, tabNames, "1");
        if (hqVp == null) {
            return;
        }
        hqVp.setAdapter(adapter);
        hqVp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A limit of 0 is raised by ViewPager to its default of 1.
        hqVp.setOffscreenPageLimit(0);
        // Runs after setAdapter so the strip is built from a pager that already has its pages.
        hqTb.setViewPager(hqVp);
    }

    @Override
    protected void initData() {

    }
}
