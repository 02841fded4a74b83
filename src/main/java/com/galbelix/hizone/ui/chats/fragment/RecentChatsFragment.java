package com.galbelix.hizone.ui.chats.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbelix.hizone.base.app.BaseVBFragment;
import com.galbelix.hizone.databinding.FragmentRecentChatsBinding;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.ui.chats.adapter.ChatsListAdapter;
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

import api2.ServerApi;
import asset.UrlRouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The conversation list of the messages tab: the IM recent contacts, newest first, kept up to
 * date while the view lives; the total unread count goes to unreadListener.
 */
public class RecentChatsFragment extends BaseVBFragment<FragmentRecentChatsBinding> {
    public interface UnreadListener {
        void onUnreadCountChanged(int unreadCount);
    }

    public UnreadListener unreadListener;
    private final List<RecentContact> contacts = new ArrayList<>();
    private ChatsListAdapter adapter;
    private Disposable extrasRequest;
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
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
    }

    @Override
    public void initData() {
        loadRecentContacts();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        super.onDestroyView();
    }

    public void loadRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (binding == null || result == null) {
                    return;
                }
                contacts.clear();
                contacts.addAll(result);
                refreshList();
            }
        });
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
        Collections.sort(contacts, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        adapter.notifyDataSetChanged();
        int unread = 0;
        for (RecentContact contact : contacts) {
            unread += contact.getUnreadCount();
        }
        if (unreadListener != null) {
            unreadListener.onUnreadCountChanged(unread);
        }
        loadExtras();
    }

    /** The partners' names, avatars and badges for the rows (the adapter's extras); the latest list's answer wins. */
    private void loadExtras() {
        if (extrasRequest != null) {
            extrasRequest.dispose();
        }
        List<String> ids = new ArrayList<>();
        for (RecentContact contact : contacts) {
            ids.add(contact.getContactId());
        }
        HashMap<String, String> params = UrlRouter.loginParams(new HashMap<>());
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
