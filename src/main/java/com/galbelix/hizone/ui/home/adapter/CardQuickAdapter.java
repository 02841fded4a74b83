/*
 * Lists quick-reply entries in item_card_quick cells, passing each QuickRepalyBean name through
 * MoonUtil.identifyFaceExpression before it reaches the TextView. When showUpArrow is true, " ⬆️"
 * is appended to every name.
 */
package com.galbelix.hizone.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.widget.popup.QuickRepalyBean;

import java.util.List;

public class CardQuickAdapter extends MyBaseQuickAdapter<QuickRepalyBean, BaseViewHolder> {

    /**
     * Set by the constructor, and false from the one-argument form. It is read on each bind, so
     * changing it later affects only cells bound after the change.
     */
    public boolean showUpArrow;

    public CardQuickAdapter(@Nullable List data) {
        this(data, false);
    }

    public CardQuickAdapter(@Nullable List data, boolean showUpArrow) {
        super(R.layout.item_card_quick, data);
        this.showUpArrow = showUpArrow;

    }

    @Override
    public void convert(BaseViewHolder helper, QuickRepalyBean item) {
        TextView name = helper.getView(R.id.tv_item_name);
        String mName = item.getName();
        if (showUpArrow) {
            mName = item.getName() + " ⬆️";
        }

        item.getType();

        MoonUtil.identifyFaceExpression(mContext, name, mName, 0);
    }
}
