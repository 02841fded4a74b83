/*
 * Shows plain string tags in the same row layout as the home tag list, with the icon hidden and
 * the shape_l_trans_white_60r background.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;

import java.util.List;

public class HomeFlowStringTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeFlowStringTagAdapter(List<String> data) {
        super(R.layout.item_home_flow_tag_layout, data);
        initLayout();
    }

    public final void initLayout(){
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView view = helper.getView(R.id.tv_item_flow_tag_content);
        // Visibility and background are set on every bind because rows are recycled and
        // HomeFlowTagAdapter uses the same layout with icons and other backgrounds.
        view.setVisibility(View.VISIBLE);
        ImageView iv = helper.getView(R.id.iv_icon);
        iv.setVisibility(View.GONE);
        helper.itemView.setBackgroundResource(R.drawable.shape_l_trans_white_60r);
        view.setText(item);
    }
}
