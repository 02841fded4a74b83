/*
 * Shows each quick-reply string in an EmojiTextView row built from item_quick_message, so emoji in
 * the text are drawn through the emoji2 library.
 */
package com.galbelix.hizone.nimkit.adapter;

import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;

import java.util.List;

public class QuickMessageAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> {

    public QuickMessageAdapter(@Nullable List<String> data) {
        super(R.layout.item_quick_message, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String msg) {
        EmojiTextView tv_item_quick_message = holder.getView(R.id.tv_item_quick_message);
        // The string is shown exactly as stored, without trimming or truncation.
        tv_item_quick_message.setText(msg);
    }
}
