/*
 * Binds the popup_activity_share_layout resource to a ConstraintLayout root and ten child views.
 * The children are a close image, a CircleImageView from the hdodenhof library, a second image, a
 * RecyclerView, five text views and a plain View. Callers inflate through either inflate overload,
 * which hand the root to bind, or call bind directly on an existing root. bind looks the ten ids
 * up in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Lookups after a failure are skipped. The root is stored only as rootView, and it is cast to
 * ConstraintLayout when the binding is constructed, after every lookup has passed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupActivityShareLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Typed as CircleImageView, so the view under iv_pop_activate_share_head must be that class
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final CircleImageView headImage;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final RecyclerView shareList;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final TextView shareCodeText;

    @NonNull
    public final TextView shareCopyText;

    @NonNull
    public final TextView shareSelectText;

    @NonNull
    public final TextView shareTitleText;

    /**
     * Kept as a plain View because its lookup, view_pop_activity_share_line, is not given a
     * narrower type.
     */
    @NonNull
    public final View shareDivider;

    /**
     * Stores the eleven references as passed. bind is the path that has checked each child for
     * null before calling here.
     */
    public PopupActivityShareLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeIcon, @NonNull CircleImageView headImage,
            @NonNull ImageView qrImage, @NonNull RecyclerView shareList,
            @NonNull TextView shareButton, @NonNull TextView shareCodeText,
            @NonNull TextView shareCopyText, @NonNull TextView shareSelectText,
            @NonNull TextView shareTitleText, @NonNull View shareDivider) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.headImage = headImage;
        this.qrImage = qrImage;
        this.shareList = shareList;
        this.shareButton = shareButton;
        this.shareCodeText = shareCodeText;
        this.shareCopyText = shareCopyText;
        this.shareSelectText = shareSelectText;
        this.shareTitleText = shareTitleText;
        this.shareDivider = shareDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupActivityShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's XML layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupActivityShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The manual addView runs only when attachToParent is true,
        // and it throws a NullPointerException if parent is null in that case.
        View root = inflater.inflate(R.layout.popup_activity_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupActivityShareLayoutBinding bind(@NonNull View rootView) {
        // Set just before every lookup, so when the block is left by a break it holds the id that
        // could not be found.
        int id;
        missingId: {
            id = R.id.iv_pop_activate_share_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_pop_activate_share_head;
            // The lookup is generic in the return type, so a view of another class under this id
            // throws ClassCastException at this assignment rather than returning null.
            CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.iv_pop_activate_share_qr;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.rv_pop_activity_share;
            RecyclerView shareList = ViewBindings.findChildViewById(rootView, id);
            if (shareList == null) {
                break missingId;
            }

            // From here the lookups mix share_btn, share_code, share_copy, share_select and
            // share_title ids. They are checked in exactly this order, so if the copy and select
            // views are both absent, the error names tv_pop_activity_share_copy.
            id = R.id.tv_pop_activate_share_btn;
            TextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.tv_pop_activity_share_code;
            TextView shareCodeText = ViewBindings.findChildViewById(rootView, id);
            if (shareCodeText == null) {
                break missingId;
            }

            id = R.id.tv_pop_activity_share_copy;
            TextView shareCopyText = ViewBindings.findChildViewById(rootView, id);
            if (shareCopyText == null) {
                break missingId;
            }

            id = R.id.tv_pop_activity_share_select;
            TextView shareSelectText = ViewBindings.findChildViewById(rootView, id);
            if (shareSelectText == null) {
                break missingId;
            }

            id = R.id.tv_pop_activity_share_title;
            TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
            if (shareTitleText == null) {
                break missingId;
            }

            // The final lookup. A layout missing only this view gets through nine checks and then
            // fails here, naming view_pop_activity_share_line.
            id = R.id.view_pop_activity_share_line;
            View shareDivider = ViewBindings.findChildViewById(rootView, id);
            if (shareDivider == null) {
                break missingId;
            }

            // The cast applies only here, so a root that is not a ConstraintLayout is detected
            // after all ten children have been found.
            return new PopupActivityShareLayoutBinding((ConstraintLayout) rootView, closeIcon,
                    headImage, qrImage, shareList, shareButton, shareCodeText, shareCopyText,
                    shareSelectText, shareTitleText, shareDivider);
        }
        // Reached only by a break. Resolving the id to its resource name makes the message
        // identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
