/*
 * Holds typed references to the views of the activity_vip_center layout. inflate builds the tree
 * from that resource and hands its root to bind. bind finds six descendant views in declaration
 * order and passes them, with the root, to the constructor. A missing id stops the lookups at that
 * id and is reported by resource name in a NullPointerException. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.hizone.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityVipCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final RecyclerView pagerList;

    /**
     * Found under R.id.sl_vip. This binding only holds the tab layout and never connects it to
     * viewPager, so that wiring falls to callers.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views as given; bind is what ensures they are non-null and come from the root's
     * tree.
     */
    public ActivityVipCenterBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout topContainer, @NonNull ImageView closeIcon,
            @NonNull ImageView helpIcon, @NonNull RecyclerView pagerList,
            @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.topContainer = topContainer;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.pagerList = pagerList;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the result is the layout root. A non-null parent
        // only supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Searched below rootView; the first of the six lookups, so its id is reported first
            // when several are missing.
            id = R.id.cl_vip_top;
            ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.iv_vip_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // Field name and id differ: helpIcon is found under R.id.iv_vip_wenhao.
            id = R.id.iv_vip_wenhao;
            ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = R.id.rv_pager;
            RecyclerView pagerList = ViewBindings.findChildViewById(rootView, id);
            if (pagerList == null) {
                break missingId;
            }

            id = R.id.sl_vip;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp_vip;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all six views were found; a root that is not a ConstraintLayout
            // fails this cast with ClassCastException.
            return new ActivityVipCenterBinding((ConstraintLayout) rootView, topContainer,
                    closeIcon, helpIcon, pagerList, tabLayout, viewPager);
        }
        // id still holds the failing lookup's id, which is reported in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
