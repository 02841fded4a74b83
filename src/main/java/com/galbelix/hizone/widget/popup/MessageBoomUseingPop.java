/*
 * Builds a dimmed popup with two modes: showFilter lists the chosen age, distance and verification
 * filters and sends them to the server, while showState shows a server-supplied title, result
 * text, chosen items and buttons. The constructor inflates the layout through onCreateContentView,
 * which binds the annotated views with ButterKnife, so every view field is ready before the
 * constructor styles them. sendBoomMessage reads the login session from SPUtils, posts a form body
 * through ServerApi.updateStatus on the io scheduler and handles the reply on the main thread,
 * reporting success through the app-wide SharedViewModel. Both modes add one row per item to
 * llContainer.
 */
package com.galbelix.hizone.widget.popup;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import api2.ServerApi;

import app.util.ToastUtils2;

import asset.UrlRouter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.MessageFilterBean;
import com.galbelix.hizone.model.MessageStateBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.CenteredDrawable;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;


import com.galbelix.hizone.widget.DensityUtil;

public class MessageBoomUseingPop extends BasePopupWindow {
    @BindView(R.id.cl_message_boom_use_male)
    QMUIConstraintLayout clMale;
    @BindView(R.id.tv_message_boom_use_title)
    TextView tvTitle;
    @BindView(R.id.ll_message_boom_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_btn_message_boom)
    Button tvBtn;
    @BindView(R.id.et_message_boom_content)
    EditText etContent;
    @BindView(R.id.tv_message_boom_content)
    TextView tvContent;
    @BindView(R.id.tv_message_boom_cancle)
    TextView tvCancle;
    @BindView(R.id.ct_message_boom_guide_view)
    ConstraintLayout ctGuideView;
    @BindView(R.id.ct_content)
    ConstraintLayout ctContent;
    /**
     * Assigned only after setContentView in the constructor, so onCreateContentView must not use
     * it.
     */
    public Context context;
    /**
     * App-scoped model taken from MyApplication; sendBoomMessage calls its
     * setMessageBoomSuccess(true) when the server answers with code 100.
     */
    public SharedViewModel sharedViewModel;

    public MessageBoomUseingPop(Context context) {
        super(context);
        // Inflating and binding must come first: clMale and ctContent below are null until
        // ButterKnife has bound them.
        setContentView(onCreateContentView());
        this.context = context;
        setBackgroundColor(Color.parseColor("#CC000000"));
        // Rounds the bound layout's corners by 15dp, converted to pixels for this screen's
        // density.
        clMale.setRadius(DensityUtil.dpToPx(this.context, 15));
        // An empty listener still makes the content area clickable, so taps inside it are consumed
        // by the content instead of reaching the views beneath it.
        ctContent.setOnClickListener(v -> {
        });
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
    }

