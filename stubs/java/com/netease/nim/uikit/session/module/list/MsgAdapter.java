// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.session.module.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderUnknown;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The chat's message list; subclasses register a view type per holder class in holder2ViewType. */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    /** Messages further apart than this show their time again. */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;
    protected final Map<Class<? extends MsgViewHolderBase>, Integer> holder2ViewType = new HashMap<>();
    private final Map<String, Float> progresses = new HashMap<>();
    private final Container container;
    private ViewHolderEventListener eventListener;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
    }

    @Override
    protected int getViewType(IMMessage message) {
        Integer type = holder2ViewType.get(MsgViewHolderFactory.getViewHolderByType(message));
        if (type == null) {
            type = holder2ViewType.get(MsgViewHolderUnknown.class);
        }
        return type == null ? 0 : type;
    }

    @Override
    protected String getItemKey(IMMessage item) {
        return item.getUuid();
    }

    public Container getContainer() {
        return container;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Attachment transfer progress of a message, 0 to 1. */
    public float getProgress(IMMessage message) {
        Float progress = progresses.get(message.getUuid());
        return progress == null ? 0 : progress;
    }

    public void putProgress(IMMessage message, float progress) {
        progresses.put(message.getUuid(), progress);
    }

    /** The first message, and any that comes five minutes or more after the one before, shows its time. */
    public boolean needShowTime(IMMessage message) {
        int index = mData.indexOf(message);
        // This stub compares with the message just before. The UIKit measures from the last
        // message that showed a time, so a steady chat shows fewer times there.
        return index <= 0 || message.getTime() - mData.get(index - 1).getTime() >= SHOW_TIME_INTERVAL;
    }

    public interface ViewHolderEventListener {
        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);

        void onFailedBtnClick(IMMessage resendMessage);
    }
}
