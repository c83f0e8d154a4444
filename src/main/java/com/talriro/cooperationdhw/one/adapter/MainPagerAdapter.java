/*
 * Gives a ViewPager its pages from a fixed list of fragments, and takes each tab title from the
 * titles array at the same index.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment, titled by the entry of titles at the same index.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;
    String[] titles;

    public MainPagerAdapter(FragmentManager manager, List<Fragment> fragments, String[] titles, String type) {
        super(manager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone, so titles beyond that count are never
        // asked for.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array must be at least as long as the fragment list, or asking for a later
        // page's title throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
