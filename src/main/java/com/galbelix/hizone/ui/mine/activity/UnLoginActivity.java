/*
 * Runs an account-closing screen with one text field and one action button. Once the field's
 * trimmed text is six characters long the button is enabled, and pressing it with exactly "delete"
 * opens a confirmation popup whose onCancel callback asks the presenter to close the account. The
 * presenter reports back through onLogout, which on success clears stored login data and replaces
 * this screen with SplashLoginActivity. initView creates the popup that initListener then wires
 * up, so initView has to run first. A global layout listener on the window's decor view resets the
 * scroll view on every layout pass and is removed again in onDestroy.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.User;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.galbelix.hizone.widget.popup.AgreeCloseAccountPopup;

import app.gallery.presenter.SmsPresenter;
import login.LoginContract;

public class UnLoginActivity extends BaseCustomActivity implements LoginContract.LoginView {
    public final static String TAG = "UnLoginActivity";
    public final static int REQUEST_CODE = 2;
    @BindView(R.id.iv_headerview_left_logo)
    ImageView ivHeaderviewLeftLogo;
    @BindView(R.id.fl_headerview_left_logo_container)
    FrameLayout flHeaderviewLeftLogoContainer;
    @BindView(R.id.tv_headerview_sub_title)
    TextView tvHeaderviewSubTitle;
    @BindView(R.id.tv_headerview_left_txt)
    TextView tvHeaderviewLeftTxt;
    @BindView(R.id.tv_headerview_center_txt)
    TextView tvHeaderviewCenterTxt;
    @BindView(R.id.iv_headerview_center_icon)
    ImageView ivHeaderviewCenterIcon;
    @BindView(R.id.iv_headerview_right_logo)
    ImageView ivHeaderviewRightLogo;
    @BindView(R.id.fl_headerview_right_logo_container)
    FrameLayout flHeaderviewRightLogoContainer;
    @BindView(R.id.tv_headerview_right_txt)
    TextView tvHeaderviewRightTxt;
    @BindView(R.id.view_header_comment_root)
    ConstraintLayout viewHeaderCommentRoot;
    @BindView(R.id.tv_act_unlogin_receive_phone)
    TextView tvActUnloginReceivePhone;
    @BindView(R.id.tv_act_unlogin_phone)
    EditText tvActUnloginPhone;
    @BindView(R.id.rl_act_unlogin_phone)
    RelativeLayout rlActUnloginPhone;
    @BindView(R.id.btn_act_unlogin_jump)
    Button btnActUnloginJump;
    @BindView(R.id.ctl_act_unlogin)
    ConstraintLayout ctlActUnlogin;
    @BindView(R.id.tv_act_unlogin_type_hint)
    TextView tvActUnloginTypeHint;
    @BindView(R.id.nestscrollview_act_unlogin)
    NestedScrollView nestscrollviewActUnlogin;
    /**
     * Created with this activity as its view, so closeAccount results come back through onLogout;
     * onDestroy forwards teardown to it.
     */
    public LoginContract.LoginPresenter presenter = new SmsPresenter(this);
    public User user;

    public final int countdownSeconds = 30;
    public View decorView;
    public WindowLayoutListener layoutListener;
    public String closeAction;
    public AgreeCloseAccountPopup agreeClosePopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_unlogin;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        registerLayoutListener();
        // onCancel is the branch that calls presenter.closeAccount; onConsent only dismisses the
        // popup and does nothing else.
        agreeClosePopup.setListener(new AgreeCloseAccountPopup.CloseAccountListener() {
            @Override
            public void onCancel() {
                presenter.closeAccount();
            }

            @Override
            public void onConsent() {
                agreeClosePopup.dismiss();
            }
        });
        tvActUnloginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Enables the button once the trimmed text is exactly 6 characters, for example
            // "delete"; nothing here disables it again, so shortening the text afterwards leaves
            // it enabled.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 6) {
                    btnActUnloginJump.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onStateChanged(boolean state) {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initView() {
        closeAction = "CANCEL";
        agreeClosePopup = new AgreeCloseAccountPopup(this);
        setupHeaderBack();
    }

    /**
     * Any other text, including other six-character entries, makes the click do nothing; the
     * comparison uses trimmed text, so " delete " also matches.
     */
    @OnClick(R.id.btn_act_unlogin_jump)
    public void loginOrGetCode() {
        if (TextUtils.equals("delete", tvActUnloginPhone.getText().toString().trim())) {
            showClosePopup();
        }
    }

    /**
     * On false nothing happens and the screen stays open; on success the activity finishes after
     * starting the splash login screen, so it is removed from the back stack.
     */
    @Override
    public void onLogout(Boolean succeed) {
        if (succeed) {
            MyApplication.clearLoginData();
            Intent i = new Intent(this, SplashLoginActivity.class);
            startActivity(i);
            finish();
        }
    }

    /**
     * The observer is only touched while alive, because removing a listener from a dead
     * ViewTreeObserver throws; this relies on registerLayoutListener having set decorView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        ViewTreeObserver obsertver = decorView.getViewTreeObserver();
        if (obsertver.isAlive()) {
            obsertver.removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public final void setupHeaderBack() {
        setLeftIcon(R.mipmap.bar_icon_back_black, v -> finish());
    }

    /**
     * Fires on every global layout of the window, such as when the soft keyboard opens or closes,
     * and each time resets the scroll position.
     */
    public class WindowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            scrollToPhone(false);
        }

    }

    /**
     * 让邮箱所在位置以上的地方空出键盘高度，使布局不被键盘遮住
     *
     * @param isShow 软键盘是否显示
     */
    public final void scrollToPhone(boolean isShow) {
        // The only caller in this class passes false, so in practice this scrolls back to the top;
        // true would scroll to the phone row's top offset within its parent.
        int top = rlActUnloginPhone.getTop();
        if (isShow) {
            nestscrollviewActUnlogin.scrollTo(0, top);
        } else {
            nestscrollviewActUnlogin.scrollTo(0, 0);
        }
    }

    /**
     * The listener and the decor view are kept in fields so onDestroy can remove the same listener
     * object from the same view's observer.
     */
    public final void registerLayoutListener() {
        layoutListener = new WindowLayoutListener();
        decorView = getWindow().getDecorView();
        ViewTreeObserver obsertver = decorView.getViewTreeObserver();
        if (obsertver.isAlive()) {
            obsertver.addOnGlobalLayoutListener(layoutListener);
        }
    }

    public final void showClosePopup() {
        agreeClosePopup.showPopupWindow();
    }
}
