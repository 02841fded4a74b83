/*
 * Base for popup windows that inflate a layout, or a view a subclass builds, and bind ButterKnife
 * fields to it. The constructor calls initLayout, so the subclass hooks run before subclass
 * constructors. Showing through the two overridden show methods dims the host activity by
 * getDimAlpha. dismiss restores full alpha, clears the dim flag and hides the keyboard for the
 * anchor view's window.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

public abstract class BasePopupWindow2 extends PopupWindow {
    public Activity activity;
    public boolean dimBehind = true;

    public BasePopupWindow2(Activity activity) {
        super(activity);
        this.activity = activity;
        initLayout();
    }

    public abstract void initViews();

    public abstract void initEvents();

    @LayoutRes
    public abstract int getLayoutId();

    @FloatRange(from = 0, to = 1)
    public abstract float getDimAlpha();

    /**
     * Changes the host activity's window, not the popup. For example, 0.5 makes the whole activity
     * half transparent, and the dim flag stays until dismiss clears it.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Because the constructor calls this, subclass overrides run before the subclass's own
     * constructor body and field initializers. Binding comes before initEvents so bound fields are
     * set, and initViews runs after the view is attached.
     */
    public final void initLayout() {
        View mContentView;
        int layoutId = getLayoutId();
        // A layout id of 0 falls back to createContentView. Its default null means no content view
        // is set and neither init hook runs.
        if (layoutId != 0) {
            mContentView = LayoutInflater.from(activity).inflate(layoutId, null);
        } else {
            mContentView = createContentView();
        }
        if (mContentView != null) {
            //按照Butter Knife的方式绑定类内的View
            ButterKnife.bind(this, mContentView);
            initEvents();
            setContentView(mContentView);
            initViews();
        }
    }

    public View createContentView(){
        return null;
    }

    public boolean isDimEnabled() {
        return dimBehind;
    }

    public void setDimEnabled(boolean dimEnable) {
        this.dimBehind = dimEnable;
    }

    public final void applyDim() {
        if (dimBehind) {
            float f = getDimAlpha();
            // Values outside 0..1 are ignored; for example, 1.5 leaves the activity undimmed.
            if (f >= 0 && f <= 1) {
                setBackgroundAlpha(f);
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        applyDim();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        applyDim();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1.0f);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // getAnchorView returns null by default, so the keyboard is hidden only when a subclass
        // supplies a view.
        View root = getAnchorView();
        if (root != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
            }
        }
    }

    public View getAnchorView() {
        return null;
    }
}
