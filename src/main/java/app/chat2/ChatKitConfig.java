/*
 * Sets up the NIM chat UI kit for the app through static calls on NimUIKit and NIMClient. init()
 * first registers the custom attachment parser with the SDK's MsgService. It then maps attachment
 * classes to item view holders and installs a session listener for avatar clicks. Next it installs
 * forward and revoke filters that veto those actions for some messages, and it subscribes a revoke
 * observer. All of this is global state, so init() belongs at a point where NIMClient is usable.
 * Each call of init() adds another new revoke observer.
 */
package app.chat2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.model.recent.RecentCustomization;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.module.MsgForwardFilter;
import com.netease.nim.uikit.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.mixpush.PushConstants;
import com.galbelix.hizone.nimkit.NimMessageRevokeObserver;
import com.galbelix.hizone.nimkit.extension.ContactAttachment;
import com.galbelix.hizone.nimkit.extension.DialogGuideAttachment;
import com.galbelix.hizone.nimkit.extension.GiftAttachment;
import com.galbelix.hizone.nimkit.extension.MessageMomentAttachment;
import com.galbelix.hizone.nimkit.extension.MsgViewHolderDialogGuide;
import com.galbelix.hizone.nimkit.extension.MyCardAttachment;
import com.galbelix.hizone.nimkit.extension.NimCustomAttachParser;
import com.galbelix.hizone.nimkit.extension.ShockAttachment;
import com.galbelix.hizone.nimkit.extension.SnapChatAttachment;
import com.galbelix.hizone.nimkit.extension.SnapChatVideoAttachment;
import com.galbelix.hizone.nimkit.extension.TipsAttachment;
import com.galbelix.hizone.nimkit.extension.WalletAttachment;
import com.galbelix.hizone.nimkit.extension.WxAlertAttachment;
import com.galbelix.hizone.nimkit.extension.WxAlertViewHolder;
import com.galbelix.hizone.nimkit.extension.WalletViewHolder;
import com.galbelix.hizone.nimkit.extension.AudioViewHolder;
import com.galbelix.hizone.nimkit.extension.ContactViewHolder;
import com.galbelix.hizone.nimkit.extension.GiftViewHolder;
import com.galbelix.hizone.nimkit.extension.LocationViewHolder;
import com.galbelix.hizone.nimkit.extension.MomentViewHolder;
import com.galbelix.hizone.nimkit.extension.MyCardViewHolder;
import com.galbelix.hizone.nimkit.extension.ShockViewHolder;
import com.galbelix.hizone.nimkit.extension.SnapChatPictureViewHolder;
import com.galbelix.hizone.nimkit.extension.SnapChatVideoViewHolder;
import com.galbelix.hizone.nimkit.extension.TipViewHolder;
import com.galbelix.hizone.nimkit.extension.TipsViewHolder;
import com.galbelix.hizone.nimkit.extension.VideoViewHolder;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;

public class ChatKitConfig {
    // 状态 & 开关
    public final static boolean ENABLED = true;

    public static RecentCustomization recentCustomization;
    public static SessionCustomization p2pCustomization;
    public static SessionCustomization teamCustomization;
    public static SessionCustomization superTeamCustomization;
    public static SessionCustomization robotCustomization;
    public static SessionCustomization chatroomCustomization;

    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;

    /**
     * The parser goes in before the rest because the view holder mapping and both filters work on
     * attachment objects by class. Each later call sets or adds one global hook, and none of them
     * depends on another.
     */
    public static void init() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(
                new NimCustomAttachParser());
        registerViewHolders();
        registerSessionListener();
        registerForwardFilter();
        registerRevokeFilter();
        observeRevokeMessages();
    }

    public static void registerForwardFilter() {
        // shouldIgnore returning true keeps a message out of forwarding. Two cases are vetoed: a
        // custom message whose attachment is a SnapChatAttachment or WalletAttachment, and a robot
        // message whose RobotAttachment reports isRobotSend(). A custom message with a
        // GiftAttachment, or a robot message with isRobotSend() false, falls through to false and
        // stays forwardable.
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null && (message.getAttachment() instanceof SnapChatAttachment || message.getAttachment() instanceof WalletAttachment)) {
                    return true; //阅后即焚&&红包不可转发
                } else if (message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null && ((RobotAttachment) message.getAttachment()).isRobotSend()) {
                    return true; //机器人自动回复不可转发
                }
                return false;
            }
        });
    }

    public static void registerRevokeFilter() {
        // Returning true blocks revoking, and both conditions must hold. The message has no
        // attachment or a GiftAttachment, and its session id equals PushConstants.SESSION_ID. For
        // example, a message without attachment in that session cannot be revoked, while a gift in
        // any other session can.
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                if (message.getAttachment() == null || message.getAttachment() instanceof GiftAttachment) {
                    if (TextUtils.equals(PushConstants.SESSION_ID, message.getSessionId())) {
                        return true; //该会话中的礼物及无附件消息不可撤回
                    }
                }
                return false;
            }
        });
    }

    public static void observeRevokeMessages() {
        // The second argument true registers the observer rather than removing it.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }

    /**
     * 会话窗口的定制初始化。
     */
    public static void registerSessionListener() {
        NimUIKit.setSessionListener(new SessionEventListener() {

            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // The listener acts only when context and message are non-null, the session is
                // one-to-one and the message is incoming, so tapping one's own avatar does
                // nothing. A logged-in user then opens the sender's home page; otherwise the login
                // splash screen starts and the sender account goes unused.
                if (context != null) {
                    if (message != null) {
                        if (message.getSessionType() == SessionTypeEnum.P2P) {
                            if (message.getDirect() == MsgDirectionEnum.In) {
                                String account = message.getFromAccount();
                                if (MyApplication.isLoggedIn()) {
                                    // The -1 is passed through unchanged as the third argument of
                                    // openUserHome.
                                    asset.UrlRouter.openUserHome(context, account, -1);
                                } else {
                                    context.startActivity(new Intent(context, SplashLoginActivity.class));
                                }
                            }
                        }
                    }
                }
            }

            // Long presses on avatars and ack-message clicks are left as no-ops.
            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
            }
        });
    }

    // 注册自定义消息的ViewHolder
    public static void registerViewHolders() {
        // Each call maps an attachment class to the item view holder that renders it, and the
        // SDK's AudioAttachment, LocationAttachment and VideoAttachment are mapped alongside the
        // app's own types. TipViewHolder is registered on its own as the tip message holder, not
        // against one attachment class.
        NimUIKit.registerMsgItemViewHolder(WalletAttachment.class, WalletViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SnapChatAttachment.class, SnapChatPictureViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SnapChatVideoAttachment.class, SnapChatVideoViewHolder.class);
        NimUIKit.registerTipMsgViewHolder(TipViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(GiftAttachment.class, GiftViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(WxAlertAttachment.class, WxAlertViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(DialogGuideAttachment.class, MsgViewHolderDialogGuide.class);
        NimUIKit.registerMsgItemViewHolder(LocationAttachment.class, LocationViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(ShockAttachment.class, ShockViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(TipsAttachment.class, TipsViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(MessageMomentAttachment.class, MomentViewHolder.class); //动态
        NimUIKit.registerMsgItemViewHolder(ContactAttachment.class, ContactViewHolder.class); //名片
        NimUIKit.registerMsgItemViewHolder(AudioAttachment.class, AudioViewHolder.class); //声音
        NimUIKit.registerMsgItemViewHolder(MyCardAttachment.class, MyCardViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(VideoAttachment.class, VideoViewHolder.class); //视频
    }
}
