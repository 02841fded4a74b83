/*
 * Shows a mixed list of group headers and medals. Type 2 items use item_medal_type_layout and show
 * their group name; type 1 items use item_medal_layout and show a medal with a rounded-corner
 * image. isPinnedAt reports whether a position holds a medal that canPin accepts. pinnedItems
 * starts with an initial capacity taken from layerCount, and setPinnedCapacity resets both.
 */
package com.galbelix.hizone.ui.medal.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseMultiItemQuickAdapter;
import com.galbelix.hizone.model.MedalBean;
import com.galbelix.hizone.model.MedalGroupType;

import app.glide.GlideFacade;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.common.DisplayUtils;

import tree.MedalItem;

public class MedalGroupAdapter extends MyBaseMultiItemQuickAdapter<MedalItem, BaseViewHolder> {

    public int layerCount;
    public List<MedalBean> pinnedItems;

    public MedalGroupAdapter(List data) {
        super(data);
        addItemType(2, R.layout.item_medal_type_layout);
        addItemType(1, R.layout.item_medal_layout);

        initPinnedItems();
    }


    /**
     * Header positions give false, and so does a null item because it fails instanceof. A medal
     * position gives canPin's answer, which is true for every medal.
     */
    public boolean isPinnedAt(int position) {
        MedalItem medalItem = getItem(position);
        if (medalItem instanceof MedalBean) {
            return canPin((MedalBean) medalItem);
        }
        return false;
    }

    public boolean canPin(MedalBean medalBean) {
        return true;
    }


    @Override
    public void convert(BaseViewHolder helper, MedalItem item) {
        // The type value decides the cast. A type-1 item must be a MedalBean and a type-2 item a
        // MedalGroupType, or the cast throws ClassCastException.
        switch (item.getItemType()) {
            case 1:
                MedalBean medal = (MedalBean) item;
                ImageView iv_medal = helper.getView(R.id.iv_item_medal_medal);
                TextView tvItemMedalName = helper.getView(R.id.tv_item_medal_name);
                TextView tvItemMedalNameLayer = helper.getView(R.id.tv_item_medal_name_layer);
                // The same tag-type string fills both name views and is passed to Glide as the
                // image source.
                tvItemMedalName.setText(medal.getTagType());
                tvItemMedalNameLayer.setText(medal.getTagType());
                String imageUrl = medal.getTagType();
                // 4 dp converted to pixels for the screen density, e.g. 8 px at density 2.0; the 0
                // passed next to it is the corner margin.
                int cornerRadius = DisplayUtils.dpToPx(mContext, 4.0);
                GlideFacade.withContext(mContext)
                        .load(imageUrl)
                        .dontAnimate()
                        .transform(new RoundedCornersTransformation(cornerRadius, 0))
                        .into(iv_medal);
                // Records on the image view which URL it was last asked to load.
                iv_medal.setTag(R.id.glide_tag_id, imageUrl);
                break;
            case 2:
                helper.setText(R.id.tv_item_medal_type_name, ((MedalGroupType) item).getTypeName());
                break;
            default:
                break;
        }
    }


    public final void setLayerViewsVisible(BaseViewHolder helper, boolean isLayerModel) {
        // 设置层叠模式才显示的View
        helper.setGone(R.id.tv_item_medal_name_layer, isLayerModel);
        helper.setGone(R.id.view_item_layer_image, isLayerModel);
        helper.setGone(R.id.iv_item_medal_select_icon, isLayerModel);

        // 设置正常模式才显示的View
        helper.setGone(R.id.tv_item_medal_name, !isLayerModel);
        helper.setGone(R.id.view_item_layer_txt, !isLayerModel);
    }

    public List<MedalBean> getPinnedItems() {
        return pinnedItems;
    }

    public final void initPinnedItems() {
        this.layerCount = 2;
        this.pinnedItems = new ArrayList<>(layerCount);
    }

    /**
     * Values below 1 become 1. The list is replaced rather than resized, so items already in it
     * are dropped. The capacity is only an initial size and does not cap how many items can be
     * added.
     */
    public void setPinnedCapacity(int pinnedCapacity) {
        if (pinnedCapacity < 1) {
            pinnedCapacity = 1;
        }
        layerCount = pinnedCapacity;
        this.pinnedItems = new ArrayList<>(pinnedCapacity);
    }
}
