/*
 * Binds the popup_activity_alert_layout resource to a ConstraintLayout root and four child views:
 * a QMUIConstraintLayout from the QMUI library, an image, and two text views. Both inflate
 * overloads end in bind, and bind can also be handed a root inflated elsewhere. bind looks the
 * four ids up in order. The first one missing makes it throw a NullPointerException naming that
 * id's resource.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class PopupActivityAlertLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by the id ct_activity_alert as a child of the root, so this is a different view from
     * rootView.
     */
    @NonNull
    public final QMUIConstraintLayout alertLayout;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final TextView alertButton;

    @NonNull
    public final TextView alertContent;

    public PopupActivityAlertLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIConstraintLayout alertLayout, @NonNull ImageView alertIcon,
            @NonNull TextView alertButton, @NonNull TextView alertContent) {
        this.rootView = rootView;
        this.alertLayout = alertLayout;
        this.alertIcon = alertIcon;
        this.alertButton = alertButton;
        this.alertContent = alertContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupActivityAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout is not attached and its root layout params are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupActivityAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The manual addView runs only when attachToParent is
        // true, and it needs a non-null parent to avoid a NullPointerException.
        View root = inflater.inflate(R.layout.popup_activity_alert_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupActivityAlertLayoutBinding bind(@NonNull View rootView) {
        // Unlike bindings that cast the root first, this one casts only at the return. A
        // non-ConstraintLayout root therefore fails only after all four lookups succeed.
        int id;
        // The block is left either by returning a binding or by a break that keeps the failing id
        // in id.
        missingId: {
            id = R.id.ct_activity_alert;
            QMUIConstraintLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
            if (alertLayout == null) {
                break missingId;
            }

            id = R.id.iv_pop_activity_alert;
            ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
            if (alertIcon == null) {
                break missingId;
            }

            id = R.id.tv_pop_activity_alert_btn;
            TextView alertButton = ViewBindings.findChildViewById(rootView, id);
            if (alertButton == null) {
                break missingId;
            }

            id = R.id.tv_pop_activity_alert_content;
            TextView alertContent = ViewBindings.findChildViewById(rootView, id);
            if (alertContent == null) {
                break missingId;
            }

            // The ClassCastException for a wrong root type can only come from this cast.
            return new PopupActivityAlertLayoutBinding((ConstraintLayout) rootView, alertLayout,
                    alertIcon, alertButton, alertContent);
        }
        // Converts the failing id to its resource name, so the message identifies the view rather
        // than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
