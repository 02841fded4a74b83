/*
 * Fills and clears the five view fields of BoostInfoFinishiPop. The constructor looks each view up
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

public class BoostInfoFinishiPop_ViewBinding implements Unbinder {
    /**
     * The popup being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    public BoostInfoFinishiPop target;

    @UiThread
    public BoostInfoFinishiPop_ViewBinding(BoostInfoFinishiPop target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is missing or
        // the view has another type.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_pop_boost, "field 'ivHead'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_boost_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_boost_content, "field 'tvContent'", TextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_pop_boost_btn, "field 'tvBtn'", TextView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_pop_boost_cancle, "field 'tvCancle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BoostInfoFinishiPop target = this.target;
        // A repeated unbind finds target null and throws IllegalStateException instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvBtn = null;
        target.tvCancle = null;
    }
}
