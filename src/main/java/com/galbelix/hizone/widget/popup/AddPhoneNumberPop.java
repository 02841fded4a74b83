/*
 * Shows a modal popup where the user enters or edits a phone number and submits it to the server
 * as a PHONE contact. The constructor binds the layout, fetches the app-wide SharedViewModel,
 * prepares the field and button, and stops outside taps from dismissing. The submit button is
 * enabled only while the text is exactly ten characters long. On a successful response the shared
 * view model is told the PHONE account changed and the popup closes. The soft keyboard is hidden
 * before any dismissal.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api2.ServerApi;

import app.util.ToastUtils2;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.schedulers.Schedulers;

public class AddPhoneNumberPop extends BasePopupWindow {
    public Context context;
    public SharedViewModel viewModel;

    public String phone;

    @BindView(R.id.iv_add_phone_close)
    ImageView ivClose;
    @BindView(R.id.et_add_phone)
    EditText editText;
    @BindView(R.id.btn_add_phone)
    Button button;

    public AddPhoneNumberPop(Context context, String phone) {
        super(context);
        // Binding must come first because initViews and setAutoShowInputMethod use editText and
        // button, which ButterKnife fills in here. phone is assigned before initViews because
        // initViews reads it.
        setContentView(onCreateContentView());
        this.context = context;
        this.phone = phone;

        viewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);

        initViews();
        setOutSideTouchable(false);
        // With both outside options off, tapping the backdrop neither passes through nor closes
        // the popup. In this class it is dismissed by the close icon or after a successful submit.
        setOutSideDismiss(false);
        setBackgroundColor(Color.parseColor("#CC000000"));

        setAutoShowInputMethod(editText, true);
    }

    private void submitPhone(View view) {
        HashMap<String, String> params = new HashMap<>();

        // Session and account ids are read from SharedPreferences and added only when non-empty. A
        // missing id is simply left out of the form body.
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        String accountId = SPUtils.getInstance().getString("key_login_accountId");

        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("value", editText.getText().toString());
        params.put("type", "PHONE");

        RequestBody requestBody = ServerApi.toFormBody(params);
        ServerApi.getInstance().addContact(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<Boolean>>() {
                    @Override
                    public void onNext(ResultResponse<Boolean> result) {
                        // Success needs both code 100 and a true data flag. Any other combination
                        // is passed to ExceptionUtils.serviceException with the server's code and
                        // message.
                        if (result.code == 100 && result.data) {
                            // 验证成功，更新社交账号
                            viewModel.updateSocialAccount("PHONE");
                            ToastUtils2.showToast(getContext(), "Succeed!");
                            dismiss();
                        } else {
                            ExceptionUtils.serviceException(result.code, result.msg, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.popup_add_phone_number_layout);
        ButterKnife.bind(this, popupView);
        return popupView;
    }

    public final void initViews() {
        // The prefilled number is set before the TextWatcher is added, so it does not run the
        // enable check. Together with the setEnabled(false) below, this keeps the button disabled
        // until the user edits the text.
        if (!TextUtils.isEmpty(phone)) {
            editText.setText(phone);
            editText.setSelection(editText.getText().length());
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String number = editText.getText().toString();
                // Length is counted in characters, not digits: 9 characters disable the button,
                // exactly 10 enable it, and 11 disable it again.
                if (TextUtils.isEmpty(number) || number.length() != 10) {
                    button.setEnabled(false);
                } else {
                    button.setEnabled(true);
                }
            }
        });

        // A null or empty phone passed in gives the label Add; any other value gives Update.
        button.setText(TextUtils.isEmpty(phone) ? "Add" : "Update");
        button.setEnabled(false);
        button.setOnClickListener(view -> submitPhone(view));
        ivClose.setOnClickListener(view -> onCloseClick(view));
    }

    @Override
    public boolean onBeforeDismiss() {
        // Hides the keyboard while the popup is still attached. The null check skips this when
        // editText is unset.
        if (editText != null) {
            KeyboardUtils.hideSoftInput(editText);
        }
        return super.onBeforeDismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
