/*
 * Shows a chat-guide card for one recommended user from a GuideMsgBean: an avatar, name with age,
 * a background and button style chosen by sex, and recommendation tags. Tapping the button or any
 * part of the card opens a peer chat with that account, tagged with btnFrom, then dismisses. The
 * close icon's behaviour depends on actionType, and for actionType 3 it opens the chat tagged with
 * closeFrom instead. bindLifecycleOwner subscribes the popup to the app-wide SharedViewModel
 * dismiss event so other code can close it.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.GuideMsgBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.CustomTagFlowLayout;

import app.adapter.TagFlowAdapter;
import app.chat2.P2pMessageBuilder;
import com.galbelix.hizone.widget.BaseTagAdapter;

import razerdp.basepopup.BasePopupWindow;

/**
 * 聊天引导j弹窗
 */
public class ChatGuideJPopup extends BasePopupWindow {
    public ImageView backgroundImage;
    public ImageView avatar;
    public TextView onlineText;
    public TextView nameText;
    public CustomTagFlowLayout tagFlowLayout;
    public Context context;
    public TextView actionButton;
    public ConstraintLayout contentLayout;
    public Drawable drawable;
    public View closeButton;
    public View authIcon;
    public SharedViewModel sharedViewModel;

    /**
     * The content view is set before bindView because bindView finds its views in that layout. The
     * context is assigned first because Glide and the handlers use it.
     */
    public ChatGuideJPopup(Context context, GuideMsgBean bean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        bindView(bean);
        setBackgroundColor(Color.parseColor("#f2000000"));
    }

    public final void bindView(GuideMsgBean bean) {
        backgroundImage = findViewById(R.id.iv_bg);
        avatar = findViewById(R.id.iv_pop_chat_j_head);
        onlineText = findViewById(R.id.tv_pop_chat_j_online);
        nameText = findViewById(R.id.tv_pop_chat_j_name);
        authIcon = findViewById(R.id.iv_auth);
        tagFlowLayout = findViewById(R.id.flow_pop_chat_j);
        actionButton = findViewById(R.id.tv_pop_chat_j_btn);
        closeButton = findViewById(R.id.iv_pop_chat_j_close);
        contentLayout = findViewById(R.id.ct_pop_chat_j_content);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(bean.getAvatarGif());
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar);
        // Only the exact string "2" selects the female background and blue button. Any other
        // value, null included, gets the male assets.
        if (TextUtils.equals("2", bean.getSex())) {
            backgroundImage.setImageResource(R.mipmap.icon_chat_j_female_bg);
            actionButton.setBackgroundResource(R.drawable.btn_corner_blue_shape);
        } else {
            backgroundImage.setImageResource(R.mipmap.icon_chat_j_male_bg);
            actionButton.setBackgroundResource(R.drawable.shape_linear_primary4_30r);
        }
        // A null or empty btnName falls back to the hook_up string resource.
        if (TextUtils.isEmpty(bean.getBtnName())) {
            actionButton.setText(R.string.hook_up);
        } else {
            actionButton.setText(bean.getBtnName());
        }
        // Name and age are joined with a bare comma. For example, nickname Ann with age 24 shows
        // "Ann,24".
        nameText.setText(bean.getNickName() + "," + bean.getAge());
        // An adapter is attached only when there is at least one recommendation reason.
        // clickEnable is turned off before attaching it.
        if (bean.getRecReasons() != null && bean.getRecReasons().size() != 0) {
            BaseTagAdapter tagAdapter = new TagFlowAdapter(context, bean.getRecReasons(), 5);
            tagAdapter.clickEnable = false;
            tagFlowLayout.setAdapter(tagAdapter);
        }
        actionButton.setOnClickListener(view -> onActionClick(bean, view));
        contentLayout.setOnClickListener(view -> onContentClick(bean, view));
        // actionType is read once and passed to the close handler, so later changes to the bean do
        // not alter the close behaviour. Value 1 shows the close icon and blocks back press. Any
        // other value hides it and allows back press.
        int actionType = bean.getActionType();
        if (actionType == 1) {
            closeButton.setVisibility(View.VISIBLE);
            setBackPressEnable(false);
        } else {
            closeButton.setVisibility(View.GONE);
            setBackPressEnable(true);
        }
        closeButton.setOnClickListener(view -> onCloseClick(actionType, bean, view));
    }

    /**
     * 监听关闭事件
     */
    private void onSharedDismissEvent(Boolean dismiss) {
        if (dismiss) {
            dismiss();
        }
    }

    /**
     * 按钮点击
     */
    private void onActionClick(GuideMsgBean bean, View view) {
        // This is the same chat start as onContentClick, so the button and the rest of the card
        // act alike.
        new P2pMessageBuilder(context, bean.getAccountId())
                .withFrom(bean.getBtnFrom())
                .queryTopInfoNoRequestCode();
        dismiss();
    }

    /**
     * 点击弹窗部分
     */
    private void onContentClick(GuideMsgBean bean, View view) {
        new P2pMessageBuilder(context, bean.getAccountId())
                .withFrom(bean.getBtnFrom())
                .queryTopInfoNoRequestCode();
        dismiss();
    }

    private void onCloseClick(int actionType, GuideMsgBean bean, View view) {
        // Values 1 and 2 only close the popup. Value 3 first opens the chat tagged with closeFrom
        // rather than btnFrom, then closes. Any other value leaves the popup open.
        switch (actionType) {
            case 1:
            case 2:
                dismiss();
                break;
            case 3:
                new P2pMessageBuilder(context, bean.getAccountId()).withFrom(bean.getCloseFrom()).queryTopInfoNoRequestCode();
                dismiss();
                break;
        }
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_chat_guide_j_layout);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public BasePopupWindow bindLifecycleOwner(LifecycleOwner lifecycle) {
        // Takes the app-wide SharedViewModel and observes its dismiss event with the given
        // lifecycle. A true value then closes this popup through onSharedDismissEvent.
        MyApplication application = (MyApplication) Utils.getApp();
        sharedViewModel = application.getAppViewModel(SharedViewModel.class);
        sharedViewModel.getDismissEvent().observe(lifecycle, this::onSharedDismissEvent);
        return super.bindLifecycleOwner(lifecycle);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
