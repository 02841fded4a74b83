/*
 * Binds each locked VIP privilege row: name, explanation, an optional action button, and the logo
 * drawn blurred. The button's taps go to the adapter's item-child click listener, not to a handler
 * in this class.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.VipPageInfoBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.glide.GlideFacade;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MyVipFooterAdapter extends MyBaseQuickAdapter<VipPageInfoBean.TmpAuthoritiesBean, BaseViewHolder> {

    public MyVipFooterAdapter(@Nullable List<VipPageInfoBean.TmpAuthoritiesBean> data) {
        super(R.layout.item_vip_footer_layout, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, VipPageInfoBean.TmpAuthoritiesBean tmpAuthoritiesBean) {
        baseViewHolder.setText(R.id.tv_item_vip_footer_name, tmpAuthoritiesBean.getName());
        baseViewHolder.setText(R.id.tv_item_vip_footer_content, tmpAuthoritiesBean.getExplainText());
        // setVisible switches between VISIBLE and INVISIBLE; the branch below then turns an empty
        // label into GONE, so the button takes up no space.
        baseViewHolder.setVisible(R.id.tv_item_vip_footer_btn, !TextUtils.isEmpty(tmpAuthoritiesBean.getSwitchName()));
        QMUIRoundButton tvItemVipFooterBtn = baseViewHolder.getView(R.id.tv_item_vip_footer_btn);
        CircleImageView ivItemVipFooterHead = baseViewHolder.getView(R.id.iv_item_vip_footer_head);
        // The row position comes with the tap, so the listener can find the privilege that was
        // tapped.
        baseViewHolder.addOnClickListener(R.id.tv_item_vip_footer_btn);
        if (TextUtils.isEmpty(tmpAuthoritiesBean.getSwitchName())) {
            tvItemVipFooterBtn.setVisibility(View.GONE);
        } else {
            tvItemVipFooterBtn.setVisibility(View.VISIBLE);
            tvItemVipFooterBtn.setText(tmpAuthoritiesBean.getSwitchName());

        }

        // locked privileges show a blurred logo
        GlideFacade.withContext(mContext).load(tmpAuthoritiesBean.getLogo())
                .transform(new BlurTransformation(25, 1))
                .into(ivItemVipFooterHead);
    }
}
