/*
 * Shows each coin log as a row with its description, a formatted creation time and a signed amount
 * whose colour depends on the direction of the entry.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.CoinInfoBean;

import java.util.List;

public class CoinRecordAdapter extends MyBaseQuickAdapter<CoinInfoBean.CoinLogsBean, BaseViewHolder> {
    public CoinRecordAdapter(@Nullable List<CoinInfoBean.CoinLogsBean> data) {
        super(R.layout.item_pocket_record_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CoinInfoBean.CoinLogsBean item) {
        TextView tvItemPocketTopDesc = helper.getView(R.id.tv_item_pocket_top_desc);
        TextView tvItemPocketDate = helper.getView(R.id.tv_item_pocket_date);
        TextView tvItemPocketAmount = helper.getView(R.id.tv_item_pocket_amount);
        tvItemPocketTopDesc.setText(item.getOperateDesc());
        // createTime must hold a numeric string, because Long.parseLong throws
        // NumberFormatException otherwise, for example on null or empty text.
        long parseLong = Long.parseLong(item.getCreateTime());
        tvItemPocketDate.setText(TimeUtil.getTimeShowString(parseLong, false));
        StringBuilder sb = new StringBuilder();
        // "IN" gives a plus sign and the success colour, and "OUT" a minus sign and the auxiliary
        // colour, so IN with amount 50 shows "+50"; any other value gets no sign and no colour
        // change.
        if (TextUtils.equals(item.getInOutType(), "IN")) {
            sb.append("+");
            tvItemPocketAmount.setTextColor(ContextCompat.getColor(mContext, R.color.theme_success6));
        } else if (TextUtils.equals(item.getInOutType(), "OUT")) {
            sb.append("-");
            tvItemPocketAmount.setTextColor(ContextCompat.getColor(mContext, R.color.theme_auxiliary2));
        } else {
            sb.append("");
        }
        sb.append(item.getAmount());
        tvItemPocketAmount.setText(sb);
    }
}
