/*
 * Lists gifts with an icon, a name and a received count. A gift with no receipts uses the item's
 * black image and a blank count. A received gift uses the normal image and, while showCount is
 * true, a count such as "x3". setShowCount turns the count on or off for all rows.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.GiftReceivedBean;

import app.glide.GlideFacade;

import app.common.StringUtils;

import java.util.List;

public class UserGiftAdapter extends MyBaseQuickAdapter<GiftReceivedBean, BaseViewHolder> {

    public boolean showCount = true;

    public UserGiftAdapter(@Nullable List<GiftReceivedBean> data) {
        super(R.layout.item_my_gift_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftReceivedBean item) {

        ImageView ivGift = helper.getView(R.id.iv_item_my_gift_img);
        TextView tvCount = helper.getView(R.id.tv_item_my_gift_count);

        TextView giftName = helper.getView(R.id.iv_item_my_gift_name);
        giftName.setText(item.getName());
        // A missing or non-numeric count parses to 0, so that gift is shown as not received.
        int count = StringUtils.parseIntWithDefault(item.getReceivedCount(), 0);
        if (count <= 0) {
            tvCount.setText("");
            GlideFacade.withContext(mContext).load(item.getBlackUrl()).centerCrop().into(ivGift);
        } else {
            tvCount.setText(showCount ? "x" + count : "");
            GlideFacade.withContext(mContext).load(item.getNormalUrl()).centerCrop().into(ivGift);

        }

    }

    public boolean isShowCount() {
        return showCount;
    }

    public void setShowCount(boolean showCount) {
        // Rebinding only on an actual change avoids redrawing every row when the same value is set
        // again.
        if (this.showCount != showCount) {
            this.showCount = showCount;
            notifyDataSetChanged();
        }
    }
}
