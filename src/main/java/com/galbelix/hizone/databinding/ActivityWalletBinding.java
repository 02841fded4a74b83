/*
 * Binds the activity_wallet layout, whose ConstraintLayout root must contain a FrameLayout with id
 * fl_act_wallet_top. inflate builds the tree and passes it to bind, which finds that one view or
 * throws a NullPointerException naming the id.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ActivityWalletBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout topFrame;

    /**
     * Stores both views unchanged; nothing here checks that topFrame lies inside rootLayout.
     */
    public ActivityWalletBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout topFrame) {
        this.rootLayout = rootLayout;
        this.topFrame = topFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the root; adding to parent happens
        // next and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fl_act_wallet_top;
            // If a view with this id is not a FrameLayout, the assignment throws
            // ClassCastException rather than taking the break.
            FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
            if (topFrame == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ActivityWalletBinding((ConstraintLayout) rootView, topFrame);
        }
        // With a single lookup, id can only be R.id.fl_act_wallet_top here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
