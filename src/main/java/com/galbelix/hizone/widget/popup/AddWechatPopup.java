/*
 * A popup lets the user enter, check and save a WeChat ID, and can also send a friend request or
 * push the ID into a chat. Each constructor inflates and binds the layout, then bindView wires the
 * listeners and at once requests the saved ID and checkbox settings from the server, filling the
 * field and the remark flag when loadEnabled allows. Saving goes through submitWechat, which
 * checks the ID format before posting it with remark and the stored login accountId and sessionId.
 * Network results arrive on the main thread and are reported through OnAddWechatListener, a
 * NimMessageFragment, or follow-up VIP and verification popups.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.AddWeChatBean;
import com.galbelix.hizone.model.UserInfoBean;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.mine.fragment.MineFragment2;
import com.galbelix.hizone.ui.mine.fragment.MineFragment3;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.RealVerifyPopupWindow;
import com.galbelix.hizone.widget.ClearEditText;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DefaultObserver;

import java.util.HashMap;
import java.util.regex.Pattern;

import api2.ServerApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.schedulers.Schedulers;

/**
 * Views are injected by ButterKnife inside onCreateContentView, so each constructor runs
 * setContentView(onCreateContentView()) before bindView, which touches those views and would find
 * the fields null otherwise.
 */
public class AddWechatPopup extends BasePopupWindow {

    @BindView(R.id.btn_pop_add_wechat)
    Button btnPopAddWechat;
    @BindView(R.id.cb_pop_add_wechat)
    CheckBox checkBox;
    @BindView(R.id.et_pop_add_wechat)
    ClearEditText etPopAddWechat;
    @BindView(R.id.iv_pop_add_wechat)
    ImageView ivPopAddWechat;
    @BindView(R.id.iv_pop_add_wechat_close)
    ImageView ivClose;
    @BindView(R.id.rl_pop_add_wechat_cb)
    RelativeLayout rlCheck;
    @BindView(R.id.tv_pop_add_wechat)
    TextView tvCheckDes;
    @BindView(R.id.tv_pop_add_wechat_des)
    TextView tvPopAddWechatDes;
    @BindView(R.id.tv_pop_add_wechat_reason)
    TextView tvPopAddWechatReason;
    @BindView(R.id.tv_pop_add_wechat_title)
    TextView tvPopAddWechatTitle;

    /**
     * Optional callback; it is null-checked before each use, so results are dropped when nobody
     * registered one.
     */
    public OnAddWechatListener listener;
    public MineFragment3 mineFragment;
    public Context context;
    /**
     * Checkbox state sent by submitWechat as "0" or "1"; while it is empty it is left out of the
     * request, until the server response or a checkbox change sets it.
     */
    public String remark = "";
    /**
     * WeChat ID last known for this user, given by a constructor or overwritten by the server
     * response in bindView.
     */
    public String vmessage;
    /**
     * Read when the delayed task in onShowing runs, so setting it false before showing keeps the
     * field from taking focus and opening the keyboard.
     */
    public boolean focusOnShow = true;
    /**
     * Checked when the bindView response arrives rather than when the request is made, so a caller
     * can turn it off right after constructing to keep server data from overwriting the views.
     */
    public boolean loadEnabled = true;

