// Stand-in for ycuwq DatePicker (relocated here as com.brabevia.datepicker; not served): year, month and day wheels built on the WheelPicker stand-in.
package com.brabevia.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePicker extends LinearLayout {
    private static final int START_YEAR = 1900;

    private final WheelPicker yearPicker;
    private final WheelPicker monthPicker;
    private final WheelPicker dayPicker;
    private OnDateSelectedListener listener;
    private String notifyOn;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addWheel(context, "year");
        monthPicker = addWheel(context, "month");
        dayPicker = addWheel(context, "day");
        Calendar now = Calendar.getInstance();
        yearPicker.setData(range(START_YEAR, now.get(Calendar.YEAR) + 100));
        monthPicker.setData(range(1, 12));
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), false);
    }

    private WheelPicker addWheel(Context context, final String name) {
        WheelPicker wheel = new WheelPicker(context);
        wheel.setOnItemSelectedListener((picker, data, position) -> {
            if (!"day".equals(name)) {
                updateDays(getDay());
            }
            if (listener != null && (notifyOn == null || notifyOn.equals(name))) {
                listener.onDateSelected(getYear(), getMonth(), getDay());
            }
        });
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void updateDays(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getYear(), getMonth() - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setData(range(1, max));
        dayPicker.setSelectedItemPosition(Math.min(day, max) - 1, false);
    }

    public void setDate(int year, int month, int day, boolean smoothScroll) {
        yearPicker.setSelectedItemPosition(year - START_YEAR, smoothScroll);
        monthPicker.setSelectedItemPosition(month - 1, smoothScroll);
        updateDays(day);
    }

    public int getYear() {
        return START_YEAR + yearPicker.getCurrentItemPosition();
    }

    public int getMonth() {
        return monthPicker.getCurrentItemPosition() + 1;
    }

    public int getDay() {
        return dayPicker.getCurrentItemPosition() + 1;
    }

    /** The month's full name in the device language; month runs 1 to 12. */
    public String getMonthName(int month) {
        return DateFormatSymbols.getInstance().getMonths()[month - 1];
    }

    /** The listener is told when the wheel named by notifyOn ("year", "month" or "day") settles; null means any wheel. */
    public void setOnDateSelectedListener(OnDateSelectedListener listener, String notifyOn) {
        this.listener = listener;
        this.notifyOn = notifyOn;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        setOnDateSelectedListener(listener, null);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }
}
