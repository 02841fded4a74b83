/*
 * Shows a received message in a dimmed full-screen popup: an image, a title, the message text and
 * a button that opens a one-to-one chat with the sender. The constructor inflates the layout and
 * binds the view fields through ButterKnife. showMessage must then run before any click, because
 * both the button handler and the close handler read the message and bomb type it stores. The
 * close icon depends on enterType: 3 opens the chat, 1 only dismisses. Losing window focus also
 * dismisses the popup.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.chat2.P2pMessageBuilder;
import app.glide.GlideFacade;
import com.galbelix.hizone.widget.DensityUtil;

import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class MessageBoomReplayPopup extends BasePopupWindow {
    @BindView(R.id.iv_pop_msg_boom_replay_title)
    ImageView ivImg;
    @BindView(R.id.tv_pop_msg_boom_replay_title)
    TextView tvTitle;
    @BindView(R.id.tv_pop_msg_boom_replay_content)
    QMUIRoundButton tvContent;
    @BindView(R.id.tv_pop_msg_boom_replay_btn)
    TextView tvBtn;

    @BindView(R.id.iv_pop_msg_boom_close)
    ImageView ivClose;

    @BindView(R.id.cl_pop_msg_boom_replay)
    QMUIConstraintLayout clBoom;

    /**
     * Filled by the constructor (context) and by showMessage (message, bombType), then read by the
     * click handlers. Clicking before showMessage would find message still null.
     */
    public Context context;
    public IMMessage message;
    public int bombType;

    public MessageBoomReplayPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // In #AARRGGBB form, alpha f2 is 242 of 255, so the backdrop is about 95% opaque black.
        setBackgroundColor(Color.parseColor("#f2000000"));
    }

    public void showMessage(String title, IMMessage message, int type, int enterType) {
        this.message = message;
        this.bombType = type;
        // The sender's profile is looked up by the session id. It is only used as the image
        // fallback below.
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(message.getSessionId());

        // Image source order: the payload's "avatarGif" if non-empty, otherwise the sender's
        // avatar. In both cases "_small" is removed, so "a_small.gif" loads as "a.gif". When the
        // push payload is null, no image is loaded at all.
        Map<String, Object> map = message.getPushPayload();
        if (map != null) {
            String url = (String) map.get("avatarGif");
            if (!TextUtils.isEmpty(url)) {
                if (!url.contains("_small")) {
                    GlideFacade.withContext(context).load(url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(ivImg);
                } else {
                    GlideFacade.withContext(context).load(url.replace("_small", ""))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(ivImg);
                }
            } else {
                // The avatar fallback is skipped when no profile is found, which leaves the image
                // view unchanged.
                if (userInfo != null) {
                    String imgBig = userInfo.getAvatar();
                    if (imgBig.contains("_small")) {
                        imgBig = imgBig.replace("_small", "");
                    }
                    GlideFacade.withContext(context).load(imgBig)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(ivImg);
                }
            }
        }
        tvTitle.setText(title);
        tvContent.setText(message.getContent());
        // Sets a 10 dp corner radius, converted to pixels for the current screen density.
        clBoom.setRadius(DensityUtil.dpToPx(context, 10.0F));

        // The button label is chosen from the current user's gender as reported by MyApplication.
        if (MyApplication.isMaleUser()) {
            tvBtn.setText(R.string.chat_with_her);
        } else {
            tvBtn.setText(R.string.chat_with_he);
        }
        // For any enterType other than 1 or 3, visibility is left as it was. The close click then
        // does nothing, because handleResponse returns before dismiss.
        if (enterType == 3) {
            ivClose.setVisibility(View.GONE);
        } else if (enterType == 1) {

            ivClose.setVisibility(View.VISIBLE);
        }
        // The lambda captures this call's enterType and type. Each showMessage call replaces the
        // previous listener.
        ivClose.setOnClickListener(view -> handleResponse(enterType, type, view));
    }

    /**
     * Wired by the binding class to both the button and the content container. It opens the chat
     * tagged with the stored bomb type (bombType 2 gives "BOMB_2") and then closes the popup.
     */
    @OnClick({R.id.tv_pop_msg_boom_replay_btn, R.id.ct_pop_msg_boom_replay_content})
    public void doResponse(View v) {
        String imAccount = message.getSessionId();
        new P2pMessageBuilder(context, imAccount)
                .withFrom("BOMB_" + bombType)
                .queryTopInfoNoRequestCode();
        dismiss();
    }


    // 处理message-boom 消息弹框 回复一个相应消息响应
    private void handleResponse(int enterType, int bombType, View v) {
        switch (enterType) {
            case 3:
                // 打开聊天界面
                String imAccount = message.getSessionId();
                new P2pMessageBuilder(context, imAccount)
                        .withFrom("BOMB_" + bombType)
                        .queryTopInfoNoRequestCode();
                break;
            // Case 1 breaks out to the shared dismiss below.
            case 1:
                // 不处理 直接消失
                break;
            // Returning here skips dismiss, so the popup stays open.
            default:
                return;
        }
        dismiss();
    }


    /**
     * Called from the constructor. ButterKnife.bind fills the annotated fields and click handlers
     * from the inflated layout before showMessage can use them.
     */
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_message_boom_replay_layout);
        ButterKnife.bind(this, contentView);
        return contentView;
    }


    /**
     * Returns true for every back press and does not call dismiss itself.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onWindowFocusChanged(View v, boolean hasFocus) {
        // 失去焦点后直接关闭弹框
        if (!hasFocus) {
            dismiss();
        }
        // The base handling still runs after a focus-loss dismiss.
        super.onWindowFocusChanged(v, hasFocus);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }


}
