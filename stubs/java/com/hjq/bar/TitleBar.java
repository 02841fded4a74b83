// Stand-in for TitleBar (com.github.getActivity:TitleBar, not served): left / title / right views (texts from app:leftTitle, app:title, app:rightTitle) and a bottom line.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {
    private static ITitleBarStyle sDefaultStyle;

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    /** The style every TitleBar made afterwards takes its look from. */
    public static void initStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLeftView = new TextView(context);
        mTitleView = new TextView(context);
        mRightView = new TextView(context);
        mLineView = new View(context);
        mTitleView.setSingleLine();
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        for (TextView view : new TextView[]{mLeftView, mTitleView, mRightView}) {
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setOnClickListener(this);
        }
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mLeftView.setText(a.getString(R.styleable.TitleBar_leftTitle));
        mTitleView.setText(a.getString(R.styleable.TitleBar_title));
        mRightView.setText(a.getString(R.styleable.TitleBar_rightTitle));
        a.recycle();
        // With no style from initStyle, this stub leaves plain default text views and hides the
        // line. TitleBar instead falls back to its built-in light style.
        ITitleBarStyle style = sDefaultStyle;
        int lineSize = style != null ? style.getLineSize() : 1;
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, lineSize, Gravity.BOTTOM));
        if (style != null) {
            applyStyle(style);
        } else {
            mLineView.setVisibility(GONE);
        }
    }

    private void applyStyle(ITitleBarStyle style) {
        setBackground(style.getBackground());
        int padding = style.getChildPadding();
        mLeftView.setPadding(padding, 0, padding, 0);
        mRightView.setPadding(padding, 0, padding, 0);
        mLeftView.setBackground(style.getLeftBackground());
        mRightView.setBackground(style.getRightBackground());
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(style.getBackIcon(), null, null, null);
        mLeftView.setCompoundDrawablePadding(style.getDrawablePadding());
        mLeftView.setTextColor(style.getLeftColor());
        mTitleView.setTextColor(style.getTitleColor());
        mRightView.setTextColor(style.getRightColor());
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getLeftSize());
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize());
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getRightSize());
        ((LayoutParams) mTitleView.getLayoutParams()).gravity = style.getTitleGravity();
        mLineView.setBackground(style.getLineDrawable());
        mLineView.setVisibility(style.isLineVisible() ? VISIBLE : GONE);
        setMinimumHeight(style.getTitleBarHeight());
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }
}
