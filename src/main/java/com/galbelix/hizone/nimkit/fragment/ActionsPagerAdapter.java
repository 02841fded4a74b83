/*
 * Lays out a list of chat input actions as pages of up to eight in a ViewPager, each page being a
 * GridView. instantiateItem slices the action list for a page, sizes the grid's columns, and posts
 * a height change to the pager. It also maps a tapped cell back to its index in the full list. The
 * page count is fixed when the adapter is built.
 */
package com.galbelix.hizone.nimkit.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.session.actions.BaseAction;
import com.galbelix.hizone.R;

import java.util.ArrayList;
import java.util.List;

public class ActionsPagerAdapter extends PagerAdapter {

    public final ViewPager pager;
    public final Context context;

    /**
     * Ceiling division: 10 actions give (10 + 7) / 8 = 2 pages, 16 give 2, and an empty list gives
     * 0.
     */
    public final int pageCount;
    public final int itemsPerPage = 8;
    public final List<BaseAction> actions;

    public ActionsPagerAdapter(ViewPager pager, List<BaseAction> actions) {
        this.context = pager.getContext();
        // Later changes to the caller's list do not alter the pages, because the actions are
        // copied into a new list.
        this.actions = new ArrayList<>(actions);
        this.pager = pager;
        this.pageCount = (actions.size() + itemsPerPage - 1) / itemsPerPage;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page's end index is capped at the list size; with 10 actions page 1 covers indices 8
        // to 10 rather than 8 to 16.
        int end = (position + 1) * itemsPerPage;
        end = end > actions.size() ? actions.size() : end;
        List<BaseAction> pageActions = actions.subList(position * itemsPerPage, end);
        GridView gv = new GridView(context);
        gv.setAdapter(new ActionsAdapter(context, pageActions));
        Runnable runnable = null;
        // Layout depends on the total action count, not this page's count: four or more actions
        // give four columns and full pager height, fewer give one column per action and half
        // height.
        if (actions.size() >= 4) {
            gv.setNumColumns(4);
            runnable = new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
                    layoutParams.height = context.getResources()
                                               .getDimensionPixelOffset(R.dimen
                                                                                .message_bottom_function_viewpager_height);
                    pager.setLayoutParams(layoutParams);
                }
            };
        } else {
            gv.setNumColumns(actions.size());
            runnable = new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
                    layoutParams.height = context.getResources()
                                               .getDimensionPixelOffset(R.dimen
                                                                                .message_bottom_function_viewpager_height) / 2;
                    pager.setLayoutParams(layoutParams);
                }
            };
        }
        // Posted to the container so the pager's layout params are changed on a later pass of the
        // UI thread, not during instantiateItem; every page instantiated posts this again.
        container.post(runnable);
        gv.setSelector(R.color.transparent);
        gv.setHorizontalSpacing(0);
        gv.setVerticalSpacing(0);
        gv.setGravity(Gravity.CENTER);
        // The page index is stored as the tag so the click listener can turn a cell position back
        // into a list index.
        gv.setTag(position);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts the cell position within the page to the full-list index: cell 1 on
                // page 1 becomes 1 + 1 * 8 = 9.
                position = position + (Integer) parent.getTag() * itemsPerPage;
                actions.get(position).onClick();
            }
        });
        container.addView(gv);
        return gv;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every page as changed when notified,
        // so pages are rebuilt rather than reused.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

}
