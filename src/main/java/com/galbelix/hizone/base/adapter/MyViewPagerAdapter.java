/*
 * Pages a fixed list of prebuilt views, adding each view to the pager when it is shown and
 * removing it when it is dropped.
 */
package com.galbelix.hizone.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {
    public List<View> views;

    public MyViewPagerAdapter(List<View> views){
        this.views=views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself as the page key, so pages are matched by
        // identity.
        return view == o;
    }

    @NonNull
    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // The same View instance is added each time, so it must have no parent when added;
        // ViewGroup.addView throws if it already has one.
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, of any View type.
        container.removeView((View)object);
    }
}
