package com.galbelix.hizone.nimkit.extension;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;

/**
 * Tip messages: the text in the middle of the list, without avatar or bubble.
 */
public class TipViewHolder extends MsgViewHolderText {
    public TipViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * The item is centred in the list, with no avatar or sending side.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * 0 for both backgrounds: neither side draws a bubble.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * Shows the stored content unchanged.
     */
    @Override
    protected String getDisplayText() {
        return message.getContent();
    }
}
