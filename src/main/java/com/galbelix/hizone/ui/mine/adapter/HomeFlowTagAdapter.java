/*
 * Binds profile tags to rows whose background and optional icon depend on the tag's iconName:
 * instagram gets a gradient, snapchat its own background, and the rest the default background with
 * an icon for constellation, weight or height. Zodiac icons come from a lookup map filled once in
 * the constructor and keyed by lower-case sign name.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.HomeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.common.DisplayUtils;
import app.common.DrawableFactory;

public class HomeFlowTagAdapter extends BaseQuickAdapter<HomeBean.TagsBean, BaseViewHolder> {
    /**
     * Twelve lower-case sign names mapped to mipmap icons; "capricorn" maps to the capricornus
     * icon.
     */
    public final Map<String, Integer> zodiacIcons = new HashMap<>();

    public HomeFlowTagAdapter(List<HomeBean.TagsBean> data) {
        super(R.layout.item_home_flow_tag_layout, data);
        initZodiacIcons();
    }

    public final void initZodiacIcons() {

        zodiacIcons.put("aries", R.mipmap.aries);
        zodiacIcons.put("taurus", R.mipmap.taurus);
        zodiacIcons.put("gemini", R.mipmap.gemini);
        zodiacIcons.put("cancer", R.mipmap.cancer);
        zodiacIcons.put("leo", R.mipmap.leo);
        zodiacIcons.put("virgo", R.mipmap.virgo);
        zodiacIcons.put("libra", R.mipmap.libra);
        zodiacIcons.put("scorpio", R.mipmap.scorpio);
        zodiacIcons.put("sagittarius", R.mipmap.sagittarius);
        zodiacIcons.put("capricorn", R.mipmap.capricornus);
        zodiacIcons.put("aquarius", R.mipmap.aquarius);
        zodiacIcons.put("pisces", R.mipmap.pisces);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeBean.TagsBean item) {
        TextView tvBg = helper.getView(R.id.tv_item_flow_tag_content);
        tvBg.setVisibility(View.VISIBLE);
        ImageView iv = helper.getView(R.id.iv_icon);
        iv.setVisibility(View.GONE);
        int drawableRes = 0;
        if (TextUtils.equals(item.getIconName(), "instagram")) {
            // Four colours run from top-left to bottom-right at stops 0, 0.241, 0.571 and 1, with
            // 24dp converted to pixels for the gradient.
            GradientDrawable gradientDrawable = DrawableFactory.createOrientedGradient(GradientDrawable.Orientation.TL_BR, DisplayUtils.dpToPx(mContext, 24), new int[]{Color.parseColor("#7C1AEA"), Color.parseColor("#E030BD"), Color.parseColor("#E56B2C"), Color.parseColor("#E13434")}, new float[]{0.0f, 0.241f, 0.571f, 1.000f});
            // 60% opacity: (int) (255 * 0.6f) is 153.
            gradientDrawable.setAlpha((int) (255 * 0.6f));
            helper.itemView.setBackground(gradientDrawable);
            drawableRes = R.mipmap.icon_instagram_white;
        } else if (TextUtils.equals(item.getIconName(), "snapchat")) {
            helper.itemView.setBackgroundResource(R.drawable.shape_home_tag_snapchat_bg);
            drawableRes = R.mipmap.icon_snapchat_white;
        } else {
            helper.itemView.setBackgroundResource(R.drawable.shape_l_trans_white_60r);
            if (TextUtils.equals(item.getIconName(), "constellation")) {
                // Lower-cased with Locale.ENGLISH so casing does not change under locales such as
                // Turkish; "Leo" becomes "leo", and a name missing from the map leaves drawableRes
                // at 0.
                Integer resIcon = zodiacIcons.get(item.getTagName().toLowerCase(Locale.ENGLISH));
                drawableRes = resIcon != null ? resIcon : 0;
            } else if (TextUtils.equals(item.getIconName(), "weight")) {
                drawableRes = R.mipmap.icon_tag_weight;
            } else if (TextUtils.equals(item.getIconName(), "height")) {
                drawableRes = R.mipmap.icon_tag_height;
            }
        }
        // 0 means no icon, so the ImageView stays hidden as set above; this covers unknown icon
        // names and unmatched signs.
        if (drawableRes > 0) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(drawableRes);
        }
        tvBg.setText(item.getTagName());
    }
}
