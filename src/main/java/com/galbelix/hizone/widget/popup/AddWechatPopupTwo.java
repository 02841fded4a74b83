/*
 * Shows a popup where the user types a WeChat account, checks its format and submits it to the
 * server through `ServerApi.submitUserAuth`. The content view is inflated and bound first, then
 * `bindView` ties the submit button's enabled state to whether the input is empty. Submission can
 * come from the button, from the keyboard's Done action, or from `submitFromChat`. Each submission
 * builds a form map that carries the login `accountId` and `sessionId` from `SPUtils`, sends it on
 * the IO scheduler and handles the reply on the main thread. `requestVmessage` reuses the same
 * popup to send a request to another account and reacts to the server's reply code.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.UserInfoBean;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.RealVerifyPopupWindow;
import com.galbelix.hizone.widget.ClearEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

public class AddWechatPopupTwo extends BasePopupWindow {

    @BindView(R.id.tv_pop_add_wechat_title)
    TextView tvPopAddWechatTitle;
    @BindView(R.id.tv_pop_add_wechat_des)
    TextView tvPopAddWechatDes;
    @BindView(R.id.iv_pop_add_wechat)
    ImageView ivPopAddWechat;
    @BindView(R.id.et_pop_add_wechat)
    ClearEditText etPopAddWechat;
    @BindView(R.id.btn_pop_add_wechat)
    Button btnPopAddWechat;
    @BindView(R.id.tv_pop_add_wechat_reason)
    TextView tvPopAddWechatReason;
    @BindView(R.id.iv_pop_add_wechat_close)
    ImageView ivClose;

    /**
     * Kept for the `Activity` cast in `requestVmessage` and for building `RealVerifyPopupWindow`.
     */
    public Context context;

    /**
     * Called only from `requestVmessage`, and only when the server replies with code 100.
     */
    public AddWechatPopup.OnAddWechatListener sendListener;
    /**
     * Receives the typed account string after `submitWechat` gets code 100.
     */
    public ResultListener resultListener;

    /**
     * Read inside the delayed runnable in `onShowing`, so setting it to false any time before that
     * runnable fires stops the focus request and the soft keyboard.
     */
    public boolean focusOnShow = true;

    public AddWechatPopupTwo(Context context) {
        // `setContentView(onCreateContentView())` runs `ButterKnife.bind`, which fills the view
        // fields, so it must come before `bindView`; otherwise `etPopAddWechat` and the button
        // would still be null.
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        bindView();
    }

    @OnClick(R.id.btn_pop_add_wechat)
    public void addWechat(View view) {
        submitWechat();
    }

    public final void bindView() {

        // Sets the starting state before any watcher exists, because the watcher only reacts to
        // later edits.
        if (TextUtils.isEmpty(etPopAddWechat.getText().toString())) {
            btnPopAddWechat.setEnabled(false);
        }
        etPopAddWechat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // `beforeTextChanged` sees the text as it was before the edit, so this branch runs
                // when typing into a field that was empty.
                if (charSequence.toString().length() == 0) {
                    btnPopAddWechat.setEnabled(false);
                    tvPopAddWechatReason.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This is the callback that actually decides the enabled state: an empty field
                // disables the button and hides the error line, and any content enables it.
                if (editable.toString().length() == 0) {
                    btnPopAddWechat.setEnabled(false);
                    tvPopAddWechatReason.setVisibility(View.GONE);
                } else {
                    btnPopAddWechat.setEnabled(true);
                }
            }
        });
        etPopAddWechat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard submits just like the button, but it skips the enabled
                // check, so an empty field also reaches the format check.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitWechat();
                }
                // Returning false leaves the IME's default handling of the action in place.
                return false;
            }
        });
    }

    @OnClick(R.id.iv_pop_add_wechat_close)
    public void close(View view) {
        dismiss();
    }

    /**
     * Validates the typed account locally and only sends it if it passes. The error line is shown
     * on failure and hidden on success.
     */
    public final void submitWechat() {

        HashMap<String, String> map = new HashMap<>();
        String account = etPopAddWechat.getText().toString();
        // Matches a letter followed by 5 to 19 letters, digits, `_` or `-`, so 6 to 20 characters
        // in total. For example, "abc_12" passes.
        Pattern regex1 = Pattern.compile("^[a-zA-Z][a-zA-Z\\d_-]{5,19}$");
        // Matches 6 to 11 digits only. For example, "12345678" passes, while "12345" is too short.
        Pattern regex2 = Pattern.compile("^\\d{6,11}$");
        Matcher matcher1 = regex1.matcher(account);
        Matcher matcher2 = regex2.matcher(account);
        // Input is rejected only when both patterns fail. For example, "1abc" fails both: it
        // starts with a digit and contains letters.
        if (!matcher1.matches() && !matcher2.matches()) {
            tvPopAddWechatReason.setText(R.string.wechat_format_error);
            tvPopAddWechatReason.setVisibility(View.VISIBLE);
            return;
        } else {
            tvPopAddWechatReason.setVisibility(View.GONE);
        }
        // The account is sent under the "imgUrls" key with type "2", the same fields
        // `submitFromChat` uses.
        map.put("imgUrls", account);
        map.put("type", "2");
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // Login id and session are added only when StringUtils.isEmpty says they are not blank; otherwise the
        // request goes out without them.
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }

        // The network call runs on the IO scheduler and the callbacks run on the main thread, so
        // touching views and calling `dismiss` in `onNext` is done on the UI thread.
        RequestBody formBody = ServerApi.toFormBody(map);
        ServerApi.getInstance().submitUserAuth(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultResponse response) {

                        // Only code 100 notifies the listener. Any other code still dismisses the
                        // popup without a message.
                        if (response.code == 100) {
                            if (resultListener != null) {
                                resultListener.onResult(account);
                            }
                        }
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the popup stays open, so the user can retry.
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public final void submitFromChat(NimMessageFragment nimMessageFragment) {
        // Sends the same request as `submitWechat` but without the format check, and on code 100
        // notifies the given chat fragment instead of `resultListener`.
        HashMap<String, String> map = new HashMap<>();
        map.put("imgUrls", etPopAddWechat.getText().toString());
        map.put("type", "2");
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }

        RequestBody formBody = ServerApi.toFormBody(map);
        ServerApi.getInstance().submitUserAuth(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse>() {
                    @Override
                    public void onNext(ResultResponse response) {
                        if (response.code == 100) {
                            nimMessageFragment.onWechatSubmitted();
                        }
                        dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 向对方发送请求
     *
     * @param toAccountId 发送给
     */
    public final void requestVmessage(String toAccountId) {
        // Sends a request to `toAccountId` using the same login fields, then chooses a follow-up
        // from the reply code.
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        map.put("toAccountId", toAccountId);
        RequestBody formBody = ServerApi.toFormBody(map);
        ServerApi.getInstance().sendWechatVMsg(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse>() {
                    @Override
                    public void onNext(ResultResponse response) {

                        // 100 notifies `sendListener`, 223 opens the VIP purchase popup, 222 opens
                        // the verification popup, and any other code goes to
                        // `ExceptionUtils.serviceException`.
                        if (response.code == 100) {
                            if (sendListener != null) {
                                sendListener.onFriendRequestSent();
                            }
                        } else if (response.code == 223) { // vip
                            // `context` must be an `Activity` here, or the cast throws
                            // `ClassCastException`. The `return` skips `dismiss()`, so this popup
                            // stays open behind the purchase popup.
                            new BuyVipPopupWindow((Activity) context, "VMESSAGE", "VIP_CHAT_PAGE_MESSAGE", false);
                            return;
                        } else if (response.code == 222) { // 认证

                            RealVerifyPopupWindow popupWindow = new RealVerifyPopupWindow(context);
                            popupWindow.updateForGender(null, true);
                            popupWindow.setOutSideDismissEnabled(true);
                            popupWindow.showPopupWindow();
                        } else {
                            // Hands the code and message to the shared handler before the popup is
                            // dismissed below.
                            ExceptionUtils.serviceException(response.code, response.msg, true);
                        }
                        // Reached for codes 100, 222 and the fallback branch, but not for 223.
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public View onCreateContentView() {
        // Called from the constructor. Binding here fills the `@BindView` fields and hooks up the
        // `@OnClick` methods on the inflated layout.
        View view = createPopupById(R.layout.popup_add_wechat_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onShowing() {
        super.onShowing();
        // The 100 ms delay gives the popup's window time to attach before focus and the keyboard
        // are requested.
        etPopAddWechat.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (focusOnShow) {
                    etPopAddWechat.setFocusable(true);
                    etPopAddWechat.setFocusableInTouchMode(true);
                    etPopAddWechat.requestFocus();
                    InputMethodManager imm = (InputMethodManager) etPopAddWechat.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etPopAddWechat, 0);
                }
            }
        }, 100);
    }

    /**
     * Copies the server's title, subtitle and button label, then fills the input from the stored
     * values according to the status. PASS, MANUAL and INIT put text in the field, FAIL puts
     * `desc` in the error line, and any other status changes neither.
     */
    public void bindAuthInfo(UserInfoBean.VmessageAuthInfoBean authVMessageBean) {
        String vmessageAuth = authVMessageBean.getAuthStatus();
        String authVMessage = authVMessageBean.getAuthVMessage();
        String inputVMessage = authVMessageBean.getVmessage();
        String reason = authVMessageBean.getDesc();
        btnPopAddWechat.setText(authVMessageBean.getButtonName());
        tvPopAddWechatTitle.setText(authVMessageBean.getTitle());
        tvPopAddWechatDes.setText(authVMessageBean.getSubTitle());

        // `getAuthStatus()` must not be null whenever either value is non-empty, because `equals`
        // is called on it.
        if (!TextUtils.isEmpty(authVMessage) || !TextUtils.isEmpty(inputVMessage)) {
            // 渲染输入框
            if (!TextUtils.isEmpty(inputVMessage)) {
                if (vmessageAuth.equals("PASS") || vmessageAuth.equals("MANUAL") || vmessageAuth.equals("INIT")) {
                    etPopAddWechat.setText(inputVMessage);

                } else if (vmessageAuth.equals("FAIL")) {
                    tvPopAddWechatReason.setText(reason);
                }
            }

            // 渲染提交文案
            if (!TextUtils.isEmpty(authVMessage)) {
                if (vmessageAuth.equals("PASS") || vmessageAuth.equals("MANUAL") || vmessageAuth.equals("INIT")) {
                    etPopAddWechat.setText(authVMessage);
                } else if (vmessageAuth.equals("FAIL")) {
                    tvPopAddWechatReason.setText(reason);
                }
            }
        }
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setSendListener(AddWechatPopup.OnAddWechatListener sendListener) {
        this.sendListener = sendListener;
    }

    public interface ResultListener {
        /**
         * Receives the account text exactly as it was submitted.
         */
        void onResult(String result);
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
