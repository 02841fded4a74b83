/*
 * Connects a VideoVerifyChatPop target's image, content and title fields to the views under
 * source. The button's clicks are routed to onButtonClick. Any missing view or wrong type fails
 * with an exception that names the field or method. unbind clears the three fields and the button
 * listener, and it throws if the bindings were already cleared.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoVerifyChatPop_ViewBinding implements Unbinder {

    public VideoVerifyChatPop target;

    public View clickView;

    @UiThread
    public VideoVerifyChatPop_ViewBinding(VideoVerifyChatPop target, View source) {
        this.target = target;

        View view;
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_pop_verify_godness_head, "field 'ivHead'", ImageView.class);
        target.tvVerifyGod = Utils.findRequiredViewAsType(source, R.id.tv_pop_verify_godness_content, "field 'tvVerifyGod'", TextView.class);
        target.tvVerifyGodTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_verify_godness_title, "field 'tvVerifyGodTitle'", TextView.class);
        // The button has only a click handler and no field on the target, so it is not cast and is
        // kept only in clickView.
        view = Utils.findRequiredView(source, R.id.tv_pop_verify_godness_btn, "method 'onButtonClick'");
        clickView = view;
        // Clicks are debounced and then passed to onButtonClick, which requests the permissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoVerifyChatPop target = this.target;
        // Rejecting a second call keeps it from reaching the already-null clickView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvVerifyGod = null;
        target.tvVerifyGodTitle = null;

        // Clearing the listener drops the anonymous class, which captured the target in the
        // constructor.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
