/*
 * Renders a gift message as a bubble: an image loaded from bundled assets, a name and an amount.
 * The layout and the attachment fields used depend on whether the message was received or sent.
 * Tapping the bubble opens a GiftPopupNew for the same session, with the message fragment as its
 * callback, unless MyApplication.isOnlineAudit() is true.
 */
package com.galbelix.hizone.nimkit.extension;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.vip.popup.GiftPopupNew;

import asset.UrlRouter;

public class GiftViewHolder extends MsgViewHolderBase {

    public ImageView giftImage;
    public TextView giftName;
    public TextView giftAmount;

    public GiftViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isContentResMulti() {
        return true;
    }

    /**
     * Received messages use the right-hand layout and sent messages the left-hand one.
     */
    @Override
    public int getContentResId() {
        if (isReceivedMessage()){
            return R.layout.nim_msg_item_gift_right;
        }else {
            return R.layout.nim_msg_item_gift_left;
        }
    }

    @Override
    public void inflateContentView() {
        giftImage = findViewById(R.id.iv_nim_gift_img);
        giftName = findViewById(R.id.tv_nim_gift_name);
        giftAmount = findViewById(R.id.tv_nim_gift_amount);
    }

    @Override
    public void bindContentView() {
        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment instanceof GiftAttachment){
            GiftAttachment attachment = (GiftAttachment) msgAttachment;
            // Images are read from assets as gift/<type>.png, using toGiftType for received
            // messages and giftType for sent ones. A type of rose, for example, loads
            // gift/rose.png.
            giftImage.setImageBitmap(UrlRouter.loadAssetBitmap(giftImage.getContext(), "gift/" + (isReceivedMessage() ? attachment.getToGiftType() : attachment.getGiftType()) + ".png"));
            if (isReceivedMessage()) {
                giftName.setText(attachment.getToText());
                // A null getFromCoinText is shown as empty text. When the text is "Free", the amount
                // is shown instead.
                if ("Free".equals(attachment.getFromCoinText())){
                    giftAmount.setText(attachment.getAmount());
                }else {
                    giftAmount.setText(attachment.getFromCoinText());
                }
            } else {
                giftName.setText(attachment.getFromText());
                giftAmount.setText(attachment.getFromCoinText());
            }
        }else {
            // Other attachment types get a placeholder image and empty text, so a recycled view
            // shows no leftover gift.
            giftImage.setImageResource(R.mipmap.ic_medal_default_failed);
            giftName.setText("");
            giftAmount.setText("");
        }

    }

    @Override
    public int leftBackground() {
        return R.drawable.nim_msg_wallet_bg;
    }

    @Override
    public int rightBackground() {
        return R.drawable.nim_msg_wallet_bg;
    }

    /**
     * Returning true consumes every long press on a gift bubble.
     */
    @Override
    public boolean onItemLongClick() {
        return true;
    }

    @Override
    public void onItemClick() {
        Context context = this.context;
        if (context instanceof NimP2PMessageActivity) {
            FragmentManager manager = ((NimP2PMessageActivity) context).getSupportFragmentManager();
            // The popup needs the fragment tagged NimMessageFragment to act as its giftCallback.
            // Without that fragment, or outside NimP2PMessageActivity, a tap does nothing.
            Fragment fragment = manager.findFragmentByTag("NimMessageFragment");
            if (fragment instanceof NimMessageFragment) {
                if (!MyApplication.isOnlineAudit()){
                    GiftPopupNew giftPopupNew = new GiftPopupNew((NimP2PMessageActivity) context,message.getSessionId());
                    NimMessageFragment nimMessageFragment = (NimMessageFragment) fragment;
                    giftPopupNew.giftCallback = nimMessageFragment;
                    giftPopupNew.showPopupWindow();
                }
            }
        }
    }
}
