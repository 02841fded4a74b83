/*
 * Bottom popup with up to three wheels whose contents are chosen by WheelDataFactory type codes
 * passed to setTypes, one code per wheel from left to right. Data for the special types must be
 * supplied first: setRegions for regions, setAgeRange for start ages and addMileOptions for
 * distances; setTypes then rebuilds every wheel through applyTypes. Three pairings link the
 * wheels: year-month-day recomputes the days, region then sub-region loads the chosen region's
 * children, and age-from then age-to rebuilds the end ages. On confirm, selectedValues is
 * refreshed from the wheels, positions are saved in defaultPositions for the next setTypes, and
 * the non-null values go to OnResultListener.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.LoadingDialog;
import app.common.RegionUtils;
import app.common.StringUtils;
import app.zodiac.WheelDataFactory;
import app.zodiac.ZodiacUtils;

import com.blankj.utilcode.util.Utils;
import com.contrarywind.view.WheelView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.type.RegionBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import com.contrarywind.adapter.WheelAdapter;

public class WheelPickerPopup extends BasePopupWindow {
    public FrameLayout wheelContainer;
    public RelativeLayout wheelLayout;
    public TextView cancelButton;
    public TextView ensureButton;
    public ViewGroup container;
    public WheelView leftWheel;
    public TextView titleView;
    /**
     * When set, cancel calls onCancel instead of dismissing, and a delivered result no longer
     * dismisses the popup; the listener has to close it.
     */
    public OnConfirmListener confirmListener;
    public OnResultListener resultListener;
    /**
     * Type codes per wheel, left to right; their count decides how many wheels are shown.
     */
    public int[] types;
    /**
     * Current text per wheel, index 0 left to 2 right; an entry is null when its wheel is hidden,
     * empty or not yet filled.
     */
    public String[] selectedValues;
    /**
     * Initial index per type code, not per wheel; SparseIntArray.get returns 0 for codes never
     * stored.
     */
    public SparseIntArray defaultPositions;
    /**
     * Filled by setAgeRange and never cleared.
     */
    public List<String> startAges = new ArrayList<>();
    public TextView toView;
    public View leftSpacer;
    public WheelView centerWheel;
    public WheelView rightWheel;
    public View rightSpacer;
    public int minAge;
    public int maxAge;
    public List<RegionBean> regions;
    /**
     * Rebuilt in place by both end-age methods and shared by reference with the centre wheel's
     * adapter.
     */
    public List<String> endAges = new ArrayList<>();
    /**
     * Appended by addMileOptions and never cleared.
     */
    public List<String> miles = new ArrayList<>();
    public Context context;

    public WheelPickerPopup(Context context) {
        super(context);
        // The content view has to be set before builderView looks views up; initDefaults then
        // seeds defaultPositions.
        setContentView(onCreateContentView());
        this.context = context;
        builderView();
        initDefaults();
    }

    public final void initDefaults() {
        defaultPositions = new SparseIntArray();
        // Values are indexes into each type's option list, not the option values themselves.
        defaultPositions.put(WheelDataFactory.TYPE_YEAR, 10);
        defaultPositions.put(WheelDataFactory.TYPE_HEIGHT, 20);
        defaultPositions.put(WheelDataFactory.TYPE_WEIGHT, 15);
        defaultPositions.put(WheelDataFactory.TYPE_INCOME, 2);
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public void addMileOptions(int maxMiles) {
        // Integer division: 105 gives ten entries, 10 miles to 100 miles; anything under 10 adds
        // none.
        for (int i = 1; i <= maxMiles / 10; i++) {
            int value = i * 10;
            this.miles.add(value + " miles");
        }
    }

    /**
     * Must be called before setTypes with TYPE_AGE_FROM, since applyTypes reads the startAges list.
     * Start ages run from minAge to maxAge - 5: for the range 18 to 60 that is 18..55. The list is
     * never cleared, so calling this twice adds the ages again.
     */
    public void setAgeRange(int minAge, int maxAge) {
        // maxAge also caps the end-age lists, where it appears with a trailing plus.
        this.minAge = minAge;
        this.maxAge = maxAge;
        toView.setVisibility(View.VISIBLE);
        int y = minAge;
        while (y <= maxAge - 5) {
            String age = String.valueOf(y);
            this.startAges.add(age);
            y++;
        }
    }

    /**
     * This rebuilds every wheel. Regions, start ages and miles must already be set.
     */
    public void setTypes(int[] types) {
        // The array is kept, not copied, so later changes made by the caller show up in the type
        // checks.
        this.types = types;
        //左中右array初始化,是个滚轮对应一个value
        selectedValues = new String[3];
        applyTypes();
    }

    public void setRegions(List<RegionBean> regions) {
        this.regions = regions;
    }

    public void putDefault(int type, int index) {
        // A negative index is ignored; the stored index is applied on the next setTypes, not right
        // away.
        if (index < 0) {
            return;
        }
        this.defaultPositions.put(type, index);
    }

    /**
     * A null text, or a button that was not found, leaves that label unchanged.
     */
    public void setButtonTexts(String cancelText, String confirmText) {
        if (cancelText != null && this.cancelButton != null) {
            this.cancelButton.setText(cancelText);
        }
        if (confirmText != null && this.ensureButton != null) {
            this.ensureButton.setText(confirmText);
        }
    }

    public final void builderView() {
        this.selectedValues = new String[3];
        this.cancelButton = findViewById(R.id.tv_pop_wheel_picker_cancel);
        this.ensureButton = findViewById(R.id.tv_pop_wheel_picker_ensure);
        this.container = findViewById(R.id.ll_pop_wheel_container);
        this.leftWheel = findViewById(R.id.pop_wheel_left);
        this.centerWheel = findViewById(R.id.pop_wheel_center);
        this.rightWheel = findViewById(R.id.pop_wheel_right);
        this.titleView = findViewById(R.id.tv_pop_wheel_picker_title);
        this.wheelContainer = findViewById(R.id.fl_wheel_container);
        this.wheelLayout = findViewById(R.id.rl_wheel_container);
        this.toView = findViewById(R.id.pop_wheel_to);
        this.leftWheel.setItemsVisibleCount(7);
        this.centerWheel.setItemsVisibleCount(7);
        this.rightWheel.setItemsVisibleCount(7);
        leftWheel.setTypeface(Typeface.DEFAULT);
        centerWheel.setTypeface(Typeface.DEFAULT);
        rightWheel.setTypeface(Typeface.DEFAULT);

        // 点击取消逻辑
        this.cancelButton.setOnClickListener(v -> {
            // With a confirm listener the popup stays open and the listener decides; without one,
            // cancel just dismisses.
            if (confirmListener != null) {
                confirmListener.onCancel(types);
            } else {
                dismiss();
            }
        });
        //点击空白消失
        this.wheelContainer.setOnClickListener(v -> dismiss());
        //点击wheel区域不消失
        this.wheelLayout.setOnClickListener(v -> {
        });
        ZodiacUtils.expandTouchArea(ensureButton, 20);
        // Confirm and the three wheel listeners are method references below; each scroll handler
        // writes its wheel's text into selectedValues before any linked wheel changes.
        this.ensureButton.setOnClickListener(this::onEnsureClicked);
        // 左滚轮切换
        this.leftWheel.setOnItemSelectedListener(this::onLeftWheelSelected);
        // 中滚轮切换
        this.centerWheel.setOnItemSelectedListener(this::onCenterWheelSelected);
        // 右滚轮切换
        this.rightWheel.setOnItemSelectedListener(this::onRightWheelSelected);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_wheelpicker_layout);
    }

    //滑动判断逻辑，左，中，右分为三层，因为逻辑不同，所以分开。
    private void onLeftWheelSelected(int index) {
        // The checks run in order, so the year-month-day case wins over the pair checks, and with
        // any other types a left scroll only updates selectedValues[0].
        String selectedText = (String) leftWheel.getAdapter().getItem(index);
        this.selectedValues[0] = selectedText;
        if (isThreeLevelType()) {
            updateRightWheelDays();
        } else if (isRegionType()) {
            loadChildRegions(index);
        } else if (isAgeRangeType()) {
            populateEndAges(index);
        }
    }

    /**
     * Reads the number in front of the localized year suffix: 1995 followed by that suffix gives
     * 1995. A non-numeric prefix gives -1; null or empty text, or a suffix that is missing or at
     * index 0, gives 2000.
     */
    public final int parseYear(String yearText) {
        if (!TextUtils.isEmpty(yearText)) {
            int endIndex = yearText.indexOf(context.getString(R.string.Year));
            if (0 < endIndex) {
                String yearStr = yearText.substring(0, endIndex);
                return StringUtils.parseIntWithDefault(yearStr, -1);
            }
        }
        return 2000;
    }

    /**
     * Same rule as parseYear with the month suffix; the fallback is month 1.
     */
    public final int parseMonth(String monthText) {
        if (!TextUtils.isEmpty(monthText)) {
            int endIndex = monthText.indexOf(context.getString(R.string.month));
            if (0 < endIndex) {
                String monthStr = monthText.substring(0, endIndex);
                return StringUtils.parseIntWithDefault(monthStr, -1);
            }
        }
        return 1;
    }

    /**
     * Runs whenever the year or month changes; the day wheel goes back to its first entry and
     * selectedValues[2] follows, so a picked day is not kept across a month change.
     */
    public final void updateRightWheelDays() {
        String yearText = this.selectedValues[0];
        String monthText = this.selectedValues[1];
        int year = parseYear(yearText);
        int month = parseMonth(monthText);
        List<String> dayList = WheelDataFactory.getDaysInMonth(year, month);
        int lastPos = 0;
        // The position is reset before the adapter swap, so the wheel starts at the first day of
        // the new list.
        this.rightWheel.setCurrentItem(lastPos);
        this.rightWheel.setAdapter(new StringWheelAdapter(dayList));
        this.selectedValues[2] = dayList.get(lastPos);
    }

    private void onCenterWheelSelected(int index) {
        String selectedText = (String) centerWheel.getAdapter().getItem(index);
        this.selectedValues[1] = selectedText;
        // Only the date picker links the centre wheel onward; for region or age pairs a centre
        // scroll just records its text.
        if (isThreeLevelType()) {
            updateRightWheelDays();
        }
    }

    private void onRightWheelSelected(int index) {
        String selectedText = (String) rightWheel.getAdapter().getItem(index);
        this.selectedValues[2] = selectedText;
    }

    /**
     * Only the exact order TYPE_YEAR, TYPE_MONTH, TYPE_DAY counts as a year-month-day picker.
     */
    public final boolean isThreeLevelType() {
        return this.types != null && 3 == this.types.length && this.types[0] == WheelDataFactory.TYPE_YEAR && this.types[1] == WheelDataFactory.TYPE_MONTH && this.types[2] == WheelDataFactory.TYPE_DAY;
    }

    private void onEnsureClicked(View v) {
        if (this.resultListener != null) {
            // The loading dialog is shown, then deliverResult runs on the UI thread 100 ms later.
            // Without a result listener nothing is saved to defaultPositions and the popup just
            // closes.
            LoadingDialog.show(getContext());
            v.postDelayed(this::deliverResult, 100);
        } else {
            dismiss();
        }
    }

    private void deliverResult() {
        LoadingDialog.dismiss();
        // Each wheel, up to the number of types, gets its index saved under its type code and,
        // when that index is inside the adapter's list, its text re-read; otherwise the earlier
        // selectedValues entry stays.
        int length = types == null ? 0 : types.length;
        if (types != null && 1 <= length) {
            defaultPositions.put(types[0], leftWheel.getCurrentItem());
            if (leftWheel.getAdapter().getItemsCount() > leftWheel.getCurrentItem()) {
                selectedValues[0] = (String) leftWheel.getAdapter().getItem(leftWheel.getCurrentItem());
            }
        }
        if (types != null && 2 <= length) {
            defaultPositions.put(types[1], centerWheel.getCurrentItem());
            if (centerWheel.getAdapter().getItemsCount() > centerWheel.getCurrentItem()) {
                selectedValues[1] = (String) centerWheel.getAdapter().getItem(centerWheel.getCurrentItem());
            }
        }
        if (types != null && 3 <= length) {
            defaultPositions.put(types[2], rightWheel.getCurrentItem());
            if (rightWheel.getAdapter().getItemsCount() > rightWheel.getCurrentItem()) {
                selectedValues[2] = (String) rightWheel.getAdapter().getItem(rightWheel.getCurrentItem());
            }
        }
        // Null entries are skipped, so result positions do not always match wheels: if the centre
        // value of a three-wheel picker is null, results has two items, left then right.
        List<String> resultList = new ArrayList<>();
        for (int i = 0; i < selectedValues.length; i++) {
            if (null != selectedValues[i]) {
                resultList.add(selectedValues[i]);
            }
        }
        // The listener runs before any dismiss, in the same UI-thread pass.
        resultListener.onResult(types, resultList);
        // 如果没有设置确认监听器，则自动关闭Popup
        if (null == confirmListener) {
            dismiss();
        }
    }

    // 应用 Types 数据
    public final void applyTypes() {
        // 情况0：空类型 → 直接关闭
        if (types == null) {
            // Null types close the popup without touching the wheels.
            dismiss();
            return;
        }

        int typeLength = types.length;

        // 初始化滚轮可见性
        setupWheelVisibility();

        // 第一级滚轮 (leftWheel)
        if (typeLength >= 1) {
            // setupWheelVisibility has just reset every wheel to position 0; each branch below
            // picks the left wheel's list and its start index.
            int firstType = types[0];

            if (firstType == WheelDataFactory.TYPE_REGION) {
                // 情况1：国家/地区选择
                if (regions != null) {
                    // Without regions the left wheel keeps its previous adapter and
                    // selectedValues[0] stays null.
                    leftWheel.setAdapter(new StringWheelAdapter(RegionUtils.getLabels(regions)));
                    leftWheel.setCurrentItem(defaultPositions.get(types[0]));
                    leftWheel.setCyclic(false);
                    selectedValues[0] = getSelectedValue(0);
                }

            } else if (firstType == WheelDataFactory.TYPE_AGE_FROM) {
                // 情况2：起始值选择
                if (startAges != null && startAges.size() != 0) {
                    // Start ages come from setAgeRange; with none, the left wheel is left as it
                    // was.
                    leftWheel.setAdapter(new StringWheelAdapter(startAges));
                    leftWheel.setCyclic(false);
                    leftWheel.setCurrentItem(defaultPositions.get(types[0]));
                    selectedValues[0] = getSelectedValue(0);
                }

            } else if (firstType == WheelDataFactory.TYPE_DISTANCE) {
                // 情况3：距离/里程选择
                leftWheel.setAdapter(new StringWheelAdapter(miles));
                leftWheel.setCyclic(false);
                // Distance ignores defaultPositions and starts eleven items from the end: with 100
                // entries that is index 89, which is 900 miles.
                int defaultIndex = miles.size() - 11;
                leftWheel.setCurrentItem(defaultIndex);
                selectedValues[0] = getSelectedValue(0);

            } else {
                // 情况4：通用类型
                List<String> options = WheelDataFactory.getOptions(firstType);
                leftWheel.setAdapter(new StringWheelAdapter(options));
                leftWheel.setCyclic(false);
                leftWheel.setCurrentItem(defaultPositions.get(types[0]));
                selectedValues[0] = getSelectedValue(0);
            }
        }

        // 第二级滚轮 (centerWheel)
        if (typeLength >= 2) {
            // For age-to, the end ages are built from the left wheel's current start age and start
            // near the tail; for sub-region, the children of the left wheel's current region are
            // loaded.
            int secondType = types[1];

            if (secondType == WheelDataFactory.TYPE_SUB_REGION) {
                // 情况A：国家+地区二级联动
                if (regions == null) {
                    // Region为空，保持默认
                } else {
                    // With null regions the centre wheel is not rebuilt.
                    loadChildRegions(leftWheel.getCurrentItem());
                }

            } else if (secondType == WheelDataFactory.TYPE_AGE_TO) {
                // 情况B：根据起始值生成结束值列表
                populateInitialEndAges(leftWheel.getCurrentItem());

            } else {
                // 情况C：默认二级选项
                List<String> options = WheelDataFactory.getOptions(secondType);
                // 根据数据量决定是否循环
                int itemCount = options.size();
                // Generic centre options loop only with more than one item, and the wheel stays at
                // index 0; defaultPositions is not read for the centre wheel here.
                centerWheel.setCyclic(itemCount <= 1 ? false : true);
                // 设置选项
                centerWheel.setAdapter(new StringWheelAdapter(options));
            }

            // 保存第二级选择
            selectedValues[1] = getSelectedValue(1);
        }

        // 第三级滚轮 (rightWheel)
        if (typeLength >= 3) {
            int thirdType = types[2];

            // The day list depends on the year and month just set on the left and centre wheels,
            // and unparsed texts fall back to 2000 and 1. A country-code third type leaves the
            // right wheel's adapter untouched.
            if (thirdType == WheelDataFactory.TYPE_DAY) {
                // 情况一：日期选择（需要根据年月计算天数）
                int year = parseYear(selectedValues[0]);
                int month = parseMonth(selectedValues[1]);
                rightWheel.setAdapter(new StringWheelAdapter(WheelDataFactory.getDaysInMonth(year, month)));

            } else if (thirdType != WheelDataFactory.TYPE_COUNTRY_CODE) {
                // 情况二：默认三级选项
                List<String> options = WheelDataFactory.getOptions(thirdType);
                rightWheel.setAdapter(new StringWheelAdapter(options));
            }

            // 设置默认选中项
            rightWheel.setCurrentItem(defaultPositions.get(types[2]));

            // 保存第三级选择
            selectedValues[2] = getSelectedValue(2);
        }
    }

    /**
     * Returns null for a hidden or empty wheel, which is what leaves gaps in selectedValues; any
     * index other than 0 or 1 means the right wheel.
     */
    public final String getSelectedValue(int wheelIndex) {
        //分别获取左中右的数据滚轮 position
        WheelView temp = null;
        if (wheelIndex == 0) {
            temp = leftWheel;
        } else if (wheelIndex == 1) {
            temp = centerWheel;
        } else {
            temp = rightWheel;
        }
        if (null == temp || View.VISIBLE != temp.getVisibility() || 0 >= temp.getAdapter().getItemsCount()) {
            return null;
        }
        return (String) temp.getAdapter().getItem(temp.getCurrentItem());
    }

    /**
     * Only the first two codes are checked, here and in isRegionType, so a third type does not
     * change the answer.
     */
    public final boolean isAgeRangeType() {
        return this.types != null && 2 <= this.types.length && this.types[0] == WheelDataFactory.TYPE_AGE_FROM && this.types[1] == WheelDataFactory.TYPE_AGE_TO;
    }

    public final boolean isRegionType() {
        return this.types != null && 2 <= this.types.length && this.types[0] == WheelDataFactory.TYPE_REGION && this.types[1] == WheelDataFactory.TYPE_SUB_REGION;
    }

    public final void setupWheelVisibility() {
        // 情况0：无类型选择时，隐藏所有滚轮
        if (types == null) {
            container.setVisibility(View.GONE);
            return;
        }

        int typeLength = types.length;

        // 初始化滚轮显示状态（根据数据长度决定）
        container.setVisibility(View.VISIBLE);

        // 第一级滚轮：始终显示
        this.leftWheel.setVisibility(View.VISIBLE);

        // 第二级滚轮：有两个及以上类型参数时显示
        centerWheel.setVisibility(typeLength >= 2 ? View.VISIBLE : View.GONE);

        // 第三级滚轮：有三个类型参数时显示
        rightWheel.setVisibility(typeLength >= 3 ? View.VISIBLE : View.GONE);

        // 特殊处理：国家+地区两级联动，加宽中间滚轮
        if (typeLength == 2 && types[0] == WheelDataFactory.TYPE_REGION) {
            // 加宽中间滚轮
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerWheel.getLayoutParams();
            // The wider centre applies to any two-wheel picker whose first type is a region,
            // whatever the second type; the weight is changed on the existing params object.
            layoutParams.weight = 1.6f;
        } else {
            // 恢复默认宽度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerWheel.getLayoutParams();
            layoutParams.weight = 1.0f;
        }

        // 重置滚轮到初始位置（默认选中第一项）
        this.leftWheel.setCurrentItem(0);
        centerWheel.setCurrentItem(0);
        rightWheel.setCurrentItem(0);
    }

    // 根据选中的父级国家，动态加载其子地区列表
    public final void loadChildRegions(int parentIndex) {
        // 获取指定索引对应的国家数据
        RegionBean countryData = regions.get(parentIndex);

        // 获取该国家下的子地区列表
        List<RegionBean> childRegions = countryData.getChildren();

        // 数据校验：子地区为空直接返回
        if (childRegions == null) {
            // Either early return leaves the centre wheel showing its old list and
            // selectedValues[1] unchanged. regions must be non-null and parentIndex inside it,
            // because get is called first.
            return;
        }

        // 提取地区名称列表
        List<String> regionNames = RegionUtils.getLabels(childRegions);

        // 二次校验：提取后为空直接返回
        if (regionNames == null || regionNames.isEmpty()) {
            return;
        }

        // 设置地区滚轮数据（第二级滚轮）
        // 滚轮滚动到第一项
        centerWheel.setCurrentItem(0);
        // 关闭循环模式
        centerWheel.setCyclic(false);
        // 加载地区名称列表
        centerWheel.setAdapter(new StringWheelAdapter(regionNames));

        // 更新选中的地区值
        selectedValues[1] = regionNames.get(0);
    }

    // 根据左滚轮选中的起始值重建中间滚轮的列表，并选中首项
    public final void populateEndAges(int startIndex) {
        // 获取选中的起始值
        int start = StringUtils.parseIntWithDefault(startAges.get(startIndex), -1);
        // Example with setAgeRange(18, 60): start 18 gives 23 to 59 then 60+, 38 items; start 36
        // is past the cut-off of 35, so the list runs 36 to 59 then 60+.
        this.endAges.clear();
        // 起始值加 5 不超过 40 时，从起始值加 5 开始
        if (start + 5 <= 40) {
            for (int i = start + 5; i <= maxAge; i++) {
                this.endAges.add(String.valueOf(i));
            }
            // 否则从起始值开始
        } else {
            for (int i = start; i <= maxAge; i++) {
                this.endAges.add(String.valueOf(i));
            }
        }
        // 将最大值标记为带 "+" 的形式
        if (this.endAges.contains(String.valueOf(maxAge))) {
            // Removing the plain maximum and appending the plus form keeps it last, because maxAge
            // was the loop's final value.
            this.endAges.remove(String.valueOf(maxAge));
            this.endAges.add(maxAge + "+");
        }
        if (this.endAges == null || this.endAges.size() == 0) return;
        // --- 设置滚轮 ---
        centerWheel.setCurrentItem(0);              // 滚到首项
        centerWheel.setCyclic(false);               // 禁用循环
        // The adapter holds this same endAges list, so later clears affect it too; the selection
        // goes back to the first end age.
        centerWheel.setAdapter(new StringWheelAdapter(this.endAges)); // 设置适配器
        selectedValues[1] = this.endAges.get(0);
    }

    // 根据左滚轮选中的起始值重建中间滚轮的列表，并选中倒数第 11 项
    public final void populateInitialEndAges(int startIndex) {
        // 获取选中的起始值
        int start = StringUtils.parseIntWithDefault(startAges.get(startIndex), -1);
        // Builds the same list as populateEndAges. applyTypes calls this one and the left-wheel
        // listener calls populateEndAges; they differ only in the start index.
        this.endAges.clear();
        // 起始值加 5 不超过 40 时，从起始值加 5 开始
        if (start + 5 <= 40) {
            for (int i = start + 5; i <= maxAge; i++) {
                this.endAges.add(String.valueOf(i));
            }
            // 否则从起始值开始
        } else {
            for (int i = start; i <= maxAge; i++) {
                this.endAges.add(String.valueOf(i));
            }
        }
        // 将最大值标记为带 "+" 的形式
        if (this.endAges.contains(String.valueOf(maxAge))) {
            this.endAges.remove(String.valueOf(maxAge));
            this.endAges.add(maxAge + "+");
        }
        if (this.endAges == null || this.endAges.size() == 0) return;
        // --- 设置滚轮 ---
        int lastIndex = Math.max(0, this.endAges.size() - 11);
        // The index is size minus 11, floored at 0: for start 18 (38 items) it is 27, showing 50;
        // for start 55 the list is 55 to 59 plus 60+, six items, so the index is 0.
        centerWheel.setCurrentItem(lastIndex);
        centerWheel.setCyclic(false);
        centerWheel.setAdapter(new StringWheelAdapter(this.endAges));
        selectedValues[1] = this.endAges.get(lastIndex);
        centerWheel.setCurrentItem(lastIndex);
    }

    // 设置 popup 回调

    public void setResultListener(OnResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(Utils.getApp(), R.anim.push_bottom_in);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(Utils.getApp(), R.anim.push_bottom_out);
    }

    /**
     * results holds only non-null wheel texts, left to right; types is the array given to
     * setTypes.
     */
    public interface OnResultListener {
        void onResult(@Nullable int[] types, List<String> results);
    }

    public interface OnConfirmListener {
        void onCancel(int[] types);
    }

    /**
     * A null list is replaced with an empty one, so getItemsCount never throws.
     */
    public static class StringWheelAdapter implements WheelAdapter<String> {
        public List<String> items;

        public StringWheelAdapter(List<String> items) {
            // The list is kept, not copied; an adapter over endAges changes whenever that list is
            // cleared and refilled.
            this.items = items;
            if (items == null) {
                this.items = new ArrayList<>();
            }
        }

        @Override
        public int getItemsCount() {
            return this.items.size();
        }

        @Override
        public String getItem(int index) {
            return this.items.get(index);
        }

        /**
         * Returns -1 when the text is not in the list.
         */
        @Override
        public int indexOf(String o) {
            return this.items.indexOf(o);
        }
    }

    public OnResultListener getResultListener() {
        return resultListener;
    }

    public List<RegionBean> getRegions() {
        return regions;
    }
}
