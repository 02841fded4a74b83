/*
 * Lets the user pick a birthday on three wheel pickers (year, month, day) and saves it as a
 * dash-separated year-month-day string in the shared RegisterInfoHolder. setupPickers fills the
 * wheels and positions them from the saved birthday, parsing its parts into wheel indexes, with
 * fixed defaults when nothing is saved. Changing the year or month wheel rebuilds the day wheel
 * from the current year and month and resets it to its first entry. The confirm click reads the
 * three selected labels, strips their 年/月/日 suffixes and writes the joined string back, in the
 * same format the index getters parse.
 */
package com.galbelix.hizone.ui.account.fg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.mvp.BaseFragment;
import com.galbelix.hizone.model.RegisterInfoHolder;

import java.util.List;

import app.common.StringUtils;

import app.zodiac.WheelDataFactory;

public class BirthdayFragment extends BaseFragment implements WheelPicker.OnItemSelectedListener {

    @BindView(R.id.picker_fg_birthday_left)
    WheelPicker pickerLeft;
    @BindView(R.id.picker_fg_birthday_center)
    WheelPicker pickerCenter;
    @BindView(R.id.picker_fg_birthday_right)
    WheelPicker pickerRight;
    @BindView(R.id.tv_fg_birthday_ensure)
    TextView tvEnsure;

    /**
     * No-op handler passed as the toolbar's left-icon click action.
     */
    public static void ignoreClick(View view) {
    }

    /**
     * The arguments bundle is empty; the fragment takes its starting selection from
     * RegisterInfoHolder, not from arguments.
     */
    public static BirthdayFragment newInstance() {
        BirthdayFragment fragment = new BirthdayFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_birthday_layout;
    }

    @Override
    public void initData() {
        setupPickers();
    }

    /**
     * Order matters: year and month wheels must be positioned before the day list is built,
     * because getSelectedYear and getSelectedMonth read the wheels' current positions.
     */
    public final void setupPickers() {
        List<String> years = WheelDataFactory.getOptions(WheelDataFactory.TYPE_YEAR);
        pickerLeft.setData(years);
        int yearIndex = getYearIndex();
        // A stored year whose index falls past the end of the list is not applied, and the wheel
        // keeps its own position.
        if (yearIndex < years.size()) {
            pickerLeft.setSelectedItemPosition(yearIndex, false);
        }

        pickerCenter.setData(WheelDataFactory.getOptions(WheelDataFactory.TYPE_MONTH));
        pickerCenter.setSelectedItemPosition(getMonthIndex(), false);

        // The day list's length depends on the chosen year and month.
        pickerRight.setData(WheelDataFactory.getDaysInMonth(getSelectedYear(), getSelectedMonth()));
        int dayIndex = getDayIndex();
        pickerRight.setSelectedItemPosition(dayIndex, false);
    }

    @Override
    public void initEvents() {
        // Only the year and month wheels get listeners, since a day change never needs the list
        // rebuilt.
        pickerLeft.setOnItemSelectedListener(this);
        pickerCenter.setOnItemSelectedListener(this);
    }

    @Override
    public void initViews(View rootView) {
        initToolbar();
    }

    public final void initToolbar() {
        setTitleRes(R.string.your_birthday);
        setLeftIconRes(R.mipmap.ic_back_left_black, BirthdayFragment::ignoreClick);
    }

    @OnClick(R.id.tv_fg_birthday_ensure)
    public void selectBirthday(View ensureView) {
        // For example, wheels on "1990年", "01月", "15日" give "1990-01-15".
        String birthday = buildBirthdayString();
        RegisterInfoHolder.getInstance().setBirthday(birthday);
    }

    public final String formatDate(String year, String month, String day) {
        return year + "-" + month + "-" + day;
    }

