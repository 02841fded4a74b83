/*
 * Shows a transparent tooltip that closes itself three seconds after being shown, or on an outside
 * tap. A main-looper Handler, with this class as its callback, delivers a what-0 message that
 * triggers dismiss. dismiss clears pending what-0 messages, so a manual close leaves no timer
 * behind to fire later.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.galbelix.hizone.R;
import com.galbelix.hizone.databinding.PopTipLayoutBinding;

import app.common.DisplayUtils;

import razerdp.basepopup.BasePopupWindow;

public class TipPop extends BasePopupWindow implements Handler.Callback {
    public final Handler handler;
    public PopTipLayoutBinding binding;

    public TipPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setOutSideDismiss(true);
        setBackgroundColor(Color.TRANSPARENT);
        handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * 显示弹窗
     *
     * @param offsetX 水平偏移
     * @param offsetY 垂直偏移
     */
    @Override
    public void showPopupWindow(int offsetX, int offsetY) {
        // The tooltip is raised by 36 dp above the requested offset, for example offsetY 0 becomes
        // -108 px on a density-3 screen; the three-second timer starts as it is shown.
        super.showPopupWindow(offsetX, offsetY - DisplayUtils.dpToPx(getContext(),36.0));
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    public void dismiss() {
        // Removing message 0 cancels the pending auto-dismiss, so it cannot close a later showing
        // early.
        if (handler != null) {
            handler.removeMessages(0);
        }
        super.dismiss();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 0) {
            dismiss();
        }
        // Returning false lets the Handler's own handleMessage run as well after this callback.
        return false;
    }

    public View onCreateContentView() {
        View anchor = createPopupById(R.layout.pop_tip_layout);
        binding = PopTipLayoutBinding.bind(anchor.findViewById(R.id.fl_root));
        return anchor;
    }
}
