// Stand-in for contrarywind WheelView (com.contrarywind:wheelview, not served): a wheel over a WheelAdapter, built on the WheelPicker stand-in.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends FrameLayout {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final WheelPicker wheel;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private String label;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new WheelPicker(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        wheel.setOnItemSelectedListener((picker, data, position) -> {
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        List<Object> items = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemsCount(); i++) {
            Object item = adapter.getItem(i);
            // Label joins every item; contrarywind WheelView by default shows it beside the centre
            // item only.
            items.add(label == null ? item : item + label);
        }
        wheel.setData(items);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setLabel(String label) {
        this.label = label == null || label.isEmpty() ? null : label;
        if (adapter != null) {
            setAdapter(adapter);
        }
    }

    public int getCurrentItem() {
        return wheel.getCurrentItemPosition();
    }

    public void setCurrentItem(int currentItem) {
        wheel.setSelectedItemPosition(currentItem, false);
    }

    public void setCyclic(boolean cyclic) {
        wheel.setCyclic(cyclic);
    }

    public void setTypeface(Typeface typeface) {
        wheel.setTypeface(typeface);
    }

    public void setItemsVisibleCount(int visibleCount) {
        wheel.setVisibleItemCount(visibleCount);
    }

    public void setTextSize(float sizePx) {
        // Used as pixels; contrarywind WheelView scales this argument by screen density.
        wheel.setItemTextSize(sizePx);
    }

    public void setTextColorCenter(int color) {
        wheel.setSelectedItemTextColor(color);
    }

    public void setTextColorOut(int color) {
        wheel.setItemTextColor(color);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
