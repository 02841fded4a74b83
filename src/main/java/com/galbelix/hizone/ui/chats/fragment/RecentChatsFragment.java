package com.galbelix.hizone.ui.chats.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.base.app.BaseVBFragment;
import com.galbelix.hizone.databinding.FragmentRecentChatsBinding;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.databinding.RecentChatSystemLayoutBinding;
import com.galbelix.hizone.generator.NotificationBean;
import com.galbelix.hizone.mixpush.PushBadgeHelper;
import com.galbelix.hizone.model.RecentVisitorBean;
import com.galbelix.hizone.ui.chats.activity.SystemNotifyActivity;
import com.galbelix.hizone.ui.chats.adapter.ChatsListAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import api2.ServerApi;
import app.home.notice.NoticeFlipperHelper;
import asset.UrlRouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The conversation list of the messages tab: the IM recent contacts, newest first, kept up to
 * date while the view lives; the total unread count goes to unreadListener. Its header rows show
 * the stored notices and the recent visitors and open SystemNotifyActivity in the matching mode.
 */
public class RecentChatsFragment extends BaseVBFragment<FragmentRecentChatsBinding> {
    public interface UnreadListener {
        void onUnreadCountChanged(int unreadCount);
    }

    public UnreadListener unreadListener;
    /**
     * The adapter's own backing list. It is changed in place and always followed by refreshList,
     * so the adapter sees every change without being handed a new list.
     */
    private final List<RecentContact> contacts = new ArrayList<>();
    private ChatsListAdapter adapter;
    private Disposable extrasRequest;
    private RecentChatSystemLayoutBinding header;
    /**
     * Kept in a field so the same instance can be passed with false in onDestroyView to unregister
     * it.
     */
    private final Observer<List<RecentContact>> recentContactObserver = changed -> mergeContacts(changed);

