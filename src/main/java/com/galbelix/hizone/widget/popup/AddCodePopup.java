/*
 * Lets the user enter an invite code and submit it to the server. The constructor inflates and
 * binds the layout. Each time the popup shows, a text watcher keeps the submit button enabled only
 * while the field has text. A button click, delivered through the generated binding, posts the
 * trimmed code with the stored account and session ids, shows the result, and dismisses on any
 * server reply.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.widget.ClearCopyEditText;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import api2.ServerApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.Observer;

public class AddCodePopup extends BasePopupWindow {
    @BindView(R.id.btn_pop_add_code)
    Button btnPopAddCode;
    @BindView(R.id.iv_pop_add_wechat_close)
    ImageView ivClose;
    @BindView(R.id.et_pop_add_code)
    ClearCopyEditText etPopAddCode;
    private String code = "";
    private Context context;

    public AddCodePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
    }
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_share_code_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onShowing() {
        super.onShowing();
        // onShowing runs on every show, so each showing adds another watcher; they all apply the
        // same rule, so the button's state comes out the same.
        etPopAddCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Disables the button while the text before the edit is empty; afterTextChanged
                // then sets the final state from the new text.
                if (s.toString().length() == 0) {
                    btnPopAddCode.setEnabled(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    btnPopAddCode.setEnabled(false);

                } else {
                    btnPopAddCode.setEnabled(true);
                }
            }
        });
    }

    @OnClick(R.id.btn_pop_add_code)
    public void addCode(View view) {
        submitCode();


    }

    private void submitCode() {
        // The check uses the untrimmed text while the request sends the trimmed one, so input of
        // only spaces passes here and sends an empty code.
        if (TextUtils.isEmpty(etPopAddCode.getText().toString())) {
            Toast.makeText(context, R.string.invite_code_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("code", etPopAddCode.getText().toString().trim());
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // Ids from SPUtils are added only when StringUtils.isEmpty does not flag them, so without
        // stored ids only the code is sent.
        if (!StringUtils.isEmpty(accountId))
            data.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId))
            data.put("sessionId", sessionId);
        RequestBody requestBody = ServerApi.toFormBody(data);

        ServerApi.getInstance().submitInviteCode(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<String>>() {

            @Override
            public void onNext(ResultResponse<String> stringResultResponse) {
                if (stringResultResponse.code==100){
                    Toast.makeText(context,R.string.fill_in_successfully,Toast.LENGTH_SHORT).show();
                }else ExceptionUtils.serviceException(stringResultResponse.code,stringResultResponse.msg,true);
                // Dismisses after any reply, whether it is a success or a server error code; only
                // a failure routed to onError keeps the popup open for another try.
                dismiss();
            }

            @Override
            public void onError(Throwable e) {
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }
}
