package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

/**
 * Holds the views of vip_fragment.
 * Every field is set once in the constructor and is never null.
 */
public final class VipFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView vipList;

    @NonNull
    public final TextView getItNowButton;

    public VipFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView vipList,
            @NonNull TextView getItNowButton) {
        this.rootView = rootView;
        this.vipList = vipList;
        this.getItNowButton = getItNowButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the XML root are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent so the XML root's layout params apply, but not attached:
        // attaching here would return the parent instead of the root.
        View root = inflater.inflate(R.layout.vip_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by ID in a fixed order; the first one missing is reported.
     */
    @NonNull
    public static VipFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the ID searched, so the exception
        // names the missing view.
        missingId: {
            id = R.id.vip_list;
            RecyclerView vipList = ViewBindings.findChildViewById(rootView, id);
            if (vipList == null) {
                break missingId;
            }

            id = R.id.get_it_now_button;
            TextView getItNowButton = ViewBindings.findChildViewById(rootView, id);
            if (getItNowButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new VipFragmentBinding((ConstraintLayout) rootView, vipList, getItNowButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
