// Stand-in for Android-PickerView's (not served) date picker: year / month / day (and time) wheels within the set range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        // With no start or end date, this stub spans a hundred years either side of now, unlike
        // the library, which defaults to 1900 through 2100.
        start = options.startDate != null ? options.startDate : yearsFromNow(-100);
        end = options.endDate != null ? options.endDate : yearsFromNow(100);
        String[] names = {"year", "month", "day", "hour", "min", "second"};
        for (int i = 0; i < 6; i++) {
            View own = findByName(names[i]);
            if (!options.type[i] && own != null) {
                own.setVisibility(View.GONE);
            }
            if (options.type[i]) {
                final int field = i;
                wheels[i] = wheel(names[i]);
                wheels[i].setLabel(options.labels[i]);
                wheels[i].setOnItemSelectedListener(index -> refresh(field + 1));
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                fill(i, c);
                wheels[i].setCurrentItem(c.get(FIELDS[i]) - min(i, c));
            }
        }
    }

    /** Rebuilds the wheels from index "from" on, keeping their values inside the range. */
    private void refresh(int from) {
        Calendar c = current();
        for (int i = from; i < 6; i++) {
            if (wheels[i] != null) {
                int old = c.get(FIELDS[i]);
                fill(i, c);
                int value = Math.max(min(i, c), Math.min(old, max(i, c)));
                c.set(FIELDS[i], value);
                wheels[i].setCurrentItem(value - min(i, c));
            }
        }
    }

    private Calendar current() {
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int value = min(i, c) + wheels[i].getCurrentItem();
            if (i == 2) {
                value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            c.set(FIELDS[i], value);
        }
        return c;
    }

    private boolean same(Calendar a, Calendar b, int upTo) {
        for (int i = 0; i < upTo; i++) {
            if (a.get(FIELDS[i]) != b.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private int min(int i, Calendar c) {
        if (i == 0 || same(c, start, i)) {
            return start.get(FIELDS[i]);
        }
        return i == 2 ? 1 : 0;
    }

    private int max(int i, Calendar c) {
        if (i == 0 || same(c, end, i)) {
            return Math.min(end.get(FIELDS[i]), i == 2 ? c.getActualMaximum(Calendar.DAY_OF_MONTH) : Integer.MAX_VALUE);
        }
        return c.getActualMaximum(FIELDS[i]);
    }

    private void fill(int i, Calendar c) {
        final int lo = min(i, c);
        final int hi = max(i, c);
        final int shown = i == 1 ? 1 : 0;
        wheels[i].setAdapter(new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return hi - lo + 1;
            }

            @Override
            public Integer getItem(int index) {
                return lo + index + shown;
            }

            @Override
            public int indexOf(Integer o) {
                return o - lo - shown;
            }
        });
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Date date = current().getTime();
            mPickerOptions.timeSelectListener.onTimeSelect(date, clickView);
        }
    }
}
