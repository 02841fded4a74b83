/*
 * Wires `ReplayPopup` to its layout. It fills the five view fields by id and attaches debounced
 * click listeners: the close icon goes to `closeThis`, while both the reply button and the content
 * container go to `doResponse`. The three clicked views are kept so that `unbind` can detach their
 * listeners and drop them together with the target's fields.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbelix.hizone.R;

public class ReplayPopup_ViewBinding implements Unbinder {
    public ReplayPopup target;

    /**
     * Close icon, kept for detaching its listener in `unbind`.
     */
    public View closeView;

    /**
     * Reply button, kept for detaching its listener in `unbind`.
     */
    public View responseView;

    /**
     * Content container, kept for detaching its listener in `unbind`.
     */
    public View contentView;

    @UiThread
    public ReplayPopup_ViewBinding(ReplayPopup target, View source) {
        this.target = target;
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_pop_replay_title, "field 'ivImg'", ImageView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        View view;
        // The untyped view is looked up first so that the same view can serve as the typed field,
        // the stored reference and the click source.
        view = Utils.findRequiredView(source, R.id.iv_pop_replay_close, "field 'ivClose' and method 'closeThis'");
        target.ivClose = Utils.castView(view, R.id.iv_pop_replay_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        // ButterKnife's debouncing listener ignores a repeat click that arrives while the previous
        // one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeThis(clickedView);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_pop_replay_desc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pop_replay_btn, "field 'tvBtn' and method 'doResponse'");
        target.tvBtn = Utils.castView(view, R.id.tv_pop_replay_btn, "field 'tvBtn'", TextView.class);
        responseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doResponse(clickedView);
            }
        });
        // The content container has no field; it is looked up only to route its clicks to
        // `doResponse`.
        view = Utils.findRequiredView(source, R.id.ct_pop_replay_content, "method 'doResponse'");
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doResponse(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplayPopup target = this.target;
        // A second `unbind` throws, because `target` is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.ivAvatar = null;
        target.ivClose = null;
        target.tvDesc = null;
        target.tvBtn = null;

        // Removing the listeners drops their references to the popup before the views are
        // released.
        closeView.setOnClickListener(null);
        closeView = null;
        responseView.setOnClickListener(null);
        responseView = null;
        contentView.setOnClickListener(null);
        contentView = null;
    }
}
