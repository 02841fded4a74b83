/*
 * Renders profile tags as clickable chips. Each tag's isCheckSame flag picks its background, and
 * the constructor records the first flagged tag's index in selectedPosition. Clicks go to a single
 * OnTagClickListener, which is read at click time. It can therefore be set before or after
 * binding.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.TagDto;

import java.util.List;

import app.common.SpanBuilder;

public class UserTagAdapter extends BaseQuickAdapter<TagDto, BaseViewHolder> {

    public final Context context;
    public OnTagClickListener onTagClickListener;
    public int selectedPosition = -1;
    public final boolean checkSameMode;
    public UserTagAdapter(Context context, List<TagDto> data, boolean checkSameMode) {
        super(R.layout.item_user_tag, data);
        this.context = context;
        this.checkSameMode = checkSameMode;
        // selectedPosition stays -1 when data is null or no tag is flagged; only the first flagged
        // index is kept.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isCheckSame()) {
                    selectedPosition = i;
                    break;
                }
            }
        }

    }

    @Override
    public void convert(BaseViewHolder helper, TagDto item) {
        TextView textView = helper.getView(R.id.tv_content);
        // With an icon-font glyph, the chip shows the glyph at absolute size 20, then a space and
        // the tag name; otherwise it shows the plain name.
        textView.setText(TextUtils.isEmpty(item.getIconFont()) ? item.getTagName() : new SpanBuilder().appendAbsoluteSize(item.getIconFont(), 20).appendText(" " + item.getTagName()).build());
        textView.setBackgroundResource(item.isCheckSame() ? R.drawable.shape_tag_same_bg : R.drawable.other_reason_bg);
        // A fresh listener is set on each bind and does nothing until setOnTagClickListener has
        // supplied a callback.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v);
                }
            }
        });

    }


    public void setOnTagClickListener(OnTagClickListener clickListener) {
        this.onTagClickListener = clickListener;
    }


    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }


    /**
     * Receives only the clicked view, not its position or its TagDto.
     */
    public interface OnTagClickListener{
        void onTagClick(View v);
    }
}
