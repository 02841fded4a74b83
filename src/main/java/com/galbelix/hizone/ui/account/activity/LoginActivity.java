/*
 * Drives phone-number sign-in in two stages: the user types a number, a verification code is
 * requested through the presenter, then the typed code is sent back to log in. Each phone text
 * change runs refreshButtonState and validateInput, which call loginOrGetCode once the number
 * passes the length and pattern checks. The presenter answers through onCodeSent, onLoginSuccess,
 * onLoginFailed and onUserLoaded. The dial code is not kept in a field of its own: it is parsed
 * back out of the region label for every request, while the phone field's type holds the same code
 * for validation. A one-minute RxJava countdown gates resending, and a successful login stores the
 * user's flags in shared preferences before routing to the main screen or to registration.
 */
package com.galbelix.hizone.ui.account.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import presenter.LoginPresenter;

import contract.LoginContract;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.ActivityLoginBinding;
import com.galbelix.hizone.dialog.ChooseCountryDialog;
import com.galbelix.hizone.model.CustomAlertBean;
import com.galbelix.hizone.model.RegisterConfigBean;
import com.galbelix.hizone.model.RegisterInfoHolder;
import com.galbelix.hizone.model.User;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.widget.VerificationCodeInputView;
import com.galbelix.hizone.widget.popup.SystemNotifyPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.ToastUtils2;

import app.common.JsonUtil;
import app.common.SpanBuilder;
import app.common.LoadingDialog;
import app.common.StringUtils;
import common.ViewUtils;

import asset.UrlRouter;

import app.activitystack.ActivityStack;
import app.chat2.MessageHelper;
import app.config2.AppKeys;
import app.zodiac.VideoDisplayConfigManager;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * 登录界面
 */

public class LoginActivity extends BaseVBActivity<LoginPresenter, ActivityLoginBinding> implements LoginContract.View {
    /**
     * Keeps the global layout listener referenced after registerLayoutListener adds it; the
     * listener reads decorView below when testing for the soft keyboard.
     */
    public KeyboardLayoutListener layoutListener;
    public View decorView;
    /**
     * Number for which the last code request was made; loginOrGetCode compares it with the current
     * input so it does not request again while the countdown is still running.
     */
    public String lastPhoneInput;
    /**
     * Cleared after the first text change, so the input event is tracked once per screen instance.
     */
    public boolean firstInput = true;
    /**
     * Main-thread handler for the delayed focus work in onResume; onDestroy drops all of its
     * pending callbacks.
     */
    public Handler handler;
    /**
     * The only stage that setLoginState lays out: the phone row is shown and the code row is
     * hidden.
     */
    public static final int PHONE_STATE = 2;

    /* 登录 */
    public LoginContract.Presenter presenter =  new LoginPresenter(this);
    public static final String TAG = "LoginActivity";
    /**
     * Last tick delivered by the countdown, from 0 up to 60; a value strictly between 0 and 60
     * means a code was sent recently and resending is still locked.
     */
    public int countdownSeconds = 0;
    /**
     * Current countdown subscription, null when none is running; back handling checks it to decide
     * whether to return to the phone stage.
     */
    public CountdownObserver countdownObserver;

    /**
     * 国家名字
     */
    public String countryName = "";



    /**
     * 验证码
     */
    public String verifyCode;
    /**
     * 重发验证码等待时间（秒）
     */
    public final int resendSeconds = 60;

