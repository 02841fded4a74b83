/*
 * Runs one chat session screen. initViews reads the fragment arguments and builds the message list
 * panel and a fixed row of action buttons; initEvents wires the send key, the gift button and the
 * NIM message observers; initData loads history. Typed texts and action messages both go to
 * getCheckMsgRes first. Only a passing reply, a lifted lock or a gift from the gift popup reaches
 * sendMessage, which adds the message to the list, clears a sent text and hands it to the NIM SDK.
 * onResume and onPause mark this account as the one on screen, and onDestroyView unregisters the
 * observers.
 */
package com.galbelix.hizone.nimkit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.mvp.BaseFragment;
import com.galbelix.hizone.mixpush.PushConstants;
import com.galbelix.hizone.model.CheckMsgResBean;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.GiftVoBean;
import com.galbelix.hizone.model.MsgUserTopBean;
import com.galbelix.hizone.nimkit.actions.CheckWxAction;
import com.galbelix.hizone.nimkit.actions.NimImageAction;
import com.galbelix.hizone.nimkit.actions.NimPhotoAction;
import com.galbelix.hizone.nimkit.actions.SendGiftAction;
import com.galbelix.hizone.nimkit.actions.SendWeChatAction;
import com.galbelix.hizone.nimkit.actions.ShockAction;
import com.galbelix.hizone.nimkit.actions.SnapChatAction;
import com.galbelix.hizone.nimkit.actions.VideoAuthAction;
import com.galbelix.hizone.nimkit.actions.WxRequestAction;
import com.galbelix.hizone.nimkit.extension.ChatMessageHolder;
import com.galbelix.hizone.nimkit.extension.GiftAttachment;
import com.galbelix.hizone.nimkit.message.CustomMessageListPanelEx;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.ui.mine.activity.VideoVerifyActivity;
import com.galbelix.hizone.ui.vip.popup.ChatLeftTimesPopup;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.widget.popup.ChatLockPopup;
import com.google.android.flexbox.FlexboxLayout;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.actions.LocationAction;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api2.ServerApi;
import app.common.LoadingDialog;
import app.lifecycle2.PresenterLifecycle;
import app.picture.callback.ResultCallback;
import asset.UrlRouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The chat of one session: the message list, the input box and the action bar. Every text goes
 * through the server's message check first (MessageSendObserver decides: send, or a lock, VIP or
 * chat-times popup).
 */
public class NimMessageFragment extends BaseFragment<PresenterLifecycle> implements ResultCallback<GiftVoBean> {
    public View viewParent;
    public ConstraintLayout viewContainer;
    public RecyclerView rlvMsgList;
    public EditText editText;
    public ImageView ivRetainImg;
    public ViewStub viewStub;
    public ViewStub stubVipHint;
    public RecyclerView rlvGiftSend;
    public RecyclerView rlQuickMessage;
    public RecyclerView rlContact;
    public TextView tvQuickMessageTitle;
    public TextView tvContactTitle;
    public View giftGuide;
    public ImageView giftButton;
    public FlexboxLayout actionContainer;

    /**
     * Taken from the "account" argument; it becomes toAccountId in every check request, the target
     * of the actions and of gift messages, and the chatting account while resumed.
     */
    public String targetAccountId;
    /**
     * Stays P2P unless the "type" argument holds a SessionTypeEnum.
     */
    public SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    public DynamicBean momentInfo;
    /**
     * The last text handed to the check; getChatCheckParam sends it as content, and recordMessage
     * compares against it to clear the input box.
     */
    public String messageText;
    public CustomMessageListPanelEx messageAdapter;
    public BuyVipPopupWindow vipPopup;
    public ChatMessageHolder chatSource;
    /**
     * The order is fixed by initViews: index 3 is SendGiftAction, which the gift button and the
     * gift_pop_immediately argument open by position, and each index also routes activity results.
     */
    public final List<BaseAction> actions = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept as fields so the same observer instances registered in initEvents can be unregistered
     * in onDestroyView; both forward straight to messageAdapter.
     */
    private final Observer<List<IMMessage>> incomingMessageObserver = messages -> messageAdapter.onIncomingMessage(messages);
    private final Observer<IMMessage> statusObserver = message -> messageAdapter.onMessageStatus(message);

    @Override
    public int getLayoutId() {
        return R.layout.nim_chat_p2p_fragment;
    }

