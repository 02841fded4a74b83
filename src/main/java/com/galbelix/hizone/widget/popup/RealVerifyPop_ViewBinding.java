/*
 * Binds `RealVerifyPop`'s five view fields from a source view by id, and nulls them again on
 * `unbind`. A missing id, or a view of the wrong class, fails at bind time rather than later at
 * use.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RealVerifyPop_ViewBinding implements Unbinder {
    public RealVerifyPop target;

    @UiThread
    public RealVerifyPop_ViewBinding(RealVerifyPop target, View source) {
        this.target = target;

        // `findRequiredViewAsType` throws when the id is absent or the view is not of the given
        // class; the quoted text names the field in that error.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_real_pop_head, "field 'ivHead'", CircleImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_real_pop_head_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_real_pop_head_content, "field 'tvContent'", TextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_real_pop_head_btn, "field 'tvBtn'", TextView.class);
        target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_real_pop_head_verify, "field 'tvVerify'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        RealVerifyPop target = this.target;
        // `unbind` can run only once; it nulls `target`, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvBtn = null;
        target.tvVerify = null;
    }
}
