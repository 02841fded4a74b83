/*
 * Binds the pop_wheelpicker_layout resource, whose root is a FrameLayout, to twelve typed fields:
 * the root twice, plus ten child views. Three of the children are WheelView widgets from the
 * contrarywind library. Callers either inflate through the inflate overloads, which both hand the
 * new root to bind, or call bind on a root they already hold. bind looks the ten ids up in a fixed
 * order and stops at the first that is absent. That id's resource name is then thrown in a
 * NullPointerException, so later ids in the order are never checked. When every id is present, the
 * root and all found children are passed to the constructor, and the caller keeps them for the
 * life of the binding.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.galbelix.hizone.R;

public final class PopWheelpickerLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds the same FrameLayout as rootView. bind produces it by casting the root, not by a child
     * lookup.
     */
    @NonNull
    public final FrameLayout parentLayout;

    @NonNull
    public final LinearLayout wheelContainer;

    @NonNull
    public final WheelView centerWheel;

    @NonNull
    public final WheelView leftWheel;

    @NonNull
    public final WheelView rightWheel;

    @NonNull
    public final TextView toText;

    @NonNull
    public final RelativeLayout wheelContentLayout;

    @NonNull
    public final RelativeLayout wheelTitleLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView ensureText;

    @NonNull
    public final TextView titleText;

    /**
     * Stores each reference as given. bind is the path that checks every child for null before
     * calling here.
     */
    public PopWheelpickerLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout parentLayout, @NonNull LinearLayout wheelContainer,
            @NonNull WheelView centerWheel, @NonNull WheelView leftWheel,
            @NonNull WheelView rightWheel, @NonNull TextView toText,
            @NonNull RelativeLayout wheelContentLayout, @NonNull RelativeLayout wheelTitleLayout,
            @NonNull TextView cancelText, @NonNull TextView ensureText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.wheelContainer = wheelContainer;
        this.centerWheel = centerWheel;
        this.leftWheel = leftWheel;
        this.rightWheel = rightWheel;
        this.toText = toText;
        this.wheelContentLayout = wheelContentLayout;
        this.wheelTitleLayout = wheelTitleLayout;
        this.cancelText = cancelText;
        this.ensureText = ensureText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWheelpickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWheelpickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the attach is done by hand below only
        // when requested. A true attachToParent with a null parent throws a NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.pop_wheelpicker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWheelpickerLayoutBinding bind(@NonNull View rootView) {
        // This cast happens first, so a root that is not a FrameLayout fails with
        // ClassCastException before any child is searched.
        FrameLayout parentLayout = (FrameLayout) rootView;
        int id;
        // Breaking out of the labeled block is the only way to reach the throw below, and id is
        // always set just before the lookup that may fail.
        missingId: {
            id = R.id.ll_pop_wheel_container;
            LinearLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
            if (wheelContainer == null) {
                break missingId;
            }

            // The wheels are checked centre first, then left, then right. If the left and right
            // wheels are both absent, the error names pop_wheel_left, because the search stops
            // there.
            id = R.id.pop_wheel_center;
            WheelView centerWheel = ViewBindings.findChildViewById(rootView, id);
            if (centerWheel == null) {
                break missingId;
            }

            id = R.id.pop_wheel_left;
            WheelView leftWheel = ViewBindings.findChildViewById(rootView, id);
            if (leftWheel == null) {
                break missingId;
            }

            id = R.id.pop_wheel_right;
            WheelView rightWheel = ViewBindings.findChildViewById(rootView, id);
            if (rightWheel == null) {
                break missingId;
            }

            id = R.id.pop_wheel_to;
            TextView toText = ViewBindings.findChildViewById(rootView, id);
            if (toText == null) {
                break missingId;
            }

            // The id order does not follow the field names: wheelContentLayout comes from
            // rl_wheel_container, while wheelContainer earlier came from ll_pop_wheel_container.
            id = R.id.rl_wheel_container;
            RelativeLayout wheelContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (wheelContentLayout == null) {
                break missingId;
            }

            id = R.id.rl_wheel_title;
            RelativeLayout wheelTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (wheelTitleLayout == null) {
                break missingId;
            }

            id = R.id.tv_pop_wheel_picker_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_pop_wheel_picker_ensure;
            TextView ensureText = ViewBindings.findChildViewById(rootView, id);
            if (ensureText == null) {
                break missingId;
            }

            id = R.id.tv_pop_wheel_picker_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root is cast again, so rootView and
            // parentLayout share one reference.
            return new PopWheelpickerLayoutBinding((FrameLayout) rootView, parentLayout,
                    wheelContainer, centerWheel, leftWheel, rightWheel, toText, wheelContentLayout,
                    wheelTitleLayout, cancelText, ensureText, titleText);
        }
        // The name comes from the id that broke the block. For example, if everything up to
        // tv_pop_wheel_picker_cancel is found but that view is not, the message names
        // tv_pop_wheel_picker_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
