/*
 * Runs a multi-step sign-up screen that collects sex, an optional relationship interest, a
 * nickname and a birthday, showing one layout at a time through showStep and advancing from the
 * single shared next button through onNextClicked. Progress lives in the RegisterInfoHolder
 * singleton, which is serialized to JSON under "key_registerinfoholder" in SPUtils after each
 * step. restoreRegisterInfo reads that JSON back during initView to resume at the furthest step
 * reached, or jumps straight to UpLoadHeadActivity once a birthday is stored. currentStep is the
 * shared state: showStep writes it, onNextClicked branches on it, and updateStepIndicator
 * highlights the indicator child whose index equals it.
 */
package com.galbelix.hizone.ui.account.activity;

import android.graphics.Rect;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.ActivitySexAgeNameBinding;
import com.galbelix.hizone.model.CustomAlertBean;
import com.galbelix.hizone.model.RegisterInfoHolder;
import com.galbelix.hizone.widget.popup.LeftAndRightPop;
import com.galbelix.hizone.widget.popup.SystemNotifyPop;

import app.lifecycle2.PresenterLifecycle;
import app.util.ToastUtils2;
import app.common.JsonUtil;
import app.common.StringUtils;
import app.zodiac.WheelDataFactory;
import asset.UrlRouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The four STEP constants double as child indexes in sexIndicatorLayout. The flow order is sex,
 * then interest (when enabled), then name, then birthday, so numeric order is not flow order.
 */
public class SexAgeAndNameActivity extends BaseVBActivity<PresenterLifecycle, ActivitySexAgeNameBinding> {


    /**
     * Rebuilt on every birthday click. The custom Cancel and Ok buttons always act on the most
     * recently built picker.
     */
    public TimePickerView timePicker;
    /**
     * Holds a "yyyy-MM-dd" string and is written only by onBirthdaySelected. While it is empty,
     * the birthday step keeps next disabled and onNextClicked refuses to continue.
     */
    public String birthday;
    /**
     * Read only by the editor-action check. maxNameLength is read once, when setNameLengthFilter
     * builds its filter.
     */
    public int minNameLength = 1;
    public int maxNameLength = 12;
    public boolean defaultEnabled = true;

    public static final int STEP_SEX = 0;
    public static final int STEP_NAME = 1;
    public static final int STEP_BIRTHDAY = 2;
    public static final int STEP_INTEREST = 3;
    /**
     * Starts at the sex step; restoreRegisterInfo and updateStepFromPrefs may move it before the
     * first layout is shown.
     */
    public int currentStep = STEP_SEX;
    @Override
    public void initView() {

        // Writes false into the separate "magnify_class" preferences file; with SPUtils the
        // trailing false means apply asynchronously rather than commit.
        SPUtils.getInstance("magnify_class").put("key_first_splash",false,false);
        // The name filter and the wheels are set up before restoring, because restoreRegisterInfo
        // ends in showStep, which can focus the name field or auto-open the birthday picker.
        setNameLengthFilter();
        initWheelPickers();
        // Restoring may start UpLoadHeadActivity and call finish(), but the code below still runs,
        // so the enter event and the VPN check happen either way.
        restoreRegisterInfo();
        UrlRouter.trackEvent("REG_PAGE", "enter", "","");
        // The blocking popup appears only when the "isCheckVpn" flag is set and a VPN is reported
        // active. It cannot be closed and offers one OK button routed to the close-app URL.
        if(SPUtils.getInstance().getBoolean("isCheckVpn",false)&& MyApplication.isVpnActive()){
            com.galbelix.hizone.model.CustomAlertBean alertBean = new CustomAlertBean();
            alertBean.setCanClose(false);
            alertBean.setContent(getResources().getString(R.string.checkvpn));
            alertBean.setHasDelButton(false);
            List<CustomAlertBean.ButtonsBean> buttonsBeanList = new ArrayList<>();
            CustomAlertBean.ButtonsBean buttonsBean = new CustomAlertBean.ButtonsBean();
            buttonsBean.setName("OK");
            buttonsBean.setGotoUrl("sjapp://close.app.html");
            buttonsBeanList.add(buttonsBean);
            alertBean.setButtons(buttonsBeanList);
            new SystemNotifyPop(this, alertBean).showPopupWindow();
            UrlRouter.trackEvent("VPN_INTERCEPT");
        }
    }

