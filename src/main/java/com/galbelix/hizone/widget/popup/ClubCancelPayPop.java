/*
 * Shows a popup with three rows (gifts, replies and likes), each holding a count, a text and a
 * horizontal strip of up to six avatars, seeded from a CancelPayPopBean. While it is alive, it
 * listens on the NIM SDK for incoming messages and custom notifications and grows the matching
 * counts and strips live. The constructor registers both observers, dismiss() unregisters them,
 * and the static sShowing flag tracks whether an instance is up. Tapping the content or the first
 * action opens the bean's sjapp link through UrlRouter; the second action dismisses.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.common.util.CollectionUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.ClubCancelPayPopBinding;
import com.galbelix.hizone.model.CancelPayPopBean;
import com.galbelix.hizone.nimkit.extension.GiftAttachment;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.util.RecyclerItemTouchListener;

import java.util.ArrayList;
import java.util.List;

import app.glide.GlideFacade;
import asset.UrlRouter;
import razerdp.basepopup.BasePopupWindow;

public class ClubCancelPayPop extends BasePopupWindow {
    //是否正在展示
    public static volatile boolean sShowing = false;
    public ClubCancelPayPopBinding binding;

    /**
     * The avatar lists are final and handed to their adapters by reference, so the observers
     * change them in place and then notify the adapter instead of rebuilding it. No list grows
     * past six entries.
     */
    public final List<String> giftAvatars = new ArrayList<>();
    /**
     * The counts are the totals shown in the number views and can exceed the size of the avatar
     * list.
     */
    public int giftCount = 0;
    public AvatarAdapter giftAdapter;

    public final List<String> messageAvatars = new ArrayList<>();
    public int messageCount = 0;
    public AvatarAdapter messageAdapter;

    public final List<String> likedAvatars = new ArrayList<>();
    public int likedCount = 0;
    public AvatarAdapter likedAdapter;

    public CancelPayPopBean payInfo;

    public SharedViewModel sharedViewModel;

    public ClubCancelPayPop(Context context, CancelPayPopBean payInfo) {
        super(context);
        setContentView(onCreateContentView());
        // Set as soon as the popup is built, before it is shown.
        this.sShowing = true;
        this.payInfo = payInfo;
        this.sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        // Both observers are registered here and removed in dismiss().
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
        setBackPressEnable(false);
        setOutSideDismiss(false);
        // Outside touches reach the screen below, but they do not close the popup.
        setOutSideTouchable(true);
        setOverlayStatusbar(false);
        // Runs after setContentView, so binding exists when the rows are filled.
        refreshContent();
    }

    public final Observer<CustomNotification> customNotificationObserver = this::onCustomNotification;

    /**
     * Handles live likes. The content is parsed as JSON, and only entries whose id is absent or 2
     * and whose type is LIKED count. An avatar already in likedAvatars is ignored entirely, count
     * included. Once six avatars are held, the newest replaces the sixth slot: a seventh new liker
     * overwrites index 5 and raises the adapter total so the more marker can show.
     */
    private void onCustomNotification(CustomNotification notification) {
        try {
            JSONObject jsonObject = JSON.parseObject(notification.getContent());
            if (jsonObject != null) {
                Integer id = jsonObject.getInteger("id");
                if (id == null || id == 2) {
                    String type = jsonObject.getString("type");
                    if (TextUtils.equals(type, "LIKED")) {
                        String avatarGif = jsonObject.getString("avatarGif");
                        if (!likedAvatars.contains(avatarGif)) {
                            likedCount += 1;
                            if (likedAvatars.size() >= 6) {
                                likedAvatars.set(5, avatarGif);
                                likedAdapter.incrementTotal();
                                likedAdapter.notifyItemChanged(5);
                            } else {
                                likedAvatars.add(avatarGif);
                                likedAdapter.notifyItemInserted(likedAvatars.size() - 1);
                            }
                            binding.tvLikeNum.setText(String.valueOf(likedCount));
                            refreshVisibility();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles live gifts and replies, looking only at the first message of each batch and only at
     * incoming ones. The sender avatar comes from the push payload's avatarGif and stays empty
     * when there is no payload.
     */
    public final Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            if (imMessages != null && !imMessages.isEmpty()) {
                IMMessage msg = imMessages.get(0);
                if (msg.getDirect() == MsgDirectionEnum.In) {
                    String avatarGif = "";
                    if (null != msg.getPushPayload()) {
                        avatarGif = (String) msg.getPushPayload().get("avatarGif");
                    }
                    // Gift attachments in custom messages: a repeated avatar is skipped before
                    // counting, so the same sender adds no gift count. A new avatar raises both
                    // the count and the adapter total, then is appended or, once six are held,
                    // replaces slot 5.
                    if (msg.getMsgType() == MsgTypeEnum.custom && msg.getAttachment() instanceof GiftAttachment) {
                        if (giftAvatars.contains(avatarGif)) {
                            return;
                        }
                        giftCount++;
                        giftAdapter.incrementTotal();
                        if (giftAvatars.size() >= 6) {
                            giftAvatars.set(5, avatarGif);
                            giftAdapter.notifyItemChanged(5);
                        } else {
                            giftAvatars.add(avatarGif);
                            giftAdapter.notifyItemInserted(giftAvatars.size() - 1);
                        }
                        binding.tvGiftNum.setText(String.valueOf(giftCount));
                        refreshVisibility();
                    } else if (msg.getMsgType() == MsgTypeEnum.text || msg.getMsgType() == MsgTypeEnum.audio || msg.getMsgType() == MsgTypeEnum.image || msg.getMsgType() == MsgTypeEnum.location || msg.getMsgType() == MsgTypeEnum.video) {
                        messageCount++;
                        binding.tvReplyNum.setText(String.valueOf(messageCount));
                        refreshVisibility();
                        if (messageAvatars.contains(avatarGif)) {
                            return;
                        }
                        messageAdapter.incrementTotal();
                        if (messageAvatars.size() >= 6) {
                            messageAvatars.set(5, avatarGif);
                            messageAdapter.notifyItemChanged(5);
                        } else {
                            messageAvatars.add(avatarGif);
                            messageAdapter.notifyItemInserted(messageAvatars.size() - 1);
                        }
                    }
                }
            }
        }
    };

    private void onContentClick(View view) {
        if (payInfo != null) {
            UrlRouter.openUrl(getContext(), payInfo.getSjapp(), false);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * A row shows only while its count is positive, so a category that got no data from the bean
     * stays hidden until a live event raises its count.
     */
    public final void refreshVisibility() {
        if (giftCount > 0) {
            binding.llGift.setVisibility(View.VISIBLE);
        } else {
            binding.llGift.setVisibility(View.GONE);
        }
        if (messageCount > 0) {
            binding.llReply.setVisibility(View.VISIBLE);
        } else {
            binding.llReply.setVisibility(View.GONE);
        }
        if (likedCount > 0) {
            binding.llLike.setVisibility(View.VISIBLE);
        } else {
            binding.llLike.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the first five entries plus the last one, so at most six reach target. For example, a
     * source of 8 copies indices 0–4 and 7, while a source of 3 copies all three.
     */
    public final void copyAvatars(List<String> source, List<String> target) {
        for (int i = 0; i < source.size(); i++) {
            if (i < 5 || i == source.size() - 1) {
                target.add(source.get(i));
            }
        }
    }

    /**
     * Rebuilds all three rows from payInfo, creating fresh adapters over the cleared lists. A
     * category sets its avatars and count only when its quantity is positive and its avatar list
     * is non-empty; otherwise the count keeps its current value, which is zero on the first run.
     * Label texts are replaced only when non-empty.
     */
    public final void refreshContent() {
        if (getContext() == null || payInfo == null) {
            return;
        }
        giftAvatars.clear();
        if (payInfo.getGift() != null && payInfo.getGift().getQuantity() > 0 && !CollectionUtils.isEmpty(payInfo.getGift().getAvatar())) {
            copyAvatars(payInfo.getGift().getAvatar(), giftAvatars);
            giftCount = payInfo.getGift().getQuantity();
        }
        // The adapter's total starts at the bean's quantity, which can exceed six and drives the
        // more marker.
        giftAdapter = new AvatarAdapter(giftAvatars, giftCount);
        binding.rvGift.setAdapter(giftAdapter);

        messageAvatars.clear();
        if (payInfo.getMessage() != null && payInfo.getMessage().getQuantity() > 0 && !CollectionUtils.isEmpty(payInfo.getMessage().getAvatar())) {
            copyAvatars(payInfo.getMessage().getAvatar(), messageAvatars);
            messageCount = payInfo.getMessage().getQuantity();
        }
        messageAdapter = new AvatarAdapter(messageAvatars, messageCount);
        binding.rvReply.setAdapter(messageAdapter);

        likedAvatars.clear();
        if (payInfo.getLiked() != null && payInfo.getLiked().getQuantity() > 0 && !CollectionUtils.isEmpty(payInfo.getLiked().getAvatar())) {
            copyAvatars(payInfo.getLiked().getAvatar(), likedAvatars);
            likedCount = payInfo.getLiked().getQuantity();
        }
        likedAdapter = new AvatarAdapter(likedAvatars, likedCount);
        binding.rvLike.setAdapter(likedAdapter);

        binding.tvGiftNum.setText(String.valueOf(giftCount));
        if (payInfo.getGift() != null && !TextUtils.isEmpty(payInfo.getGift().getText())) {
            binding.tvGiftTxt.setText(payInfo.getGift().getText());
        }

        binding.tvReplyNum.setText(String.valueOf(messageCount));
        if (payInfo.getMessage() != null && !TextUtils.isEmpty(payInfo.getMessage().getText())) {
            binding.tvReplyTxt.setText(payInfo.getMessage().getText());
        }

        binding.tvLikeNum.setText(String.valueOf(likedCount));
        if (payInfo.getLiked() != null && !TextUtils.isEmpty(payInfo.getLiked().getText())) {
            binding.tvLikeTxt.setText(payInfo.getLiked().getText());
        }

        refreshVisibility();
    }

    @Override
    public void dismiss() {
        sShowing = false;
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
        super.dismiss();
    }

    public View onCreateContentView() {
        View v = createPopupById(R.layout.club_cancel_pay_pop);
        binding = ClubCancelPayPopBinding.bind(v.findViewById(R.id.cl_root));
        return v;
    }

    @Override
    public void onDismiss() {
        // Also clears the flag when the library reports the window closed.
        sShowing = false;
        super.onDismiss();
    }

    @Override
    public void onShowing() {
        super.onShowing();
        // Each time the popup shows, it records true through saveCardsBoost on the app-wide
        // SharedViewModel.
        sharedViewModel.saveCardsBoost(true);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding.rvGift.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvReply.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvLike.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // One listener serves taps on any strip item, on the content root and on tvAction, and
        // each of them opens payInfo's sjapp link; nothing happens when payInfo is null.
        View.OnClickListener clickListener = this::onContentClick;
        binding.rvGift.addOnItemTouchListener(new RecyclerItemTouchListener(getContext(), clickListener));
        binding.rvReply.addOnItemTouchListener(new RecyclerItemTouchListener(getContext(), clickListener));
        binding.rvLike.addOnItemTouchListener(new RecyclerItemTouchListener(getContext(), clickListener));
        contentView.setOnClickListener(clickListener);
        binding.tvAction.setOnClickListener(clickListener);
        binding.tvAction2.setOnClickListener(v -> dismiss());
    }

    /**
     * Binds avatar URLs, using the default header image as both placeholder and error image.
     * totalCount is the category total, not the list size.
     */
    public static class AvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public int totalCount;

        public AvatarAdapter(List<String> data, int totalCount) {
            super(R.layout.item_cancel_pop_avatar, data);
            this.totalCount = totalCount;
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            ImageView ivAvatar = helper.getView(R.id.ivAvatar);
            GlideFacade.withContext(mContext).load(item)
                    .placeholder(R.mipmap.ic_default_header)
                    .error(R.mipmap.ic_default_header)
                    .into(ivAvatar);
            // The more marker depends on position 5, the sixth and last slot, and on a total above
            // six, for example 9 likers with six avatars shown.
            helper.setGone(R.id.tvMore, totalCount > 6 && helper.getBindingAdapterPosition() == 5);
        }

        /**
         * Called by the observers when a new avatar arrives. It rebinds nothing itself, so the
         * marker changes only when slot 5 is next bound.
         */
        public void incrementTotal() {
            totalCount += 1;
        }
    }
}
