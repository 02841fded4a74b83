/*
 * Binds the popup_activity_alert_new_layout resource to a ConstraintLayout root and five child
 * views. Four of these are looked up with the same ids as the popup_activity_alert_layout binding,
 * and tv_pop_activity_alert_img is added as the fifth. Both inflate overloads pass the freshly
 * inflated root to bind, which checks the five ids in order. It throws a NullPointerException
 * naming the first id it cannot find, and it casts the root only when building the result.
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

public final class PopupActivityAlertNewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QMUIConstraintLayout alertLayout;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final TextView alertButton;

    @NonNull
    public final TextView alertContent;

    /**
     * Comes from the fifth lookup. A root that holds the first four ids but lacks
     * tv_pop_activity_alert_img fails at this step, and the error names that id.
     */
    @NonNull
    public final TextView alertImageText;

    public PopupActivityAlertNewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIConstraintLayout alertLayout, @NonNull ImageView alertIcon,
            @NonNull TextView alertButton, @NonNull TextView alertContent,
            @NonNull TextView alertImageText) {
        this.rootView = rootView;
        this.alertLayout = alertLayout;
        this.alertIcon = alertIcon;
        this.alertButton = alertButton;
        this.alertContent = alertContent;
        this.alertImageText = alertImageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupActivityAlertNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's XML layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupActivityAlertNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The optional addView that follows needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_activity_alert_new_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupActivityAlertNewLayoutBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so it always holds the id of the last lookup tried,
        // which after a break is the missing one.
        int id;
        missingId: {
            // The QMUIConstraintLayout is a child found by id, not the root, so alertLayout and
            // rootView are distinct views.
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

            // The last lookup runs only if all four earlier ones succeeded, so a layout missing
            // both the content text and this view reports the content text id.
            id = R.id.tv_pop_activity_alert_img;
            TextView alertImageText = ViewBindings.findChildViewById(rootView, id);
            if (alertImageText == null) {
                break missingId;
            }

            // The root is cast here, after all lookups. A root of another type passes every lookup
            // and then throws ClassCastException at this point.
            return new PopupActivityAlertNewLayoutBinding((ConstraintLayout) rootView, alertLayout,
                    alertIcon, alertButton, alertContent, alertImageText);
        }
        // Only a break reaches this line. The resource name of the failing id is what the
        // exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
