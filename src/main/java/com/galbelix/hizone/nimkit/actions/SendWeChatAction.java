/*
 * Chat-panel action that sends the user's own WeChat id to the chat partner. A click opens an
 * AddWechatPopup. When the popup reports the id saved, requestSendWechat posts the send request
 * for the target account and the message list is refreshed. The request uses the stored login
 * accountId and sessionId, runs on the IO scheduler and is handled on the main thread. There,
 * codes 223 and 222 open VIP and real-name popups, and unknown codes go to ExceptionUtils.
 */
package com.galbelix.hizone.nimkit.actions;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.MsgUserTopBean;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.nimkit.message.CustomMessageListPanelEx;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.RealVerifyPopupWindow;
import com.galbelix.hizone.widget.popup.AddWechatPopup;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.observers.DefaultObserver;

import api2.ServerApi;

import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 发微信
 */
public class SendWeChatAction extends BaseAction {

    private String toAccountId;

    private NimMessageFragment nimMessageFragment;

    /**
     * Refreshed right after a saved WeChat id triggers the send request.
     */
    private CustomMessageListPanelEx messageListPanel;
    private final MsgUserTopBean bean;
    private String state;
    /**
     * Replaced with a new popup on every click.
     */
    private AddWechatPopup addWechatPopup;

    public SendWeChatAction(String toAccountId, NimMessageFragment nimMessageFragment, CustomMessageListPanelEx messageListPanel, MsgUserTopBean bean) {
        super(0, R.string.input_panel_send_wechat);
        this.toAccountId = toAccountId;
        this.nimMessageFragment = nimMessageFragment;
        this.messageListPanel = messageListPanel;
        this.bean = bean;
    }

    @Override
    public void onClick() {

        // The popup edits one's own WeChat id; once it is saved it goes to the partner.
        addWechatPopup = new AddWechatPopup(getActivity());
        if (addWechatPopup != null) {
            addWechatPopup.setListener(new AddWechatPopup.OnAddWechatListener() {
                @Override
                public void onWechatSaved() {
                    // The list refresh runs as soon as the request is started, not after the
                    // server replies.
                    requestSendWechat(toAccountId);
                    messageListPanel.refreshList();
                }

                @Override
                public void onFriendRequestSent() {

                }
            });
            addWechatPopup.showPopupWindow();
        }

    }

    /**
     * An empty stored accountId or sessionId is left out of the form, while toAccountId is always
     * put.
     */
    public final void requestSendWechat(String toAccountId) {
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
        RequestBody params = ServerApi.toFormBody(map);

        // The raw ResultResponse type is enough here because only code and msg are read.
        ServerApi.getInstance().sendWechatVMsg(params)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse>() {
                    @Override
                    public void onNext(ResultResponse response) {
                        // Success needs no UI work here, since the list refresh was already
                        // requested in onWechatSaved.
                        if (response.code == 100) {

                        } else if (response.code == 223) {
                            // VIP弹窗
                            new BuyVipPopupWindow(getActivity(), "VMESSAGE", "VIP_CHAT_PAGE_MESSAGE", false);
                        } else if (response.code == 222) {
                            // 实名认证
                            RealVerifyPopupWindow verifyPopupWindow = new RealVerifyPopupWindow(getActivity());
                            verifyPopupWindow.updateForGender(null, true);
                            // This verify popup can be closed by tapping outside it.
                            verifyPopupWindow.setOutSideDismissEnabled(true);
                            verifyPopupWindow.showPopupWindow();
                        } else {
                            //错误信息
                            ExceptionUtils.serviceException(response.code, response.msg, true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }
                });
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