    public View onCreateContentView() {
        // createPopupById inflates this popup's layout; ButterKnife then fills the @BindView
        // fields from it through MessageBoomUseingPop_ViewBinding.
        View contentView = createPopupById(R.layout.pop_message_boom_male_use_layout);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * Prepares the filter mode: outside taps cannot close it, the bottom button's behavior depends
     * on the bean's type string, and one row is added per active filter. An unknown type leaves
     * the button without a click listener and the input box as the layout set it.
     */
    public void showFilter(MessageFilterBean messageFilterBean) {
        tvTitle.setTextColor(Color.parseColor("#FE7300"));
        tvTitle.setText(R.string.looking_for_opposite_sex_for_you);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        //消息轰炸底部按钮：
        //-1，隐藏输入框 直接发送（底部按钮）
        //0，显示输入框 直接发送（底部按钮）
        //1，需填写问候语才可以发送（底部按钮）
        String type = messageFilterBean.getType();
        if ("-1".equals(type)) {
            etContent.setVisibility(View.GONE);
            tvBtn.setText(R.string.send_message_bomb);
            // All three types end in sendBoomMessage; only type "1" adds the typed text as msg.
            tvBtn.setOnClickListener(v -> onThirdOptionClick(messageFilterBean, type, v));
        } else if ("0".equals(type)) {
            tvBtn.setText(R.string.send_message_bomb);
            etContent.setVisibility(View.VISIBLE);
            tvBtn.setOnClickListener(v -> onSecondOptionClick(messageFilterBean, type, v));
        } else if ("1".equals(type)) {
            tvBtn.setText(R.string.send_message_bomb);
            etContent.setVisibility(View.VISIBLE);
            // Starts disabled because the box is empty; the watcher enables it as soon as
            // afterTextChanged sees at least one character and disables it again when the text is
            // cleared.
            tvBtn.setEnabled(false);
            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (s.toString().length() == 0) {
                        tvBtn.setEnabled(false);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().length() == 0) {
                        tvBtn.setEnabled(false);
                    } else {
                        tvBtn.setEnabled(true);
                    }
                }
            });
            // Lets the keyboard's send action submit too, with the same empty check that the
            // disabled button enforces; returning false leaves the default editor-action handling
            // in place.
            etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        if (TextUtils.isEmpty(etContent.getText())) {
                            ToastUtils2.showToast(getContext(), context.getString(R.string.please_enter_the_greeting_content));
                        } else {
                            sendBoomMessage(messageFilterBean, type);
                        }
                    }
                    return false;
                }
            });
            tvBtn.setOnClickListener(v -> onFirstOptionClick(messageFilterBean, type, v));
        }
        // 门槛文本
        ArrayList<String> alStr = new ArrayList<>();
        // An upper age of 40 is shown with a trailing plus: left 18 and right 40 give the age
        // label followed by 18~40+, while right 35 gives 18~35.
        if (messageFilterBean.getAgeRight() == 40) {
            alStr.add(context.getString(R.string.age) + messageFilterBean.getAgeLeft() + "~" + messageFilterBean.getAgeRight() + "+");
        } else {
            alStr.add(context.getString(R.string.age) + messageFilterBean.getAgeLeft() + "~" + messageFilterBean.getAgeRight());
        }
        // A distance of 0 adds no row, matching sendBoomMessage, which then leaves out
        // maxDistance.
        if (messageFilterBean.getDistance() != 0) {
            alStr.add(context.getString(R.string.distance) + messageFilterBean.getDistance() + "miles");
        }
        if (messageFilterBean.getReal() == 1) {
            alStr.add(context.getString(R.string.real_first));
        }
        // One drawable instance is shared by all rows; each row wraps it in its own
        // CenteredDrawable.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_check_yellow_selected);
        if (alStr.size() != 0) {
            for (int i = 0; i < alStr.size(); i++) {
                TextView tvContent = new TextView(context);
                tvContent.setTextColor(Color.parseColor("#666666"));
                tvContent.setText(alStr.get(i));
                tvContent.setTextSize(16);
                Drawable left = new CenteredDrawable(drawable);
                // setCompoundDrawables draws with the bounds already set, so both the shared
                // drawable and its wrapper get the intrinsic size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                left.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvContent.setCompoundDrawables(left, null, null, null);
                tvContent.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 6));
                // Rows are appended to whatever llContainer already holds.
                llContainer.addView(tvContent);
                // Every row but the first gets a 12dp top margin; the cast works because addView
                // gave the child LinearLayout.LayoutParams.
                if (i != 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)tvContent.getLayoutParams();
                    layoutParams.setMargins(0, DensityUtil.dpToPx(context, 12), 0, 0);
                    tvContent.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * The three click handlers ignore the view and differ only in which type they were wired for;
     * each one just sends.
     */
    private void onFirstOptionClick(MessageFilterBean bean, String type, View view) {
        sendBoomMessage(bean, type);
    }

    private void onSecondOptionClick(MessageFilterBean bean, String type, View view) {
        sendBoomMessage(bean, type);
    }

    private void onThirdOptionClick(MessageFilterBean bean, String type, View view) {
        sendBoomMessage(bean, type);
    }

    /**
     * Posts the filters as form fields: minAge and maxAge always, maxDistance only when nonzero,
     * verified as the bean's real value, and msg only for type "1". Example: ages 18 to 40,
     * distance 0, real 1 and type "-1" send minAge=18, maxAge=40 and verified=1, plus any session
     * fields. The popup dismisses itself once a reply or an error arrives.
     */
    public final void sendBoomMessage(MessageFilterBean messageFilterBean, String type) {
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // The session fields are sent only when StringUtils.isEmpty rejects them, so an anonymous request
        // simply leaves them out.
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("minAge", "" + messageFilterBean.getAgeLeft());
        params.put("maxAge", "" + messageFilterBean.getAgeRight());
        if (messageFilterBean.getDistance() != 0) {
            params.put("maxDistance", "" + messageFilterBean.getDistance());
        }
        params.put("verified", "" + messageFilterBean.getReal());
        if ("1".equals(type)) {
            params.put("msg", etContent.getText().toString());
        }
        RequestBody body = ServerApi.toFormBody(params);
        // The request runs on the io scheduler and its callbacks on the Android main thread, where
        // the view-model update, the routing and the dismiss take place.
        ServerApi.getInstance().updateStatus(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultResponse<Boolean> resultResponse) {
                // Code 100 reports success to the shared model, 242 opens a fixed in-app route,
                // and any other code goes to ExceptionUtils.serviceException with the server's
                // message.
                if (resultResponse.code == 100) {
                    sharedViewModel.setMessageBoomSuccess(true);
                }
                else if (resultResponse.code == 242) {
                    UrlRouter.openUrl(context, "sjapp://bombmsg.buy.pop.html", false);
                } else {
                    ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg, true);
                }
                // Dismisses after every reply, whatever the code; isShowing skips the call when
                // the popup is already closed.
                if (isShowing()) {
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors close the popup before ExceptionUtils handles the throwable.
                if (isShowing()) {
                    dismiss();
                }
                ExceptionUtils.handleException(e, false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Prepares the state mode, where outside taps may close the popup. The title and result text
     * go through buildStyledText with the same orange span; the main button shows the bean's name
     * or a default string and opens its goto URL, while the secondary button and the result text
     * appear only when the bean supplies them.
     */
    public void showState(MessageStateBean messageStateBean) {
        setOutSideDismiss(true);
        setOutSideTouchable(true);
        String title = messageStateBean.getTitle();
        String buttonName = messageStateBean.getButtonName();
        List<String> choosens = messageStateBean.getChoosensNew();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FE7300"));
        tvTitle.setText(MyApplication.buildStyledText(title, foregroundColorSpan));
        if (TextUtils.isEmpty(buttonName)) {
            tvBtn.setText(R.string.go_on_useing);
        } else {
            tvBtn.setText(buttonName);
        }
        // The cancel view is only ever made visible here, so an empty sub-button name leaves it as
        // the layout set it.
        if (!TextUtils.isEmpty(messageStateBean.getSubButtonName())) {
            tvCancle.setVisibility(View.VISIBLE);
            tvCancle.setText(messageStateBean.getSubButtonName());
        }
        if (!TextUtils.isEmpty(messageStateBean.getResult())) {
            tvContent.setTextColor(Color.parseColor("#333333"));
            tvContent.setText(MyApplication.buildStyledText(messageStateBean.getResult(), foregroundColorSpan));
            tvContent.setVisibility(View.VISIBLE);
        }
        tvBtn.setOnClickListener(v -> onGotoUrlClick(messageStateBean, v));
        tvCancle.setOnClickListener(v -> onCancelClick(v));
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_check_yellow_selected);
        // These minimum-size bounds are replaced by the intrinsic size for each row below.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // A null or empty choosensNew list adds no rows; otherwise rows are built as in
        // showFilter, with a 12dp gap above all but the first.
        if (null != choosens && choosens.size() != 0) {
            for (int i = 0; i < choosens.size(); i++) {
                TextView tvContent = new TextView(context);
                tvContent.setTextColor(Color.parseColor("#666666"));
                tvContent.setText(choosens.get(i));
                tvContent.setTextSize(16);
                Drawable left = new CenteredDrawable(drawable);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                left.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvContent.setCompoundDrawables(left, null, null, null);
                tvContent.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 6));
                llContainer.addView(tvContent);
                if (i != 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)tvContent.getLayoutParams();
                    layoutParams.setMargins(0, DensityUtil.dpToPx(context, 12), 0, 0);
                    tvContent.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Opens the bean's goto URL through UrlRouter, then closes the popup.
     */
    private void onGotoUrlClick(MessageStateBean messageStateBean, View view) {
        UrlRouter.openUrl(context, messageStateBean.getButtonGotoUrl(), false);
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Both lifecycle overrides only call the superclass.
     */
    @Override
    public void onShowing() {
        super.onShowing();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
