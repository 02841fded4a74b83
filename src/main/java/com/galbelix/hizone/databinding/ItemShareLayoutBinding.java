/*
 * Binds item_share_layout, whose root ConstraintLayout holds one ImageView and one TextView, to
 * typed fields. inflate and inflateAndAttach inflate the layout and end in bind, which finds both
 * children by id and throws NullPointerException naming the first missing one; only then is an
 * instance built.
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

/**
 * ViewBinder of item_share_layout.
 */
public final class ItemShareLayoutBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; getRoot and getRootLayout both return it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /** Content layout icon. */
    @NonNull
    public final ImageView image;
    /** Content layout name textlabel. */
    @NonNull
    public final TextView nameText;

    /**
     * Constructor method for the binding viewbinder instance.
     * @param rootView root View.
     * @param image icon.
     * @param textView labels.
     */
    public ItemShareLayoutBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView image,
                                     @NonNull TextView textView) {
        this.rootView = rootView;
        this.image = image;
        this.nameText = textView;
    }

    /**
     * Returns the root view of item_share_layout.
     * @return the root view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give no container layout params and no attachment.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ItemShareLayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // inflate is told not to attach, so it returns the inflated root instead of parent; parent
        // only supplies layout params.
        final @NonNull View rootView = inflater.inflate(R.layout.item_share_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemShareLayoutBinding bind(@NonNull View view) {
        View rootView = view;

        // The image is checked before the name, so when both are missing the message names
        // iv_item_share_image.
        int id = R.id.iv_item_share_image;
        @Nullable ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.tv_item_share_name;
        @Nullable TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root cast runs only after both lookups succeed, so a root that is not a
        // ConstraintLayout throws ClassCastException here, after any missing-child error.
        return new ItemShareLayoutBinding((ConstraintLayout) rootView, image, textView);
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
