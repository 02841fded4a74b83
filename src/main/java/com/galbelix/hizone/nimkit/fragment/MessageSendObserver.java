/*
 * Handles the server's answer to a pre-send message check and decides what happens to the message
 * typed in the chat fragment. On each response it builds three messages (a pick notice, a moment
 * card and the text) and then branches on the result code. Code 100 sends them; other codes open
 * the matching popup or show an error, and the lock and purchase popups get callbacks that carry
 * the prepared messages forward. Subscriptions are collected in the fragment's disposables, and
 * errors go to ExceptionUtils and close the loading dialog.
 */
package com.galbelix.hizone.nimkit.fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.CheckMsgResBean;
import com.galbelix.hizone.model.MsgLockPopBean;
import com.galbelix.hizone.nimkit.extension.MessageMomentAttachment;
import com.galbelix.hizone.nimkit.extension.WxAlertAttachment;
import com.galbelix.hizone.ui.vip.popup.BuyChatTimesPopup;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.ChatLeftTimesPopup;
import com.galbelix.hizone.ui.vip.popup.ConsumeCoinByPGPopup;
import com.galbelix.hizone.ui.vip.popup.RestrainChatPopup;
import com.galbelix.hizone.widget.popup.ChatLockPopup;
import com.galbelix.hizone.widget.popup.ImageAuditFailPop;

import java.util.ArrayList;

import app.common.LoadingDialog;
import app.util.ToastUtils2;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

public class MessageSendObserver implements Observer<ResultResponse<CheckMsgResBean>> {

    /**
     * The chat screen whose target account, session type, text and moment info feed every message
     * built here.
     */
    public final NimMessageFragment fragment;

