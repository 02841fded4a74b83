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

/**
 * Handles the server's answer to the pre-send message check; the response code decides whether the
 * three chat messages go out now, later, or not at all.
 */
public class MessageSendObserver implements Observer<ResultResponse<CheckMsgResBean>> {

    public final NimMessageFragment f;

    @Override
    public void onNext(ResultResponse<CheckMsgResBean> t) {
        // The loading dialog is dismissed before any branch so it never stays up, whichever code
        // comes back.
        LoadingDialog.dismiss();
        int code = t.code;
        String message = t.msg;

        WxAlertAttachment pickAttach = new WxAlertAttachment();
        pickAttach.setFromText(MyApplication.isMaleUser() ? f.getString(R.string.start_chat_with_her_dynamic)
            : f.getString(R.string.start_chat_with_his_dynamic));
        pickAttach.setFromTitle(MyApplication.isMaleUser() ? f.getString(R.string.start_chat_with_her_dynamic)
            : f.getString(R.string.start_chat_with_his_dynamic));
        pickAttach.setToText(f.getString(R.string.he_passed) + "<#" + f.getString(R.string.your_dynamic) + "#>" + f.getString(R.string.start_chat));
        pickAttach.setToTitle(f.getString(R.string.he_passed) + "<#" + f.getString(R.string.your_dynamic) + "#>" + f.getString(R.string.start_chat));
        pickAttach.setToGotoUrl("sjapp://topic.list.mine.html");
        pickAttach.setShowBackGround(true);

        // All three messages are built up front because the unlock callbacks for code 227 need the
        // same instances.
        IMMessage msgPick = MessageBuilder.createCustomMessage(f.targetAccountId, f.sessionType, pickAttach);
        CustomMessageConfig config = new CustomMessageConfig();
        // The pick notice does not raise the receiver's unread count.
        config.enableUnreadCount = false;
        msgPick.setConfig(config);

        //新增动态
        MessageMomentAttachment momentAttachment = new MessageMomentAttachment();
        // 携带动态内容
        if (f.momentInfo != null) {
            ArrayList<String> imgList = new ArrayList<>();
            // Only the first image is carried; a text-only moment carries none.
            if (!f.momentInfo.getImgList().isEmpty()) {
                imgList.add(f.momentInfo.getImgList().get(0));
            }
            momentAttachment.setContent(f.momentInfo.getContent());
            momentAttachment.setMedalName(f.momentInfo.getTags());
            momentAttachment.setCreateTime(f.momentInfo.getCreateTimeMillis());
            momentAttachment.setFromAccountId(MyApplication.getAccountId());
            momentAttachment.setToName(f.momentInfo.getNickName());
            momentAttachment.setToAccountId(f.targetAccountId);
            momentAttachment.setImgList(imgList);
            momentAttachment.setTopicId(f.momentInfo.getTopicId() + "");
        }

        // Built even when momentInfo is null; a chat that didn't come from a moment sends the text alone.
        IMMessage momentAttachmentMessage = MessageBuilder.createCustomMessage(f.targetAccountId, f.sessionType, momentAttachment);

        // The same config object is reused, so both custom messages share one setting.
        config.enableUnreadCount = false;
        momentAttachmentMessage.setConfig(config);

        IMMessage msg = MessageBuilder.createTextMessage(f.targetAccountId, f.sessionType, f.messageText);
        // Code 100 means the check passed: the pick notice, the moment card and the text are each
        // shown, recorded and sent, always in that order (a plain chat: the text alone).
        if (code == 100) {
            if (f.momentInfo == null) {
                f.sendMessage(msg);
                return;
            }
            f.messageAdapter.addMessage(msgPick);
            f.recordMessage(msgPick);
            f.scrollToLatest();
            NIMClient.getService(MsgService.class).sendMessage(msgPick, false);

            f.messageAdapter.addMessage(momentAttachmentMessage);
            f.recordMessage(momentAttachmentMessage);
            f.scrollToLatest();
            NIMClient.getService(MsgService.class).sendMessage(momentAttachmentMessage, false);

            f.messageAdapter.addMessage(msg);
            f.recordMessage(msg);
            f.scrollToLatest();
            NIMClient.getService(MsgService.class).sendMessage(msg, false);
            return;
        } else if (code < 0) {
            ToastUtils2.showToast(f.getContext(), message);
            return;
        } else if (code == 105) {
            //图片审核
            ImageAuditFailPop imageAuditFailPop = new ImageAuditFailPop(f.getActivity(), true);
            imageAuditFailPop.setData(message, true);
            imageAuditFailPop.showPopupWindow();
        } else if (code == 114 || code == 115) {
            //币聊
            String[] chatType = f.getResources().getStringArray(R.array.CoinUseType);
            // Code 114 selects entry 1 of CoinUseType and 115 selects entry 2, so the array needs
            // at least three items.
            String type = code == 114 ? chatType[1] : chatType[2];
            ConsumeCoinByPGPopup consumeCoinByPGPopup = new ConsumeCoinByPGPopup(f.getActivity(), type);
            consumeCoinByPGPopup.showPopupWindow();
        } else if (code == 214 || code == 215) {
            //VIP购买弹窗
            String[] chatType = f.getResources().getStringArray(R.array.CoinUseType);
            String type = code == 214 ? chatType[1] : chatType[2];
            String[] productName = f.getResources().getStringArray(R.array.VipForm);
            // Entry 18 of VipForm is used as the product name, so that array needs at least
            // nineteen items.
            f.vipPopup = new BuyVipPopupWindow(f.getActivity(), type, productName[18], false);
        } else if (code == 219) {
            // 限制聊天弹窗
            RestrainChatPopup popup = new RestrainChatPopup(f.getActivity(), f.targetAccountId);
            // The fragment receives the gift result from the restrain popup.
            popup.giftCallback = f;
            popup.showPopupWindow();

        } else if (code == 211) {
            //剩余消息次数不足
            BuyChatTimesPopup buyPopup = new BuyChatTimesPopup(f.getActivity());
            // After a purchase the check is requested again rather than sending directly.
            buyPopup.onPurchaseListener = new BuyChatTimesCallback(this);
            return;
        } else if (code == 212) {
            //剩余消息次数为0
            // Without a moment the popup sends the message it holds: the text.
            new ChatLeftTimesPopup(f.getActivity(), f.messageAdapter, f.momentInfo == null ? msg : msgPick, f.chatSource,
                f.momentInfo, f.messageText, f.targetAccountId);
            return;
        } else if (code == 227) {
            // 聊天锁定弹窗
            MsgLockPopBean msgLockPop = t.data.getMsgLockPop();
            if (msgLockPop != null) {
                ChatLockPopup lockPopup = new ChatLockPopup(f.getActivity(), msgLockPop);
                lockPopup.showPopupWindow();
                // The listener keeps the prepared messages (a plain chat: the text) so they can be
                // sent once the lock is lifted.
                lockPopup.listener = f.momentInfo == null ? new GiftLockCallback(f, msg, t.data)
                    : new ChatLockUnlockCallback(this, msgPick, momentAttachmentMessage, msg);
            }
            return;
        } else {
            // For these codes the loading state is reset before the generic service handling; code
            // 103 shows its toast twice.
            if (code == 101 || code == 401 || code == 102 || code == 103) {
                f.resetLoading();
                ToastUtils2.showToast(f.getContext(), message);
                if (code == 103) {
                    ToastUtils2.showToast(f.getContext(), message);
                }
            }
            ExceptionUtils.serviceException(code, message);
            return;
        }
        // Reached only after the 105, 114/115, 214/215 and 219 branches, since every other branch
        // returns earlier.
        f.resetLoading();
    }

    @Override
    public void onError(Throwable e) {
        ExceptionUtils.handleException(e, true);
        LoadingDialog.dismiss();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is added to the fragment's disposables so it can be cleared with the
        // fragment.
        NimMessageFragment.getDisposables(f).add(d);
    }

    public MessageSendObserver(NimMessageFragment fragment) {
        this.f = fragment;
    }

}
