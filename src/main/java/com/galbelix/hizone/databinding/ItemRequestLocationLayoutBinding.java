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
 * Provides access to the views of the request location layout.
 */
public final class ItemRequestLocationLayoutBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout object as rootView, because bind passes the root for both
     * arguments.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * This is the inflated root, and it is returned by both getRoot and getRootLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /** Hint text. */
    @NonNull
    public final TextView hintText;
    /** Button text. */
    @NonNull
    public final TextView button;
    /** Image. */
    @NonNull
    public final ImageView image;

    /**
     * A constructor method for binding to viewids in the request location layout.
     * @param rootView root of the layout.
     * @param contentLayout root of the layout.
     * @param image iv_reloca_img
     * @param button tv_reloca_btn
     * @param hintText tv_reloca_hint_01
     */
    public ItemRequestLocationLayoutBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull ImageView image,
                                     @NonNull TextView button,
                                     @NonNull TextView hintText) {
        // Stores the views as given. No view is looked up or checked here, so bind is the path
        // that guarantees they exist.
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.image = image;
        this.button = button;
        this.hintText = hintText;
    }

    /**
     * Returns the root view of the layout.
     * @return the root view.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object that contentLayout and getRootLayout return.
        return rootView;
    }

    /**
     * Inflate the layout file for item_request_location_layout.
     * @param layoutInflater parse and inflate onto the view
     * @return ItemRequestLocationLayoutBinding instance ready for behavior
     */
    @NonNull
    public static ItemRequestLocationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root's layout params are not set from
        // any container.
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflate the layout file for item_request_location_layout,
     * with initializing and binding ItemRequestLocationLayoutBinding Instance.
     * @param layoutInflater parse and inflate onto the view
     * @param parent of the view used for initialization parametrs
     * @param canAttachToParent whether the inflated view is added to its parent
     * @return ItemRequestLocationLayoutBinding instance ready for behavior
     */
    @NonNull
    public static ItemRequestLocationLayoutBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable ViewGroup parent, boolean canAttachToParent) {
        // Inflates with attach set to false even when attaching is wanted. The parent only
        // supplies layout params here, and the view is added explicitly below.
        final @NonNull View rootView = layoutInflater.inflate(R.layout.item_request_location_layout, parent, false);
        // When this flag is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (canAttachToParent) {
            parent.addView(rootView);
        }
        // Binding runs after any attach, so a missing child view throws only once the root is
        // already in the parent.
        return bind(rootView);
    }

    /**
     * Binding view through viewid to the instance of ItemRequestLocationLayoutBinding.
     * @param rootView the view access to rootView.
     * @return ItemRequestLocationLayoutBinding Instance ready for behavours.
     */
    @NonNull
    public static ItemRequestLocationLayoutBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout. Any other type fails the cast below with a
        // ClassCastException before any child is looked up.
        View view = rootView;

        // The root doubles as the content layout, and no lookup is done for it.
        @NonNull ConstraintLayout contentLayout = (ConstraintLayout) view;

        // Each required child is looked up among the root's children by ID. The first one missing
        // throws at once, so later IDs are never checked.
        int id = R.id.iv_reloca_img;
        @Nullable ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image == null) {
            // The error names the resource entry, such as its package:id/name form, rather than
            // the raw integer ID.
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.tv_reloca_btn;
        @Nullable TextView text = (TextView) ViewBindings.findChildViewById(view, id);
        if (text == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.tv_reloca_hint_01;
        @Nullable TextView hint = (TextView) ViewBindings.findChildViewById(view, id);
        if (hint == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is passed twice, filling both rootView and contentLayout.
        return new ItemRequestLocationLayoutBinding(contentLayout, contentLayout, image, text, hint);
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, so callers need no cast, unlike
     * getRoot.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

}
