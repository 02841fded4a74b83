/*
 * Binds ChatGuideExplainPopup's ButterKnife-annotated fields to views under source and sends
 * root-view clicks to doClose. unbind clears those fields and the click listener. Each
 * findRequired call throws with the given description when the id is missing or the view has the
 * wrong type.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.LucencyView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatGuideExplainPopup_ViewBinding implements Unbinder {
    public ChatGuideExplainPopup target;

    /**
     * The root view is kept so unbind can remove the click listener it set.
     */
    public View sourceView;

    @UiThread
    public ChatGuideExplainPopup_ViewBinding(final ChatGuideExplainPopup target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ctl_pop_chat_guide_explain_root, "field 'ctlParent' and method 'doClose'");
        target.ctlParent = Utils.castView(view, R.id.ctl_pop_chat_guide_explain_root, "field 'ctlParent'", ConstraintLayout.class);
        sourceView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding
        // to doClose.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClose(p0);
            }
        });
        target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_pop_chat_guide_explain_title, "field 'ivTopTitle'", ImageView.class);
        target.ivAnim = Utils.findRequiredViewAsType(source, R.id.iv_pop_chat_guide_explain_anim, "field 'ivAnim'", ImageView.class);
        target.ivTrans = Utils.findRequiredViewAsType(source, R.id.iv_pop_chat_guide_explain_trans, "field 'ivTrans'", LucencyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatGuideExplainPopup target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ctlParent = null;
        target.ivTopTitle = null;
        target.ivAnim = null;
        target.ivTrans = null;

        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
