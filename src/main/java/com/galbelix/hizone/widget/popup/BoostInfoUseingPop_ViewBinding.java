/*
 * Fills and clears the five view fields of BoostInfoUseingPop, including the custom BoostView,
 * CountdownView and LovePopView. The constructor looks each view up by id in the source view,
 * requiring that it exists and has the expected type; unbind nulls those fields and its own
 * target, so a second unbind throws.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.BoostView;
import com.galbelix.hizone.widget.LovePopView;

import butterknife.internal.Utils;

public class BoostInfoUseingPop_ViewBinding implements Unbinder {
    /**
     * The popup being bound; set to null by unbind to mark the bindings as cleared.
     */
    public BoostInfoUseingPop target;

    @UiThread
    public BoostInfoUseingPop_ViewBinding(BoostInfoUseingPop target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the field name if the id is missing or the view is
        // not of the requested class, so a layout lacking one of these views fails at bind time.
        target.boostView = Utils.findRequiredViewAsType(source, R.id.iv_pop_boost_use, "field 'boostView'", BoostView.class);
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.cv_pop_boost_use, "field 'countdownView'", CountdownView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_boost_use_content, "field 'tvContent'", TextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_pop_boost_use_btn, "field 'tvBtn'", TextView.class);
        target.lovePopView = Utils.findRequiredViewAsType(source, R.id.lv_pop_boost_use, "field 'lovePopView'", LovePopView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BoostInfoUseingPop target = this.target;
        // A repeated unbind throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boostView = null;
        target.countdownView = null;
        target.tvContent = null;
        target.tvBtn = null;
        target.lovePopView = null;
    }
}
