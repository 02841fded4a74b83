/*
 * Binds the popup_activity_detail_layout resource to a ConstraintLayout root and five children.
 * The children are an inner ConstraintLayout, two images, a RecyclerView and a text view. Both
 * inflate overloads funnel into bind, which can also wrap a root inflated by other code. bind
 * looks the five ids up in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The root is cast to ConstraintLayout only when the binding is built, so a wrong
 * root type surfaces after the children are found.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopupActivityDetailLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A child found by ct_pop_activity_detail, so it is a separate view from rootView even though
     * both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final ImageView detailTitleImage;

    @NonNull
    public final ImageView ruleCloseIcon;

    /**
     * Exposed as a plain RecyclerView. This binding sets no adapter or layout manager, so the
     * caller must supply them before items can show.
     */
    @NonNull
    public final RecyclerView detailList;

    @NonNull
    public final TextView detailSubtitle;

    public PopupActivityDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout detailLayout, @NonNull ImageView detailTitleImage,
            @NonNull ImageView ruleCloseIcon, @NonNull RecyclerView detailList,
            @NonNull TextView detailSubtitle) {
        this.rootView = rootView;
        this.detailLayout = detailLayout;
        this.detailTitleImage = detailTitleImage;
        this.ruleCloseIcon = ruleCloseIcon;
        this.detailList = detailList;
        this.detailSubtitle = detailSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, while the parent still supplies layout params. The
        // attach happens only when asked, and it requires parent to be non-null.
        View root = inflater.inflate(R.layout.popup_activity_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupActivityDetailLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being searched. After a break, it names the view that was missing.
        int id;
        missingId: {
            // The checks run in the order detail layout, title image, close icon, list, subtitle.
            // If both the list and the subtitle are absent, the error names
            // rv_pop_activity_detail.
            id = R.id.ct_pop_activity_detail;
            ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.iv_pop_activate_detail_title;
            ImageView detailTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (detailTitleImage == null) {
                break missingId;
            }

            id = R.id.iv_pop_activity_rule_close;
            ImageView ruleCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (ruleCloseIcon == null) {
                break missingId;
            }

            id = R.id.rv_pop_activity_detail;
            RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
            if (detailList == null) {
                break missingId;
            }

            id = R.id.tv_pop_activity_detail_subtitle;
            TextView detailSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (detailSubtitle == null) {
                break missingId;
            }

            // The cast is the first point where the root's type matters. It runs only after all
            // five lookups succeed.
            return new PopupActivityDetailLayoutBinding((ConstraintLayout) rootView, detailLayout,
                    detailTitleImage, ruleCloseIcon, detailList, detailSubtitle);
        }
        // Only reachable through a break. Turning the id into its resource name gives a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
