/*
 * Shows each string as a tips line, styled by MyApplication.buildStyledText with an orange
 * foreground span.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;

import java.util.List;

public class TextAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> {

    public TextAdapter(@Nullable List<String> data) {
        super(R.layout.item_text_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_item_tips_content);

        // A new span object is created for each bind, so rows never share one span instance.
        textView.setText(MyApplication.buildStyledText(item, new ForegroundColorSpan(Color.parseColor("#FE6C2E"))));
    }
}
