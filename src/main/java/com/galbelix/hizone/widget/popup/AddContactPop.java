/*
 * Edits one contact handle, such as an Instagram or Snapchat name, and sends it to the server. The
 * constructor binds the layout and stores the initial value and contact type. Only then does it
 * call initViews, which reads both to set the icon, title, prefilled text and the Add or Update
 * label. Submitting from the button or from the keyboard's Done action posts the value with the
 * stored account and session ids. On success the shared view model is told that this contact type
 * changed and the popup closes; the keyboard opens with the popup and is hidden in
 * onBeforeDismiss.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import api2.ServerApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.schedulers.Schedulers;

public class AddContactPop extends BasePopupWindow {
    @BindView(R.id.iv_add_contact_head)
    ImageView ivHead;
    @BindView(R.id.tv_add_contact_title)
    TextView tvTitle;
    @BindView(R.id.et_add_contact)
    EditText editText;
    @BindView(R.id.btn_add_contact)
    Button button;
    @BindView(R.id.iv_add_contact_close)
    ImageView ivClose;

    /**
     * Sent as the request's type and passed to notifyContactChanged; a value other than the four
     * checked in initViews leaves the layout's icon and title unchanged.
     */
    private String contactType;
    private Context context;
    private String initialValue;
    /**
     * Taken from the application, so other screens observing it learn of the change without
     * holding a reference to this popup.
     */
    private SharedViewModel sharedViewModel;

    public AddContactPop(Context context, String initialValue, String contactType) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.initialValue = initialValue;
        this.contactType = contactType;
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        // Must follow the field assignments above, because initViews reads initialValue and
        // contactType.
        initViews();
        setOutSideTouchable(false);
        setOutSideDismiss(false);
        // #CC000000 is black with alpha 0xCC, about 80% opaque, which dims the screen behind the
        // popup.
        setBackgroundColor(Color.parseColor("#CC000000"));
        // 显示键盘
        setAutoShowInputMethod(editText, true);
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_add_contact_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initViews() {

        // setText runs before the watcher is added, so the prefilled value does not apply the
        // length rule, and the button's first state comes from the layout; the cursor is moved to
        // the end.
        if (!TextUtils.isEmpty(initialValue)) {
            editText.setText(initialValue);
            editText.setSelection(editText.getText().length());
        }
        if ("INSTAGRAM".equals(contactType)) {
            ivHead.setImageResource(R.mipmap.icon_contact_instagram1);
            tvTitle.setText("Instagram");
        } else if ("SNAPCHAT".equals(contactType)) {
            ivHead.setImageResource(R.mipmap.icon_contact_snapchat1);
            tvTitle.setText("Snapchat");
        } else if ("FACEBOOK".equals(contactType)) {
            ivHead.setImageResource(R.mipmap.icon_contact_snapchat1);
            tvTitle.setText("Facebook");
        } else if ("WHATSAPP".equals(contactType)) {
            ivHead.setImageResource(R.mipmap.icon_contact_snapchat1);
            tvTitle.setText("Whatsapp");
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
                String value = editText.getText().toString();
                // The button is enabled only for more than two characters: "ab" disables it and
                // "abc" enables it.
                if (TextUtils.isEmpty(value) || value.length() <= 2) {
                    button.setEnabled(false);
                } else button.setEnabled(true);
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done submits whatever text is present; the length rule above governs only the
                // button.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 关闭键盘
                    ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // 提交数据
                    submitContact();
                    // Returning true marks the Done action as handled here.
                    return true;
                }
                return false;
            }
        });
        // An empty initial value means a new contact is being added; otherwise an existing one is
        // being changed.
        if (TextUtils.isEmpty(initialValue)) {
            button.setText("Add");
        } else {
            button.setText("Update");
        }
        button.setOnClickListener(this::onSubmitClick);
        ivClose.setOnClickListener(this::onCancelClick);
    }

    private void onSubmitClick(View view) {
        submitContact();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void submitContact() {
        HashMap<String, String> data = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId))
            data.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId))
            data.put("sessionId", sessionId);
        // The value is sent exactly as typed, without trimming.
        data.put("value", editText.getText().toString());

        data.put("type", contactType);
        RequestBody body = ServerApi.toFormBody(data);

        ServerApi.getInstance().addContact(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResultResponse<Boolean>>() {


            @Override
            public void onNext(ResultResponse<Boolean> booleanResultResponse) {
                // Success needs both code 100 and a true data flag; anything else goes to
                // serviceException, and the popup stays open for a retry.
                if (booleanResultResponse.code == 100 && booleanResultResponse.data) {
                    sharedViewModel.notifyContactChanged(contactType);
                    Toast.makeText(context, "Succeed！", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    ExceptionUtils.serviceException(booleanResultResponse.code, booleanResultResponse.msg, true);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    @Override
    public boolean onBeforeDismiss() {
        if (editText != null) {
            KeyboardUtils.hideSoftInput(editText);
        }
        return super.onBeforeDismiss();
    }


}
