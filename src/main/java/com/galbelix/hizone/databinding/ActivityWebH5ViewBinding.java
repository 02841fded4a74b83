/*
 * Wraps the activity_web_h5_view layout but holds no child views, only its LinearLayout root.
 * inflate builds the tree and bind just checks and casts that root.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbelix.hizone.R;

public final class ActivityWebH5ViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityWebH5ViewBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWebH5ViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebH5ViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; parent, if given, only supplies the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_web_h5_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebH5ViewBinding bind(@NonNull View rootView) {
        // Unlike the other bindings, no child lookup runs here, so null is checked directly; the
        // exception message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout; nothing else in the tree is
        // checked.
        return new ActivityWebH5ViewBinding((LinearLayout) rootView);
    }
}
