/*
 * Builds PopupWindows through a Builder that writes the helper's public fields. build then calls
 * createPopupWindow, which inflates or reuses the content view, sizes it, applies the options and
 * registers the helper as dismiss listener. The show methods act only once that popup exists, and
 * they dim the host activity window first when dimmed was set. On dismissal the helper forwards to
 * the caller's listener and restores the window alpha to 1. The content view's context must be an
 * Activity, since createPopupWindow casts it.
 */
package popup2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;

public class PopupHelper implements PopupWindow.OnDismissListener{
    public Context context;
    public int layoutResId = -1;
    /**
     * animationStyle, inputMethodMode and softInputMode use -1 as unset, and createPopupWindow and
     * applyConfig skip the matching PopupWindow call for it.
     */
    public int animationStyle = -1;
    /**
     * 0 in either means wrap content; after createPopupWindow both hold the measured size instead.
     */
    public int width, height;
    public View contentView;
    public PopupWindow popupWindow;       // 核心引用

    public boolean focusable = true;
    public boolean outsideTouchable = true;
    public boolean clippingEnabled = true;
    public boolean ignoreCheekPress = false;
    public int inputMethodMode = -1;           // 输入模式
    public int softInputMode = -1;
    public PopupWindow.OnDismissListener dismissListener;
    public View.OnTouchListener touchListener;
    public boolean touchable = true;


    public boolean dimmed = false;               // 是否弱化
    public float dimAmount = 0f;
    public Window window;
    /**
     * Alpha applied by applyDim; stays 1 unless dimmed was set when the popup was created.
     */
    private float dimAlpha = 1f;

    public PopupHelper(Context context) {
        this.context = context;
    }

    public final PopupWindow createPopupWindow() {
        if (this.contentView == null) {
            this.contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        }
        // Casts the view's own context rather than the field, so a view inflated from a
        // non-Activity context throws here.
        Activity context = (Activity) contentView.getContext();

        if (context != null && dimmed) {// 背景透明
            float dim = 0.7f;
            // The range is open: dimAmount 0.5 gives alpha 0.5, while 0, 1 or 1.5 fall back to
            // 0.7.
            if (dimAmount > 0 && dimAmount < 1) {
                dim = dimAmount;
            }
            Window window = context.getWindow();
            dimAlpha = dim;
            // Kept so the show methods can dim it and dismissPopup can restore alpha to 1.
            this.window = window;
        }

        // 创建
        if (width == 0 || height == 0) {
            // If either dimension is 0, both become wrap content: setSize(300, 0) yields a
            // wrap-content popup whose stored width later becomes the measured width, not 300.
            this.popupWindow = new PopupWindow(this.contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.popupWindow = new PopupWindow(this.contentView, width, height);
        }
        //动画设置
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        // applyConfig may install dismissListener, but the later setOnDismissListener(this)
        // replaces it, so the caller's listener is reached through onDismiss and dismissPopup
        // instead.
        applyConfig(popupWindow);
        popupWindow.setFocusable(focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);

        // 设置宽高
        if (width == 0 || height == 0) {
            // Measured with unspecified specs, so the stored size is the content's natural size.
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }
        // Must come after applyConfig so the helper stays the listener and can restore the window
        // alpha before forwarding.
        popupWindow.setOnDismissListener(this);

        popupWindow.update();
        return popupWindow;
    }

    /**
     * Copies the boolean and mode options onto pw; ignoreCheekPress false simply leaves the
     * PopupWindow default.
     */
    public final void applyConfig(PopupWindow pw) {
        pw.setClippingEnabled(clippingEnabled);
        if (ignoreCheekPress) {
            pw.setIgnoreCheekPress();
        }
        if (inputMethodMode != -1) {
            pw.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            pw.setSoftInputMode(softInputMode);
        }
        if (dismissListener != null) {
            pw.setOnDismissListener(dismissListener);
        }
        if (touchListener != null) {
            pw.setTouchInterceptor(touchListener);
        }
        pw.setTouchable(touchable);
    }

    @Override
    public void onDismiss() {
        dismissPopup();
    }

    /**
     * The alpha reset applies only if a window was captured for dimming when the popup was
     * created.
     */
    public void dismissPopup() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.alpha = 1.0f;
            window.setAttributes(attributes);
        }
        // The isShowing check stops a second dismiss when the popup has already closed, as on the
        // path from onDismiss.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Each show method does nothing until build has created the popup, and returns this for
     * chaining.
     */
    public PopupHelper showAsDropDown(View view) {
        if (popupWindow != null) {
            applyDim();
            popupWindow.showAsDropDown(view);
        }
        return this;
    }