    public final int getYearIndex() {
        String birthday = RegisterInfoHolder.getInstance().getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            // Takes the text before the first dash; text that does not parse yields -1 and falls
            // through to the default.
            int year = StringUtils.parseIntWithDefault(birthday.split("-")[0], -1);
            if (year != -1) {
                // The wheel position is the offset from 1980, e.g. a stored 1995 gives index 15.
                return year - 1980;
            }
        }
        return 10; // 默认 1990
    }

    public final int getMonthIndex() {
        String birthday = RegisterInfoHolder.getInstance().getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            String[] split = birthday.split("-");
            // All three parts must be present before the month is trusted.
            if (split.length >= 3) {
                int month = StringUtils.parseIntWithDefault(split[1], -1);
                if (month != -1) {
                    // Months are 1-based in the string and 0-based on the wheel; "01" parses to 1
                    // and gives index 0, so zero padding is harmless.
                    return month - 1;
                }
            }
        }
        return 0; // 默认 1月
    }

    public final int getDayIndex() {
        String birthday = RegisterInfoHolder.getInstance().getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            String[] split = birthday.split("-");
            if (split.length >= 3) {
                int day = StringUtils.parseIntWithDefault(split[2], -1);
                if (day != -1) {
                    // Same 1-based to 0-based shift as the month, e.g. "15" gives index 14.
                    return day - 1;
                }
            }
        }
        return 14; // 默认 15日
    }

    public final String buildBirthdayString() {
        String leftText = getPickerValue(pickerLeft, "1990年");
        String centerText = getPickerValue(pickerCenter, "01月");
        String rightText = getPickerValue(pickerRight, "15日");

        String year = stripSuffix(leftText, "年");
        String month = stripSuffix(centerText, "月");
        String day = stripSuffix(rightText, "日");

        return formatDate(year, month, day);
    }

    /**
     * Returns defaultValue when the wheel has no data, the position is out of range, or the item
     * is not a String.
     */
    public final String getPickerValue(WheelPicker picker, String defaultValue) {
        List<?> data = picker.getData();
        int currentItemPosition = picker.getCurrentItemPosition();
        if (data != null && !data.isEmpty() && currentItemPosition >= 0 && currentItemPosition < data.size()) {
            Object item = data.get(currentItemPosition);
            if (item instanceof String) {
                return (String) item;
            }
        }
        return defaultValue;
    }

    public final String stripSuffix(String value, String suffix) {
        // split treats the suffix as a regular expression; the suffixes passed here are single
        // plain characters, so "1990年" becomes "1990".
        return value.contains(suffix)
                ? value.split(suffix)[0]
                : value;
    }

    public final int getSelectedYear() {
        int position = pickerLeft.getCurrentItemPosition();
        List<?> data = pickerLeft.getData();
        String value = (position >= 0 && position < data.size()) ? (String) data.get(position) : "";
        if (!TextUtils.isEmpty(value)) {
            int suffixIndex = value.indexOf("年");
            // Needs at least one character before 年; a prefix that fails to parse returns -1, not
            // the default below.
            if (suffixIndex > 0) {
                return StringUtils.parseIntWithDefault(value.substring(0, suffixIndex), -1);
            }
        }
        return 2000; // 默认年份
    }

    public final int getSelectedMonth() {
        int position = pickerCenter.getCurrentItemPosition();
        List<?> data = pickerCenter.getData();
        String value = (position >= 0 && position < data.size()) ? (String) data.get(position) : "";
        if (!TextUtils.isEmpty(value)) {
            int suffixIndex = value.indexOf("月");
            if (suffixIndex > 0) {
                return StringUtils.parseIntWithDefault(value.substring(0, suffixIndex), -1);
            }
        }
        return 1; // 默认月份
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // One listener serves both wheels, so the wheel is told apart by its view id.
        switch (picker.getId()) {
            case R.id.picker_fg_birthday_left:
            case R.id.picker_fg_birthday_center:
                pickerRight.setData(WheelDataFactory.getDaysInMonth(getSelectedYear(), getSelectedMonth()));
                // Resetting to position 0 keeps the day selection inside the rebuilt list whatever
                // its length.
                pickerRight.setSelectedItemPosition(0, false);
                break;
            default:
                break;
        }
    }

}
