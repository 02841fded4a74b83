/*
 * Binds item_splash_page_layout, a root ConstraintLayout holding a single FitImageView, to typed
 * fields. inflate and inflateAndAttach inflate the layout and pass the root to bind, which
 * requires the image child and then casts the root.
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
import com.galbelix.hizone.widget.FitImageView;

/**
 * ViewBinder for item_splash_page_layout.
 */
public final class ItemSplashPageLayoutBinding implements ViewBinding {
    /**
     * Set from the view given to bind; getRoot and getRootLayout return this object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /** Page image binder. */
    @NonNull
    public final FitImageView image;

    /**
     * Constructor method for binding image view.
     * @param rootView root.
     * @param image image.
     */
    public ItemSplashPageLayoutBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FitImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public static ItemSplashPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ItemSplashPageLayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Attaching is left to addView so that inflate returns the inflated root rather than
        // parent; parent, if given, supplies the layout params and must be non-null when
        // attachToParent is true.
        final @NonNull View rootView = inflater.inflate(R.layout.item_splash_page_layout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemSplashPageLayoutBinding bind(@NonNull View view) {
        View rootView = view;

        // The image must be a FitImageView: a different view type under this id throws
        // ClassCastException, and an absent one throws NullPointerException with its resource
        // name.
        int id = R.id.iv_item_splash_page_image;
        @Nullable FitImageView image = (FitImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root cast runs last, after the image is found, and throws ClassCastException if the
        // root is not a ConstraintLayout.
        return new ItemSplashPageLayoutBinding((ConstraintLayout) rootView, image);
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
}
