/*
 * View binding for the activity_loathe layout, which holds a LinearLayout root with a RecyclerView
 * and a SmartRefreshLayout inside it. inflate or inflateWithParent creates the view tree, and bind
 * looks up both child ids in turn, failing with the resource name of the first one it cannot find.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ActivityLoatheBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvLoathe;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLoathe;

    public ActivityLoatheBinding(@NonNull LinearLayout rootView,
                @NonNull androidx.recyclerview.widget.RecyclerView rlvLoathe,
                @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout smartLoathe) {
        this.rootView = rootView;
        this.rlvLoathe = rlvLoathe;
        this.smartLoathe = smartLoathe;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoatheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityLoatheBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view afterwards; so when attachToParent
        // is true, parent must not be null.
        View view = inflater.inflate(R.layout.activity_loathe, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityLoatheBinding bind(@NonNull View view) {
        int i;
        String missingId;
        // 0: rlv_act_loathe
        // 1: smart_act_loathe
        android.view.View rlv_act_loathe;
        rlv_act_loathe = ViewBindings.findChildViewById(view, R.id.rlv_act_loathe);
        androidx.recyclerview.widget.RecyclerView recyclerViewRlv_act_loathe = (androidx.recyclerview.widget.RecyclerView) rlv_act_loathe;
        // i always holds the id of the view being checked, so the error below names the first one
        // that was missing.
        i = R.id.rlv_act_loathe;
        if (rlv_act_loathe != null) {
            android.view.View smart_act_loathe;
            smart_act_loathe = ViewBindings.findChildViewById(view, R.id.smart_act_loathe);
            com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayoutSmart_act_loathe = (com.scwang.smart.refresh.layout.SmartRefreshLayout) smart_act_loathe;
            i = R.id.smart_act_loathe;
            if (smart_act_loathe != null) {
                // The root is cast to LinearLayout, so binding any other root view type throws
                // ClassCastException.
                return new ActivityLoatheBinding((LinearLayout) view,
                        recyclerViewRlv_act_loathe, smartRefreshLayoutSmart_act_loathe);
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/name form for the message.
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
