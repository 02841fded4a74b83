/*
 * Shows a list of strings, each styled by MyApplication.buildStyledText with an orange #FE6C2E
 * foreground colour span before it is set on the row's text view.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;

import java.util.List;

public class DetailAdapter extends MyBaseQuickAdapter<String, BaseViewHolder>{
    public DetailAdapter(@Nullable List<String> data) {
        super(R.layout.item_detail_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tvItemDetailContent = helper.getView(R.id.tv_item_detail_content);
        //设置颜色
        CharSequence spannableString = MyApplication.buildStyledText(item, new ForegroundColorSpan(Color.parseColor("#FE6C2E")));
        // Which parts of the string get the colour is decided by buildStyledText, not here.
        tvItemDetailContent.setText(spannableString);
    }
}
