/*
 * Chat-panel gift action: a click opens a gift popup for the target account, hosted by the current
 * activity, with the message fragment registered as the popup's gift callback.
 */
package com.galbelix.hizone.nimkit.actions;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.session.actions.BaseAction;
import com.galbelix.hizone.R;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.vip.popup.GiftPopupNew;

public class SendGiftAction extends BaseAction {

    private String toAccountId;

    private NimMessageFragment nimMessageFragment;

    public SendGiftAction(String toAccountId, NimMessageFragment nimMessageFragment) {
        super(R.drawable.icon_gift, R.string.input_panel_send_gift);
        this.toAccountId = toAccountId;
        this.nimMessageFragment = nimMessageFragment;
    }

    @Override
    public void onClick() {

        // The cast requires the panel's activity to be an AppCompatActivity; any other type throws
        // ClassCastException.
        GiftPopupNew giftPopup = new GiftPopupNew((AppCompatActivity) getActivity(), toAccountId);
        giftPopup.giftCallback = nimMessageFragment;
        giftPopup.showPopupWindow();


    }

}
