/*
 * Builds the intent that opens a one-to-one chat with another account, then asks the server for
 * the chat partner's top info before the chat opens. A constructor fills the intent and the with*
 * methods add extras. queryTopInfo sends the request, and TopInfoObserver reads this builder's
 * intent, context or fragment, and account to start the chat or show a popup. When a constructor
 * rejects its input, the intent stays null, so every extra is skipped and a successful reply opens
 * nothing.
 */
package app.chat2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nim.uikit.session.SessionCustomization;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.GiftVoBean;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;

import java.util.HashMap;

import api2.ServerApi;
import app.config2.AppKeys;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 *
 * P2P消息构造器.
 *
 */
public class P2pMessageBuilder {
    /**
     * Null when the constructor rejected its input; every with* method checks it before adding an
     * extra.
     */
    @Nullable
    public Intent intent;
    public String account;
    /**
     * Kept even when the intent is null; a non-empty value is also sent with the top-info query.
     */
    public String from;
    public String topicContent;
    /**
     * A valid construction sets either context or fragment but not both; TopInfoObserver starts
     * the chat from whichever is set.
     */
    @Nullable
    public Context context;
    @Nullable
    public Fragment fragment;

    public P2pMessageBuilder(Context context, String account) {
        // Rejects a null context, an empty account and the logged-in user's own account, leaving
        // every field null.
        if (context == null || TextUtils.isEmpty(account) || TextUtils.equals(account, MyApplication.getAccountId())) {
            return;
        }
        intent = new Intent(context, NimP2PMessageActivity.class);
        intent.putExtra("account", account);
        this.context = context;
        this.account = account;
    }

    public P2pMessageBuilder(Fragment fragment, String account) {
        // A fragment that is not attached to an activity is rejected too, because the intent is
        // built from the activity.
        if (fragment == null || fragment.getActivity() == null || TextUtils.isEmpty(account) || TextUtils.equals(account, MyApplication.getAccountId())) {
            return;
        }
        intent = new Intent(fragment.getActivity(), NimP2PMessageActivity.class);
        intent.putExtra("account", account);
        this.fragment = fragment;
        this.account = account;
    }

    public P2pMessageBuilder withCustomization(SessionCustomization customization) {
        if (intent != null)
            this.intent.putExtra("customization", customization);
        return this;
    }

    public P2pMessageBuilder withFlashChat(String flashChatType) {
        if (intent != null)
            intent.putExtra("flash_chat", flashChatType);
        return this;
    }

    public P2pMessageBuilder withGiftPopImmediately(boolean pop) {
        if (intent != null)
            intent.putExtra("gift_pop_immediately", pop);
        return this;
    }

    public P2pMessageBuilder withFrom(String from) {
        this.from = from;
        // The field keeps any value, but only a non-empty one goes into the intent.
        if (intent != null)
            if (!TextUtils.isEmpty(from))
                this.intent.putExtra("from", from);
        return this;
    }

    public P2pMessageBuilder withQuickMessage(String quickMessage) {
        if (intent != null)
            this.intent.putExtra("quick_message", quickMessage);
        return this;
    }

    public P2pMessageBuilder withTopicGift(GiftVoBean gift, DynamicBean topic, boolean hasGifted) {
        if (intent != null) {
            intent.putExtra("topic_gift", gift);
            intent.putExtra("topic_bean", topic);
            intent.putExtra("topic_gift_FREE", hasGifted);
        }
        return this;
    }

    public P2pMessageBuilder withTopicContent(String content, DynamicBean topic) {
        this.topicContent = content;
        // Content and topic are added together, and only when the content is non-empty; the field
        // keeps the content either way.
        if (intent != null)
            if (!TextUtils.isEmpty(content)) {
                this.intent.putExtra("topic_content", content);
                intent.putExtra("topic_bean", topic);
            }
        return this;
    }

    public P2pMessageBuilder withWeChatStatus(String weChatStatus) {
        if (intent != null)
            intent.putExtra("weChatStatus", weChatStatus);
        return this;
    }

    /**
     * -1 makes the observer call startActivity instead of startActivityForResult.
     */
    public boolean queryTopInfoNoRequestCode() {
        return queryTopInfo(-1);
    }

    /**
     * 请求聊天对象信息, 返回后再跳转
     *
     * @param requestCode <0直接跳转
     * @return 始终为false
     */
    public boolean queryTopInfo(int requestCode) {
        // Also shows the loading dialog, which the observer dismisses when the reply or error
        // arrives.
        HashMap params = ParamMapFactory.createParamMap(context);
        params.put("toAccountId", account);

        String accountId;
        String sessionId;

        // The stored login account and session are added only when present; otherwise the request
        // goes out without them.
        accountId = SPUtils.getInstance().getString("key_login_accountId");
        sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }

        if (!TextUtils.isEmpty(from)) {
            params.put("from", from);
        }

        // 日志中不输出会话凭证
        HashMap logParams = new HashMap(params);
        logParams.remove("sessionId");
        Log.e("getP2pMsgTopInfo", "params: " + logParams);

        // Set true while the request is out; TopInfoObserver sets it back to false in onNext and
        // onError.
        AppKeys.isInitialized = true;
        // The network call runs on the io scheduler, and the reply is delivered on the main
        // thread, where the observer may start an activity.
        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().getMsgUserTop(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new TopInfoObserver(this, requestCode));
        // The chat opens later from the observer, so the caller gets no outcome here.
        return false;
    }
}
