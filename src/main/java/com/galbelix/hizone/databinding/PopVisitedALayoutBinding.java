package com.galbelix.hizone.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

/**
 * Holds the views of the ct_pop_visited_a_content container of pop_visited_a_layout.
 * Every field is set once in the constructor and is never null.
 */
public final class PopVisitedALayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView contentText;

    /**
     * Each of the four cards has its own avatar and reason views, and all four sets are required.
     */
    @NonNull
    public final ConstraintLayout cardLayout1;

    @NonNull
    public final ImageView avatar1;

    @NonNull
    public final TextView reason1;

    @NonNull
    public final ConstraintLayout cardLayout2;

    @NonNull
    public final ImageView avatar2;

    @NonNull
    public final TextView reason2;

    @NonNull
    public final ConstraintLayout cardLayout3;

    @NonNull
    public final ImageView avatar3;

    @NonNull
    public final TextView reason3;

    @NonNull
    public final ConstraintLayout cardLayout4;

    @NonNull
    public final ImageView avatar4;

    @NonNull
    public final TextView reason4;

    @NonNull
    public final FrameLayout buttonLayout;

    @NonNull
    public final TextView buttonText;

    /**
     * Assigns without checks; only bind guarantees that the 16 child views are non-null.
     */
    public PopVisitedALayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeView,
            @NonNull TextView contentText,
            @NonNull ConstraintLayout cardLayout1,
            @NonNull ImageView avatar1,
            @NonNull TextView reason1,
            @NonNull ConstraintLayout cardLayout2,
            @NonNull ImageView avatar2,
            @NonNull TextView reason2,
            @NonNull ConstraintLayout cardLayout3,
            @NonNull ImageView avatar3,
            @NonNull TextView reason3,
            @NonNull ConstraintLayout cardLayout4,
            @NonNull ImageView avatar4,
            @NonNull TextView reason4,
            @NonNull FrameLayout buttonLayout,
            @NonNull TextView buttonText) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.contentText = contentText;
        this.cardLayout1 = cardLayout1;
        this.avatar1 = avatar1;
        this.reason1 = reason1;
        this.cardLayout2 = cardLayout2;
        this.avatar2 = avatar2;
        this.reason2 = reason2;
        this.cardLayout3 = cardLayout3;
        this.avatar3 = avatar3;
        this.reason3 = reason3;
        this.cardLayout4 = cardLayout4;
        this.avatar4 = avatar4;
        this.reason4 = reason4;
        this.buttonLayout = buttonLayout;
        this.buttonText = buttonText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child by ID in a fixed order; the first one missing is reported.
     */
    @NonNull
    public static PopVisitedALayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id on the lookup that failed, which is reported after the block.
        missingId: {
            id = R.id.close_view;
            // The generic lookup casts to the declared type, so a view of a different class here
            // throws ClassCastException instead of breaking out.
            ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // A layout with fewer than four cards fails bind at the first of that card's ids that
            // is absent.
            id = R.id.card_layout1;
            ConstraintLayout cardLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout1 == null) {
                break missingId;
            }

            id = R.id.avatar1;
            ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }

            id = R.id.reason1;
            TextView reason1 = ViewBindings.findChildViewById(rootView, id);
            if (reason1 == null) {
                break missingId;
            }

            id = R.id.card_layout2;
            ConstraintLayout cardLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout2 == null) {
                break missingId;
            }

            id = R.id.avatar2;
            ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }

            id = R.id.reason2;
            TextView reason2 = ViewBindings.findChildViewById(rootView, id);
            if (reason2 == null) {
                break missingId;
            }

            id = R.id.card_layout3;
            ConstraintLayout cardLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout3 == null) {
                break missingId;
            }

            id = R.id.avatar3;
            ImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
            if (avatar3 == null) {
                break missingId;
            }

            id = R.id.reason3;
            TextView reason3 = ViewBindings.findChildViewById(rootView, id);
            if (reason3 == null) {
                break missingId;
            }

            // With card_layout4, avatar4 and reason4 all gone, the message names only
            // card_layout4.
            id = R.id.card_layout4;
            ConstraintLayout cardLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout4 == null) {
                break missingId;
            }

            id = R.id.avatar4;
            ImageView avatar4 = ViewBindings.findChildViewById(rootView, id);
            if (avatar4 == null) {
                break missingId;
            }

            id = R.id.reason4;
            TextView reason4 = ViewBindings.findChildViewById(rootView, id);
            if (reason4 == null) {
                break missingId;
            }

            id = R.id.button_layout;
            // Declared as FrameLayout; changing the view type in the layout requires changing this
            // field too.
            FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.button_text;
            TextView buttonText = ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }

            // The cast requires the container root to be a ConstraintLayout; another type throws
            // ClassCastException.
            return new PopVisitedALayoutBinding((ConstraintLayout) rootView, closeView, contentText, cardLayout1, avatar1,
                    reason1, cardLayout2, avatar2, reason2,
                    cardLayout3, avatar3, reason3, cardLayout4,
                    avatar4, reason4, buttonLayout, buttonText);
        }
        // Full resource name, in the form package:id/avatar3, so the message names the absent
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps every field of a returned binding non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
