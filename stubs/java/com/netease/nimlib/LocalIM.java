// Stands in for the NetEase IM SDK: the in-memory IM of this process behind every NIMClient service.
package com.netease.nimlib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.RevokeType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.session.IMMessageImpl;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One account's messages, recent contacts, unread counts and observers, kept in memory. Messages
 * sent to the logged-in account come back as received ones; {@link #receiveMessage},
 * {@link #receiveCustomNotification} and {@link #revoke} deliver what a peer would send.
 */
public final class LocalIM implements AuthService, MsgService, MsgServiceObserve, UserService, MixPushService {
    public static final LocalIM INSTANCE = new LocalIM();
    /** Extra of a notification's intent: ArrayList of the IMMessage it tells of. */
    public static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String CHANNEL = "nim_message";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, List<IMMessage>> history = new HashMap<>();
    private final Map<String, Recent> recents = new HashMap<>();
    private final Map<String, NimUserInfo> users = new HashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revokeObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private Context context;
    private SDKOptions options;
    private volatile String account;
    private MsgAttachmentParser parser;
    private String chattingAccount;
    public volatile boolean notificationOn = true;
    public volatile StatusBarNotificationConfig notificationConfig;

    private LocalIM() {
    }

    public void init(Context context, LoginInfo info, SDKOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
        if (options != null && options.statusBarNotificationConfig != null) {
            notificationConfig = options.statusBarNotificationConfig;
        }
        if (info != null && info.valid()) {
            account = info.getAccount();
        }
    }

    public String getAccount() {
        return account;
    }

    /** Directory for attachments: SDKOptions.sdkStorageRootPath, else the app's cache. */
    public static String storagePath(String dir, String name) {
        LocalIM im = INSTANCE;
        if (name == null || (im.context == null && (im.options == null || im.options.sdkStorageRootPath == null))) {
            return null;
        }
        String root = im.options != null && im.options.sdkStorageRootPath != null ? im.options.sdkStorageRootPath : new File(im.context.getCacheDir(), "nim").getPath();
        File folder = new File(root, dir);
        folder.mkdirs();
        return new File(folder, name).getPath();
    }

    public static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------- auth ----------------

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        Call<LoginInfo> call = new Call<>();
        main.post(() -> {
            if (info == null || !info.valid()) {
                call.fail(302);
            } else {
                account = info.getAccount();
                call.succeed(info);
            }
        });
        return call;
    }

    @Override
    public void logout() {
        account = null;
        chattingAccount = null;
    }

    // ---------------- messages ----------------

    private static String key(String sessionId, SessionTypeEnum type) {
        return (type == null ? SessionTypeEnum.P2P : type).name() + "/" + sessionId;
    }

    private synchronized List<IMMessage> session(String sessionId, SessionTypeEnum type) {
        String k = key(sessionId, type);
        List<IMMessage> list = history.get(k);
        if (list == null) {
            list = new ArrayList<>();
            history.put(k, list);
        }
        return list;
    }

    /** Keeps a session's history ordered by time; a message already stored is replaced. */
    private synchronized void store(IMMessage msg) {
        List<IMMessage> list = session(msg.getSessionId(), msg.getSessionType());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(msg)) {
                list.set(i, msg);
                return;
            }
        }
        int i = list.size();
        while (i > 0 && list.get(i - 1).getTime() > msg.getTime()) {
            i--;
        }
        list.add(i, msg);
    }

    /** Updates the conversation of msg; counts it unread when it comes in to a session not open. */
    private synchronized Recent touchRecent(IMMessage msg, boolean countUnread) {
        String k = key(msg.getSessionId(), msg.getSessionType());
        Recent recent = recents.get(k);
        if (recent == null) {
            recent = new Recent(msg.getSessionId(), msg.getSessionType());
            recents.put(k, recent);
        }
        if (recent.message == null || recent.message.isTheSame(msg) || msg.getTime() >= recent.message.getTime()) {
            recent.message = msg;
        }
        if (countUnread && !isOpen(msg.getSessionId()) && msg.getDirect() == MsgDirectionEnum.In && (msg.getConfig() == null || msg.getConfig().enableUnreadCount)) {
            recent.unread++;
        }
        return recent.copy();
    }

    private boolean isOpen(String sessionId) {
        return MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount) || TextUtils.equals(chattingAccount, sessionId);
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        Call<Void> call = new Call<>();
        msg.setFromAccount(account);
        msg.setDirect(MsgDirectionEnum.Out);
        msg.setStatus(MsgStatusEnum.sending);
        if (msg instanceof IMMessageImpl && !resend) {
            ((IMMessageImpl) msg).setTime(System.currentTimeMillis());
        }
        store(msg);
        notifyStatus(msg);
        main.post(() -> {
            if (account == null) {
                msg.setStatus(MsgStatusEnum.fail);
                notifyStatus(msg);
                call.fail(1000);
                return;
            }
            msg.setStatus(MsgStatusEnum.success);
            if (msg.getAttachment() instanceof FileAttachment) {
                msg.setAttachStatus(AttachStatusEnum.transferred);
            }
            notifyStatus(msg);
            notifyRecent(touchRecent(msg, false));
            call.succeed(null);
            if (account.equals(msg.getSessionId()) && msg.getSessionType() == SessionTypeEnum.P2P) {
                receiveMessage(copyOf(msg));
            }
        });
        return call;
    }

    /** A message a peer sent to the logged-in account: stored, counted unread and observed. */
    public void receiveMessage(IMMessage msg) {
        if (msg.getSessionType() == SessionTypeEnum.P2P) {
            ((IMMessageImpl) msg).setSessionId(msg.getFromAccount());
        }
        msg.setDirect(MsgDirectionEnum.In);
        msg.setStatus(MsgStatusEnum.success);
        if (msg.getTime() == 0) {
            ((IMMessageImpl) msg).setTime(System.currentTimeMillis());
        }
        store(msg);
        Recent recent = touchRecent(msg, true);
        main.post(() -> {
            List<IMMessage> list = Collections.singletonList(msg);
            for (Observer<List<IMMessage>> o : receiveObservers) {
                o.onEvent(list);
            }
            notifyRecent(recent);
            if (notificationOn && !isOpen(msg.getSessionId())) {
                showNotification(msg);
            }
        });
    }

    /** A status-bar notice of msg whose tap opens the entrance activity with the message. */
    private void showNotification(IMMessage msg) {
        StatusBarNotificationConfig config = notificationConfig;
        if (context == null || config == null) {
            return;
        }
        Intent intent = config.notificationEntrance != null ? new Intent(context, config.notificationEntrance)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        ArrayList<IMMessage> content = new ArrayList<>();
        content.add(msg);
        intent.putExtra(EXTRA_NOTIFY_CONTENT, content).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NimUserInfo sender = getUserInfo(msg.getFromAccount());
        String title = sender != null && !TextUtils.isEmpty(sender.getName()) ? sender.getName() : msg.getFromAccount();
        String text = !TextUtils.isEmpty(msg.getPushContent()) ? msg.getPushContent() : !TextUtils.isEmpty(msg.getContent()) ? msg.getContent() : "[" + msg.getMsgType().name() + "]";
        try {
            PendingIntent pending = PendingIntent.getActivity(context, msg.getSessionId().hashCode(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
            }
            int icon = config.notificationSmallIconId != 0 ? config.notificationSmallIconId : context.getApplicationInfo().icon;
            NotificationManagerCompat.from(context).notify(msg.getSessionId(), 0, new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(icon).setContentTitle(title).setContentText(text)
                    .setContentIntent(pending).setAutoCancel(true).build());
        } catch (RuntimeException e) {
            // no permission to post, or an attachment that cannot travel in an intent: no notice
        }
    }

    /** A copy as the receiver sees it: custom attachments go through the registered parser. */
    private IMMessage copyOf(IMMessage msg) {
        IMMessageImpl copy = new IMMessageImpl();
        copy.setUuid(msg.getUuid() + "-in");
        copy.setSessionId(msg.getFromAccount());
        copy.setSessionType(msg.getSessionType());
        copy.setFromAccount(msg.getFromAccount());
        copy.setMsgFromNick(msg.getFromNick());
        copy.setMsgType(msg.getMsgType().getValue());
        copy.setContent(msg.getContent());
        copy.setTime(msg.getTime());
        copy.setConfig(msg.getConfig());
        copy.setRemoteExtension(msg.getRemoteExtension());
        copy.setPushContent(msg.getPushContent());
        copy.setPushPayload(msg.getPushPayload());
        MsgAttachment attachment = msg.getAttachment();
        if (attachment != null && msg.getMsgType() == MsgTypeEnum.custom && parser != null) {
            MsgAttachment parsed = parser.parse(attachment.toJson(true));
            copy.setAttachment(parsed != null ? parsed : attachment);
        } else {
            copy.setAttachment(attachment);
        }
        return copy;
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
        return saveMessageToLocalEx(msg, notify, msg.getTime() != 0 ? msg.getTime() : System.currentTimeMillis());
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time) {
        Call<Void> call = new Call<>();
        if (msg instanceof IMMessageImpl) {
            ((IMMessageImpl) msg).setTime(time);
        }
        if (msg.getFromAccount() == null) {
            msg.setFromAccount(account);
        }
        store(msg);
        Recent recent = touchRecent(msg, true);
        main.post(() -> {
            if (notify) {
                List<IMMessage> list = Collections.singletonList(msg);
                for (Observer<List<IMMessage>> o : receiveObservers) {
                    o.onEvent(list);
                }
            }
            notifyRecent(recent);
            call.succeed(null);
        });
        return call;
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        store(message);
        touchRecent(message, false);
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        updateIMMessage(message);
    }

    /** Fetches the attachment's url into its save path on a worker thread. */
    @Override
    public AbortableFuture<Void> downloadAttachment(IMMessage msg, boolean thumb) {
        Call<Void> call = new Call<>();
        if (!(msg.getAttachment() instanceof FileAttachment)) {
            main.post(() -> call.fail(414));
            return call;
        }
        FileAttachment attachment = (FileAttachment) msg.getAttachment();
        String target = thumb ? attachment.getThumbPathForSave() : attachment.getPathForSave();
        if (target != null && new File(target).exists()) {
            msg.setAttachStatus(AttachStatusEnum.transferred);
            main.post(() -> call.succeed(null));
            return call;
        }
        msg.setAttachStatus(AttachStatusEnum.transferring);
        notifyStatus(msg);
        new Thread(() -> {
            boolean ok = false;
            if (target != null && !TextUtils.isEmpty(attachment.getUrl())) {
                File tmp = new File(target + ".tmp");
                try (InputStream in = new URL(attachment.getUrl()).openStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    ok = true;
                } catch (Exception ignored) {
                }
                ok = ok && tmp.renameTo(new File(target));
            }
            boolean done = ok;
            main.post(() -> {
                msg.setAttachStatus(done ? AttachStatusEnum.transferred : AttachStatusEnum.fail);
                store(msg);
                notifyStatus(msg);
                if (done) {
                    call.succeed(null);
                } else {
                    call.fail(415);
                }
            });
        }, "nim-download").start();
        return call;
    }

    @Override
    public synchronized List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> all = session(anchor.getSessionId(), anchor.getSessionType());
        long time = anchor.getTime();
        List<IMMessage> result = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            long until = time == 0 ? Long.MAX_VALUE : time;
            for (int i = all.size() - 1; i >= 0 && result.size() < limit; i--) {
                IMMessage m = all.get(i);
                if (m.getTime() <= until && !m.isTheSame(anchor)) {
                    result.add(0, m);
                }
            }
        } else {
            for (int i = 0; i < all.size() && result.size() < limit; i++) {
                IMMessage m = all.get(i);
                if (m.getTime() >= time && !m.isTheSame(anchor)) {
                    result.add(m);
                }
            }
        }
        if (!asc) {
            Collections.reverse(result);
        }
        return result;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        Call<List<IMMessage>> call = new Call<>();
        List<IMMessage> result = queryMessageListExBlock(anchor, direction, limit, asc);
        main.post(() -> call.succeed(result));
        return call;
    }

    /** One entry per conversation, newest first. */
    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result = new ArrayList<>();
        for (Recent recent : recents.values()) {
            result.add(recent.copy());
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return result;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        Call<List<RecentContact>> call = new Call<>();
        List<RecentContact> result = queryRecentContactsBlock();
        main.post(() -> call.succeed(result));
        return call;
    }

    @Override
    public synchronized void deleteRecentContact(RecentContact recent) {
        recents.remove(key(recent.getContactId(), recent.getSessionType()));
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message) {
        List<IMMessage> list = session(message.getSessionId(), message.getSessionType());
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isTheSame(message)) {
                list.remove(i);
            }
        }
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Recent copy;
        synchronized (this) {
            Recent recent = recents.get(key(account, sessionType));
            if (recent == null || recent.unread == 0) {
                return;
            }
            recent.unread = 0;
            copy = recent.copy();
        }
        main.post(() -> notifyRecent(copy));
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account;
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearUnreadCount(account, sessionType);
        }
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (Recent recent : recents.values()) {
            total += recent.unread;
        }
        return total;
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    public MsgAttachmentParser getAttachmentParser() {
        return parser;
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        Call<Void> call = new Call<>();
        notification.setFromAccount(account);
        notification.setTime(System.currentTimeMillis());
        main.post(() -> {
            call.succeed(null);
            if (account != null && account.equals(notification.getSessionId())) {
                receiveCustomNotification(notification);
            }
        });
        return call;
    }

    /** A custom notification from a peer (or the server) to the logged-in account. */
    public void receiveCustomNotification(CustomNotification notification) {
        if (notification.getTime() == 0) {
            notification.setTime(System.currentTimeMillis());
        }
        main.post(() -> {
            for (Observer<CustomNotification> o : notificationObservers) {
                o.onEvent(notification);
            }
        });
    }

    @Override
    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        Call<Void> call = new Call<>();
        deleteChattingHistory(message);
        main.post(() -> call.succeed(null));
        return call;
    }

    /** A peer took back one of its messages: it leaves the history and revoke observers hear of it. */
    public void revoke(IMMessage message, String revokeAccount) {
        deleteChattingHistory(message);
        RevokeMsgNotification notification = new RevokeMsgNotification(message, revokeAccount,
                message.getSessionType() == SessionTypeEnum.Team ? RevokeType.TEAM_DELETE_MSG : RevokeType.P2P_DELETE_MSG);
        main.post(() -> {
            for (Observer<RevokeMsgNotification> o : revokeObservers) {
                o.onEvent(notification);
            }
        });
    }

    // ---------------- observers ----------------

    private static <T> void register(List<T> list, T observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register(notificationObservers, observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        register(revokeObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    private void notifyStatus(IMMessage msg) {
        Runnable r = () -> {
            for (Observer<IMMessage> o : statusObservers) {
                o.onEvent(msg);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }

    private void notifyRecent(RecentContact recent) {
        List<RecentContact> list = Collections.singletonList(recent);
        for (Observer<List<RecentContact>> o : recentObservers) {
            o.onEvent(list);
        }
    }

    // ---------------- users ----------------

    /** Stores what the app or the server replacement knows of a user. */
    public synchronized void putUserInfo(String account, String name, String avatar, GenderEnum gender, String birthday, String extension) {
        users.put(account, new User(account, name, avatar, gender, birthday, extension));
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        synchronized (this) {
            NimUserInfo info = users.get(account);
            if (info != null) {
                return info;
            }
        }
        UserInfo provided = options != null && options.userInfoProvider != null && account != null ? options.userInfoProvider.getUserInfo(account) : null;
        return provided == null ? null : new User(account, provided.getName(), provided.getAvatar(), GenderEnum.UNKNOWN, null, null);
    }

    // ---------------- push ----------------

    /** A tapped push carries the IM's marker extra "nim". */
    @Override
    public boolean isFCMIntent(Intent intent) {
        return intent != null && intent.hasExtra("nim");
    }

    /** The push's string extras as one JSON object. */
    @Override
    public String parseFCMPayload(Intent intent) {
        JSONObject json = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String k : extras.keySet()) {
                Object v = extras.get(k);
                if (v instanceof String) {
                    try {
                        json.put(k, v);
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        return json.toString();
    }

    // ---------------- helpers ----------------

    private static final class Recent implements RecentContact {
        final String contactId;
        final SessionTypeEnum sessionType;
        IMMessage message;
        int unread;

        Recent(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        Recent copy() {
            Recent r = new Recent(contactId, sessionType);
            r.message = message;
            r.unread = unread;
            return r;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public String getFromAccount() {
            return message == null ? null : message.getFromAccount();
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return message == null ? MsgTypeEnum.undef : message.getMsgType();
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }

        @Override
        public String getContent() {
            return message == null ? null : message.getContent();
        }

        @Override
        public long getTime() {
            return message == null ? 0 : message.getTime();
        }

        @Override
        public MsgAttachment getAttachment() {
            return message == null ? null : message.getAttachment();
        }
    }

    private static final class User implements NimUserInfo {
        final String account, name, avatar, birthday, extension;
        final GenderEnum gender;

        User(String account, String name, String avatar, GenderEnum gender, String birthday, String extension) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
            this.gender = gender;
            this.birthday = birthday;
            this.extension = extension;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public String getSignature() {
            return null;
        }

        @Override
        public GenderEnum getGenderEnum() {
            return gender;
        }

        @Override
        public String getEmail() {
            return null;
        }

        @Override
        public String getBirthday() {
            return birthday;
        }

        @Override
        public String getMobile() {
            return null;
        }

        @Override
        public String getExtension() {
            return extension;
        }
    }

    /** A request's answer, handed to its callback on the main thread. */
    private final class Call<T> implements AbortableFuture<T> {
        private RequestCallback<T> callback;
        private boolean done, ok;
        private T result;
        private int code;

        void succeed(T value) {
            finish(true, value, 200);
        }

        void fail(int failCode) {
            finish(false, null, failCode);
        }

        private void finish(boolean success, T value, int failCode) {
            done = true;
            ok = success;
            result = value;
            code = failCode;
            deliver();
        }

        private void deliver() {
            RequestCallback<T> cb = callback;
            if (!done || cb == null) {
                return;
            }
            callback = null;
            if (ok) {
                cb.onSuccess(result);
            } else {
                cb.onFailed(code);
            }
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            this.callback = callback;
            main.post(this::deliver);
        }

        @Override
        public boolean abort() {
            callback = null;
            return true;
        }
    }
}
