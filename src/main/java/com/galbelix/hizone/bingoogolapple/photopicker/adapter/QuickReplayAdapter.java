/*
 * Binds quick-reply entries to a row with an icon and a name. For type 1 entries the icon is
 * hidden and the name goes through MoonUtil's face-expression handling. Other types show the icon
 * and set the name as plain text.
 */
package com.galbelix.hizone.bingoogolapple.photopicker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.widget.popup.QuickRepalyBean;

import java.util.List;

public class QuickReplayAdapter extends MyBaseQuickAdapter<QuickRepalyBean, BaseViewHolder> {


    public QuickReplayAdapter(@Nullable List<QuickRepalyBean> data) {
        super(R.layout.item_quick_replay,data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuickRepalyBean item) {
        ImageView imageView = helper.getView(R.id.iv_item_qiuck_send_img);
        TextView mTvName = helper.getView(R.id.tv_item_quick_send_name);
        if (item.getType() == 1){
            // Visibility is set in both branches because rows are recycled and may come back from
            // the other type.
            imageView.setVisibility(View.GONE);
            MoonUtil.identifyFaceExpression(mContext, mTvName, item.getName(), 0);
        }else{
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load("")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            mTvName.setText(item.getName());
        }
    }

}