    @Override
    public void initViews(View view) {
        // Missing arguments become an empty Bundle, so every lookup below returns null or its
        // default instead of throwing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        targetAccountId = args.getString("account");
        Serializable type = args.getSerializable("type");
        if (type instanceof SessionTypeEnum) {
            sessionType = (SessionTypeEnum) type;
        }
        Serializable topic = args.getSerializable("topic_bean");
        if (topic instanceof DynamicBean) {
            momentInfo = (DynamicBean) topic;
        }
        // The container's send callback is sendChecked, so messages sent by actions pass through
        // the server check instead of going straight to the SDK.
        Container container = new Container(getActivity(), targetAccountId, sessionType, this::sendChecked);
        messageAdapter = new CustomMessageListPanelEx(container, rlvMsgList);
        chatSource = new ChatMessageHolder(editText);
        // topic_content wins; quick_message is used only when topic_content is absent.
        String text = args.getString("topic_content", args.getString("quick_message"));
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
        }
        actions.add(new NimImageAction());
        actions.add(new NimPhotoAction());
        actions.add(new SnapChatAction());
        actions.add(new SendGiftAction(targetAccountId, this));
        actions.add(new ShockAction(targetAccountId));
        actions.add(new VideoAuthAction(this));
        // CheckWxAction hides its count view once the contact is shown; here that is its own entry
        FrameLayout checkWx = new FrameLayout(getContext());
        actions.add(new CheckWxAction(targetAccountId, this, checkWx));
        // msgUserTopInfo is cast from the arguments and is null when absent.
        actions.add(new SendWeChatAction(targetAccountId, this, messageAdapter, (MsgUserTopBean) args.getSerializable("msgUserTopInfo")));
        actions.add(new WxRequestAction(targetAccountId, this));
        actions.add(new LocationAction());
        ActionsAdapter actionItems = new ActionsAdapter(getContext(), actions);
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setContainer(container);
            // The index is stored because onActivityResult maps (requestCode >> 8) - 1 back to
            // this list position.
            action.setIndex(i);
            View item = actionItems.getView(i, null, actionContainer);
            // The check-WeChat view is wrapped in its own frame, and that frame, not the inner
            // view, gets the click listener and goes into the action row.
            if (action instanceof CheckWxAction) {
                checkWx.addView(item);
                item = checkWx;
            }
            item.setOnClickListener(v -> action.onClick());
            actionContainer.addView(item);
        }
    }

    @Override
    public void initEvents() {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's send action sends; other editor actions return false and keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText();
                return true;
            }
            return false;
        });
        // Position 3 is SendGiftAction, so reordering the list in initViews changes what this
        // button opens.
        giftButton.setOnClickListener(v -> actions.get(3).onClick());
        // true registers the observers; the matching false calls in onDestroyView remove the same
        // instances.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
    }

    @Override
    public void initData() {
        messageAdapter.loadHistory();
        // Opens the gift popup right after history loading starts, when the caller asked for it in
        // the arguments.
        if (getArguments() != null && getArguments().getBoolean("gift_pop_immediately")) {
            actions.get(3).onClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set while the screen is visible and cleared in onPause; setChattingAccount tells the NIM
        // SDK which session is on screen.
        PushConstants.SESSION_ID = targetAccountId;
        NIMClient.getService(MsgService.class).setChattingAccount(targetAccountId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        // MSG_CHATTING_ACCOUNT_NONE tells the SDK that no chat is on screen once this fragment is
        // paused.
        PushConstants.SESSION_ID = null;
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, sessionType);
    }

    @Override
    public void onDestroyView() {
        // The observers are removed before the view goes away, since their callbacks touch
        // messageAdapter.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        disposables.clear();
        super.onDestroyView();
    }

    /** The typed text goes to the server's message check before it is sent. */
    public void sendText() {
        // Whitespace is trimmed, and a blank input sends nothing and makes no request.
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Stored before the request because getChatCheckParam reads it as the content field.
        messageText = text;
        requestMsgCheck(getChatCheckParam(this));
    }

    public void requestMsgCheck(HashMap<String, String> params) {
        LoadingDialog.show(getActivity());
        // MessageSendObserver receives this fragment and gets the reply on the main thread.
        ServerApi.getInstance().getCheckMsgRes(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageSendObserver(this));
    }

    /**
     * An action's message (photo, burn-after-reading photo) passes the server's message check first:
     * chat credits (212) or a lock (227) hold it until they are used or lifted; other refusals show
     * the text check's popups.
     */
    public boolean sendChecked(IMMessage message) {
        HashMap<String, String> params = getChatCheckParam(this);
        // An action's message is not the typed text, so the last messageText is left out of this
        // check.
        params.remove("content");
        LoadingDialog.show(getActivity());
        ServerApi.getInstance().getCheckMsgRes(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageSendObserver(this) {
                    @Override
                    public void onNext(ResultResponse<CheckMsgResBean> t) {
                        LoadingDialog.dismiss();
                        // A reply of 100 sends at once; 212 hands the message to the chat-times
                        // popup; 227 with lock data shows the lock popup, whose listener can send
                        // it later. Anything else, including 227 without data, gets the text
                        // check's handling.
                        if (t.code == 100) {
                            sendMessage(message);
                        } else if (t.code == 212) {
                            new ChatLeftTimesPopup(getActivity(), messageAdapter, message, chatSource, targetAccountId);
                        } else if (t.code == 227 && t.data != null && t.data.getMsgLockPop() != null) {
                            ChatLockPopup lock = new ChatLockPopup(getActivity(), t.data.getMsgLockPop());
                            lock.showPopupWindow();
                            lock.listener = new GiftLockCallback(NimMessageFragment.this, message, t.data);
                        } else {
                            super.onNext(t);
                        }
                    }
                });
        // Returns true at once, before the reply, so the container treats the message as handled
        // while the real send waits for the check.
        return true;
    }

    /** Sends a message that no check holds back (a paid gift, one a lock or check let through). */
    public boolean sendMessage(IMMessage message) {
        // The message is shown in the list before the SDK send, so it appears right away; false
        // marks it as a first send, not a resend.
        messageAdapter.addMessage(message);
        recordMessage(message);
        scrollToLatest();
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        return true;
    }

    /** A sent text leaves the input box. */
    public void recordMessage(IMMessage message) {
        // Only a message whose content equals the checked text clears the input, so image or gift
        // messages leave typed text in place.
        if (TextUtils.equals(message.getContent(), messageText)) {
            editText.setText("");
        }
    }

    public void scrollToLatest() {
        messageAdapter.scrollToBottom();
    }

    public void resetLoading() {
        LoadingDialog.dismiss();
    }

    public void refreshMessages() {
        messageAdapter.refreshList();
    }

    /** The marketing banner over the list; a tap opens its gotoUrl. */
    public void showMarketing(String imageUrl, String gotoUrl) {
        // An empty image url hides the banner and sets no click handler.
        if (TextUtils.isEmpty(imageUrl)) {
            ivRetainImg.setVisibility(View.GONE);
            return;
        }
        ivRetainImg.setVisibility(View.VISIBLE);
        Glide.with(this).load(imageUrl).into(ivRetainImg);
        // openWeb is true, so an http gotoUrl opens the web page, and app links are routed as
        // usual.
        ivRetainImg.setOnClickListener(v -> UrlRouter.openUrl(getActivity(), gotoUrl, true));
    }

    public void onWechatSent() {
        refreshMessages();
        scrollToLatest();
    }

    public void onWechatSubmitted() {
        refreshMessages();
        scrollToLatest();
    }

    public void startVideoAuth() {
        startActivity(new Intent(getActivity(), VideoVerifyActivity.class));
    }

    public boolean onBackPressed() {
        // Returns false, so the back press is never consumed here.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request code's high bits hold the action position plus one and its low byte the
        // action's own code: 0x203 gives index 1, NimPhotoAction, with code 3. Codes below 256
        // give index -1 and are dropped, as are positions past the end of the list.
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    /** A gift paid in the gift popup is sent as a gift message. */
    @Override
    public void onResult(GiftVoBean gift) {
        GiftAttachment attachment = new GiftAttachment();
        attachment.setGiftName(gift.getName());
        attachment.setGiftType(gift.getType());
        attachment.setAmount(gift.getCoinAmount());
        // what the gift bubbles read: the sender's side, and the receiver's
        attachment.setFromText(gift.getName());
        // Reads as the coin amount, a space and the coins string, for example "10 " followed by
        // that string.
        attachment.setFromCoinText(gift.getCoinAmount() + " " + getString(R.string.coins));
        attachment.setToText(gift.getName());
        attachment.setToGiftType(gift.getType());
        // Goes straight through sendMessage, with no message check.
        sendMessage(MessageBuilder.createCustomMessage(targetAccountId, sessionType, attachment));
    }

    /**
     * Builds the same login fields as UrlRouter.loginParams, leaving out empty ids, then always
     * adds toAccountId and content, either of which may be null.
     */
    public static HashMap<String, String> getChatCheckParam(NimMessageFragment fragment) {
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!TextUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("toAccountId", fragment.targetAccountId);
        params.put("content", fragment.messageText);
        return params;
    }

    /**
     * Gives static helpers access to the fragment's private CompositeDisposable, which
     * onDestroyView clears.
     */
    public static CompositeDisposable getDisposables(NimMessageFragment fragment) {
        return fragment.disposables;
    }

    /** Sends a message that a lock held back, once the lock is lifted. */
    public static void sendLockedMessage(NimMessageFragment fragment, IMMessage message, CheckMsgResBean bean) {
        // Goes through sendMessage, so it is added to the list and sent with no second check.
        fragment.sendMessage(message);
    }
}
