/*
 * Binds the fragment's three wheel pickers and its confirm text view from the inflated layout, and
 * routes confirm clicks to selectBirthday. unbind clears those fields and the click listener, and
 * may run only once for each binding.
 */
package com.galbelix.hizone.ui.account.fg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galbelix.hizone.R;

public class BirthdayFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    public BirthdayFragment target;

    /**
     * Kept here so unbind can still remove the click listener after the fragment's field has been
     * nulled.
     */
    public View tvEnsure;

    @UiThread
    public BirthdayFragment_ViewBinding(final BirthdayFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
        // names the field in that error.
        target.pickerLeft = Utils.findRequiredViewAsType(source, R.id.picker_fg_birthday_left, "field 'pickerLeft'", WheelPicker.class);
        target.pickerCenter = Utils.findRequiredViewAsType(source, R.id.picker_fg_birthday_center, "field 'pickerCenter'", WheelPicker.class);
        target.pickerRight = Utils.findRequiredViewAsType(source, R.id.picker_fg_birthday_right, "field 'pickerRight'", WheelPicker.class);
        view = Utils.findRequiredView(source, R.id.tv_fg_birthday_ensure, "field 'tvEnsure' and method 'selectBirthday'");
        target.tvEnsure = Utils.castView(view, R.id.tv_fg_birthday_ensure, "field 'tvEnsure'", TextView.class);
        tvEnsure = view;
        // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a rapid
        // double tap does not save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBirthday(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BirthdayFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.pickerLeft = null;
        target.pickerCenter = null;
        target.pickerRight = null;
        target.tvEnsure = null;
        // Detaching the listener drops the view's reference to the fragment.
        tvEnsure.setOnClickListener(null);
        tvEnsure = null;

    }
}
