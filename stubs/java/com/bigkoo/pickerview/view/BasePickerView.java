// Stand-in for Android-PickerView's (not served) picker base: a bottom panel with a title bar over the wheels, shown in the activity or a dialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected ViewGroup contentContainer;
    protected LinearLayout wheelsLayout;
    private final FrameLayout rootView;
    private Dialog mDialog;
    private boolean showing;
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        // A tap outside the panel always dismisses it here; the library makes this a setting
        // (outSideCancelable).
        rootView.setOnClickListener(v -> dismiss());
        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setGravity(Gravity.CENTER);
        wheelsLayout.setBackgroundColor(options.bgColorWheel);
        if (options.layoutRes != 0) {
            contentContainer = (ViewGroup) LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
            View own = findByName("timepicker");
            if (own instanceof LinearLayout) {
                wheelsLayout = (LinearLayout) own;
            } else {
                contentContainer.addView(wheelsLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (options.customListener != null) {
                options.customListener.customLayout(contentContainer);
            }
        } else {
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout bar = new RelativeLayout(context);
            bar.setBackgroundColor(options.bgColorTitle);
            TextView cancel = barText(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
            TextView title = barText(options.textContentTitle, options.textColorTitle, options.textSizeTitle);
            TextView submit = barText(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
            bar.addView(cancel, rule(RelativeLayout.ALIGN_PARENT_START));
            bar.addView(title, rule(RelativeLayout.CENTER_IN_PARENT));
            bar.addView(submit, rule(RelativeLayout.ALIGN_PARENT_END));
            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            panel.addView(bar);
            panel.addView(wheelsLayout);
            contentContainer = panel;
        }
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        int pad = (int) (context.getResources().getDisplayMetrics().density * 12);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private static RelativeLayout.LayoutParams rule(int verb) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(verb);
        return lp;
    }

    /** A view of a custom layout found by its id name, as the library's layouts name them. */
    protected View findByName(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 || contentContainer == null ? null : contentContainer.findViewById(id);
    }

    /** The custom layout's wheel of that id name, else a new wheel in the wheel row. */
    protected WheelView wheel(String idName) {
        View own = findByName(idName);
        if (own instanceof WheelView) {
            styleWheel((WheelView) own);
            own.setVisibility(View.VISIBLE);
            return (WheelView) own;
        }
        return newWheel();
    }

    protected WheelView newWheel() {
        WheelView wheel = new WheelView(context);
        styleWheel(wheel);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void styleWheel(WheelView wheel) {
        wheel.setCyclic(mPickerOptions.cyclic);
        wheel.setTypeface(mPickerOptions.font);
        wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
    }

    public abstract void returnData();

    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        if (mPickerOptions.isDialog) {
            if (mDialog == null) {
                mDialog = new Dialog(context);
                mDialog.setContentView(rootView);
                mDialog.setOnDismissListener(d -> showing = false);
            }
            mDialog.show();
            return;
        }
        Activity activity = activityOf(context);
        if (activity != null) {
            ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(rootView);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public Dialog getDialog() {
        if (mPickerOptions.isDialog && mDialog == null) {
            mDialog = new Dialog(context);
            mDialog.setContentView(rootView);
            mDialog.setOnDismissListener(d -> showing = false);
        }
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
