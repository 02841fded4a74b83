/*
 * Shows a list of plain strings, one per row, each set directly as the text of one TextView.
 */
package com.galbelix.hizone.ui.vip.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;

import java.util.List;

public class Success1Adapter extends MyBaseQuickAdapter<String, BaseViewHolder> {

    public Success1Adapter(@Nullable List<String> list) {
        super(R.layout.item_success_1_layout, list);
    }

    @Override
    public void convert(BaseViewHolder helper, String name) {
        TextView tvName = helper.getView(R.id.tv_item_success_1_name);
        // TextView shows a null entry as empty text.
        tvName.setText(name);
    }
}
