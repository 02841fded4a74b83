/*
 * Sets up a ViewPager of actions and keeps a row of page dots in step with it. setupActionsPager
 * wires the pager to an ActionsPagerAdapter and passes that adapter's pageCount to
 * attachPageListener. That listener redraws the dots on each page selection and draws them once
 * for page 0. drawPageDots rebuilds the whole row on every call.
 */
package com.galbelix.hizone.nimkit.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.session.actions.BaseAction;
import com.galbelix.hizone.R;

import java.util.List;

public class ActionsPageIndicator {
    public static void setupActionsPager(View root, List<BaseAction> actions) {
        ViewPager actionsPager = (ViewPager) root.findViewById(R.id.viewPager);
        ViewGroup moonPageIndicator = (ViewGroup) root.findViewById(R.id.actions_page_indicator);
        ActionsPagerAdapter actionsAdapter = new ActionsPagerAdapter(actionsPager, actions);
        actionsPager.setAdapter(actionsAdapter);
        attachPageListener(moonPageIndicator, actionsAdapter.pageCount, actionsPager);
    }

    public static void updateIndicator(ViewGroup emoticon_page_indicator, int count, int position) {
        drawPageDots(emoticon_page_indicator, count, position);
    }


    /**
     * setOnPageChangeListener replaces any listener set before, so only one indicator can follow a
     * given pager.
     */
    public static void attachPageListener(final ViewGroup emoticon_page_indicator, final int count, ViewPager emoticonsPager) {
        emoticonsPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                drawPageDots(emoticon_page_indicator, count, position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });
        // Draws the first state with page 0 selected, before any page change has been reported.
        drawPageDots(emoticon_page_indicator, count, 0);
    }

    public static void drawPageDots(final ViewGroup emoticon_page_indicator, final int count, int selectIndex) {
        emoticon_page_indicator.removeAllViews();
        // With zero or one page the container stays empty, so a single page shows no dots. For
        // example, count 3 with selectIndex 1 gives unselected, selected, unselected.
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                ImageView pageDot = new ImageView(emoticon_page_indicator.getContext());
                pageDot.setId(i);
                pageDot.setBackgroundResource(i == selectIndex ? R.drawable.nim_moon_page_selected : R.drawable.nim_moon_page_unselected);
                emoticon_page_indicator.addView(pageDot);
            }
        }
    }
}