    /**
     * context is stored before bindView so the response callbacks and onDismiss can use it.
     */
    public AddWechatPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        bindView();
    }

    public AddWechatPopup(Context context, MineFragment2 mineFragment2) {
        super(context);
        setContentView(onCreateContentView());
        this.mineFragment = mineFragment;
        this.context = context;
        bindView();
    }

    /**
     * The given ID is kept in vmessage, but a code-100 response in bindView with loadEnabled on
     * replaces it.
     */
    public AddWechatPopup(Context context, String vmessage) {
        super(context);
        setContentView(onCreateContentView());
        this.vmessage = vmessage;
        this.context = context;
        bindView();
    }

    /**
     * Flips the checkbox so a tap anywhere on its row acts like a tap on the box; the change then
     * goes through the checked-change listener set in bindView.
     */
    private void toggleCheckBox(View v) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * Switches the popup to show an authentication record: hides the checkbox row and takes the
     * button, title and subtitle text from auth. For PASS, MANUAL or INIT the field gets the ID,
     * and for FAIL desc goes into the reason view. When both vm and authVMessage are present,
     * authVMessage is handled second, so its text wins; any other status leaves field and reason
     * untouched.
     */
    public void showAuthInfo(UserInfoBean.VmessageAuthInfoBean auth) {
        UserInfoBean.VmessageAuthInfoBean vmessage = auth;
        String authStatus = vmessage.getAuthStatus();
        String authVMessage = vmessage.getAuthVMessage();
        String vm = vmessage.getVmessage();
        String desc = vmessage.getDesc();

        rlCheck.setVisibility(View.GONE);
        btnPopAddWechat.setText(vmessage.getButtonName());
        tvPopAddWechatTitle.setText(vmessage.getTitle());
        tvPopAddWechatDes.setText(vmessage.getSubTitle());

        if (!TextUtils.isEmpty(authVMessage) || !TextUtils.isEmpty(vm)) {
            if (!TextUtils.isEmpty(vm)) {
                if (authStatus.equals("PASS") || authStatus.equals("MANUAL") || authStatus.equals("INIT")) {
                    etPopAddWechat.setText(vm);
                } else if (authStatus.equals("FAIL")) {
                    tvPopAddWechatReason.setText(desc);
                }
            }
            if (!TextUtils.isEmpty(authVMessage)) {
                if (authStatus.equals("PASS") || authStatus.equals("MANUAL") || authStatus.equals("INIT")) {
                    etPopAddWechat.setText(authVMessage);
                } else if (authStatus.equals("FAIL")) {
                    tvPopAddWechatReason.setText(desc);
                }
            }
        }
    }

    public void setListener(OnAddWechatListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.btn_pop_add_wechat)
    public void addWechat(View v) {
        submitWechat();
    }

    /**
     * Called once from each constructor. Tapping outside dismisses, and the request for the
     * current setup is fired here, so its response may land while the popup is already showing.
     */
    public final void bindView() {
        setOutSideDismiss(true);
        setOutSideTouchable(false);

        // Login values come from SPUtils; an empty one is left out of the form rather than sent
        // blank.
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().getAddWeChat(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<AddWeChatBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultResponse<AddWeChatBean> t) {
                        // Only code 100 fills the views; any other code goes to serviceException
                        // with false.
                        if (t.code == 100) {

                            if (loadEnabled) {

                                // An empty result keeps the field blank and labels the button for
                                // adding; otherwise the button reads as an update and the ID goes
                                // into the field, which through the text watcher enables the
                                // button.
                                vmessage = t.data.getVmessage();

                                if (TextUtils.isEmpty(vmessage)) {
                                    btnPopAddWechat.setText(context.getString(R.string.add_custom_label));
                                } else {
                                    btnPopAddWechat.setText(R.string.updata);
                                    etPopAddWechat.setText(vmessage);
                                }
                                // Example: checkBoxText "x" with checkBox 1 shows the row, ticks
                                // the box and sets remark to "1"; a value other than 0 or 1 leaves
                                // both the box and remark as they were.
                                int checkBoxStya = t.data.getCheckBox();
                                if (!TextUtils.isEmpty(t.data.getCheckBoxText())) {
                                    rlCheck.setVisibility(View.VISIBLE);
                                    tvCheckDes.setText(t.data.getCheckBoxText());
                                } else {
                                    rlCheck.setVisibility(View.GONE);
                                }

                                // remark is assigned after setChecked, so it replaces whatever the
                                // checked-change listener wrote when setChecked fired it, such as
                                // the empty remark given to non-female users.
                                if (checkBoxStya == 0) {
                                    checkBox.setChecked(false);
                                    remark = "0";

                                } else if (checkBoxStya == 1) {
                                    checkBox.setChecked(true);
                                    remark = "1";

                                }
                            }
                        } else {
                            ExceptionUtils.serviceException(t.code, t.msg, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // This runs before the response arrives, so the field is normally still empty and the
        // button starts disabled until text appears.
        if (TextUtils.isEmpty(etPopAddWechat.getText().toString())) {
            btnPopAddWechat.setEnabled(false);
        }

        etPopAddWechat.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    btnPopAddWechat.setEnabled(false);
                    tvPopAddWechatReason.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    btnPopAddWechat.setEnabled(false);
                    tvPopAddWechatReason.setVisibility(View.GONE);
                } else {
                    btnPopAddWechat.setEnabled(true);
                }
            }
        });

        // The keyboard's Done action submits just like the button; returning false leaves the
        // event unconsumed.
        etPopAddWechat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitWechat();
                }
                return false;
            }
        });

        // For female users, as MyApplication.isFemaleUser reports, the box maps to "1" or "0"; for
        // everyone else remark becomes empty and is then not sent.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (MyApplication.isFemaleUser()) {
                    remark = isChecked ? "1" : "0";
                } else {
                    remark = "";
                }
            }
        });

        rlCheck.setOnClickListener(this::toggleCheckBox);
    }

    @OnClick(R.id.iv_pop_add_wechat_close)
    public void close(View v) {
        dismiss();
    }

    /**
     * Inflates the layout and binds to it the ButterKnife fields and the OnClick handlers for the
     * button and close icon.
     */
    public View onCreateContentView() {
        View v = createPopupById(R.layout.popup_add_wechat_layout);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        //隐藏键盘并让ClearEditText失去焦点
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etPopAddWechat.getWindowToken(), 0);
        etPopAddWechat.clearFocus();
    }

    @Override
    public void onShowing() {
        super.onShowing();
        // Deferred by 100 ms rather than run directly in onShowing; focusOnShow is read only when
        // the task runs.
        etPopAddWechat.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (focusOnShow) {
                    etPopAddWechat.setFocusable(true);
                    etPopAddWechat.setFocusableInTouchMode(true);
                    etPopAddWechat.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) etPopAddWechat.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etPopAddWechat, 0);
                }
            }
        }, 100);
    }

    /**
     * Checks the typed ID against two patterns and, if neither matches, shows the format error and
     * sends nothing. Example: "a12345" passes the first (a letter, then 5 to 19 letters, digits, _
     * or -), "123456" passes the second (6 to 11 digits), while "12345" and "123456789012" fail
     * both.
     */
    public final void submitWechat() {
        HashMap<String, String> params = new HashMap<>();
        String wechatId = etPopAddWechat.getText().toString();

        //字母开头的6-20位，或6-11位纯数字
        Pattern patten1 = Pattern.compile("^[a-zA-Z][a-zA-Z\\d_-]{5,19}$");
        Pattern patten2 = Pattern.compile("^\\d{6,11}$");

        boolean b1 = patten1.matcher(wechatId).matches();
        boolean b2 = patten2.matcher(wechatId).matches();

        if (b1 || b2) {
            tvPopAddWechatReason.setVisibility(View.GONE);
        } else {
            tvPopAddWechatReason.setText(R.string.wechat_format_error);
            tvPopAddWechatReason.setVisibility(View.VISIBLE);
            return;
        }


        // The ID travels in the imgUrls field with type 2, the same pair sendWechatToChat sends.
        params.put("imgUrls", wechatId);
        params.put("type", "2");

        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);

        }


        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }

        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().sendWechatVMsg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The popup closes on any response code, but the listener hears only about
                    // code 100; a transport error goes to handleException and leaves the popup
                    // open.
                    @Override
                    public void onNext(ResultResponse t) {
                        if (t.code == 100) {
                            if (listener != null) listener.onWechatSaved();
                        }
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

    /**
     * Asks the server to send a WeChat exchange request to accountId for the logged-in user.
     * context must be an Activity, since codes 223 and 230 cast it to open the VIP purchase popup.
     */
    public final void sendFriendRequest(String accountId) {
        HashMap<String, String> params = new HashMap<>();
        String myMemberId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(myMemberId)) {
            params.put("accountId", myMemberId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("toAccountId", accountId);
        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().requestWechatVMsg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse>() {
                    @Override
                    public void onNext(ResultResponse t) {
                        // Codes 223, 230 and 231 return before dismiss, so this popup stays open,
                        // under the VIP popup for the first two. Code 100, 222 and every other
                        // code fall through to dismiss: 222 first opens the real-name verification
                        // popup, and other codes are reported through serviceException with true.
                        if (t.code == 100) {
                            if (listener != null) {
                                listener.onFriendRequestSent();
                            }
                        }
                        else if (t.code == 223) { // （vip购买弹窗）
                            new BuyVipPopupWindow(((Activity) context), "VMESSAGE", "VIP_CHAT_PAGE_MESSAGE", false);
                            return;
                        }
                        else if (t.code == 222) { // (实名认证弹窗）
                            RealVerifyPopupWindow dialog = new RealVerifyPopupWindow(context);
                            dialog.updateForGender(null, true);
                            dialog.setOutSideDismissEnabled(true);
                            dialog.showPopupWindow();
                        }
                        else if (t.code == 230) { // （vip购买弹窗）
                            new BuyVipPopupWindow(((Activity) context), "VMESSAGE", "VIP_CHAT_PAGE_MESSAGE", false);
                            return;
                        }
                        else if (t.code == 231) {
                            return;
                        }
                        else {
                            ExceptionUtils.serviceException(t.code, t.msg, true);
                        }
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

    /**
     * Sends whatever is in the field with the same parameters as submitWechat but without the
     * format check or remark, and notifies the given fragment on code 100; the popup dismisses on
     * any response code.
     */
    public final void sendWechatToChat(NimMessageFragment fragment) {
        HashMap<String, String> params = new HashMap<>();
        String wechatId = etPopAddWechat.getText().toString();

        params.put("imgUrls", wechatId);
        params.put("type", "2");

        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }

        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().sendWechatVMsg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultResponse t) {
                        if (t.code == 100) {
                            fragment.onWechatSent();
                        }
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

    /**
     * Callbacks for the two successful outcomes: onWechatSaved from submitWechat and
     * onFriendRequestSent from sendFriendRequest, each only on code 100.
     */
    public interface OnAddWechatListener {
        void onWechatSaved();
        void onFriendRequestSent();
    }
}
