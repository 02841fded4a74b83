/*
 * A burn-after-reading picture viewer. It reads the picture URL from the message attachment passed
 * in its arguments and shows it while a countdown bar runs. Leaving early, the back icon or the
 * end of the countdown calls burn(). That marks the message read, swaps the chat bubble's views to
 * the burned state and pops the fragment.
 */
package com.galbelix.hizone.nimkit.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.galbelix.hizone.databinding.NimWatchSnapchatActivityBinding;
import com.galbelix.hizone.model.SnapChatBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.chat2.MessageHelper;

/**
 * Burn-after-reading picture over the chat: the picture shows while the ring counts down, then
 * the message is marked read (burned), its bubble shows the burned placeholder and the viewer
 * closes.
 */
public class WatchSnapChatPictureFragment extends Fragment {
    /**
     * Handed to the countdown bar as its total time, so the picture stays up for at most ten
     * seconds.
     */
    public static final int WATCH_SECONDS = 10;
    private NimWatchSnapchatActivityBinding binding;
    private IMMessage message;
    private String url;
    private ImageView sourceImage;
    private TextView sourceTips;
    private ImageView sourceBurnIcon;

    /** The bubble's picture, tip and burn icon, updated once the picture is burned. */
    public void setSourceViews(ImageView image, TextView tips, ImageView burnIcon) {
        // Any of these may stay null; burn() checks them apart, so a viewer without source views
        // only marks the message and closes.
        sourceImage = image;
        sourceTips = tips;
        sourceBurnIcon = burnIcon;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NimWatchSnapchatActivityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, message and url stay null; the picture load gets a null URL, and
        // burn() only closes.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        message = (IMMessage) args.getSerializable("INTENT_EXTRA_IMAGE");
        if (message != null) {
            // url stays null when the attachment has no bean or no data part.
            SnapChatBean bean = JSON.parseObject(message.getAttachStr(), SnapChatBean.class);
            if (bean != null && bean.getData() != null) {
                url = bean.getData().getUrl();
            }
        }
        Glide.with(this).load(url).into(binding.imageView);
        // Both the back icon and the finished counter call burn(), so it can run more than once;
        // its status check keeps the later calls to closing.
        binding.backImage.setOnClickListener(v -> burn());
        binding.burnTimeBar.setTotalTime(WATCH_SECONDS);
        binding.burnTimeBar.setOnCounterListener(this::burn);
        binding.burnTimeBar.start();
    }

    @Override
    public void onDestroyView() {
        // Stopped first, so the counter cannot call burn() again while the view is torn down.
        binding.burnTimeBar.stop();
        // Leaving the viewer by the system back burns the picture as the back icon does; a view
        // recreated with its activity keeps it.
        if (isRemoving()) {
            burn();
        }
        super.onDestroyView();
    }

    private void burn() {
        // The read status is the burned mark: a message that is already read is not updated again.
        if (message != null && message.getStatus() != MsgStatusEnum.read) {
            message.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            // showBurnedMessage needs both the picture and the tip, so neither alone is changed.
            if (sourceImage != null && sourceTips != null) {
                MessageHelper.showBurnedMessage(getContext(), sourceImage, sourceTips, url);
                sourceTips.setVisibility(View.VISIBLE);
            }
            if (sourceBurnIcon != null) {
                sourceBurnIcon.setVisibility(View.GONE);
            }
        }
        // Popping is skipped once the fragment is no longer added.
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }
}
