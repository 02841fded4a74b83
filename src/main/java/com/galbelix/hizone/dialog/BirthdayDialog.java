/*
 * Shows a bottom-anchored date picker for choosing a birthday, optionally pre-set from an
 * epoch-milliseconds string. onCreate sets the content view, styles the window and only then calls
 * initViews, because the views it looks up exist only after setContentView. The right button reads
 * the picker's current year, month and day, zero-pads month and day, and passes them to
 * OnBirthdaySelectListener. The left button reports a cancel. Both buttons dismiss the dialog
 * whether or not a listener is set.
 */
package com.galbelix.hizone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galbelix.hizone.R;
import com.brabevia.datepicker.date.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BirthdayDialog extends Dialog {
    public Activity activity;
    public TextView leftButton,rightButton;
    public DatePicker datePicker;
    public OnBirthdaySelectListener listener;
    public String initialMillis;
    /**
     * initialMillis is kept as a string and parsed only in initViews, so a non-numeric value fails
     * there with NumberFormatException rather than here.
     */
    public BirthdayDialog(Activity context,String initialMillis, int theme, OnBirthdaySelectListener listener) {
        super(context,theme);
        this.activity = context;
        this.listener = listener;
        this.initialMillis = initialMillis;
        setCanceledOnTouchOutside(true);
    }

    public final void initViews() {
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        datePicker = findViewById(R.id.datePicker);
        // An empty string or "0" leaves the picker at its own default date. Any other value is
        // split into year, month and day with SimpleDateFormat in the default time zone; "MM"
        // yields a one-based month such as "03", which parses to 3.
        if (!TextUtils.isEmpty(initialMillis) && !initialMillis.equals("0")){
            String year = new SimpleDateFormat("yyyy").format(new Date(Long.parseLong(initialMillis)));
            String month = new SimpleDateFormat("MM").format(new Date(Long.parseLong(initialMillis)));
            String day = new SimpleDateFormat("dd").format(new Date(Long.parseLong(initialMillis)));
            datePicker.setDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day),true);
        }

        // The callback is empty; the chosen date is read from the picker's getters when the right
        // button is clicked, not tracked here.
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {

            }
        },"day");

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onCancel();
                }
                BirthdayDialog.this.dismiss();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    String day;
                    String month;
                    // Pads to two digits: day 5 becomes "05", while day 12 stays "12". The month
                    // gets the same treatment.
                    if( datePicker.getDay()<10){
                        day = "0"+ datePicker.getDay();
                    }else {
                        day = String.valueOf(datePicker.getDay());
                    }
                    if( datePicker.getMonth()<10){
                        month = "0"+ datePicker.getMonth();
                    }else {
                        month = String.valueOf(datePicker.getMonth());
                    }

                    // The type argument is always 1 from this dialog. The month name comes from
                    // the picker for the numeric month, and the year is sent unpadded.
                    listener.onDateSelected(1, datePicker.getMonthName(datePicker.getMonth()),  String.valueOf( datePicker.getYear()),month, day);
                }
                BirthdayDialog.this.dismiss();
            }
        });
    }

    /**
     * Has no effect before onCreate has run initViews, because leftButton is still null then;
     * setRightText behaves the same way.
     */
    public void setLeftText(String string) {
        if (leftButton != null) {
            leftButton.setText(string);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setRightText(String string) {
        if (rightButton != null) {
            rightButton.setText(string);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates with a null parent and supplies full-width, wrap-content params explicitly,
        // since the inflated root has no parent to take its layout params from.
        setContentView(getLayoutInflater().inflate(R.layout.dialog_birthday_choice, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        window.setWindowAnimations(R.style.Dialog_Birthday_AnimStyle);
        window.setDimAmount(0.5f);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // The vertical offset is set to the activity display's full height, which pushes the
        // full-width, wrap-content window toward the bottom of the screen.
        params.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Pushes the edited attributes to the window; the edits on params take effect through this
        // call.
        onWindowAttributesChanged(params);
        // Must run after setContentView above, or every findViewById in initViews returns null.
        initViews();
    }

    /**
     * onDateSelected receives month and day as two-digit strings and the year as a plain number
     * string.
     */
    public interface OnBirthdaySelectListener {
        void onDateSelected(int type, String monthName,String year,String month, String day);
        void onCancel();
    }
}
