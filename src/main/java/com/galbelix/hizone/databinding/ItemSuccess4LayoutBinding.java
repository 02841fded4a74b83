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
 * Provides access to binding all viewids in the layout file.
 */
public final class ItemSuccess4LayoutBinding implements ViewBinding {

    /** Root layout of the item. */
    @NonNull
    public final ConstraintLayout rootView;
    /** Text amount for item layout. */
    @NonNull
    public final TextView amountText;
    /** Item text name. */
    @NonNull
    public final TextView nameText;
    /** Item text description. */
    @NonNull
    public final TextView descText;

    /**
     * Constructor method for binding viewids in the layout file.
     * @param rootView root layout container
     * @param amountText textview amount
     * @param nameText textview Name
     * @param descText textview des
     */
    public ItemSuccess4LayoutBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView amountText,
                                    @NonNull TextView nameText,
                                    @NonNull TextView descText) {
        // Stores the views with no checks. Only bind confirms that the three texts exist.
        this.rootView = rootView;
        this.amountText = amountText;
        this.nameText = nameText;
        this.descText = descText;
    }

    /**
     *  Instantiating and binding view to ViewBinder instance from the inflated view usings '
     *  R.layout' xml ressource file layout_id.
     * @param layoutInflater layoutinflated through rootview of the layout file.
     * @return the binding of the inflated layout
     */
    @NonNull
    public static ItemSuccess4LayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and no container layout params apply.
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflate layout view and bind it.
     * @param layoutInflater inflate the layout
     * @param parent root of the container layout
     * @param attachToParent whether the inflated view is added to parent
     * @return ItemSuccess4LayoutBinding instance
     */
    @NonNull
    public static ItemSuccess4LayoutBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false. The parent supplies only layout params, and the explicit
        // addView below attaches the root.
        final @NonNull View rootView = layoutInflater.inflate(R.layout.item_success_4_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Binding runs after attaching, so a missing child throws with the view already in the
        // parent.
        return bind(rootView);
    }

    /**
     * All three texts are required and checked in this order. The first missing one throws, naming
     * its resource.
     */
    @NonNull
    public static ItemSuccess4LayoutBinding bind(@NonNull View view) {
        View rootView = view;

        // This ID is cast to TextView, so the view it names in the layout must be a TextView.
        int id = R.id.iv_item_success_4_amount;
        @Nullable TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (amountText == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.tv_item_success_4_name;
        @Nullable TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The ID is spelled as it stands here and must match the layout's ID exactly.
        id = R.id.tv_item_sueccess_4_des;
        @Nullable TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descText == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root must be a ConstraintLayout, or this cast throws a ClassCastException, and that
        // happens only after all three lookups succeed.
        return new ItemSuccess4LayoutBinding((ConstraintLayout) rootView, amountText, nameText, descText);
    }

    /**
     * Same object as getRoot, but typed as ConstraintLayout.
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
