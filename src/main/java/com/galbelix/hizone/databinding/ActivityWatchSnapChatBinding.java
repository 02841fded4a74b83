/*
 * Binds the activity_watch_snap_chat layout, a FrameLayout root holding one
 * MultiTouchZoomableImageView with id watch_image_view. inflate builds the tree and passes its
 * root to bind. bind finds that view and returns the binding, or throws a NullPointerException
 * naming the missing id.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView;
import com.galbelix.hizone.R;

public final class ActivityWatchSnapChatBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The only child reference; it is typed as the NIM UIKit zoomable image view, so the layout
     * must use that class or a subclass at this id.
     */
    @NonNull
    public final MultiTouchZoomableImageView watchImage;

    public ActivityWatchSnapChatBinding(@NonNull FrameLayout rootLayout,
            @NonNull MultiTouchZoomableImageView watchImage) {
        this.rootLayout = rootLayout;
        this.watchImage = watchImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWatchSnapChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWatchSnapChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root itself is returned; a true attachToParent with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_watch_snap_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWatchSnapChatBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.watch_image_view;
            // Searched below rootView; a view at this id of another class throws
            // ClassCastException on assignment instead of breaking.
            MultiTouchZoomableImageView watchImage = ViewBindings.findChildViewById(rootView, id);
            if (watchImage == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityWatchSnapChatBinding((FrameLayout) rootView, watchImage);
        }
        // Only one id is looked up, so this always reports R.id.watch_image_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
