package com.galbelix.hizone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.libpag.PAGView;

import com.galbelix.hizone.R;

/**
 * Holds the views of the ct_sent_gift_conent container of pop_send_free_gift_layout.
 * Every field is set once in the constructor and is never null.
 */
public final class PopSendFreeGiftLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PAGView pagView;

    @NonNull
    public final TextView btnSend;

    /**
     * Assigns without checks; bind is what guarantees that both views exist.
     */
    public PopSendFreeGiftLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull PAGView pagView,
            @NonNull TextView btnSend) {
        this.rootView = rootView;
        this.pagView = pagView;
        this.btnSend = btnSend;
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
    public static PopSendFreeGiftLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pag_view;
            // Generic lookup: a view under pag_view that is not a PAGView throws
            // ClassCastException instead of breaking out.
            PAGView pagView = ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            id = R.id.btn_send;
            TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            // The cast requires the container root to be a ConstraintLayout.
            return new PopSendFreeGiftLayoutBinding((ConstraintLayout) rootView, pagView, btnSend);
        }
        // Only reached after a break; id still holds pag_view or btn_send, whichever was missing
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
