/*
 * Binds the views of the pop_visited_layout resource to typed final fields, so callers can reach
 * them without looking them up by id. Both inflate overloads end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind needs a ConstraintLayout root and four child
 * ids. The first id that is not found stops the lookups and is reported by its resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopVisitedLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind fills it by casting the root rather than by
     * a child lookup.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final TextView descText;

    public PopVisitedLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout parentLayout, @NonNull ImageView closeIcon,
            @NonNull ImageView titleImage, @NonNull TextView buttonText,
            @NonNull TextView descText) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.closeIcon = closeIcon;
        this.titleImage = titleImage;
        this.buttonText = buttonText;
        this.descText = descText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopVisitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot resolve the root's XML layout params against a
        // container, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopVisitedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent together with false lets the inflater build layout params from the
        // parent without attaching the view. Attaching happens on the next line, and only on
        // request. If attachToParent is true while parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.pop_visited_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopVisitedLayoutBinding bind(@NonNull View rootView) {
        // The cast runs before any child lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child is present.
        ConstraintLayout parentLayout = (ConstraintLayout) rootView;
        int id;
        // Each step sets id before its lookup, so after a break id holds exactly the id that
        // failed. For example, if closeIcon is found but titleImage is not, id is
        // iv_pop_visited_title when control leaves the block.
        missingId: {
            id = R.id.iv_pop_visited_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_pop_visited_title;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.tv_pop_visited_btn;
            TextView buttonText = ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }

            id = R.id.tv_pop_visited_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            // The root is cast again here, which gives rootView and parentLayout the same
            // reference.
            return new PopVisitedLayoutBinding((ConstraintLayout) rootView, parentLayout,
                    closeIcon, titleImage, buttonText, descText);
        }
        // Reached only through a break. Looking up the resource name makes the message name the
        // missing view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
