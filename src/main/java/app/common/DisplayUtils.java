/*
 * Converts between px, dp and sp using a Context's display metrics, and grows or shrinks an
 * ExpandableListView's layout height when a group opens or closes. dp conversions use density,
 * while sp conversions use scaledDensity, which also carries the user's font size setting. The two
 * height methods change the current height by a relative amount, so they are meant to be called in
 * pairs for the same group.
 */
package app.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class DisplayUtils {

    /**
     * 将px值转换为dp值，保证尺寸大小不变
     */
    public static int pxToDp(Context context, double pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results half up: 25 px at density 2.0
        // gives 12.5 + 0.5, truncated to 13 dp. For negative input the cast truncates toward zero
        // instead.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 将px值转换为sp值，保证文字大小不变
     */
    public static int pxToSp(Context context, double pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 将dp值转换为px值，保证尺寸大小不变
     */
    public static int dpToPx(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 此处注意：
     * 参数2：表示groupView的position
     * 增加的高度按第一个子view的测量高度乘以子view数量计算
     */
    public static void expandListViewHeight(ExpandableListView listView, int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        if (listAdapter == null) {
            return;
        }
        if (listAdapter.getChildrenCount(group) > 0) {
            View listItem = listAdapter.getChildView(group, 0, true, null, listView);
            // Passing 0 for both MeasureSpecs means UNSPECIFIED, so the child reports its natural
            // size with no width limit.
            listItem.measure(0, 0);
            int totalHeight = 0;//所有子view的高度
            // With 3 children and a measured height of 48 px, the loop adds 48 three times, giving
            // 144 px.
            for (int i = 0; i < listAdapter.getChildrenCount(group); ++i) {
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // The change is added to the current params.height, so the list must already hold a
            // pixel height. MATCH_PARENT (-1) or WRAP_CONTENT (-2) would be shifted as if they
            // were pixel counts.
            params.height += totalHeight;
            listView.setLayoutParams(params);
        }
    }

    public static void collapseListViewHeight(ExpandableListView listView, int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        if (listAdapter == null) {
            return;
        }
        if (listAdapter.getChildrenCount(group) > 0) {
            View listItem = listAdapter.getChildView(group, 0, true, null, listView);
            listItem.measure(0, 0);
            int totalHeight = 0;//所有子view的高度
            for (int i = 0; i < listAdapter.getChildrenCount(group); ++i) {
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // This subtracts exactly what expandListViewHeight added for the same group, as long
            // as the child count and the first child's height have not changed in between.
            params.height -= totalHeight;
            listView.setLayoutParams(params);
        }
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    public static int spToPx(Context context, double spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
