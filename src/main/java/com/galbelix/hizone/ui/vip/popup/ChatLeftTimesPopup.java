/*
 * Popup that asks the user to confirm spending a chat allowance before chat content reaches a
 * target account, then sends that content once the server approves. Each constructor binds the
 * views and starts requestConfirmInfo, whose response reaches bindConfirm on the main thread. A
 * success code fills the banner, avatars, title and buttons and shows the popup; any other code
 * dismisses it. The flag in checked starts from the server's value, flips on each tap of the check
 * row, and is posted as nextShowConfirm by doBuyVisitP. On approval doBuyVisitP either sends the
 * single held IMMessage or, when a DynamicBean was given, sends an alert, a moment card and the
 * greeting text to the moment's author; code 211 opens BuyChatTimesPopup instead.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.AccostChatConfirmBean;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.nimkit.extension.ChatMessageHolder;
import com.galbelix.hizone.nimkit.extension.MessageMomentAttachment;
import com.galbelix.hizone.nimkit.extension.WxAlertAttachment;
import com.galbelix.hizone.nimkit.message.CustomMessageListPanelEx;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import api2.ServerApi;

import app.common.LoadingDialog;

import app.util.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * <p>描述：Vip剩余聊天次数弹框<br>
 */
public class ChatLeftTimesPopup extends BasePopupWindow {

    /**
     * Check mark image; refreshCheckIcon swaps its drawable so it mirrors checked.
     */
    @BindView(R.id.iv_left_times_img)
    ImageView ivChecked;
    @BindView(R.id.ctl_pop_left_times_container)
    ConstraintLayout ctlContainer;
    @BindView(R.id.banner_popup_left_times_head)
    ImageView banner;
    /**
     * Tappable row holding the check mark; its click listener is set in the constructors rather
     * than through an annotation.
     */
    @BindView(R.id.ll_left_times_container)
    LinearLayout llCheckContainer;
    @BindView(R.id.tv_pop_left_times_title)
    TextView tvTitle;
    @BindView(R.id.iv_top_popup_left_times_lefthead)
    CircleImageView ivLeftHead;
    @BindView(R.id.iv_top_popup_left_times_righthead)
    CircleImageView ivRightHead;
    @BindView(R.id.tv_left_times_desc)
    TextView tvCheckedDes;
    @BindView(R.id.tv_pop_left_times_use_now)
    TextView tvUseNow;
    /**
     * Secondary line under the main button; bindConfirm hides it when the server sends no
     * sub-name.
     */
    @BindView(R.id.tv_pop_left_times_use_now_des)
    TextView tvUseNowDes;

    @BindView(R.id.tv_pop_left_times_cancle)
    TextView tvCancleBtn;

    /**
     * Activity passed to the constructor, used for Glide loads, string and color lookups, the
     * loading dialog and the cast when opening BuyChatTimesPopup.
     */
    public Context context;


    /**
     * Starts true but is replaced by the server's isCheckBox value in bindConfirm, then toggled by
     * taps; doBuyVisitP sends it as nextShowConfirm "1" or "0".
     */
    public boolean checked = true;
    public CustomMessageListPanelEx chatPanel;
    public ChatMessageHolder messageHolder;
    /**
     * Message sent as-is when no moment is attached: doBuyVisitP adds it to chatPanel and then
     * hands it to the NIM message service.
     */
    public IMMessage message;
    /**
     * Sent as toAccountId in both requests, but only when non-empty.
     */
    public String targetAccountId;
    /**
     * A non-null value selects the three-message path in doBuyVisitP; the shorter constructor
     * leaves it null.
     */
    public DynamicBean dynamic;
    /**
     * Body of the plain text message sent after the moment card; only the longer constructor sets
     * it.
     */
    public String greetingText;

