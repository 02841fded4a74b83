/*
 * Shows a confirm/cancel dialog for face detection by filling the hooks of BasePopupWindow2: the
 * layout id, an empty initViews, the window setup in initEvents and a dim alpha of 1.0. initEvents
 * gives the window a rounded background, stops outside touches from closing it, makes it
 * non-focusable, and sizes it to 80% of the real screen width with a content-wrapping height. Both
 * buttons dismiss before notifying an optional ConfirmListener, and the text setters skip views
 * that are null.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbelix.hizone.R;

import app.ui.BasePopupWindow2;

import callback.ConfirmListener;

public class FaceDetectPop extends BasePopupWindow2 {

    @BindView(R.id.tv_pop_face_detect_title)
    TextView tvTitle;
    @BindView(R.id.tv_pop_face_detect_content)
    TextView tvContent;
    @BindView(R.id.tv_pop_face_detect_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pop_face_detect_ensure)
    TextView tvEnsure;

    public ConfirmListener listener;

    public FaceDetectPop(Activity act) {
        super(act);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_face_detect_layout;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.custom_corner_shape));
        // Outside touches do not close the dialog, so the user has to pick one of the two buttons.
        setOutsideTouchable(false);
        setFocusable(false);

        Point point = new Point();
        // getRealSize reports the full display size, including system bars. For example, a
        // 1080-pixel-wide display gives a width of 864.
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        setWidth((int) (point.x * 0.8));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public float getDimAlpha() {
        return 1.0f;
    }



    @OnClick(R.id.tv_pop_face_detect_cancel)
    public void doCancel(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Dismisses before calling the listener, which may be null.
     */
    @OnClick(R.id.tv_pop_face_detect_ensure)
    public void doEnsure(View view) {
        dismiss();
        if (listener != null) {
            listener.onEnsure();
        }
    }

    /**
     * Each setter skips a null view, so calling it before the views are bound changes nothing
     * instead of crashing.
     */
    public void setTitleText(CharSequence text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    public void setContentText(CharSequence text) {
        if (tvContent != null) {
            tvContent.setText(text);
        }
    }

    public void setCancelText(CharSequence text) {
        if (tvCancel != null) {
            tvCancel.setText(text);
        }
    }

    public void setEnsureText(CharSequence text) {
        if (tvEnsure != null) {
            tvEnsure.setText(text);
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public ConfirmListener getListener() {
        return listener;
    }

}
