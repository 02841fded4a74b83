/*
 * Finds the image view and the content container of a SuccessPop3 target under source. Taps on the
 * container are routed to onContentClick, which dismisses the popup. A missing view or a wrong
 * type fails with an exception that names the field. unbind clears both fields and the container's
 * listener, and it throws if the bindings were already cleared.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SuccessPop3_ViewBinding implements Unbinder {

    public SuccessPop3 target;

    public View clickView;

    @UiThread
    public SuccessPop3_ViewBinding(SuccessPop3 target, View source) {
        this.target = target;

        View view;
        target.tvPopSuccess3 = Utils.findRequiredViewAsType(source, R.id.tv_pop_success_3, "field 'tvPopSuccess3'", ImageView.class);
        // The container is both a bound field and the click target, so it is found once and reused
        // for the cast, the listener and clickView.
        view = Utils.findRequiredView(source, R.id.ctl_pop_success_3_content, "field 'ctlPopSuccess3Content' and method 'onContentClick'");
        target.ctlPopSuccess3Content = Utils.castView(view, R.id.ctl_pop_success_3_content, "field 'ctlPopSuccess3Content'", ConstraintLayout.class);
        clickView = view;
        // Clicks are debounced before onContentClick is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContentClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SuccessPop3 target = this.target;
        // A second unbind call fails here, before it can reach the already-null clickView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPopSuccess3 = null;
        target.ctlPopSuccess3Content = null;

        // Clearing the listener drops the anonymous class's reference to the target captured in
        // the constructor.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
