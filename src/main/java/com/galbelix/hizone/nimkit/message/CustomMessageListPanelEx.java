package com.galbelix.hizone.nimkit.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.nimkit.adapter.NimMsgAdapter;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a chat: the history of the session, the messages sent from this screen and
 * the incoming ones, oldest first.
 */
public class CustomMessageListPanelEx {
    /**
     * History page size: only the latest 20 messages are loaded.
     */
    public static final int HISTORY_PAGE = 20;
    public final Container container;
    public final RecyclerView recyclerView;
    public final List<IMMessage> items = new ArrayList<>();
    public final NimMsgAdapter adapter;

    public CustomMessageListPanelEx(Container container, RecyclerView recyclerView) {
        this.container = container;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new NimMsgAdapter(recyclerView, items, container);
        recyclerView.setAdapter(adapter);
    }

    /** Loads the latest page of the session's history. */
    public void loadHistory() {
        // An empty message stamped now is the anchor, so QUERY_OLD returns the newest messages
        // before this moment; true asks for ascending order, matching the oldest-first list.
        IMMessage anchor = MessageBuilder.createEmptyMessage(container.account, container.sessionType, System.currentTimeMillis());
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_PAGE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A failed query (null result) leaves the list as it is.
                        if (result == null) {
                            return;
                        }
                        // The history replaces whatever the list held.
                        items.clear();
                        items.addAll(result);
                        refreshList();
                        scrollToBottom();
                    }
                });
    }

    public void addMessage(IMMessage message) {
        // A message already listed, as isTheSame judges, is ignored; the scan is linear over the
        // list.
        for (IMMessage item : items) {
            if (item.isTheSame(message)) {
                return;
            }
        }
        items.add(message);
        // Appended at the end, which keeps the list oldest first.
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
    }

    /** Adds the incoming messages of this session. */
    public void onIncomingMessage(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            // Only messages whose session id is this chat's account are added; a null account
            // accepts none.
            if (container.account != null && container.account.equals(message.getSessionId())) {
                addMessage(message);
            }
        }
    }

    /** A message of this list that changed state (sent, failed, attachment fetched) is bound again. */
    public void onMessageStatus(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                // The new instance replaces the old one, so binding reads its current state.
                items.set(i, message);
                int index = i;
                // a status may change while the list binds (a download starting), so after it
                recyclerView.post(() -> adapter.notifyItemChanged(index));
                return;
            }
        }
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        // An empty list has nothing to scroll to; its last position would be -1.
        if (!items.isEmpty()) {
            recyclerView.scrollToPosition(items.size() - 1);
        }
    }
}
