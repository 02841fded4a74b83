/*
 * Fills and clears the four view fields of BoostInfoToUsePop. The constructor looks each view up
 * by id in the source view, requiring that it exists and has the expected type; unbind nulls those
 * fields and its own target, so a second unbind throws.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.Utils;

public class BoostInfoToUsePop_ViewBinding implements Unbinder {
    /**
     * The popup being bound; null after unbind.
     */
    public BoostInfoToUsePop target;

    @UiThread
    public BoostInfoToUsePop_ViewBinding(BoostInfoToUsePop target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not the requested type.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_pop_boost_touse, "field 'ivHead'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_boost_touse_content, "field 'tvContent'", TextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_pop_boost_touse_btn, "field 'tvBtn'", TextView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_pop_boost_touse_cancle, "field 'tvCancle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BoostInfoToUsePop target = this.target;
        // A second unbind throws IllegalStateException because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvContent = null;
        target.tvBtn = null;
        target.tvCancle = null;
    }
}