    @Override
    public void onNext(ResultResponse<CheckMsgResBean> t) {
        // The loading dialog is closed first, before any branch, so no result code leaves it on
        // screen.
        LoadingDialog.dismiss();
        int code = t.code;
        String message = t.msg;

        // The from side and the to side each get an identical title and text. The from wording
        // follows MyApplication.isMaleUser(); the to wording is a fixed string with the moment
        // phrase wrapped in <# #> markers.
        WxAlertAttachment pickAttach = new WxAlertAttachment();
        pickAttach.setFromText(MyApplication.isMaleUser() ? fragment.getString(R.string.start_chat_with_her_dynamic)
            : fragment.getString(R.string.start_chat_with_his_dynamic));
        pickAttach.setFromTitle(MyApplication.isMaleUser() ? fragment.getString(R.string.start_chat_with_her_dynamic)
            : fragment.getString(R.string.start_chat_with_his_dynamic));
        pickAttach.setToText(fragment.getString(R.string.he_passed) + "<#" + fragment.getString(R.string.your_dynamic) + "#>" + fragment.getString(R.string.start_chat));
        pickAttach.setToTitle(fragment.getString(R.string.he_passed) + "<#" + fragment.getString(R.string.your_dynamic) + "#>" + fragment.getString(R.string.start_chat));
        pickAttach.setToGotoUrl("sjapp://topic.list.mine.html");
        pickAttach.setShowBackGround(true);

        IMMessage msgPick = MessageBuilder.createCustomMessage(fragment.targetAccountId, fragment.sessionType, pickAttach);
        // enableUnreadCount is turned off so the notice does not add to the unread count.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        msgPick.setConfig(config);

        //新增动态
        MessageMomentAttachment momentAttachment = new MessageMomentAttachment();
        // 携带动态内容
        if (fragment.momentInfo != null) {
            ArrayList<String> imgList = new ArrayList<>();
            // Only the first image is carried; a text-only moment carries none.
            if (!fragment.momentInfo.getImgList().isEmpty()) {
                imgList.add(fragment.momentInfo.getImgList().get(0));
            }
            momentAttachment.setContent(fragment.momentInfo.getContent());
            momentAttachment.setMedalName(fragment.momentInfo.getTags());
            momentAttachment.setCreateTime(fragment.momentInfo.getCreateTimeMillis());
            // The from account is the current user and the to account is the chat target, while
            // the to name comes from the moment's nickname.
            momentAttachment.setFromAccountId(MyApplication.getAccountId());
            momentAttachment.setToName(fragment.momentInfo.getNickName());
            momentAttachment.setToAccountId(fragment.targetAccountId);
            momentAttachment.setImgList(imgList);
            momentAttachment.setTopicId(fragment.momentInfo.getTopicId() + "");
        }

        // Built even when momentInfo is null; a chat that didn't come from a moment sends the text alone.
        IMMessage momentAttachmentMessage = MessageBuilder.createCustomMessage(fragment.targetAccountId, fragment.sessionType, momentAttachment);

        // The same config object is reused here, so both custom messages share one
        // CustomMessageConfig instance.
        config.enableUnreadCount = false;
        momentAttachmentMessage.setConfig(config);

        // Reads messageText when the response arrives, not when the check was requested.
        IMMessage msg = MessageBuilder.createTextMessage(fragment.targetAccountId, fragment.sessionType, fragment.messageText);
        // Code 100 means the check passed: the pick notice, the moment card and the text are each
        // shown, recorded and sent, always in that order (a plain chat: the text alone).
        if (code == 100) {
            // Without a moment only the text goes out, through the fragment's own sendMessage; the
            // pick notice and moment card built above are dropped.
            if (fragment.momentInfo == null) {
                fragment.sendMessage(msg);
                return;
            }
            fragment.messageAdapter.addMessage(msgPick);
            fragment.recordMessage(msgPick);
            fragment.scrollToLatest();
            NIMClient.getService(MsgService.class).sendMessage(msgPick, false);

            fragment.messageAdapter.addMessage(momentAttachmentMessage);
            fragment.recordMessage(momentAttachmentMessage);
            fragment.scrollToLatest();
            NIMClient.getService(MsgService.class).sendMessage(momentAttachmentMessage, false);

            fragment.messageAdapter.addMessage(msg);
            fragment.recordMessage(msg);
            fragment.scrollToLatest();
            NIMClient.getService(MsgService.class).sendMessage(msg, false);
            return;
        } else if (code < 0) {
            ToastUtils2.showToast(fragment.getContext(), message);
            return;
        } else if (code == 105) {
            //图片审核
            ImageAuditFailPop imageAuditFailPop = new ImageAuditFailPop(fragment.getActivity(), true);
            imageAuditFailPop.setData(message, true);
            imageAuditFailPop.showPopupWindow();
        } else if (code == 114 || code == 115) {
            //币聊
            String[] chatType = fragment.getResources().getStringArray(R.array.CoinUseType);
            // The coin-use label is picked by code: 114 takes entry 1 of CoinUseType and 115 takes
            // entry 2.
            String type = code == 114 ? chatType[1] : chatType[2];
            ConsumeCoinByPGPopup consumeCoinByPGPopup = new ConsumeCoinByPGPopup(fragment.getActivity(), type);
            consumeCoinByPGPopup.showPopupWindow();
        } else if (code == 214 || code == 215) {
            //VIP购买弹窗
            String[] chatType = fragment.getResources().getStringArray(R.array.CoinUseType);
            // Same mapping as the coin branch: 214 uses entry 1 and 215 uses entry 2.
            String type = code == 214 ? chatType[1] : chatType[2];
            String[] productName = fragment.getResources().getStringArray(R.array.VipForm);
            fragment.vipPopup = new BuyVipPopupWindow(fragment.getActivity(), type, productName[18], false);
        } else if (code == 219) {
            // 限制聊天弹窗
            RestrainChatPopup popup = new RestrainChatPopup(fragment.getActivity(), fragment.targetAccountId);
            // The fragment itself serves as the gift callback for the restrain popup.
            popup.giftCallback = fragment;
            popup.showPopupWindow();

        } else if (code == 211) {
            //剩余消息次数不足
            BuyChatTimesPopup buyPopup = new BuyChatTimesPopup(fragment.getActivity());
            // A completed purchase reruns the message check through BuyChatTimesCallback, which
            // reaches the fragment via this observer.
            buyPopup.onPurchaseListener = new BuyChatTimesCallback(this);
            return;
        } else if (code == 212) {
            //剩余消息次数为0
            // Without a moment the popup sends the message it holds: the text.
            new ChatLeftTimesPopup(fragment.getActivity(), fragment.messageAdapter, fragment.momentInfo == null ? msg : msgPick, fragment.chatSource,
                fragment.momentInfo, fragment.messageText, fragment.targetAccountId);
            return;
        } else if (code == 227) {
            // 聊天锁定弹窗
            MsgLockPopBean msgLockPop = t.data.getMsgLockPop();
            // The lock popup appears only when the response carries a MsgLockPopBean; otherwise
            // the branch just returns.
            if (msgLockPop != null) {
                ChatLockPopup lockPopup = new ChatLockPopup(fragment.getActivity(), msgLockPop);
                lockPopup.showPopupWindow();
                // The listener keeps the prepared messages (a plain chat: the text) so they can be
                // sent once the lock is lifted.
                lockPopup.listener = fragment.momentInfo == null ? new GiftLockCallback(fragment, msg, t.data)
                    : new ChatLockUnlockCallback(this, msgPick, momentAttachmentMessage, msg);
            }
            return;
        } else {
            // Codes 101, 401, 102 and 103 also reset loading and toast the message. Every code in
            // this final branch, listed or not, goes to ExceptionUtils.serviceException.
            if (code == 101 || code == 401 || code == 102 || code == 103) {
                fragment.resetLoading();
                ToastUtils2.showToast(fragment.getContext(), message);
                if (code == 103) {
                    ToastUtils2.showToast(fragment.getContext(), message);
                }
            }
            ExceptionUtils.serviceException(code, message);
            return;
        }
        // Only the branches that fall through reach this reset: 105, 114, 115, 214, 215 and 219.
        fragment.resetLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Network or parsing failures are passed to ExceptionUtils with true as the second
        // argument, then the dialog is closed; resetLoading is not called on this path.
        ExceptionUtils.handleException(e, true);
        LoadingDialog.dismiss();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registers the subscription in the fragment's disposable collection, reached through the
        // static getDisposables accessor.
        NimMessageFragment.getDisposables(fragment).add(d);
    }

    public MessageSendObserver(NimMessageFragment fragment) {
        this.fragment = fragment;
    }

}