    /**
     * User from the latest login response, kept because enterApp reads its flags after
     * saveLoginUser has stored them.
     */
    public User user;
    /**
     * 输入手机号码, 验证码
     */
    public int loginState = PHONE_STATE;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.theme_brand6).navigationBarColor(R.color.theme_brand6).init();
    }

    @NonNull
    @Override
    public ActivityLoginBinding createBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * Creates the handler used later by onResume, binds the back arrow, applies the starting stage
     * and then the country code, and afterwards handles the CanClose extra, the VPN check and the
     * avatar preload.
     */
    @Override
    public void initView() {
        handler = new Handler(Looper.getMainLooper());
        bindClickListeners();

        // 恢复登录状态
        restoreLoginState();

        loadCountryCode();



        UrlRouter.trackEvent("LOGIN_MOBILE_PAGE");

        setupExtra();

        // Any non-empty CanClose extra hides the back arrow, leaving only the system back key,
        // which onKeyDown handles.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CanClose"))) {
            binding.ivBack.setVisibility(View.GONE);
        }
        // Shown only when the stored isCheckVpn switch is on and a VPN is active; the popup cannot
        // be closed and offers a single OK button whose goto URL the popup acts on.
        if (SPUtils.getInstance().getBoolean("isCheckVpn", false) && MyApplication.isVpnActive()) {
            CustomAlertBean bean = new CustomAlertBean();
            bean.setCanClose(false);
            bean.setContent(getResources().getString(R.string.checkvpn));
            bean.setHasDelButton(false);
            List<CustomAlertBean.ButtonsBean> list = new ArrayList<>();
            CustomAlertBean.ButtonsBean b = new CustomAlertBean.ButtonsBean();
            b.setName("OK");
            b.setGotoUrl("sjapp://close.app.html");
            list.add(b);
            bean.setButtons(list);
            new SystemNotifyPop(this, bean).showPopupWindow();
            UrlRouter.trackEvent("VPN_INTERCEPT");
        }

        // Warms Glide's disk cache with the stored login avatar, so later loads of the same URL
        // can be served from the cache.
        if (!TextUtils.isEmpty(MyApplication.getLoginHead())) {
            Glide.with(this)
                    .load(MyApplication.getLoginHead())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .preload();
        }
    }

    /**
     * Lays out the views for the given stage. Only PHONE_STATE has a branch, so any other value is
     * just stored. In the phone stage it shows and focuses the number field, asks for the keyboard
     * in resize mode, hides the code row and resend text, and restores the title and hint.
     */
    public final void setLoginState(int state) {
        if (loginState != state) {
            loginState = state;
        }
        String bindPhone = binding.etActLoginPhone.getText().toString().trim();



        if (state == PHONE_STATE) {// 验证手机号
            binding.rlActLoginPhone.setVisibility(View.VISIBLE);
            binding.tvNumber.setVisibility(View.INVISIBLE);

            binding.etActLoginPhone.setFocusable(true);
            binding.etActLoginPhone.setFocusableInTouchMode(true);
            binding.etActLoginPhone.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(binding.etActLoginPhone, InputMethodManager.SHOW_IMPLICIT);
            binding.rlActLoginReceiveCode.setVisibility(View.INVISIBLE);
            binding.tvActLoginCode.setVisibility(View.INVISIBLE);
            binding.tvActLoginTypeTitle.setText(getResources().getString(R.string.login_phone));
            binding.tvActLoginTypeTitle.setVisibility(View.VISIBLE);
            binding.tvActLoginTypeHint.setVisibility(View.INVISIBLE);
            // Enables the button when the raw field text is 12 characters long, the length of the
            // 000-000-0000 hint with its dashes; validateInput checks the length of getInputText
            // instead.
            if (!TextUtils.isEmpty(bindPhone) && bindPhone.length() == 12) {
                binding.btnActLoginJump.setEnabled(true);
            }
            binding.tvActLoginHint.setText(getResources().getString(R.string.str_input_phone));


        }
    }

    public final void bindClickListeners() {
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Wires the code boxes: a completed code triggers the login request, and an emptied input
     * disables the main button.
     */
    public final void setupCodeInput() {
        binding.inputActLoginCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInputCompleted(String code) {
                UrlRouter.trackEvent("LOGIN_TEXT_INPUT");
                binding.btnActLoginJump.setEnabled(false);
                binding.btnActLoginJump.setTag("Login");

                verifyCode = code;

                LoadingDialog.show(LoginActivity.this);

                // 分割出区号和国家代码
                String iDAndCode = binding.tvActLoginRegon.getText().toString();
                // Takes the first run of digits in the region label as the dial code, so a label
                // built as emoji + " +123" yields "123"; the text after '+' is used only when no
                // digits are found.
                Pattern pattern = Pattern.compile("\\d+");
                Matcher matcher = pattern.matcher(iDAndCode);
                String codeBefore = "";
                if (matcher.find()) {
                    codeBefore = matcher.group();
                } else {
                    int index = iDAndCode.indexOf("+");
                    if (index > -1) {
                        codeBefore = iDAndCode.substring(index + 1);
                    }
                }

                // No login request is sent when no dial code could be parsed.
                if (!TextUtils.isEmpty(codeBefore)) {
                    presenter.login(binding.etActLoginPhone.getInputText(), verifyCode, codeBefore);

                    ArrayList<View> list = new ArrayList<>();
                    list.add(binding.inputActLoginCode.editText);
                    ViewUtils.clearFocusViews(LoginActivity.this, list);
                }
            }

            @Override
            public void onInputCleared() {
                binding.btnActLoginJump.setEnabled(false);
            }
        });
    }


    /**
     * Picks the starting country from the stored registration config by matching the device
     * locale's country against each entry's short name; a locale of GB is matched to the entry
     * named UK. With no stored config, or an empty list, nothing is changed.
     */
    public final void loadCountryCode() {
        Locale defaultLocale;
        // From API 24 the first entry of the user's locale list is used; older versions only have
        // the single default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            defaultLocale = LocaleList.getDefault().get(0);
        } else {
            defaultLocale = Locale.getDefault();
        }
        String countryLocal = defaultLocale.getCountry();



        String json = SPUtils.getInstance().getString("key_regist_config");
        // A null result from parsing the config skips all of the country setup below.
        RegisterConfigBean registerConfigBean = JsonUtil.getInstance().fromJson(json, RegisterConfigBean.class);
        if (registerConfigBean != null) {
            List<RegisterConfigBean.CountryCodesBean> countryList = registerConfigBean.getCountryCodes();

            if (countryList != null && countryList.size() > 0) {

                if("GB".equals(countryLocal)) {
                    for (RegisterConfigBean.CountryCodesBean codesBean : countryList) {
                        if ("UK".equals(codesBean.getNameBrief())) {
                            countryName = codesBean.getName();
                            binding.tvActLoginRegon.setText(codesBean.getCountryEmoji() + " +" + codesBean.getCode());
                            binding.etActLoginPhone.setType(codesBean.getCode());
                            // Area code 61 gets a 4-3-3 digit hint; every other code gets 3-3-4.
                            if (codesBean.getCode() == 61) {
                                binding.etActLoginPhone.setHint("0000-000-000");
                            } else {
                                binding.etActLoginPhone.setHint("000-000-0000");
                            }
                            break;
                        }
                    }
                }else{
                    // Each entry that does not match writes the first entry into the label and
                    // field type, so with no match the list's first country remains. A later match
                    // overwrites that and ends the loop. Unlike the GB branch, this path leaves
                    // the hint unchanged.
                    for (RegisterConfigBean.CountryCodesBean bean : countryList) {
                        if (TextUtils.equals(countryLocal, bean.getNameBrief())) {
                            countryName = bean.getName();
                            binding.tvActLoginRegon.setText(bean.getCountryEmoji() + " +" + bean.getCode());
                            binding.etActLoginPhone.setType(bean.getCode());
                            break;
                        } else {
                            countryName = countryList.get(0).getName();
                            binding.tvActLoginRegon.setText(countryList.get(0).getCountryEmoji() + " +" + countryList.get(0).getCode());
                            binding.etActLoginPhone.setType(countryList.get(0).getCode());
                        }
                    }
                }

                // The label gets a dropdown arrow and opens the picker on click only when the list
                // holds more than one country.
                if (countryList.size() > 1) {
                    binding.tvActLoginRegon.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.mipmap.icon_tri_angle,0);
                    binding.tvActLoginRegon.setCompoundDrawablePadding(20);
                    binding.tvActLoginRegon.setOnClickListener(v -> showCountryDialog(v));

                }

            }
        }
    }

    /**
     * Hides the keyboard and clears focus before opening the picker, and passes the current
     * country name as the name argument. A selection updates the label, the field type and the
     * hint in the same way as the GB branch of loadCountryCode.
     */
    private void showCountryDialog(View v){
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etActLoginPhone.getWindowToken(), 0); //强制隐藏键盘
        binding.etActLoginPhone.clearFocus();
        ChooseCountryDialog chooseCountryDialog = new ChooseCountryDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", countryName);
        chooseCountryDialog.setArguments(bundle);
        chooseCountryDialog.listener = new ChooseCountryDialog.OnCountrySelectListener() {
            @Override
            public void onCountrySelected(RegisterConfigBean.CountryCodesBean bean) {
                countryName = bean.getName();
                binding.tvActLoginRegon.setText(bean.getCountryEmoji() + " +" +bean.getCode());
                binding.etActLoginPhone.setType(bean.getCode());
                if (bean.getCode() == 61) {
                    binding.etActLoginPhone.setHint("0000-000-000");
                } else {
                    binding.etActLoginPhone.setHint("000-000-0000");
                }
                // Writes the current input back into the field so it is shown again under the
                // newly set type and hint.
                binding.etActLoginPhone.setText(binding.etActLoginPhone.getInputText());
            }
        };
        chooseCountryDialog.show(getSupportFragmentManager(),"choose_country");
    }

    private void onLoginClick(View v) {
        loginOrGetCode();
    }

    /**
     * In the code stage (code row visible, phone row invisible) with a live countdown, back
     * cancels the countdown, empties the code boxes and returns to the phone stage. In the code
     * stage without a countdown nothing happens. In any other layout every activity in the app's
     * stack is finished.
     */
    private void onBackClick(View v) {
        if (binding.rlActLoginReceiveCode.getVisibility() == View.VISIBLE && binding.rlActLoginPhone.getVisibility() == View.INVISIBLE) {
            CountdownObserver observer = countdownObserver;
            if (observer != null) {
                observer.cancelCountdown();
                countdownObserver = null;
                binding.inputActLoginCode.clear();
                setLoginState(PHONE_STATE);
            }
        } else {
            ActivityStack.getInstance().finishAllActivities();
        }
    }

    @Override
    public void onLoginStart() {

    }

    /**
     * Resend tap: parses the dial code from the region label in the same way as code entry and
     * asks the presenter for a new code; the reply comes through onCodeSent, which restarts the
     * countdown.
     */
    private void onAskAgainClick(View v) {
        UrlRouter.trackEvent("LOGIN_TEXT_ASK_AGAIN");

        LoadingDialog.show(LoginActivity.this);


        // 分割出区号和国家代码
        String iDAndCode = binding.tvActLoginRegon.getText().toString();
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(iDAndCode);
        String codeBefore = "";
        if (matcher.find()) {
            codeBefore = matcher.group();
        } else {
            int index = iDAndCode.indexOf("+");
            if (index > -1) {
                codeBefore = iDAndCode.substring(index + 1);
            }
        }


        if (!TextUtils.isEmpty(codeBefore)) {
            presenter.sendCode(binding.etActLoginPhone.getInputText(), codeBefore);
        }

    }

    /**
     * This and onUserLoaded both pass the returned user to saveLoginUser.
     */
    @Override
    public void onLoginSuccess(User user) {
        UrlRouter.trackEvent("LOGIN_MOBILE_SUCCESS");

        saveLoginUser(user);
    }

    /**
     * The shake clears the code boxes when it ends, ready for another attempt.
     */
    @Override
    public void onLoginFailed() {
        // 登录失败时的处理
        UrlRouter.trackEvent("LOGIN_MOBILE_FAIL");

        // 验证码输入框抖动
        shakeCodeInput();
    }

    /**
     * Focuses the code box's edit text and then asks for the keyboard; onResume calls it 300 ms
     * after resuming in the code stage.
     */
    private void focusCodeInput() {
        binding.inputActLoginCode.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) binding.inputActLoginCode.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.inputActLoginCode.editText, 0);
    }

    /**
     * 验证码输入错误时的抖动效果
     */
    public final void shakeCodeInput() {
        // Shake amplitude is 4 units converted by SizeUtils.dp2px. The keyframes alternate left and right
        // at even steps over 500 ms and return to 0.
        int offset = SizeUtils.dp2px(4F);

        // Keyframes sit at fractions of the 500 ms duration: the first at 0.1, then one every
        // 0.16, so about 50 ms and then 80 ms apart. The box swings six times before it settles
        // back at 0.
        ObjectAnimator t = ObjectAnimator.ofPropertyValuesHolder(
                        binding.inputActLoginCode,
                        PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{
                                Keyframe.ofFloat(0F, 0F),
                                Keyframe.ofFloat(0.1F, (float) (-offset)),
                                Keyframe.ofFloat(0.26F, (float) (offset)),
                                Keyframe.ofFloat(0.42F, (float) (-offset)),
                                Keyframe.ofFloat(0.58F, (float) (offset)),
                                Keyframe.ofFloat(0.74F, (float) (-offset)),
                                Keyframe.ofFloat(0.9F, (float) (offset)),
                                Keyframe.ofFloat(1F,0F)
                        })
                ).setDuration(500);

        // The code boxes are cleared only after the shake finishes, so the wrong digits stay
        // visible while the box moves.
        t.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.inputActLoginCode.clear();
            }
        });

        t.start();

    }

    /**
     * Called from initData and on every phone text change; passing true lets a valid number send
     * the code request right away.
     */
    public final void refreshButtonState() {
        validateInput(true);
    }

    /**
     * Runs two checks in turn. A length gate enables or disables the button, then isValidPhone
     * checks the leading digit. A failed pattern shows the error tip and returns, leaving the
     * button's visibility unchanged. A 9-digit number under code 61 only reveals the button. Any
     * other valid number either sends the code at once (autoLogin true) or just reveals the button
     * (false). A number that fails the length gate ends with the button hidden.
     */
    public final void validateInput(boolean autoLogin) {
        String phone = binding.etActLoginPhone.getInputText();
        int areaCode = binding.etActLoginPhone.getType();
        // Under area code 61, 412345678 passes with 9 digits, while 0412345678 passes the gate
        // with 10 digits but then fails isValidPhone because it starts with 0. Under any other
        // code, a 9-digit number leaves the button disabled.
        boolean isValid = TextUtils.isEmpty(phone) ? false : (areaCode == 61 ? (phone.length() == 10 || phone.length() == 9) : phone.length() == 10);
        binding.btnActLoginJump.setEnabled(isValid);
        binding.tvErrorTip.setVisibility(View.GONE);
        if (binding.btnActLoginJump.isEnabled()) {
            if (!isValidPhone(phone, areaCode)) {
                binding.tvErrorTip.setVisibility(View.VISIBLE);
                return;
            }
            if (areaCode == 61 && phone.length() == 9) {
                binding.btnActLoginJump.setVisibility(View.VISIBLE);
                return;
            }
            // After loginOrGetCode runs, control falls through to the line that hides the button.
            if (autoLogin) {
                // 手机号格式正确后直接进行获取验证码
                loginOrGetCode();
            } else {
                binding.btnActLoginJump.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.btnActLoginJump.setVisibility(View.GONE);
    }


    /**
     * Requests a code for the current number, in the phone stage only. If the same number was
     * already sent and the countdown stands between 1 and 59, no request is made and
     * onCodeSent(true) switches to the code stage and resumes the countdown. For example, coming
     * back at tick 25 resumes there and unlocks resend 35 seconds later.
     */
    public final void loginOrGetCode() {
        String phone = binding.etActLoginPhone.getInputText();
        if(loginState == PHONE_STATE){
            UrlRouter.trackEvent("LOGIN_MOBILE_CONTINUE");

            String iDAndCode = binding.tvActLoginRegon.getText().toString();
                Pattern pattern = Pattern.compile("\\d+");
                Matcher matcher = pattern.matcher(iDAndCode);
            // 发送验证码请求
            if (TextUtils.equals(lastPhoneInput, phone) && countdownSeconds < 60 && countdownSeconds > 0) {
                onCodeSent(true);
            } else {
                LoadingDialog.show(this);
                lastPhoneInput = phone;
                // Resetting to 0 makes a new number's countdown run a full minute once its code is
                // sent.
                countdownSeconds = 0;

                String codeBefore = "";
                if (matcher.find()) {
                    codeBefore = matcher.group();
                } else {
                    int index = iDAndCode.indexOf("+");
                    if (index > -1) {
                        codeBefore = iDAndCode.substring(index + 1);
                    }
                }

                presenter.sendCode(phone, codeBefore);
            }
            // The button is disabled and the keyboard hidden whether or not a request was made; a
            // failed send runs validateInput(false), which can enable the button again.
            binding.btnActLoginJump.setEnabled(false);
            binding.ivBack.setVisibility(View.VISIBLE);
            UrlRouter.trackEvent("LOGIN_TEXT_ASK");
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etActLoginPhone.getWindowToken(), 0); //强制隐藏键盘
            binding.etActLoginPhone.clearFocus();
        }
    }

    /**
     * Pattern check applied after the length gate: a 10-digit number must start with 1 to 9, and
     * area code 61 also accepts 9 digits starting with 1 to 9. For example, 2125550123 passes and
     * 0125550123 fails under every code.
     */
    public final boolean isValidPhone(String phone, int selectedAreaCode) {
        Pattern macPattern = Pattern.compile("^[1-9]\\d{9}$");
        Matcher macMatcher = macPattern.matcher(phone);

        if (selectedAreaCode == 61) {
            Pattern ukpattern = Pattern.compile("^[1-9]\\d{8}$");
            Matcher ukmacMatcher = ukpattern.matcher(phone);
            return ukmacMatcher.matches() || macMatcher.matches();
        } else {
            return macMatcher.matches();
        }
    }
    /**
     * Checks any text already in the field, which can send a code request straight away.
     */
    @Override
    public void initData() {
        refreshButtonState();
    }

    /**
     * Registers the code box callbacks, the main button, phone text changes and the resend text;
     * the phone listener is what runs validation on each keystroke.
     */
    @Override
    public void initListener() {
        setupCodeInput();
        binding.btnActLoginJump.setOnClickListener(v -> loginOrGetCode());
        binding.etActLoginPhone.setTextChangeListener(new ClearableEditTextWithIcon.TextChangeListener() {
            @Override
            public void textChange(String text) {
                if (firstInput) {
                    UrlRouter.trackEvent("LOGIN_MOBILE_INPUT");
                    firstInput = false;
                }
                refreshButtonState();
            }
        });
        binding.tvActLoginCode.setOnClickListener(v -> onAskAgainClick(v));
    }

    /**
     * True when the phone field or the code input has focus; the keyboard listener treats the
     * keyboard as shown only in that case.
     */
    public final boolean hasInputFocus() {
        return binding.etActLoginPhone.hasFocus() || binding.inputActLoginCode.hasFocus();
    }

    /**
     * While the keyboard is up, scrolls the page by a third of the phone row's top offset; when it
     * hides, scrolls back to the top.
     */
    public final void scrollForKeyboard(boolean keyboardVisible) {
        if (keyboardVisible) {

            // 键盘弹出且输入框获得焦点时自动滚动
            int height = binding.rlActLoginPhone.getTop();
            binding.nestscrollviewActLogin.scrollTo(0, height / 3);
        } else {
            // 键盘隐藏时回退
            binding.nestscrollviewActLogin.scrollTo(0, 0);
        }
    }


    /**
     * 注册键盘显示的弹出布局
     */
    public final void registerLayoutListener() {
        // The listener is added only when the decor view's tree observer is alive; the listener
        // and the decor view are kept in fields for use on each layout pass.
        layoutListener = new KeyboardLayoutListener();
        decorView = getWindow().getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(layoutListener);
        }
    }

    public final void setupExtra() {
    }

    /**
     * Removes every delayed task, releases the presenter and cancels the countdown, so no pending
     * tick or delayed focus runs after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        presenter.release();
        if (countdownObserver != null) {
            countdownObserver.cancelCountdown();
            countdownObserver = null;
        }
    }

    /**
     * Mirrors onBackClick, except that going back to the phone stage does not clear the code
     * boxes. The back key is always consumed, so the default back handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.rlActLoginReceiveCode.getVisibility() == View.VISIBLE && binding.rlActLoginPhone.getVisibility() == View.INVISIBLE) {
                CountdownObserver observer = countdownObserver;
                if (observer != null) {
                    observer.cancelCountdown();
                    countdownObserver = null;
                    setLoginState(PHONE_STATE);
                    return true;
                }
            } else {
                ActivityStack.getInstance().finishAllActivities();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 300 ms after resuming, focuses whichever stage is visible: the code box in the code stage,
     * otherwise the phone stage through restoreLoginState.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.rlActLoginReceiveCode.getVisibility() == View.VISIBLE) {
            // 处于输入验证码状态时重新获取焦点
            handler.postDelayed(() -> focusCodeInput(), 300);
        } else if (binding.rlActLoginPhone.getVisibility() == View.VISIBLE) {
            handler.postDelayed(() -> restoreLoginState(), 300);
        }
    }

    /**
     * Shows the keyboard for the code box; onCodeSent posts it 200 ms after focusing.
     */
    private void showCodeKeyboard(){
        InputMethodManager imm = (InputMethodManager) binding.inputActLoginCode.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.inputActLoginCode.editText, 0);
    }


    /**
     * Until enterApp has set key_first_sms_code after a completed login, the state is forced to
     * the phone stage before it is applied.
     */
    public final void restoreLoginState() {
        // 未发送过验证码时回到输入手机号状态
        if (!SPUtils.getInstance().getBoolean("key_first_sms_code", false)) {
            loginState = PHONE_STATE;
        }
        setLoginState(loginState);
    }

    /**
     * Restarts the resend countdown from countdownSeconds. Any running countdown is cancelled, and
     * a finished value of 60 restarts at 0. intervalRange emits one value per second with no
     * initial delay, from the start value up to 60 inclusive: from 0 that is 61 values (0 to 60),
     * from 25 it is 36. Ticks are timed on the computation scheduler and delivered on the main
     * thread.
     */
    public final void startCountdown() {

        if (countdownObserver != null) {
            countdownObserver.cancelCountdown();
        }
        if (countdownSeconds >= 60) {
            countdownSeconds = 0;
        }
        binding.tvActLoginCode.setEnabled(false);
        countdownObserver = new CountdownObserver();

        Observable.intervalRange(countdownSeconds, resendSeconds + 1 - countdownSeconds, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(countdownObserver);
    }

    /**
     * On success, switches the layout to the code stage, shows the number with its area code,
     * clears and focuses the code boxes, and starts the countdown. On failure,
     * validateInput(false) updates the button without sending again.
     */
    @Override
    public void onCodeSent(boolean success) {
        if (success) {
            // 显示验证码发送成功
            ToastUtils2.showToast(this, "Sent!");
            // Uses the raw field text for display; requests use getInputText instead.
            String phone = binding.etActLoginPhone.getText().toString().trim();
            String areaCode = "+" + binding.etActLoginPhone.getType();
            binding.btnActLoginJump.setVisibility(View.GONE);
            binding.tvNumber.setText(areaCode + " " +  phone);
            binding.tvNumber.setVisibility(View.VISIBLE);
            binding.tvActLoginCode.setVisibility(View.VISIBLE);
            binding.rlActLoginReceiveCode.setVisibility(View.VISIBLE);
            binding.rlActLoginPhone.setVisibility(View.INVISIBLE);
            // 清空上一次的输入
            binding.tvActLoginHint.setText("");
            binding.tvActLoginTypeTitle.setVisibility(View.INVISIBLE);
            binding.tvActLoginTypeHint.setVisibility(View.VISIBLE);
            binding.inputActLoginCode.editText.setFocusable(true);
            binding.inputActLoginCode.clear();
            binding.inputActLoginCode.editText.setFocusableInTouchMode(true);
            binding.inputActLoginCode.editText.requestFocus();
            binding.inputActLoginCode.editText.postDelayed(() -> showCodeKeyboard(), 200);


            startCountdown();

            UrlRouter.trackEvent("LOGIN_TEXT_SEND");
        }else{
            validateInput(false);
        }
    }

    /**
     * 键盘弹出布局监听
     */
    public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * On every layout pass, the keyboard counts as visible only if an input has focus and
         * isSoftInputShown reports it for the decor view; the page then scrolls to match.
         */
        @Override
        public void onGlobalLayout() {
            boolean hasFocus = hasInputFocus();
            boolean keyboardVisible = hasFocus && isSoftInputShown(decorView);
            scrollForKeyboard(keyboardVisible);
        }
    }

    /**
     * Receives the countdown ticks; extending DefaultObserver provides cancel(), which disposes
     * the subscription.
     */
    public class CountdownObserver extends io.reactivex.observers.DefaultObserver<Long> {
        @Override
        public void onStart() {

        }

        @Override
        public void onNext(Long value) {
            // Stores the tick so loginOrGetCode can tell whether resending is still locked. Tick
            // 60 shows the resend text and enables it; below that, tick 15 for example reads 45
            // seconds remaining.
            countdownSeconds = value.intValue();
            SpanBuilder builder = new SpanBuilder();
            if (value >= 60) {
                builder.appendColored(getResources().getString(R.string.resend), getResources().getColor(R.color.color_faff00));
                binding.tvActLoginCode.setEnabled(true);
            } else {
                builder.appendColored("You can resend code in ", getResources().getColor(R.color.white));
                builder.appendColored((60 - value) + "", getResources().getColor(R.color.color_faff00));
                builder.appendColored("s", getResources().getColor(R.color.white));
            }
            binding.tvActLoginCode.setText(builder.build());
        }

        @Override
        public void onError(Throwable e) {
            // A failing timer unlocks resending at once, so an error still leaves resend
            // available.
            SpanBuilder builder = new SpanBuilder();
            builder.appendColored(getResources().getString(R.string.resend), getResources().getColor(R.color.color_faff00));
            binding.tvActLoginCode.setText(builder.build());
            binding.tvActLoginCode.setEnabled(true);
        }

        @Override
        public void onComplete() {

        }

        /**
         * Disposes the interval subscription; the resend text keeps whatever onNext set last.
         */
        public void cancelCountdown() {
            // 取消订阅
            cancel();

        }
    }

    /**
     * Stores the logged-in user's settings and flags in shared preferences, then enters the app. A
     * null user shows a server error and returns without changing the screen. Every put passes
     * false, which makes SPUtils write with apply rather than commit.
     */
    public final void saveLoginUser(User user) {
        this.user = user;
        if (user == null) {
            ToastUtils2.showToastResource(this,R.string.server_error);
            return;
        }
        /**
         * Adjust 上报登录成功
         */
        if (user.isCheckFirst()) {
            Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"));
        }
        String accountId = user.getAccountId();
        SPUtils.getInstance().put("key_login_accountId", accountId, false);

        SPUtils.getInstance().put("key_login_sessionId", user.getSessionId(), false);

        String phone = binding.etActLoginPhone.getInputText();
        SPUtils.getInstance().put("key_login_telephone", phone, false);
        SPUtils.getInstance().put("key_login_user_data_finish", user.isFinished(), false);

        // Sex is saved only when it equals one of the first two entries of the SexEnum array; any
        // other value leaves an earlier saved value in place.
        String[] sexData = getResources().getStringArray(R.array.SexEnum);
        String userSex = user.getSex();
        // 保存用户性别信息
        if (TextUtils.equals(userSex, sexData[0]) || TextUtils.equals(userSex, sexData[1])) {
            SPUtils.getInstance().put("key_login_account_sex", userSex, false);
        }

        //保存是否加入Club的状态
        SPUtils.getInstance().put(AppKeys.buildClubMemberKey(), user.getCheckClubMember(), false);

        VideoDisplayConfigManager.getInstance().setVideoDisplayConfig(user.getVideoChat());
        // 保存视频通话开通状态
        SPUtils.getInstance().put("key_login_user_video_status", user.getVideoAuthStatus(), false);

        // 是否同意用户看自己
        boolean isAllowVisited = StringUtils.parseBooleanWithDefault(user.getCheckVisited(), false);
        // A missing or unparseable visit flag defaults to false; the two nearby flags below
        // default to true.
        SPUtils.getInstance().put("key_login_visit_other_right", isAllowVisited, false);

        MessageHelper.sendMixPushContent(user.getAvatarGif());
        SPUtils.getInstance().put("key_login_head", user.getAvatarGif(), false);

        // 是否显示附近功能
        boolean isShowNearby = StringUtils.parseBooleanWithDefault(user.getShowNearBy(), true);

        // 是否允许附近的凸显
        boolean showFocusOn = StringUtils.parseBooleanWithDefault(user.getNearByFocus(), true);

        SPUtils.getInstance().put("key_is_show_nearby", isShowNearby, false);
        SPUtils.getInstance().put("key_nearby_focus", showFocusOn, false);

        // 是否显示Topics功能
        SPUtils.getInstance().put("key_is_show_topic", user.isShowTopic(), false);

        //是否显示vip弹框
        SPUtils.getInstance().put("key_is_show_vip_pop", user.isCheckVipPop(), false);

        //是否显示俱乐部弹框
        SPUtils.getInstance().put("key_is_show_club_pop", user.isCheckClubPop(), false);

        // 新的likevisited总和
        SPUtils.getInstance().put("key_visited_number", user.getLikedNewNum(), false);

        // gotourl
        SPUtils.getInstance().put("likeVisitedGotoUrl", user.getNotifyGotoUrl().getLikeVisitedGotoUrl(), false);
        SPUtils.getInstance().put("likedGotoUrl", user.getNotifyGotoUrl().getLikeVisitedGotoUrl(), false);
        SPUtils.getInstance().put("visitedGotoUrl", user.getNotifyGotoUrl().getLikeVisitedGotoUrl(), false);

        enterApp();
    }

    /**
     * Completes the login: releases the presenter, sets the app-wide audit and promotion flags,
     * sets key_first_sms_code so restoreLoginState keeps the saved stage later, and logs in to IM
     * with the stored init key. A finished profile opens MainActivity, or returns RESULT_OK to the
     * caller when the intent's LoginActivity extra is false. An unfinished profile continues to
     * registration. The screen finishes in every case.
     */
    public final void enterApp(){
        presenter.release();
        // pageType is parsed as an int with a default of 0; only the value 1 turns online audit
        // on.
        MyApplication.setOnlineAudit(StringUtils.parseIntWithDefault(user.getPageType(),0) == 1);
        MyApplication.setTuiguangNew(user.getTuiguang() == 1);

        SPUtils.getInstance().put("key_first_sms_code", true, false);

        String initKey = SPUtils.getInstance().getString("init_app_key");
        MyApplication.loginIm(initKey);

        if (user.isFinished()) {
            if (getIntent().getBooleanExtra(TAG, true)) {
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
            } else {
                setResult(Activity.RESULT_OK);
            }

        } else {
            // 保存用户注册信息
            String phone = binding.etActLoginPhone.getText().toString().trim();
            // Registration data for the next screen is collected in the RegisterInfoHolder
            // obtained with true; sex is copied only when it matches one of the first two SexEnum
            // entries.
            RegisterInfoHolder holder = RegisterInfoHolder.getInstance(true);
            holder.setMobile(phone);

            String sex = user.getSex();
            String[] sexs = getResources().getStringArray(R.array.SexEnum);
            if (TextUtils.equals(sexs[0], sex)
                    || TextUtils.equals(sexs[1], sex)) {
                holder.setSex(sex);
            }

            String nickName = user.getNickName();
            holder.setNickName(nickName);
            holder.setLayerBean(user.getLayer());
            holder.setShowLayer(user.getShowLayer());

            // The stored regType chooses the first registration screen; it defaults to 1 when
            // unset.
            int regType = SPUtils.getInstance().getInt("regType", 1);
            if(regType == 1) {
                ActivityUtils.startActivity(SexAgeAndNameActivity.class);
            }else {
                ActivityUtils.startActivity(CreatAccountIdActivity.class);
            }

        }
        finish();
    }

    @Override
    public void onPhoneChanged(boolean isResend) {

    }

    @Override
    public void onCodeChanged(boolean isResend) {

    }

    @Override
    public void onUserLoaded(User user) {
        saveLoginUser(user);
    }

}
