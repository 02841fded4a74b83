// Stand-in for Android-PickerView's (com.contrarywind:Android-PickerView, not served) date result listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
