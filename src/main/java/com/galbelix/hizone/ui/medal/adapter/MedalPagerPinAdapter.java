/*
 * Binds MedalBean items to item_medal_layout rows forced to a set size: full parent width and
 * content height unless itemWidth or itemHeight is changed. Each row shows the medal's tag type in
 * both name views and loads that same string through Glide as a 4 dp rounded-corner image. An
 * optional pinnedBean given at construction is kept and returned by getPinnedBean.
 */
package com.galbelix.hizone.ui.medal.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.MedalBean;

import app.glide.GlideFacade;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.common.DisplayUtils;

public class MedalPagerPinAdapter extends MyBaseQuickAdapter<MedalBean, BaseViewHolder> {

    public int itemWidth;
    public int itemHeight;

    public MedalBean pinnedBean;

    public MedalPagerPinAdapter(@Nullable List<MedalBean> data) {
        super(R.layout.item_medal_layout, data);
        initItemSize();
    }

    /**
     * pinnedBean may be null, which is the same state the one-argument constructor leaves.
     */
    public MedalPagerPinAdapter(@Nullable List<MedalBean> data, MedalBean pinnedBean) {
        super(R.layout.item_medal_layout, data);
        this.pinnedBean = pinnedBean;
        initItemSize();
    }

    public final void initItemSize() {
        this.itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        this.itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void convert(BaseViewHolder helper, MedalBean item) {

        // The row must already have layout params. The size is applied again on every bind, so a
        // change to itemWidth or itemHeight only reaches rows bound after it.
        final ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;

        helper.itemView.setLayoutParams(layoutParams);
        ImageView iv_medal = helper.getView(R.id.iv_item_medal_medal);
        TextView tvItemMedalName = helper.getView(R.id.tv_item_medal_name);
        TextView tvItemMedalNameLayer = helper.getView(R.id.tv_item_medal_name_layer);
        tvItemMedalName.setText(item.getTagType());
        tvItemMedalNameLayer.setText(item.getTagType());

        TextUtils.equals(pinnedBean == null ? null : pinnedBean.getTagType(), item.getTagType());

        String imageUrl = item.getTagType();
        // Converts 4 dp to pixels, e.g. 12 px at density 3.0; the 0 that goes with it is the
        // corner margin.
        int cornerRadius = DisplayUtils.dpToPx(mContext, 4.0);
        GlideFacade.withContext(mContext)
                .load(imageUrl)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(cornerRadius, 0))
                .into(iv_medal);
        // Records on the image view which URL it was last asked to load.
        iv_medal.setTag(R.id.glide_tag_id, imageUrl);


    }


    public MedalBean getPinnedBean() {
        return pinnedBean;
    }
}