    /**
     * Builds the popup for a moment-based greeting; a null dynamicBean makes doBuyVisitP take the
     * same path as the shorter constructor.
     */
    public ChatLeftTimesPopup(Activity context, CustomMessageListPanelEx chatPanel, IMMessage message, ChatMessageHolder messageHolder, DynamicBean dynamicBean, String greetingText, String targetAccountId) {
        super(context);
        // Content must be inflated and bound first, because llCheckContainer and the other view
        // fields stay null until ButterKnife.bind runs.
        setContentView(onCreateContentView());
        this.context = context;
        this.chatPanel = chatPanel;
        this.message = message;
        this.messageHolder = messageHolder;
        this.dynamic = dynamicBean;
        this.greetingText = greetingText;
        this.targetAccountId = targetAccountId;
        // Fires the network request right away; the popup is not shown here but in bindConfirm
        // once a success response arrives.
        requestConfirmInfo();
        // ARGB colour: black at alpha 0xf2 (242 of 255), a nearly opaque backdrop.
        setBackgroundColor(Color.parseColor("#f2000000"));
        // With outside taps and the back key disabled, the popup closes only through the cancel
        // button or the response handlers.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        llCheckContainer.setOnClickListener(this::onCheckClick);
    }


    /**
     * Variant without a moment or greeting; dynamic stays null, so approval sends the held message
     * only.
     */
    public ChatLeftTimesPopup(Activity context, CustomMessageListPanelEx chatPanel, IMMessage message, ChatMessageHolder viewHolder, String targetAccountId) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.chatPanel = chatPanel;
        this.message = message;
        this.messageHolder = viewHolder;
        this.targetAccountId = targetAccountId;
        requestConfirmInfo();
        setBackgroundColor(Color.parseColor("#f2000000"));
        setOutSideDismiss(false);
        setBackPressEnable(false);
        llCheckContainer.setOnClickListener(this::onSecondaryCheckClick);
    }

    /**
     * Flips the flag and redraws the icon; the flag only takes effect when doBuyVisitP posts it.
     */
    private void onCheckClick(View view) {
        checked = !checked;
        refreshCheckIcon();
    }

    /**
     * Same toggle as onCheckClick, attached by the shorter constructor.
     */
    private void onSecondaryCheckClick(View view) {
        checked = !checked;
        refreshCheckIcon();
    }


    /**
     * Loads one of two bundled icons through Glide, so the icon follows the current value of
     * checked.
     */
    public final void refreshCheckIcon() {
        if (checked) {
            Glide.with(context).load(R.mipmap.icon_vip_selected).into(ivChecked);
        } else {
            Glide.with(context).load(R.mipmap.icon_check_green_unselected).into(ivChecked);
        }
    }

    /**
     * Inflates the layout and binds the annotated fields and click handlers to it; the
     * constructors call this before touching any view.
     */
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_chat_left_times_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void dismiss(boolean tryAnimation) {
        super.dismiss(tryAnimation);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    /**
     * Applies the confirm-info response on the main thread. Code 100 is treated as success; any
     * other code closes the popup and passes code and message to ExceptionUtils.serviceException.
     */
    public final void bindConfirm(int code, String msg, AccostChatConfirmBean data) {
        if (code == 100) {
            // Showing waits until data arrives, so the popup is never displayed empty; the guard
            // avoids showing it twice.
            if (!isShowing()) {
                showPopupWindow();
            }
            Glide.with(context).load(data.getBannerUrl()).into(banner);
            // The left avatar is the logged-in user's head image, the right one is the other
            // party's image from the response.
            Glide.with(context).load(MyApplication.getLoginHead()).into(ivLeftHead);
            Glide.with(context).load(data.getOtherAvatarGif()).into(ivRightHead);
            tvCheckedDes.setText(data.getCheckBoxText());
            // The server's default replaces the initial true before the icon is drawn.
            checked = data.isCheckBox();
            refreshCheckIcon();
            int color = ContextCompat.getColor(context, R.color.color_fe5435);
            ForegroundColorSpan span = new ForegroundColorSpan(color);

            // The colour span is passed with the raw content to buildStyledText, which produces
            // the styled title.
            tvTitle.setText(MyApplication.buildStyledText(data.getContent(), span));
            tvUseNow.setText(data.getMainBtnName());
            tvCancleBtn.setText(data.getMinorBtnName());
            // Example: a null or empty sub-name sets GONE, so the line takes no layout space; any
            // other text makes it visible with that text.
            if (TextUtils.isEmpty(data.getMainBtnSubName())) {
                tvUseNowDes.setVisibility(View.GONE);
            } else {
                tvUseNowDes.setVisibility(View.VISIBLE);
                tvUseNowDes.setText(data.getMainBtnSubName());
            }
        } else {
            if (isShowing()) {
                dismiss();
            }
            ExceptionUtils.serviceException(code, msg, false);
        }
    }


    /**
     * Posts the logged-in account, session and target account to the confirm endpoint. Each key is
     * added only when its value is non-empty, so with an empty session id the form holds just
     * accountId and toAccountId.
     */
    public final void requestConfirmInfo() {
        HashMap<String, String> stringMap = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            stringMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            stringMap.put("sessionId", sessionId);
        }
        if (!StringUtils.isEmpty(targetAccountId)) {
            stringMap.put("toAccountId", targetAccountId);
        }
        RequestBody requestBody = ServerApi.toFormBody(stringMap);
        // The loading dialog shown here is closed first thing in both onNext and onError.
        LoadingDialog.show(context);
        // The call runs on the io scheduler and results arrive on the main thread, which
        // bindConfirm needs because it updates views.
        ServerApi.getInstance().getAccostChatConfirm(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<AccostChatConfirmBean>>() {
                    @Override
                    public void onNext(ResultResponse<AccostChatConfirmBean> resultResponse) {
                        LoadingDialog.dismiss();
                        bindConfirm(resultResponse.code, resultResponse.msg, resultResponse.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is closed on error and the popup is dismissed.
                        LoadingDialog.dismiss();
                        dismiss();
                    }

                    // Nothing to do on completion; all handling happens in onNext and onError.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The cancel button closes the popup without sending any request.
     */
    @OnClick(R.id.tv_pop_left_times_cancle)
    public void doClose() {
        dismiss();
    }

    /**
     * Spends the chat allowance by posting to useAccostChat, then sends the pending content. The
     * form uses the same optional keys as requestConfirmInfo plus nextShowConfirm, which is always
     * present.
     */
    @OnClick(R.id.ct_pop_left_times_btn)
    public void doBuyVisitP() {
        HashMap<String, String> stringMap = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            stringMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            stringMap.put("sessionId", sessionId);
        }
        if (!StringUtils.isEmpty(targetAccountId)) {
            stringMap.put("toAccountId", targetAccountId);
        }
        // Example: checked true sends nextShowConfirm=1, false sends 0.
        stringMap.put("nextShowConfirm", checked ? "1" : "0");
        RequestBody requestBody = ServerApi.toFormBody(stringMap);
        LoadingDialog.show(context);
        ServerApi.getInstance().useAccostChat(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<Boolean>>() {
                    @Override
                    public void onNext(ResultResponse<Boolean> resultResponse) {
                        LoadingDialog.dismiss();
                        // 100 means the allowance was used; the popup is dismissed after the
                        // chosen branch finishes.
                        if (resultResponse.code == 100) {
                            if (dynamic == null) {
                                ToastUtils2.showToast(getContext(), context.getString(R.string.unlock_chat_success));
                                // The message is added to the panel before it is sent, so it
                                // appears in the list right away.
                                chatPanel.addMessage(message);
                                // Clears the text view held by messageHolder, but only when both
                                // the holder and its view exist.
                                if (messageHolder != null) {
                                    TextView tvMessage = messageHolder.getTextView();
                                    if (tvMessage != null) {
                                        tvMessage.setText("");
                                    }
                                }
                                // The callback body is empty, so send results are not acted on
                                // here.
                                NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallbackWrapper<Void>() {
                                    @Override
                                    public void onResult(int code, Void result, Throwable exception) {
                                    }
                                });

                            } else {
                                // First message: an alert carrying separate text and title for the
                                // sender side and the recipient side.
                                WxAlertAttachment attch = new WxAlertAttachment();

                                // The sender-side wording depends on whether the current user is
                                // male.
                                String text = MyApplication.isMaleUser() ? context.getString(R.string.start_chat_with_her_dynamic) : context.getString(R.string.start_chat_with_his_dynamic);
                                attch.setFromText(text);
                                attch.setFromTitle(text);
                                // The recipient text joins three string resources, with the middle
                                // one wrapped in <# and #> markers.
                                String toAlert = context.getString(R.string.he_passed) + "<#" + context.getString(R.string.your_dynamic) + "#>" + context.getString(R.string.start_chat);

                                attch.setToText(toAlert);
                                attch.setToTitle(toAlert);
                                // The recipient side also gets a fixed app-scheme link and a
                                // background flag.
                                attch.setToGotoUrl("sjapp://topic.list.mine.html");
                                attch.setShowBackGround(true);

                                IMMessage alertMessage = MessageBuilder.createCustomMessage(dynamic.getAccountId(), SessionTypeEnum.P2P, attch);
                                // Unread counting is turned off for the alert.
                                CustomMessageConfig config = new CustomMessageConfig();
                                config.enableUnreadCount = false;
                                alertMessage.setConfig(config);

                                // Second message: a card describing the moment, built from the
                                // DynamicBean fields and addressed from the current account to the
                                // author.
                                MessageMomentAttachment messageMomentAttachment = new MessageMomentAttachment();
                                if (dynamic != null) {
                                    ArrayList<String> imgList = new ArrayList<>();
                                    // Only the first image is copied. A moment without images
                                    // sends an empty list.
                                    if (dynamic.getImgList() != null && !dynamic.getImgList().isEmpty()) {
                                        imgList.add(dynamic.getImgList().get(0));
                                    }
                                    messageMomentAttachment.setContent(dynamic.getContent());
                                    messageMomentAttachment.setMedalName(dynamic.getTags());
                                    messageMomentAttachment.setCreateTime(dynamic.getCreateTimeMillis());
                                    messageMomentAttachment.setFromAccountId(MyApplication.getAccountId());
                                    messageMomentAttachment.setToName(dynamic.getNickName());
                                    messageMomentAttachment.setToAccountId(dynamic.getAccountId());
                                    messageMomentAttachment.setImgList(imgList);

                                }
                                IMMessage alertMessage2 = MessageBuilder.createCustomMessage(dynamic.getAccountId(), SessionTypeEnum.P2P, messageMomentAttachment);
                                // The alert's config object is reused, so this card is also left
                                // out of unread counts.
                                config.enableUnreadCount = false;
                                alertMessage2.setConfig(config);

                                // Third message: the greeting as plain text to the same author.
                                IMMessage textMessage = MessageBuilder.createTextMessage(dynamic.getAccountId(), SessionTypeEnum.P2P, greetingText);

                                // Display order is alert, card, then greeting; each is added to
                                // the panel just before it is sent.
                                chatPanel.addMessage(alertMessage);
                                NIMClient.getService(MsgService.class).sendMessage(alertMessage, false);
                                chatPanel.addMessage(alertMessage2);
                                NIMClient.getService(MsgService.class).sendMessage(alertMessage2, false);
                                chatPanel.addMessage(textMessage);
                                NIMClient.getService(MsgService.class).sendMessage(textMessage, false);
                            }
                        } else if (resultResponse.code == 211) {
                            // 211 opens the purchase popup for more chat times; the cast holds
                            // because both constructors take an Activity.
                            new BuyChatTimesPopup((Activity) context);
                        } else {
                            // Other codes are reported with the flag true and return early,
                            // leaving this popup open so the user can retry or cancel.
                            ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg, true);
                            return;
                        }
                        // Reached only for codes 100 and 211.
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure closes the loading dialog, reports the error and
                        // dismisses the popup.
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                        dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
