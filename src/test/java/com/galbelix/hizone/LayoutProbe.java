/*
 * Reports every visible view under a root that has an id and shows a control, some text or a
 * picture, but is zero sized, lies outside the root's window rectangle or a parent's, or loses a
 * tap at its centre to another view. walk recurses from the root through each visible child. place
 * gives rectangles in window coordinates. clipped, shown and inScroller climb from a view up to
 * the root, while hit descends from the root the way touches do. No state is kept between calls;
 * faults are added to one list in tree order.
 */
package com.galbelix.hizone;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a user of a screen can't see or reach: shown controls and texts that are 0 px, off the window, or under another view. */
public final class LayoutProbe {
    /**
     * Only static helpers; never instantiated.
     */
    private LayoutProbe() {
    }

    /** The faults of the shown views under root that have an id: "0px", "off" (outside the window or clipped by a parent, out of scrolling content) and "covered" (a tap at its centre reaches another clickable view). */
    public static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        // The root is both where the walk starts and the frame for the off and covered checks.
        walk(root, root, out);
        return out;
    }

    private static void walk(View root, View v, List<String> out) {
        // Returning here also skips the children, so nothing inside a hidden group is reported.
        if (v.getVisibility() != View.VISIBLE) return;
        Rect r = place(v);
        if (v.getId() != View.NO_ID && used(v)) {
            // The checks are exclusive, so a view gets at most one fault, and a zero size outranks
            // the others.
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                out.add(name(v) + " 0px " + r.toShortString());
            } else if (!inScroller(root, v) && (!place(root).contains(r) || clipped(root, v, r))) {
                out.add(name(v) + " off " + r.toShortString());
            } else if ((v.isClickable() || v instanceof android.widget.EditText) && shown(root, v, r.centerX(), r.centerY())
                    && !reaches(root, v, r.centerX(), r.centerY())) {
                out.add(name(v) + " covered " + r.toShortString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(root, g.getChildAt(i), out);
        }
    }

    /** A control, a text with words or a shown picture. */
    private static boolean used(View v) {
        // An EditText counts even when empty; a TextView counts only with at least one character.
        return v.isClickable() || v instanceof android.widget.EditText || (v instanceof TextView && ((TextView) v).getText().length() > 0)
                || (v instanceof ImageView && ((ImageView) v).getDrawable() != null);
    }

    /** Whether the point lies inside each of v's parents up to root (else a scroller has moved it out of sight). */
    private static boolean shown(View root, View v, int x, int y) {
        // Stops at the root, after checking the root itself as the last parent, or where the
        // parent is not a View.
        for (View p = v; p != root && p.getParent() instanceof View; p = (View) p.getParent()) {
            if (!place((View) p.getParent()).contains(x, y)) return false;
        }
        return true;
    }

    /** Lists and pagers show part of their content at a time. */
    private static boolean inScroller(View root, View v) {
        for (View p = v; p != root && p.getParent() instanceof View; p = (View) p.getParent()) {
            View parent = (View) p.getParent();
            // The root counts too if it is one of these scrollers.
            if (parent instanceof android.widget.ScrollView || parent instanceof androidx.core.widget.NestedScrollView
                    || parent instanceof android.widget.HorizontalScrollView || parent instanceof androidx.recyclerview.widget.RecyclerView
                    || parent instanceof androidx.viewpager.widget.ViewPager || parent instanceof android.widget.AbsListView) {
                return true;
            }
        }
        return false;
    }

    private static Rect place(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static boolean clipped(View root, View v, Rect r) {
        // The whole rectangle must fit, so a view sticking out by 1 px counts as clipped.
        for (View p = v; p != root && p.getParent() instanceof View; p = (View) p.getParent()) {
            if (!place((View) p.getParent()).contains(r)) return true;
        }
        return false;
    }

    /** Whether a tap at x, y goes to v (or a view inside it), as ViewGroup hands touches on: the last drawn shown child under the point that takes it. */
    private static boolean reaches(View root, View v, int x, int y) {
        View hit = hit(root, x, y);
        // True when v is the hit view or one of its ancestors; a null hit skips the loop and gives
        // false.
        for (View p = hit; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == v) return true;
        }
        return false;
    }

    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // A group missing the point is pruned with all its children, even if they draw outside it.
        if (!place(v).contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Tries higher child indexes first, taking index order as drawing order.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        // A group none of whose children take the tap gets the tap only if it is itself clickable;
        // null lets the caller try lower siblings.
        return v.isClickable() || v.isLongClickable() || v instanceof android.widget.EditText ? v : null;
    }

    private static String name(View v) {
        try {
            // getResourceEntryName throws for ids without a resource entry, so the hex id is the
            // fallback.
            return v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }
}
