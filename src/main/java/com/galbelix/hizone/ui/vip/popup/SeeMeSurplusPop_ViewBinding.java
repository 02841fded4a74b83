/*
 * Connects a SeeMeSurplusPop target to the views under source and sends its button's clicks to
 * onButtonClick, then undoes both in unbind. The constructor finds each view by id and stores it
 * in a field of the target. If a view is missing or has the wrong type, construction stops with an
 * exception that names the field. The button view is also kept in clickView so that unbind can
 * remove its listener after clearing the fields. unbind can succeed only once per instance.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SeeMeSurplusPop_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, and that null is how a second unbind call is detected.
     */
    public SeeMeSurplusPop target;

    public View clickView;

    @UiThread
    public SeeMeSurplusPop_ViewBinding(SeeMeSurplusPop target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_success_2_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_success_2_sub_subtitle, "field 'tvSubTitle'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_pop_success_2, "field 'ivContent'", ImageView.class);
        target.civ_fg_mine_photo = Utils.findRequiredViewAsType(source, R.id.civ_fg_mine_photo, "field 'civ_fg_mine_photo'", ImageView.class);
        // The button is found once as a plain View, so the same object can be cast into tvBtn,
        // given the listener and kept in clickView.
        view = Utils.findRequiredView(source, R.id.tv_pop_success_2_btn, "field 'tvBtn' and method 'onButtonClick'");
        target.tvBtn = Utils.castView(view, R.id.tv_pop_success_2_btn, "field 'tvBtn'", TextView.class);
        clickView = view;
        // DebouncingOnClickListener passes clicks to onButtonClick through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.ctl_pop_club_old_container, "field 'constraintLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeeMeSurplusPop target = this.target;
        // Rejecting a second call keeps it from touching fields and a clickView that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.ivContent = null;
        target.civ_fg_mine_photo = null;
        target.tvBtn = null;
        target.constraintLayout = null;

        // Clearing the listener drops the anonymous listener, which holds the target captured in
        // the constructor.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
