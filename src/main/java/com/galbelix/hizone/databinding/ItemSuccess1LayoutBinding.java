/*
 * Binds item_success_1_layout, a root ConstraintLayout with one required TextView, to typed
 * fields. Both inflate variants inflate the layout and pass the root to bind, which finds the text
 * by id and throws NullPointerException with its resource name if it is absent.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

/**
 * ViewBinder for item_success_1_layout.
 */
public final class ItemSuccess1LayoutBinding implements ViewBinding {
    /**
     * Returned by both getRoot and getRootLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /** Name label. */
    @NonNull
    public final TextView nameText;

    /**
     * Constructor method for binding instance holding label view.
     * @param rootView root
     * @param nameText name label
     */
    public ItemSuccess1LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
    }

    @NonNull
    public static ItemSuccess1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no container layout params.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ItemSuccess1LayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate does not attach, so it returns the new root; addView below attaches when asked
        // and needs a non-null parent.
        final @NonNull View rootView = inflater.inflate(R.layout.item_success_1_layout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemSuccess1LayoutBinding bind(@NonNull View view) {
        View rootView = view;

        int id = R.id.tv_item_success_1_name;
        @Nullable TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout; this check runs only
        // after the text view is found.
        return new ItemSuccess1LayoutBinding((ConstraintLayout) rootView, nameText);
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
