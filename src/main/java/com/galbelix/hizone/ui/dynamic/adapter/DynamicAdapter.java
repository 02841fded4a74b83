/*
 * Binds each feed entry into a grid card: a cover image sized to half the screen width, the
 * poster's avatar and nickname, a like count and a like icon. The like icon is registered as a
 * child click target, so taps on it reach the host's child-click handler along with the row
 * position.
 */
package com.galbelix.hizone.ui.dynamic.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.DynamicBean;

import app.glide.GlideFacade;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Description: 动态列表Adapter
 */
public class DynamicAdapter extends MyBaseQuickAdapter<DynamicBean, BaseViewHolder> {

    public DynamicAdapter(@Nullable List<DynamicBean> data) {
        super(R.layout.item_fg_dynamic_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DynamicBean bean) {

        ImageView ivPhoto = holder.getView(R.id.iv_item_fg_dynamic_head);
        CircleImageView ivHead = holder.getView(R.id.iv_fg_dynamic_user);
        ImageView ivLike = holder.getView(R.id.iv_fg_dynamic_heart);
        TextView tvName = holder.getView(R.id.tv_fg_dynamic_content);
        TextView tvLikeCount = holder.getView(R.id.tv_fg_dynamic_like);

        ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        int targetWidth = screenWidth / 2;
        // Height is width times 1.2 for the first item and 1.3 for all others, so on a 1080px-wide
        // screen the first card is 540x648 and the rest are 540x702.
        int targetHeight = (int) (targetWidth * (holder.getAdapterPosition() == 0 ? 1.2 : 1.3));
        //指定图片大小
        layoutParams.height = targetHeight;
        layoutParams.width = targetWidth;

        ivPhoto.setLayoutParams(layoutParams);

        List<String> imgList = bean.getImgList();
        // With no images the launcher icon is shown; otherwise only the first image is loaded,
        // center-cropped.
        if (imgList == null||imgList.isEmpty()) {
            ivPhoto.setImageResource(R.mipmap.ic_launcher);
        } else {
            GlideFacade.withContext(mContext).load(imgList.get(0))
                    .centerCrop().into(ivPhoto);

        }

        GlideFacade.withContext(mContext).load(bean.getAvatarGif())
                .centerCrop().into(ivHead);

        tvName.setText(bean.getNickName());
        tvLikeCount.setText(String.valueOf(bean.getLikeNum()));

        // A zero count hides the label instead of showing 0, and negative counts are hidden too.
        if (bean.getLikeNum() >0){
            tvLikeCount.setVisibility(View.VISIBLE);
        }else {
            tvLikeCount.setVisibility(View.GONE);
        }

        // An entry that is already liked gets the selected icon and a disabled view, so the icon
        // stops dispatching clicks; the else branch re-enables it because the view is recycled.
        if (bean.isUserLiked()) {
            ivLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_like_selected));
            ivLike.setEnabled(false);
        } else {
            ivLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_list_like_unselected));
            ivLike.setEnabled(true);
        }

        holder.addOnClickListener(R.id.iv_fg_dynamic_heart);
    }

}
