/*
 * A pager adapter that serves fragments from a caller-supplied list by position, with the list's
 * size as the page count.
 */
package com.galbelix.hizone.widget.easynavigation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * viewpager适配器
 */

public class ViewPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // This indexes the list directly, so it needs a non-null list and a position below its
        // size.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

}
