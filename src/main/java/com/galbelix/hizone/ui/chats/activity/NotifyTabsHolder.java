/*
 * Drives a header dropdown of four notification-type tabs. The constructor stores the activity and
 * root view, then looks up the header title, arrow image, dropdown layout and tab views and wires
 * their click handlers. Tapping the center title toggles the dropdown and spins the arrow, and
 * tapping the home_play_item_view view hides it. A tab click closes the dropdown, shows that tab's
 * title, passes the tab's index to the activity's onItemClick and highlights only the chosen tab.
 * The titles list is shared state that the header text and every tab click index into.
 */
package com.galbelix.hizone.ui.chats.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbelix.hizone.R;

import java.util.ArrayList;
import java.util.List;

public class NotifyTabsHolder {

    public TextView allNotifyTab;
    public TextView sysNotifyTab;
    public TextView activityNotifyTab;
    public TextView hdNotifyTab;

    public RelativeLayout notifyLayout;
    public ImageView rightHead;
    public TextView centerTitle;

    public View rootView;
    public SystemNotifyActivity activity;
    /**
     * Holds positions 0 to 3, in the same order as the tab indices passed to TabClickListener.
     */
    public List<String> titles;

    /**
     * The static getters read the field from the holder they are given and keep no state of their
     * own.
     */
    public static TextView getAllNotifyTab(NotifyTabsHolder holder) {
        return holder.allNotifyTab;
    }

    public static TextView getSysNotifyTab(NotifyTabsHolder holder) {
        return holder.sysNotifyTab;
    }

    public static TextView getActivityNotifyTab(NotifyTabsHolder holder) {
        return holder.activityNotifyTab;
    }

    public static TextView getHdNotifyTab(NotifyTabsHolder holder) {
        return holder.hdNotifyTab;
    }

    public static RelativeLayout getNotifyLayout(NotifyTabsHolder holder) {
        return holder.notifyLayout;
    }

    public static ImageView getRightHead(NotifyTabsHolder holder) {
        return holder.rightHead;
    }

    public static TextView getCenterTitle(NotifyTabsHolder holder) {
        return holder.centerTitle;
    }

    public static SystemNotifyActivity getActivity(NotifyTabsHolder holder) {
        return holder.activity;
    }

    /**
     * Views are looked up during construction, so rootView must already contain every id used in
     * initViews.
     */
    public NotifyTabsHolder(SystemNotifyActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;

        initViews();
    }


    public final void initViews() {
        // Runs before the view setup because the header text below reads titles.get(0), and titles
        // is null until this call.
        initTitles();
        rightHead = (ImageView) rootView.findViewById(R.id.iv_right_head);

        notifyLayout = (RelativeLayout) rootView.findViewById(R.id.rl_system_notify);
        centerTitle = (TextView) rootView.findViewById(R.id.tv_headerview_center_txt);
        rightHead.setVisibility(View.VISIBLE);
        centerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleNotifyList(v);
            }
        });
        centerTitle.setText(titles.get(0));

        // Always runs the closing spin, even when the dropdown is already hidden.
        rootView.findViewById(R.id.home_play_item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyLayout.setVisibility(View.GONE);
                rotateArrow(rightHead, false);
            }
        });
        allNotifyTab = (TextView) rootView.findViewById(R.id.tv_all_notify);
        allNotifyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is built on every click, and its index must match the title order
                // in initTitles.
                new TabClickListener(0).onClick(v);
            }
        });
        sysNotifyTab = (TextView) rootView.findViewById(R.id.tv_sys_notify);
        sysNotifyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TabClickListener(1).onClick(v);
            }
        });
        activityNotifyTab = (TextView) rootView.findViewById(R.id.tv_activity_notify);
        activityNotifyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TabClickListener(2).onClick(v);
            }
        });
        hdNotifyTab = (TextView) rootView.findViewById(R.id.tv_hd_notify);
        hdNotifyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TabClickListener(3).onClick(v);
            }
        });
    }

    public final void initTitles() {
        titles = new ArrayList<>();
        titles.add(activity.getString(R.string.all_notifications));
        titles.add(activity.getString(R.string.system_notifications));
        titles.add(activity.getString(R.string.activity_notifications));
        titles.add(activity.getString(R.string.interactiy_notification));
    }

    public void toggleNotifyList(View v) {
        // isOpen holds the state after the toggle: a visible list becomes GONE and sets isOpen to
        // false, so the arrow takes the closing spin.
        boolean isOpen = true;
        if (notifyLayout.getVisibility() == View.VISIBLE) {
            isOpen = false;
            notifyLayout.setVisibility(View.GONE);
        } else {
            notifyLayout.setVisibility(View.VISIBLE);
        }

        rotateArrow(rightHead, isOpen);
    }

    // Opening rotates the arrow from 0 to 180 degrees, closing from 180 to 360.
    public static void rotateArrow(ImageView headView, boolean isOpen) {
        // The pivot comes from the view's current size. A 48 by 48 arrow turns about (24, 24), but
        // before layout the width and height are 0, so it would turn about its corner.
        float centerX = headView.getWidth() / 2f;
        float centerY = headView.getHeight() / 2f;

        float degreeFrom = 0;
        float degreeTo = 180.0f;
        if (!isOpen) {
            degreeFrom = 180.0f;
            degreeTo = 360.0f;
        }

        Animation rotateAnimation = new RotateAnimation(degreeFrom, degreeTo, centerX, centerY);
        // fillAfter keeps the end angle. Closing ends at 360, which looks the same as 0, so the
        // next opening spin from 0 starts without a jump.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        headView.startAnimation(rotateAnimation);
    }

    public class TabClickListener implements View.OnClickListener {
        /**
         * Must be between 0 and 3, because it indexes titles and a larger value throws
         * IndexOutOfBoundsException.
         */
        public int tabIndex;

        public TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            notifyLayout.setVisibility(View.GONE);
            rotateArrow(rightHead, false);

            centerTitle.setText(titles.get(tabIndex));

            // Passes a null parent and an id of 0, so only the position carries the tab choice.
            activity.onItemClick(null, v, tabIndex, 0L);

            // Only the clicked tab gets the maintext color and the other three get black20. For
            // example, tabIndex 2 highlights only activityNotifyTab.
            allNotifyTab.setTextColor(tabIndex == 0 ? activity.getResources().getColor(R.color.maintext) : activity.getResources().getColor(R.color.black20));
            sysNotifyTab.setTextColor(tabIndex == 1 ? activity.getResources().getColor(R.color.maintext) : activity.getResources().getColor(R.color.black20));
            activityNotifyTab.setTextColor(tabIndex == 2 ? activity.getResources().getColor(R.color.maintext) : activity.getResources().getColor(R.color.black20));
            hdNotifyTab.setTextColor(tabIndex == 3 ? activity.getResources().getColor(R.color.maintext) : activity.getResources().getColor(R.color.black20));
        }
    }
}
