/*
 * Lists quick-reply entries in item_quick cells. Each QuickRepalyBean name goes through
 * MoonUtil.identifyFaceExpression before it reaches the TextView, and no arrow is ever appended.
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

public class QuickAdapter extends MyBaseQuickAdapter<QuickRepalyBean, BaseViewHolder> {

    public QuickAdapter(@Nullable List data) {
        super(R.layout.item_quick, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuickRepalyBean item) {
        TextView name = helper.getView(R.id.tv_item_name);
        item.getType();

        MoonUtil.identifyFaceExpression(mContext, name, item.getName(), 0);
    }
}
