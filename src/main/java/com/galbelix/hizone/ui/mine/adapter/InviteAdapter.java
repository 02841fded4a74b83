/*
 * Binds invite-ranking rows, each showing a rank, a nickname, an avatar, styled invite text and an
 * optional share code.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.RankDateBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InviteAdapter extends MyBaseQuickAdapter<RankDateBean.RanksBean, BaseViewHolder> {

    public InviteAdapter(@Nullable List<RankDateBean.RanksBean> data) {
        super(R.layout.item_invite_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RankDateBean.RanksBean item) {
        TextView position = helper.getView(R.id.tv_item_rank_position);
        CircleImageView headPhoto = helper.getView(R.id.iv_item_invite_head);
        TextView name = helper.getView(R.id.tv_item_invite_name);
        TextView invite_grade = helper.getView(R.id.tv_item_invite_grade);
        TextView share_code = helper.getView(R.id.tv_item_invite_code);

        position.setText(item.getPosition());
        name.setText(item.getNickName());
        Glide.with(mContext).load(item.getAvatarGif()).into(headPhoto);

        // The invite text is passed through MyApplication.buildStyledText with this orange
        // foreground span; which parts of the text get the colour is decided by that helper.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FE6C2E"));
        invite_grade.setText(MyApplication.buildStyledText(item.getInviteText(), span));

        // An empty or null share code hides the view, so a recycled row never shows a stale code.
        if (TextUtils.isEmpty(item.getShareCode())) {
            share_code.setVisibility(View.GONE);
        } else {
            share_code.setVisibility(View.VISIBLE);
            share_code.setText(item.getShareCode());
        }
    }
}