    @Override
    public void initListener() {
        binding.maleSexLayout.setOnClickListener(v -> onMaleClicked(v));
        binding.femaleSexLayout.setOnClickListener(v -> onFemaleClicked(v));
        binding.chooseBirthdayLayout.setOnClickListener(v -> onBirthdayClicked(v));
        binding.loginJumpButton.setOnClickListener(v -> onNextClicked(v));

        // beforeTextChanged sees the text as it was before the edit, while afterTextChanged sets
        // the final state. Typing "a" into an empty field first disables next and then re-enables
        // it, so the button ends up enabled exactly when the trimmed text is non-empty.
        binding.loginNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().trim().length() == 0) {
                    binding.loginJumpButton.setEnabled(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.loginJumpButton.setEnabled(s.toString().trim().length() != 0);
            }
        });


        binding.loginNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the GO action is handled, and it never advances the step; it only toggles
                // the button. With the default minimum of 1, a blank or all-space name returns
                // false, which leaves the key to default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    int textLength = binding.loginNameEdit.getText().toString().trim().length();
                    if (textLength < minNameLength) {
                        binding.loginJumpButton.setEnabled(false);
                        return false;
                    }
                    binding.loginJumpButton.setEnabled(true);
                    return true;
                }
                return false;
            }
        });

        // Matches the checked button by its displayed label, so a label other than "Men" or
        // "Women" stores nothing but still re-evaluates the next button.
        binding.sexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton=(RadioButton) findViewById(checkedId);
                if(radioButton.getText().toString().equals("Men")){
                    RegisterInfoHolder.getInstance().setInterestSex("Men");
                }else if(radioButton.getText().toString().equals("Women")){
                    RegisterInfoHolder.getInstance().setInterestSex("Women");
                }
                updateNextButtonState();
            }
        });

        // Same label matching as the sex group, mapping the three relationship labels onto the
        // holder.
        binding.interestRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton=(RadioButton) findViewById(checkedId);
                if(radioButton.getText().toString().equals("Hang Out")){
                    RegisterInfoHolder.getInstance().setInterestRelationShip("Hang Out");
                }else if(radioButton.getText().toString().equals("Dating")){
                    RegisterInfoHolder.getInstance().setInterestRelationShip("Dating");
                }else if(radioButton.getText().toString().equals("Long-term")){
                    RegisterInfoHolder.getInstance().setInterestRelationShip("Long-term");
                }
                updateNextButtonState();
            }
        });
    }
    /**
     * Choose the interest or name step from saved preferences.
     */
    public final void updateStepFromPrefs( String from) {
        // Copies "key_is_show_relationship" into "isInterestShow" so that restoreRegisterInfo
        // resumes at the same step after a restart. It then shows interest or name accordingly.
        if (SPUtils.getInstance().getBoolean("key_is_show_relationship",false)) {
            SPUtils.getInstance().put("isInterestShow",true,false);
            currentStep = STEP_INTEREST;
        } else {
            SPUtils.getInstance().put("isInterestShow",false,false);
            currentStep = STEP_NAME;
        }
        showStep(currentStep);
    }
    /**
     * Persist only male/female for the login account.
     */
    public final void saveLoginSex(String sex) {
        // Stores the value only when it equals the first or second entry of R.array.SexEnum.
        // Whether "MALE"/"FEMALE" from updateSexSelection are saved therefore depends on that
        // array's text.
        String[] sexEnums = getResources().getStringArray(R.array.SexEnum);
        if (TextUtils.equals(sexEnums[0], sex)
                || TextUtils.equals(sexEnums[1], sex)) {
            SPUtils.getInstance().put("key_login_account_sex", sex, false);
        }
    }

    private void onMaleClicked(View v) {
        // Logged only on the transition from unchecked to checked, so repeated taps do not re-log.
        if(!binding.maleSexLayout.isChecked()){
            UrlRouter.trackEvent("REG_PAGE", "sex_male", "","");
        }
        binding.maleSexLayout.setChecked(true);
        binding.femaleSexLayout.setChecked(false);
        updateSexSelection();
    }


    private void onFemaleClicked(View v) {
        if(!binding.femaleSexLayout.isChecked()){
            UrlRouter.trackEvent("REG_PAGE", "sex_female", "","");
        }
        // Female is not selected on tap. A popup warns that the gender cannot be changed, and only
        // onConfirm checks female and persists the holder right away, whereas male is persisted
        // only when next is pressed. onCancel leaves the previous selection untouched.
        LeftAndRightPop pop = new LeftAndRightPop(this);
        pop.setContentText(getString(R.string.cannot_modify_the_gender));
        pop.setRightText(getString(R.string.go_on));
        pop.setLeftText(getString(R.string.modify));
        pop.showPopupWindow();
        pop.callback = new LeftAndRightPop.ChoiceCallback() {
            @Override
            public void onConfirm() {
                binding.femaleSexLayout.setChecked(true);
                binding.maleSexLayout.setChecked(false);
                updateSexSelection();
                if (binding.maleSexLayout.isChecked()|| binding.femaleSexLayout.isChecked()){
                    RegisterInfoHolder registerInfoHolder = RegisterInfoHolder.getInstance();
                    if (registerInfoHolder != null) {
                        String temp = JsonUtil.getInstance().toJson(registerInfoHolder);
                        SPUtils.getInstance().put("key_registerinfoholder", temp, false);
                    }
                }else{
                    ToastUtils2.showToast(SexAgeAndNameActivity.this, getString(R.string.please_your_sex));
                }
                pop.dismiss();
            }

            @Override
            public void onCancel() {
                pop.dismiss();
            }
        };
    }

    private void onBirthdayClicked(View v) {
        // The upper bound of the picker range is today minus 18 years, which sets a minimum age.
        // For example, in year Y the latest selectable date is today's month and day in Y-18.
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        selectedDate.set(Calendar.YEAR, year - 18);

        selectedDate.set(Calendar.HOUR, 0);
        selectedDate.set(Calendar.MINUTE, 0);
        selectedDate.set(Calendar.SECOND, 0);

        // 起始时间
        Calendar startDate = Calendar.getInstance();
        // The lower bound is 80 years back, so the selectable span is roughly 62 years.
        startDate.set(Calendar.YEAR, year - 80);

        // The initial wheel position is 1 January 1997 (month index 0) when nothing is chosen,
        // otherwise the stored birthday. A parse failure falls back to the 18-years-ago upper
        // bound.
        Calendar currentDate = Calendar.getInstance();
        try {
            if (TextUtils.isEmpty(birthday)) {
                currentDate.set(1997, 0, 1);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date setDate = sdf.parse(birthday);
                if (setDate != null) {
                    currentDate.setTimeInMillis(setDate.getTime());
                }
            }
        } catch (Exception ex) {
            //异常采用默认
            currentDate = selectedDate;
        }

        // The boolean array shows only the year, month and day columns with blank labels. The
        // custom layout supplies its own buttons through bindPickerLayout, replacing the
        // library's.
        timePicker = new TimePickerBuilder(SexAgeAndNameActivity.this, (date, v1) -> {//选中事件回调
            onBirthdaySelected(date, v1);
        })
                .setLayoutRes(R.layout.pickerview_time_dmy, view -> bindPickerLayout(view))
                .isCyclic(false)
                .setDate(currentDate)
                .setRangeDate(startDate, selectedDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(7)
                .setTitleText("")
                .setTextColorCenter(ContextCompat.getColor(this, R.color.black33))
                .setTextColorOut(ContextCompat.getColor(this, R.color.black99))
                .build();
        timePicker.show();
    }

    private void bindPickerLayout(View view) {
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnSubmit = view.findViewById(R.id.btnSubmit);
        btnCancel.setText("Cancel");
        btnSubmit.setText("Ok");
        btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.text_theme));
        btnCancel.setOnClickListener(v -> onPickerCancel(v));
        btnSubmit.setOnClickListener(v -> onPickerSubmit(v));
    }

    private void onPickerSubmit(View v) {
        if (timePicker != null) {
            // returnData() and dismiss() are called in this order, so the selection callback fires before the
            // picker is dismissed. Cancel only dismisses.
            timePicker.returnData();
            timePicker.dismiss();
        }
    }

    private void onPickerCancel(View v) {
        if (timePicker != null) {
            timePicker.dismiss();
        }
    }

    /**
     * Formats with Locale.ENGLISH, so digits stay ASCII on any device locale. For example, 5 March
     * 2000 gives "05", "03", "2000" and birthday "2000-03-05". Choosing a date always enables
     * next.
     */
    private void onBirthdaySelected(Date date, View v) {
        binding.dayText.setText(formatDate(date, "dd"));
        binding.monthText.setText(formatDate(date, "MM"));
        binding.yearText.setText(formatDate(date, "yyyy"));
        birthday = formatDate(date, "yyyy-MM-dd");
        binding.loginJumpButton.setEnabled(true);
    }


    @Override
    public void initData() {

    }

    @NonNull
    @Override
    public ActivitySexAgeNameBinding createBinding() {
        return ActivitySexAgeNameBinding.inflate(getLayoutInflater());
    }

    //恢复注册内容
    public final void restoreRegisterInfo() {

        // Each later check overrides currentStep, so the furthest filled field wins: a sex gives
        // interest or name, an interest sex gives name, a nickname gives birthday. A stored
        // birthday skips ahead entirely. Only sex, nickname and birthday are copied back into the
        // singleton.
        String regstr = SPUtils.getInstance().getString("key_registerinfoholder");
        RegisterInfoHolder registerInfoHolder = JsonUtil.getInstance().fromJson(regstr, RegisterInfoHolder.class);
        if (registerInfoHolder != null) {
            if (!TextUtils.isEmpty(registerInfoHolder.getSex())) {
                RegisterInfoHolder.getInstance().setSex(registerInfoHolder.getSex());

                if (SPUtils.getInstance().getBoolean("isInterestShow", false)) {
                    currentStep = STEP_INTEREST;
                } else {
                    currentStep = STEP_NAME;
                }
            }
            if (!TextUtils.isEmpty(registerInfoHolder.getInterestSex())) {

                    currentStep = STEP_NAME;

            }
            if (!TextUtils.isEmpty(registerInfoHolder.getNickName())) {
                RegisterInfoHolder.getInstance().setNickName(registerInfoHolder.getNickName());

                currentStep = STEP_BIRTHDAY;
            }
            if (!TextUtils.isEmpty(registerInfoHolder.getBirthday())) {
                RegisterInfoHolder.getInstance().setBirthday(registerInfoHolder.getBirthday());
                // A stored birthday means every field on this screen is filled, so the flow moves
                // on to the avatar upload. showStep below still runs on the finishing activity.
                com.blankj.utilcode.util.ActivityUtils.startActivity(UpLoadHeadActivity.class);
                finish();
            }
        }
        showStep(currentStep);
    }


    /**
     * Last scroll position reported by the year wheel, written by its onWheelScrolled listener.
     */
    public int rightWheelPosition;

    public final void initWheelPickers() {

        // Initial positions are list indexes (15, 5, 14); month index 5 is the sixth entry. The
        // day list is computed once from the selected year and month, and no listener rebuilds it
        // when those wheels change.
        List<String> originalList = WheelDataFactory.getOptions(WheelDataFactory.TYPE_YEAR);
        binding.birthdayRightPicker.setData(originalList);
        binding.birthdayRightPicker.setSelectedItemPosition(15,false);

        binding.birthdayLeftPicker.setData(WheelDataFactory.getOptions(WheelDataFactory.TYPE_MONTH));
        binding.birthdayLeftPicker.setSelectedItemPosition(5,false);

        binding.birthdayCenterPicker.setData(WheelDataFactory.getDaysInMonth(getSelectedYear(),getSelectedMonth()));
        binding.birthdayCenterPicker.setSelectedItemPosition(14,false);

        binding.birthdayRightPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
                // Gives a 10 ms haptic tick with amplitude 100 (of 1–255) when the wheel settles.
                // The VibrationEffect path is taken only above API 26, so API 26 itself uses the
                // legacy call.
                if (state == WheelPicker.SCROLL_STATE_IDLE) {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        if (Build.VERSION.SDK_INT > 26) {
                            vibrator.vibrate(VibrationEffect.createOneShot(10, 100));
                        } else {
                            vibrator.vibrate(10);
                        }
                    }

                }
            }

            @Override
            public void onWheelScrolled(int position) {
                // Logs every scroll step at error level and records the position in
                // rightWheelPosition.
                Log.e("TAG","rightposition== "+position);
                rightWheelPosition=position;
                binding.birthdayRightPicker.getData();
            }

            @Override
            public void onWheelSelected(int position) {
            }
        });


        binding.birthdayLeftPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
                if (state == WheelPicker.SCROLL_STATE_IDLE) {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        if (Build.VERSION.SDK_INT > 26) {
                            vibrator.vibrate(VibrationEffect.createOneShot(10, 100));
                        } else {
                            vibrator.vibrate(10);
                        }
                    }

                }
            }

            @Override
            public void onWheelScrolled(int position) {
                Log.e("TAG","leftposition== "+position);
            }

            @Override
            public void onWheelSelected(int position) {
            }
        });
        binding.birthdayCenterPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
                if (state == WheelPicker.SCROLL_STATE_IDLE) {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        if (Build.VERSION.SDK_INT > 26) {
                            vibrator.vibrate(VibrationEffect.createOneShot(10, 100));
                        } else {
                            vibrator.vibrate(10);
                        }
                    }

                }
            }

            @Override
            public void onWheelScrolled(int position) {
            }

            @Override
            public void onWheelSelected(int position) {
            }
        });
    }
    /**
     * Joins three parts with dashes, for example ("2000", "03", "05") gives "2000-03-05".
     */
    public final String joinWithDash(String first, String second, String third) {
        return first + "-" + second + "-" + third;
    }
    /**
     * Returns the selected item only when the list is non-empty, the index is in range and the
     * item is a String. Any other case, including a null list, yields defaultValue.
     */
    public final String getWheelValueOrDefault(WheelPicker wheelPicker, String defaultValue) {
        List<String> dataList = wheelPicker.getData();
        int selectedIndex = wheelPicker.getCurrentItemPosition();
        
        if (dataList != null && !dataList.isEmpty() && selectedIndex >= 0 && selectedIndex < dataList.size()) {
            Object value = dataList.get(selectedIndex);
            if (value instanceof String) {
                return (String) value;
            }
        }
        return defaultValue;
    }
    public final int getSelectedMonth() {
        int selectedIndex = binding.birthdayLeftPicker.getCurrentItemPosition();
        List<String> monthList = binding.birthdayLeftPicker.getData();
        String monthText = "";

        if (selectedIndex >= 0 && selectedIndex < monthList.size()) {
            monthText = monthList.get(selectedIndex);

        }

        // Returns the 1-based index of the selected month wheel item, not the month text. Example:
        // index 5 gives 6. It returns 2000 only when the selection is out of range or the item
        // text is empty.
        return TextUtils.isEmpty(monthText) ? 2000 : selectedIndex + 1;
    }

    /**
     * Same range check as getSelectedMonth.
     */
    public final int getSelectedYear() {
        int selectedIndex =   binding.birthdayRightPicker.getCurrentItemPosition();
        List<String> yearList =   binding.birthdayRightPicker.getData();
        String yearText = "";

        if (selectedIndex >= 0 && selectedIndex < yearList.size()) {
            yearText = yearList.get(selectedIndex);
        }

        // Unlike getSelectedMonth, this parses the year text itself. A missing item gives 1 and
        // unparsable text gives -1. Both results feed WheelDataFactory.getDaysInMonth.
        return TextUtils.isEmpty(yearText) ? 1 : StringUtils.parseIntWithDefault(yearText, -1);
    }

    /**
     * Returns the 1-based position as text, for example index 0 gives "1". Any invalid state (null
     * or empty list, out-of-range index, non-String item) gives "3".
     */
    public final String getWheelItemNumber(WheelPicker wheelPicker) {
        List<String> dataList = wheelPicker.getData();
        int selectedIndex = wheelPicker.getCurrentItemPosition();

        if (dataList == null || dataList.isEmpty() || selectedIndex < 0 || selectedIndex >= dataList.size()) {
           return "3";
        }

        Object item = dataList.get(selectedIndex);
        if (item instanceof String){
            return  ""+(selectedIndex+1);
        }else{
            return  "3";
        }

    }
    /**
     * Sex -> Interest/Name -> Birthday 步骤切换
     */
    public final void showStep(int step) {
        // Cases ending in return keep the button's current state. STEP_NAME, and STEP_INTEREST
        // with nothing selected, break out to the shared disable at the end. Unknown step values
        // only update currentStep.
        if (currentStep != step) {
            currentStep = step;
        }
        switch (step) {
            case STEP_BIRTHDAY:
                updateStepIndicator();
                binding.loginSexLayout.setVisibility(View.GONE);
                binding.loginBirthdayLayout.setVisibility(View.VISIBLE);
                binding.loginNameLayout.setVisibility(View.GONE);
                binding.loginInterestLayout.setVisibility(View.GONE);
                // Leaving the name step hides its keyboard and clears focus so it does not cover
                // the birthday picker.
                InputMethodManager nameimm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                nameimm.hideSoftInputFromWindow(binding.loginNameEdit.getWindowToken(), 0);
                binding.loginNameEdit.clearFocus();
                if (TextUtils.isEmpty(birthday)) {
                    binding.loginJumpButton.setEnabled(false);
                }
                // Posting defers the click until after the current layout pass, so each entry into
                // this step auto-opens a freshly built picker.
                binding.chooseBirthdayLayout.post(this::triggerNextClick);

                return;
            case STEP_NAME:
                updateStepIndicator();
                binding.loginSexLayout.setVisibility(View.GONE);
                binding.loginBirthdayLayout.setVisibility(View.GONE);
                binding.loginInterestLayout.setVisibility(View.GONE);
                binding.loginNameLayout.setVisibility(View.VISIBLE);
                //焦点自定义处理时要设置
                binding.loginNameEdit.setFocusable(true);
                binding.loginNameEdit.setFocusableInTouchMode(true);
                binding.loginNameEdit.requestFocus();

                // The name step forces the keyboard open on entry.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.loginNameEdit, InputMethodManager.SHOW_IMPLICIT);
                // A new listener is added every time STEP_NAME is shown and none are removed. For
                // example, decor height 2000 and visible bottom 1200 mean a keyboard of 800. A
                // button bottom at 1900 with no prior translation leaves a gap of 100, so ydelty
                // is 700 and translationY becomes -800+100-30 = -730.
                binding.loginJumpButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                        //获取屏幕总高度
                        int screenheight = getWindow().getDecorView().getHeight();

                        //可见高度
                        int visibleheight = r.bottom;

                        //键盘高度
                        int hidden_height = screenheight - visibleheight;

                        //button相对于底部的高度
                        int  relaty=(int) (screenheight-binding.loginJumpButton.getY()-binding.loginJumpButton.getHeight());

                        //键盘相对于底部的高度
                        float keyboardrelay=hidden_height;

                        //偏移高度
                        float ydelty=hidden_height-relaty;

                        if(ydelty>0){
                            binding.loginJumpButton.setTranslationY(0-keyboardrelay+relaty-30);
                        }else {
                            binding.loginJumpButton.setTranslationY(0);
                        }

                    }
                });
                break;
            case STEP_SEX:
                binding.loginSexLayout.setVisibility(View.VISIBLE);
                binding.loginInterestLayout.setVisibility(View.GONE);
                binding.loginBirthdayLayout.setVisibility(View.GONE);
                binding.loginNameLayout.setVisibility(View.GONE);
                // The button is disabled only when neither sex is checked; a restored selection
                // keeps it enabled.
                if (!binding.maleSexLayout.isChecked() && !binding.femaleSexLayout.isChecked()) {
                    binding.loginJumpButton.setEnabled(false);
                }
                updateStepIndicator();
                return;
            case STEP_INTEREST:
                binding.loginSexLayout.setVisibility(View.GONE);
                binding.loginBirthdayLayout.setVisibility(View.GONE);
                binding.loginInterestLayout.setVisibility(View.VISIBLE);
                binding.loginNameLayout.setVisibility(View.GONE);
                // Either group having a selection keeps the button state, even though
                // updateNextButtonState requires both groups.
                if(hasRelationshipSelected()||hasInterestSelected()){
                    return;
                }
                break;
           default:return;
        }
        binding.loginJumpButton.setEnabled(false);
    }

    /**
     * Opens the birthday picker.
     */
    private void triggerNextClick() {
        binding.chooseBirthdayLayout.performClick();
    }


    /**
     * Both branches write the holder's sex, mirror it into the selected state of the layouts and
     * labels, and offer it to saveLoginSex. Next is enabled afterwards regardless of which branch
     * ran.
     */
    public final void updateSexSelection() {
        if (binding.maleSexLayout.isChecked()) {
            RegisterInfoHolder.getInstance().setSex("MALE");
            binding.maleSexLayout.setSelected(true);
            binding.femaleSexLayout.setSelected(false);
            binding.maleSexText.setSelected(true);
            binding.femaleSexText.setSelected(false);
            saveLoginSex("MALE");
        }
        if (binding.femaleSexLayout.isChecked()) {
            RegisterInfoHolder.getInstance().setSex("FEMALE");
            binding.maleSexLayout.setSelected(false);
            binding.femaleSexLayout.setSelected(true);
            binding.maleSexText.setSelected(false);
            binding.femaleSexText.setSelected(true);
            saveLoginSex("FEMALE");
        }
        binding.loginJumpButton.setEnabled(true);
    }

    private void onNextClicked(View v) {

        // The sex step resets "isInterestShow" to false and goes to name, so this button path
        // never reaches the interest step; only updateStepFromPrefs and a restore lead there.
        if (currentStep == STEP_SEX) {
            if (binding.maleSexLayout.isChecked()|| binding.femaleSexLayout.isChecked()){
                RegisterInfoHolder registerInfoHolder = RegisterInfoHolder.getInstance();
                if (registerInfoHolder != null) {
                    String temp = JsonUtil.getInstance().toJson(registerInfoHolder);
                    SPUtils.getInstance().put("key_registerinfoholder", temp, false);
                    SPUtils.getInstance().put("isInterestShow",false,false);
                    showStep(STEP_NAME);
                }
            }else{
                ToastUtils2.showToast(this, getString(R.string.please_your_sex));
            }
        } else if (currentStep == STEP_NAME) {

            // The trimmed text is stored as the nickname, so leading or trailing spaces never
            // reach the holder.
            String nickName = binding.loginNameEdit.getText().toString().trim();
            RegisterInfoHolder.getInstance().setNickName(nickName);

            RegisterInfoHolder registerInfoHolder = RegisterInfoHolder.getInstance();
            if (registerInfoHolder != null) {
                String temp = JsonUtil.getInstance().toJson(registerInfoHolder);
                SPUtils.getInstance().put("key_registerinfoholder", temp, false);
            }
            showStep(STEP_BIRTHDAY);

            UrlRouter.trackEvent("REG_PAGE", "name", "","");
        } else if (currentStep == STEP_BIRTHDAY) {
            //生日
            String birthdaySelected = getBirthday();
            if (TextUtils.isEmpty(birthdaySelected)) {
                ToastUtils2.showToast(this, "you must choose your birthday!");
                return;
            }

            RegisterInfoHolder.getInstance().setBirthday(birthdaySelected);

            RegisterInfoHolder registerInfoHolder = RegisterInfoHolder.getInstance();
            if (registerInfoHolder != null) {
                String temp = JsonUtil.getInstance().toJson(registerInfoHolder);
                SPUtils.getInstance().put("key_registerinfoholder", temp, false);
            }
            //跳转上传头像
            com.blankj.utilcode.util.ActivityUtils.startActivity(UpLoadHeadActivity.class);
            UrlRouter.trackEvent("REG_PAGE", "birthday", "","");
            finish();
        }else if (currentStep == STEP_INTEREST) {
            RegisterInfoHolder registerInfoHolder = RegisterInfoHolder.getInstance();
            if (registerInfoHolder != null) {
                String temp = JsonUtil.getInstance().toJson(registerInfoHolder);
                SPUtils.getInstance().put("key_registerinfoholder", temp, false);
            }
            showStep(STEP_NAME);
            // After the interest step the flow returns to name, matching the sex → interest → name
            // → birthday order.
            UrlRouter.trackEvent("REG_PAGE", "interest", "","");
        }
    }

    public final String getBirthday() {
        return birthday;
    }

    /**
     * Each call builds its own formatter. The English locale keeps output digits ASCII.
     */
    public final String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }
    /**
     * 设置昵称输入限制
     */
 public final void setNameLengthFilter() {

    // Caps typed input at maxNameLength (12) characters. The filter is built once, so later
    // changes to maxNameLength have no effect.
    InputFilter[] filters = {
            new InputFilter.LengthFilter(maxNameLength)
     };
     binding.loginNameEdit.setFilters(filters);
 }
    /**
     * 检查是否已选择（Men、Women）
     */
    public boolean hasRelationshipSelected() {
        // True when either of the two interest-sex radios is checked.
        return binding.menRadio.isChecked()||binding.womenRadio.isChecked();
    }

    /**
     * 检查是否已选择（Dating、Hang Out、Long-term）
     */
    public boolean hasInterestSelected() {
        return binding.datingRadio.isChecked()||binding.hangOutRadio.isChecked()||binding.longTermRadio.isChecked();
    }
    public final void updateNextButtonState() {
        // Next is enabled only when both the interest-sex and the relationship groups have a
        // selection.
        if (hasRelationshipSelected()&&hasInterestSelected()) {
            binding.loginJumpButton.setEnabled(true);
        } else {
            binding.loginJumpButton.setEnabled(false);
        }
    }


    public final String substringBefore(String str, String separator) {
        // contains matches literally, but split treats the separator as a regular expression.
        // ("a-b-c", "-") gives "a", and a string without the separator comes back unchanged.
        if (str.contains(separator)){
            return str.split(separator)[0];
        }else{
            return str;
        }
    }
    /**
     * 刷新顶部步骤点状态
     */
    public final void updateStepIndicator() {
        // Child i is selected exactly when currentStep equals i, so the interest step (3) lights
        // the fourth child. A step with no matching child lights nothing.
        int childCount = binding.sexIndicatorLayout.getChildCount();

        for (int i = 0; i < childCount; i++) {

            View itemView = binding.sexIndicatorLayout.getChildAt(i);
            itemView.setSelected(currentStep == i);
        }
    }
}
