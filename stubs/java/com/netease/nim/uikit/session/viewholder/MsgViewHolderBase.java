// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One message row of the chat: the common frame (time, avatars, nickname, send state) around a
 * content view that each subclass inflates from {@link #getContentResId()} and binds.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {
    protected View view;
    protected Context context;
    protected IMMessage message;
    protected int position;
    protected boolean isScrolling;

    protected TextView timeTextView;
    protected ProgressBar progressBar;
    protected View alertButton;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected TextView nameTextView;
    protected View nameContainer;
    protected FrameLayout contentContainer;
    protected TextView readReceiptTextView;

    /** Long press on content: the subclass may consume it, else the adapter's listener gets it. */
    protected final View.OnLongClickListener longClickListener = v -> {
        if (onItemLongClick()) {
            return true;
        }
        MsgAdapter.ViewHolderEventListener listener = getMsgAdapter().getEventListener();
        return listener != null && listener.onViewHolderLongClick(contentContainer, view, message);
    };

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        return false;
    }

    /** Centred rows (tips, notices) show no avatar, name or send state. */
    protected boolean isMiddleItem() {
        return false;
    }

    /** True when the content layout depends on the message, so it is inflated anew for each bind. */
    protected boolean isContentResMulti() {
        return false;
    }

    protected int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    protected boolean shouldDisplayReceipt() {
        return true;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    protected final <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /** Fetches the message's file and reports to the callback on the main thread. */
    protected void downloadAttachment(RequestCallback<Void> callback) {
        if (message.getAttachment() instanceof FileAttachment) {
            NIMClient.getService(MsgService.class).downloadAttachment(message, false).setCallback(callback);
        }
    }

    /** Sets the same width and height (px) on each view. */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            if (v == null) {
                continue;
            }
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params != null) {
                params.width = width;
                params.height = height;
                v.setLayoutParams(params);
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        this.view = holder.getConvertView();
        this.context = view.getContext();
        this.message = data;
        this.position = position;
        this.isScrolling = isScrolling;
        inflate();
        refresh();
    }

    private void inflate() {
        timeTextView = findViewById(R.id.message_item_time);
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        alertButton = findViewById(R.id.message_item_alert);
        progressBar = findViewById(R.id.message_item_progress);
        nameTextView = findViewById(R.id.message_item_nickname);
        nameContainer = findViewById(R.id.message_item_name_layout);
        contentContainer = findViewById(R.id.message_item_content);
        readReceiptTextView = findViewById(R.id.textViewAlreadyRead);
        if (contentContainer.getChildCount() == 0 || isContentResMulti()) {
            contentContainer.removeAllViews();
            View.inflate(context, getContentResId(), contentContainer);
        }
        inflateContentView();
    }

    private void refresh() {
        setTime();
        setAvatars();
        setStatus();
        setContentLayout();
        if (readReceiptTextView != null) {
            readReceiptTextView.setVisibility(shouldDisplayReceipt() && !isReceivedMessage() && message.getStatus() == MsgStatusEnum.read ? View.VISIBLE : View.GONE);
        }
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(longClickListener);
        bindContentView();
    }

    private void setTime() {
        if (timeTextView == null) {
            return;
        }
        if (getMsgAdapter().needShowTime(message)) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    private void setAvatars() {
        HeadImageView show = isReceivedMessage() ? avatarLeft : avatarRight;
        HeadImageView hide = isReceivedMessage() ? avatarRight : avatarLeft;
        if (hide != null) {
            hide.setVisibility(View.GONE);
        }
        // The nickname is always hidden here; the UIKit shows the sender's name on received team
        // messages.
        if (nameContainer != null) {
            nameContainer.setVisibility(View.GONE);
        }
        if (show == null) {
            return;
        }
        if (isMiddleItem()) {
            show.setVisibility(View.GONE);
            return;
        }
        show.setVisibility(View.VISIBLE);
        show.loadBuddyAvatar(message.getFromAccount());
        show.setOnClickListener(v -> {
            SessionEventListener listener = NimUIKitImpl.getSessionListener();
            if (listener != null) {
                listener.onAvatarClicked(context, message);
            }
        });
        show.setOnLongClickListener(v -> {
            SessionEventListener listener = NimUIKitImpl.getSessionListener();
            if (listener != null) {
                listener.onAvatarLongClicked(context, message);
            }
            return listener != null;
        });
    }

    private void setStatus() {
        MsgStatusEnum status = message.getStatus();
        boolean sent = !isReceivedMessage() && !isMiddleItem();
        if (progressBar != null) {
            progressBar.setVisibility(sent && status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        }
        if (alertButton != null) {
            alertButton.setVisibility(sent && status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
            alertButton.setOnClickListener(v -> {
                MsgAdapter.ViewHolderEventListener listener = getMsgAdapter().getEventListener();
                if (listener != null) {
                    listener.onFailedBtnClick(message);
                }
            });
        }
    }

    /** Received content sits at the start with the left bubble, sent content at the end with the right one. */
    private void setContentLayout() {
        int gravity = isMiddleItem() ? Gravity.CENTER_HORIZONTAL : isReceivedMessage() ? Gravity.START : Gravity.END;
        ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        }
        contentContainer.setLayoutParams(params);
        if (contentContainer.getParent() instanceof LinearLayout) {
            ((LinearLayout) contentContainer.getParent()).setGravity(gravity);
        }
        int background = isMiddleItem() ? 0 : isReceivedMessage() ? leftBackground() : rightBackground();
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        } else {
            contentContainer.setBackground(null);
        }
    }
}