    @NonNull
    @Override
    public FragmentRecentChatsBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentRecentChatsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.fragRecentLlSemContainer.setVisibility(View.GONE);
        adapter = new ChatsListAdapter(contacts);
        binding.rlvChatsRecent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlvChatsRecent.setAdapter(adapter);
        // Inflated against the recycler view for its layout params but not attached, because the
        // adapter places it as the header row.
        header = RecentChatSystemLayoutBinding.inflate(getLayoutInflater(), binding.rlvChatsRecent, false);
        header.ctlChatsSystemNotifyContainer.setOnClickListener(v -> startActivity(new Intent(getContext(), SystemNotifyActivity.class)));
        // With the "SEEME" extra SystemNotifyActivity opens in the visitor mode. Without it, it
        // shows the notices.
        header.ctlChatsSeeMeContainer.setOnClickListener(v -> startActivity(new Intent(getContext(), SystemNotifyActivity.class).putExtra("type", "SEEME")));
        adapter.addHeaderView(header.getRoot());
        // Registered here and unregistered in onDestroyView, so the observer lives exactly as long
        // as the view.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
    }

    @Override
    public void initData() {
        loadRecentContacts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the counts and texts are read again after returning from
        // SystemNotifyActivity.
        loadHeader();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view goes away. mergeContacts also checks binding for a late
        // callback.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        super.onDestroyView();
    }

    public void loadRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                // A null binding means the view is gone. A null result (failed query) keeps the
                // current list.
                if (binding == null || result == null) {
                    return;
                }
                // A full query replaces the list. Only the observer merges.
                contacts.clear();
                contacts.addAll(result);
                refreshList();
            }
        });
    }

    /** The header's rows: the stored notices (newest first) with their unread count, and the recent visitors. */
    public void loadHeader() {
        PushBadgeHelper.loadNotificationsAtIndexAsync(observer(notices -> {
            List<SpannableString> texts = new ArrayList<>();
            for (NotificationBean notice : notices) {
                texts.add(new SpannableString(notice.getPushContentBean().getMessageBody()));
            }
            boolean any = !texts.isEmpty();
            header.tvChatsSystemMsg.setVisibility(any ? View.GONE : View.VISIBLE);
            header.flipperChatsSystemHeader.setVisibility(any ? View.VISIBLE : View.GONE);
            // notices.get(0) is reached only when texts is non-empty, and texts has one entry per
            // notice.
            header.tvChatsSystemDate.setText(any ? TimeUtil.getChatTimeShowString(notices.get(0).getTime(), true) : "");
            NoticeFlipperHelper.showMessageFlipper(getContext(), header.flipperChatsSystemHeader, texts);
        }), -1);
        PushBadgeHelper.countUnreadNotifications(observer(count -> showCount(header.unreadChatsSystemCount, count)));
        PushBadgeHelper.countPendingNotifications(observer(count -> showCount(header.unreadChatsSeeCount, count)));
        ServerApi.getInstance().getRecentVisitors(ServerApi.toFormBody(UrlRouter.loginParams(new HashMap<>())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer(response -> {
                    // 100 is the success code, as in loadExtras. A failed or empty answer leaves
                    // the visitor row as it was.
                    if (response.code != 100 || response.data == null || response.data.isEmpty()) {
                        return;
                    }
                    RecentVisitorBean latest = response.data.get(0);
                    header.tvChatsSeeMsg.setText(latest.getNickName() + " " + latest.getText());
                    header.tvChatsSeeDate.setText(TimeUtil.getChatTimeShowString(latest.getTimestamps(), true));
                    // Without an avatar the previous image stays in place.
                    if (!TextUtils.isEmpty(latest.getAvatarGif())) {
                        Glide.with(this).load(latest.getAvatarGif()).into(header.bivChatsSeeHead);
                    }
                }));
    }

    /**
     * The text is always set, but a zero or negative count hides the badge.
     */
    private static void showCount(TextView view, int count) {
        view.setText(String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** An observer that hands the answer on while the view lives. */
    private <T> DefaultObserver<T> observer(Consumer<T> onNext) {
        // Errors and completion are dropped. A failed load leaves its part of the header
        // unchanged.
        return new DefaultObserver<T>() {
            @Override
            public void onNext(T t) {
                if (binding != null) {
                    onNext.accept(t);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /** Replaces the changed conversations (matched by contact id) and adds the new ones. */
    public final void mergeContacts(List<RecentContact> changed) {
        if (changed == null || binding == null) {
            return;
        }
        for (RecentContact contact : changed) {
            for (int i = 0; i < contacts.size(); i++) {
                if (contacts.get(i).getContactId().equals(contact.getContactId())) {
                    contacts.remove(i);
                    break;
                }
            }
            contacts.add(contact);
        }
        refreshList();
    }

    private void refreshList() {
        // Newest first. Long.compare avoids the overflow a subtraction of two large times could
        // cause, e.g. times 200 and 100 put 200 first.
        Collections.sort(contacts, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        adapter.notifyDataSetChanged();
        int unread = 0;
        for (RecentContact contact : contacts) {
            unread += contact.getUnreadCount();
        }
        if (unreadListener != null) {
            unreadListener.onUnreadCountChanged(unread);
        }
        // Extras are fetched again after every list change, full or merged.
        loadExtras();
    }

    /** The partners' names, avatars and badges for the rows (the adapter's extras); the latest list's answer wins. */
    private void loadExtras() {
        // Disposing the previous request keeps a slow answer for an older list from overwriting
        // the extras of the current one.
        if (extrasRequest != null) {
            extrasRequest.dispose();
        }
        List<String> ids = new ArrayList<>();
        for (RecentContact contact : contacts) {
            ids.add(contact.getContactId());
        }
        HashMap<String, String> params = UrlRouter.loginParams(new HashMap<>());
        // Ids joined with commas, e.g. "a1,b2,c3", in the list's sorted order.
        params.put("accountIds", TextUtils.join(",", ids));
        extrasRequest = ServerApi.getInstance().getMessageExtra(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.code == 100 && result.data != null && binding != null) {
                        adapter.setExtras(result.data.getExtras());
                    }
                }, ExceptionUtils::handleException);
    }
}