    public PopupHelper showAsDropDownWithOffset(View view, int xOff, int yOff) {
        if (popupWindow != null) {
            applyDim();
            popupWindow.showAsDropDown(view, xOff, yOff);
        }
        return this;
    }

    /**
     * The gravity overload of PopupWindow.showAsDropDown exists from API 19 onward.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public PopupHelper showAsDropDownWithGravity(View view, int xOff, int yOff, int gravity) {
        if (popupWindow != null) {
            applyDim();
            popupWindow.showAsDropDown(view, xOff, yOff, gravity);
        }
        return this;
    }

    public PopupHelper showAtLocation(View view, int gravity, int x, int y) {
        if (popupWindow != null) {
            applyDim();
            popupWindow.showAtLocation(view, gravity, x, y);
        }
        return this;
    }

    /**
     * Returns the configured size or, after createPopupWindow, the measured one; 0 before that
     * when no size was set.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    private void applyDim() {
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = dimAlpha;
            window.setAttributes(lp);
        }
    }


    /**
     * Collects options into a fresh helper; setters can be chained in any order, since nothing is
     * applied until build.
     */
    public static class Builder {
        public PopupHelper inner;

        public Builder(Context context) {
            this.inner = new PopupHelper(context);
        }

        /**
         * Each build creates a new PopupWindow and replaces the helper's previous one.
         */
        public PopupHelper build() {
            inner.createPopupWindow();
            return inner;
        }

        /**
         * Clears contentView so createPopupWindow inflates this layout; setContentView clears the
         * id in turn, so the later of the two calls wins.
         */
        public Builder setLayoutResId(int layoutResId) {
            inner.layoutResId = layoutResId;
            inner.contentView = null;
            return this;
        }

        public Builder setContentView(View contentView) {
            inner.contentView = contentView;
            inner.layoutResId = -1;
            return this;
        }

        public Builder setAnimationStyle(int style) {
            inner.animationStyle = style;
            return this;
        }

        public Builder setSize(int width, int height) {
            inner.width = width;
            inner.height = height;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            inner.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            inner.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setClippingEnabled(boolean clippingEnabled) {
            inner.clippingEnabled = clippingEnabled;
            return this;
        }

        public Builder setIgnoreCheekPress(boolean ignoreCheekPress) {
            inner.ignoreCheekPress = ignoreCheekPress;
            return this;
        }

        public Builder setInputMethodMode(int mode) {
            inner.inputMethodMode = mode;
            return this;
        }

        public Builder setSoftInputMode(int mode) {
            inner.softInputMode = mode;
            return this;
        }

        public Builder setTouchable(boolean touchable) {
            inner.touchable = touchable;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            inner.dismissListener = listener;
            return this;
        }

        public Builder setTouchInterceptor(View.OnTouchListener touchInterceptor) {
            inner.touchListener = touchInterceptor;
            return this;
        }


        public Builder setDimmed(boolean dimmed) {
            inner.dimmed = dimmed;
            return this;
        }

        /**
         * Only values strictly between 0 and 1 are used, others keep the 0.7 default, and the
         * amount matters only with setDimmed(true).
         */
        public Builder setDimAmount(float amount) {
            inner.dimAmount = amount;
            return this;
        }
    }
}
