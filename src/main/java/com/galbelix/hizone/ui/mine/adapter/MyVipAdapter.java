/*
 * Binds each VIP privilege row: name, explanation, logo, a marker image that appears only for the
 * "Exclusive Badge" entry, and two optional outlined buttons that take their text and outline
 * color from the item. Tapping the "get more" button opens the item's gotoUrl through UrlRouter.
 * Each button is shown only when its text is non-empty.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.VipPageInfoBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.glide.GlideFacade;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import asset.UrlRouter;

public class MyVipAdapter extends MyBaseQuickAdapter<VipPageInfoBean.AuthoritiesBean, BaseViewHolder> {


    public MyVipAdapter(@Nullable List<VipPageInfoBean.AuthoritiesBean> data) {
        super(R.layout.item_vip_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, VipPageInfoBean.AuthoritiesBean authoritiesBean) {
        baseViewHolder.setText(R.id.tv_item_vip_name, authoritiesBean.getName());
        baseViewHolder.setText(R.id.tv_item_vip_content, authoritiesBean.getExplainText());
        CircleImageView civItemVipImage = baseViewHolder.getView(R.id.civ_item_vip_image);
        QMUIRoundButton rbItemVipLeft = baseViewHolder.getView(R.id.rb_item_vip_left);
        QMUIRoundButton rbItemVipGetMore = baseViewHolder.getView(R.id.rb_item_vip_get_more);
        ImageView ivItemVip = baseViewHolder.getView(R.id.iv_item_vip);
        GlideFacade.withContext(mContext).load(authoritiesBean.getLogo())
                .into(civItemVipImage);

        // The match is exact and case-sensitive against the name shown in the row.
        if ("Exclusive Badge".equals(authoritiesBean.getName())) {
            ivItemVip.setVisibility(View.VISIBLE);
        } else {
            ivItemVip.setVisibility(View.GONE);
        }
        // Whenever either button is shown, getColor must be a string that Color.parseColor
        // accepts, such as "#RRGGBB"; otherwise parseColor throws and the bind fails.
        if (!TextUtils.isEmpty(authoritiesBean.getLeftNumStr())) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(authoritiesBean.getColor()));

            rbItemVipLeft.setVisibility(View.VISIBLE);
            rbItemVipLeft.setText(authoritiesBean.getLeftNumStr());
            rbItemVipLeft.setTextColor(Color.parseColor(authoritiesBean.getColor()));
            // The same color is used for the text and the outline, so each button is drawn in a
            // single color.
            rbItemVipLeft.setStrokeColors(colorStateList);
        } else {
            rbItemVipLeft.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(authoritiesBean.getSwitchName())) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(authoritiesBean.getColor()));

            rbItemVipGetMore.setText(authoritiesBean.getSwitchName());
            rbItemVipGetMore.setVisibility(View.VISIBLE);
            rbItemVipGetMore.setTextColor(Color.parseColor(authoritiesBean.getColor()));
            rbItemVipGetMore.setStrokeColors(colorStateList);

        } else {
            rbItemVipGetMore.setVisibility(View.GONE);
        }
        // The listener is set even when the button is gone; a gone view takes no taps, so the URL
        // opens only for rows that have button text.
        rbItemVipGetMore.setOnClickListener(view -> {
            openGotoUrl(authoritiesBean,view);
        });

    }

    private void openGotoUrl(VipPageInfoBean.AuthoritiesBean authoritiesBean,View view) {

        UrlRouter.openUrl(mContext,authoritiesBean.getGotoUrl(),false);
    }

}
