/*
 * View binding for the activity_location layout, which holds a ConstraintLayout root with two
 * ImageViews, a TitleBar and a TextView. inflate goes through inflateWithParent, which inflates
 * the layout and then calls bind. bind looks up the four child ids in the order listed in its
 * comments. It builds the binding only when all four are found, and otherwise throws with the name
 * of the first id that was missing.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ActivityLocationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.ImageView pointImage;

    @NonNull
    public final com.hjq.bar.TitleBar titleBar;

    @NonNull
    public final android.widget.TextView pointText;

    public ActivityLocationBinding(@NonNull ConstraintLayout rootView,
                @NonNull android.widget.ImageView backImage,
                @NonNull android.widget.ImageView pointImage,
                @NonNull com.hjq.bar.TitleBar titleBar,
                @NonNull android.widget.TextView pointText) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.pointImage = pointImage;
        this.titleBar = titleBar;
        this.pointText = pointText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand only when attachToParent is true, in
        // which case a null parent fails at addView.
        View view = inflater.inflate(R.layout.activity_location, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityLocationBinding bind(@NonNull View view) {
        int i;
        String missingId;
        // 0: img_location_back_origin
        // 1: img_location_point
        // 2: tb_act_area_list_top
        // 3: tv_location_point
        android.view.View img_location_back_origin;
        // findChildViewById searches below the given root; the cast is applied before the null
        // check, which is safe because casting null succeeds.
        img_location_back_origin = ViewBindings.findChildViewById(view, R.id.img_location_back_origin);
        android.widget.ImageView imageViewImg_location_back_origin = (android.widget.ImageView) img_location_back_origin;
        // Each lookup records its id in i before the null test, so the exception at the end
        // reports the exact view that stopped the chain.
        i = R.id.img_location_back_origin;
        if (img_location_back_origin != null) {
            android.view.View img_location_point;
            img_location_point = ViewBindings.findChildViewById(view, R.id.img_location_point);
            android.widget.ImageView imageViewImg_location_point = (android.widget.ImageView) img_location_point;
            i = R.id.img_location_point;
            if (img_location_point != null) {
                android.view.View tb_act_area_list_top;
                tb_act_area_list_top = ViewBindings.findChildViewById(view, R.id.tb_act_area_list_top);
                com.hjq.bar.TitleBar titleBarTb_act_area_list_top = (com.hjq.bar.TitleBar) tb_act_area_list_top;
                i = R.id.tb_act_area_list_top;
                if (tb_act_area_list_top != null) {
                    android.view.View tv_location_point;
                    tv_location_point = ViewBindings.findChildViewById(view, R.id.tv_location_point);
                    android.widget.TextView textViewTv_location_point = (android.widget.TextView) tv_location_point;
                    i = R.id.tv_location_point;
                    if (tv_location_point != null) {
                        // Reached only when all four lookups succeeded. The root itself must be a
                        // ConstraintLayout, or the cast throws.
                        return new ActivityLocationBinding((ConstraintLayout) view,
                                imageViewImg_location_back_origin, imageViewImg_location_point,
                                titleBarTb_act_area_list_top, textViewTv_location_point);
                    }
                }
            }
        }
        missingId = view.getResources().getResourceName(i);
        // A NullPointerException is thrown rather than a null return, so callers never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
