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
 * Holds the views of visited_fragment.
 * Every field is set once in the constructor and is never null.
 */
public final class VisitedFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView avatarList;

    @NonNull
    public final ConstraintLayout likesEntry;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView unlockButton;

    public VisitedFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull RecyclerView avatarList,
            @NonNull ConstraintLayout likesEntry,
            @NonNull RecyclerView productList,
            @NonNull TextView unlockButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.avatarList = avatarList;
        this.likesEntry = likesEntry;
        this.productList = productList;
        this.unlockButton = unlockButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the XML root are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent so the XML root's layout params apply, but not attached:
        // attaching here would return the parent instead of the root.
        View root = inflater.inflate(R.layout.visited_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by ID in a fixed order; the first one missing is reported.
     */
    @NonNull
    public static VisitedFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is title, avatar list, likes entry, product list, unlock button. Each
        // failure breaks out with id still holding the ID searched. When several views are
        // missing, only the first in this order is reported.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.avatar_list;
            RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
            if (avatarList == null) {
                break missingId;
            }

            id = R.id.likes_entry;
            ConstraintLayout likesEntry = ViewBindings.findChildViewById(rootView, id);
            if (likesEntry == null) {
                break missingId;
            }

            id = R.id.product_list;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.unlock_button;
            TextView unlockButton = ViewBindings.findChildViewById(rootView, id);
            if (unlockButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new VisitedFragmentBinding((ConstraintLayout) rootView, titleText, avatarList, likesEntry, productList,
                    unlockButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
