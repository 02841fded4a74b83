/*
 * Binds recent-visitor entries to list rows. Each row is a rounded card with a name, age-distance
 * text and a formatted time, plus an optional real-person badge, an optional head image and a
 * strip of up to three avatars. Every image goes through the same Glide request shape, and the
 * item's checkVisited flag, read once per bind, decides whether it is blurred. The same flag,
 * captured in a click listener, decides what the chat view does: open a peer-to-peer chat for that
 * account, or open a purchase popup. Each visibility is set in both directions so a recycled row
 * never keeps the previous item's state.
 */
package com.galbelix.hizone.ui.chats.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.RecentVisitorBean;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;
import com.galbelix.hizone.widget.RoundAngleImageFourView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import app.glide.GlideFacade;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.galbelix.hizone.widget.DensityUtil;

import app.chat2.P2pMessageBuilder;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Row binder for RecentVisitorBean lists; all per-row work happens in convert, and
 * handleVisitClick is reached only through the listener that convert installs.
 */
public class SeeMeLikeAdapter extends MyBaseQuickAdapter<RecentVisitorBean, BaseViewHolder> {

    /**
     * Every row inflates R.layout.item_system_notify_layout; image requests and the click handler
     * below use the base adapter's mContext.
     */
    public SeeMeLikeAdapter(Context context, @Nullable List<RecentVisitorBean> data) {
        super(R.layout.item_system_notify_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecentVisitorBean item) {
        // Views are looked up on each bind because the holder is reused across items, and every
        // one of them gets its visibility or content set below.
        QMUIConstraintLayout clItemSystemRecent = helper.getView(R.id.cl_item_system_recent);
        CircleImageView iv_item_system_recent_image = helper.getView(R.id.iv_item_system_recent_image);
        TextView tv_item_system_recent_name = helper.getView(R.id.tv_item_system_recent_name);
        ImageView iv_item_system_recent_mark = helper.getView(R.id.iv_item_system_recent_mark);
        TextView tv_item_system_recent_message = helper.getView(R.id.tv_item_system_recent_message);
        TextView tv_item_system_recent_chat = helper.getView(R.id.tv_item_system_recent_chat);
        ConstraintLayout ct_item_system_recent_image_list = helper.getView(R.id.ct_item_system_recent_image_list);
        RoundAngleImageFourView iv_item_system_system_image3 = helper.getView(R.id.iv_item_system_recent_image_3);
        RoundAngleImageFourView iv_item_system_system_image2 = helper.getView(R.id.iv_item_system_recent_image_2);
        RoundAngleImageFourView iv_item_system_system_image1 = helper.getView(R.id.iv_item_system_recent_image_1);
        TextView itemTime = helper.getView(R.id.tv_item_system_recent_time);
        TextView tv_item_system_recent_action = helper.getView(R.id.tv_item_system_recent_action);
        RoundAngleImageFourView iv_item_system_recent_head = helper.getView(R.id.iv_item_system_recent_head);


        // 8 dp is converted to pixels for the current density before it is applied, so the card
        // corners keep the same physical size on every screen.
        int cornerRadius = DensityUtil.dpToPx(mContext, 8.0F);
        clItemSystemRecent.setRadius(cornerRadius);

        // The formatted time is computed up front from the item's timestamp and written to
        // itemTime further down.
        String chatTimeShowString = TimeUtil.getChatTimeShowString(item.getTimestamps(), true);

        // The flag is read once and captured by the lambda below, so a click acts on the value at
        // bind time. A later change to the bean only reaches the click once the row is bound
        // again.
        boolean isCheckVisited = item.isCheckVisited();

        // Each bind replaces the previous listener, so a reused view never triggers the earlier
        // item's action.
        tv_item_system_recent_chat.setOnClickListener(v -> handleVisitClick(isCheckVisited, item, v));

        // Visited rows load the avatar GIF center-cropped. Unvisited rows add a BlurTransformation
        // with radius 20 and sampling 1, the same blur every image in this row uses.
        // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk, so
        // blurred and clear versions are cached separately.
        if (isCheckVisited) {
            GlideFacade.withContext(mContext)
                    .load(item.getAvatarGif())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                    .into(iv_item_system_recent_image);
        } else {
            GlideFacade.withContext(mContext)
                    .load(item.getAvatarGif())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().transform(new BlurTransformation(20, 1))
                    .into(iv_item_system_recent_image);
        }

        // The badge shows only for the exact string PASS; putting the literal first sends a null
        // status to the hidden branch.
        if ("PASS".equals(item.getRealPersonAuthStatus())) {
            iv_item_system_recent_mark.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> load = Glide.with(mContext).load(R.mipmap.icon_real_verify_small)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            load.into(iv_item_system_recent_mark);
        } else {
            iv_item_system_recent_mark.setVisibility(View.GONE);
        }

        tv_item_system_recent_name.setText(item.getNickName());

        tv_item_system_recent_message.setText(item.getAgeDistance());

        itemTime.setText(chatTimeShowString);

        tv_item_system_recent_action.setText(item.getText());

        // TextUtils.isEmpty treats null and the empty string alike, so either one hides the head
        // image.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            iv_item_system_recent_head.setVisibility(View.GONE);
        } else {
            iv_item_system_recent_head.setVisibility(View.VISIBLE);
            if (isCheckVisited) {
                GlideFacade.withContext(mContext)
                        .load(item.getImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                        .into(iv_item_system_recent_head);
            } else {
                GlideFacade.withContext(mContext)
                        .load(item.getImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().transform(new BlurTransformation(20, 1))
                        .into(iv_item_system_recent_head);
            }
        }
        // A null or empty avatar list hides the whole strip; otherwise the list size picks how
        // many of the three slots show.
        if (item.getAvatars() != null && item.getAvatars().size() != 0) {
            // For example, a list of five falls to the last branch and shows indices 0, 1 and 2;
            // the rest are not drawn.
            int size = item.getAvatars().size();
            ct_item_system_recent_image_list.setVisibility(View.VISIBLE);
            // Sizes 1 and 2 are handled separately; three or more fill all three slots with the
            // first three avatars.
            if (size == 1) {
                iv_item_system_system_image1.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the unused slots' space in the layout, so the
                // shown avatar stays in the same place whatever the count.
                iv_item_system_system_image2.setVisibility(View.INVISIBLE);
                iv_item_system_system_image3.setVisibility(View.INVISIBLE);
                // The request is built once and finished in one of two ways; the blur has to be
                // added before into, because into starts the load.
                RequestBuilder<Drawable> into = GlideFacade.withContext(mContext)
                        .load(item.getAvatars().get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
                if (isCheckVisited) {
                    into.into(iv_item_system_system_image1);
                } else {
                    into.transform(new BlurTransformation(20, 1)).into(iv_item_system_system_image1);
                }
            } else if (size == 2) {
                iv_item_system_system_image1.setVisibility(View.VISIBLE);
                iv_item_system_system_image2.setVisibility(View.VISIBLE);
                iv_item_system_system_image3.setVisibility(View.INVISIBLE);
                RequestBuilder<Drawable> into = GlideFacade.withContext(mContext)
                        .load(item.getAvatars().get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
                if (isCheckVisited) {
                    into.into(iv_item_system_system_image1);
                } else {
                    into.transform(new BlurTransformation(20, 1)).into(iv_item_system_system_image1);
                }
                RequestBuilder<Drawable> into1 = GlideFacade.withContext(mContext)
                        .load(item.getAvatars().get(1))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
                if (isCheckVisited) {
                    into1.into(iv_item_system_system_image2);
                } else {
                    into1.transform(new BlurTransformation(20, 1)).into(iv_item_system_system_image2);
                }
            } else {
                // Three or more avatars show all three slots; reaching this branch means size is
                // greater than 2, so index 2 exists.
                iv_item_system_system_image1.setVisibility(View.VISIBLE);
                iv_item_system_system_image2.setVisibility(View.VISIBLE);
                iv_item_system_system_image3.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> into = GlideFacade.withContext(mContext)
                        .load(item.getAvatars().get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
                if (isCheckVisited) {
                    into.into(iv_item_system_system_image1);
                } else {
                    into.transform(new BlurTransformation(20, 1)).into(iv_item_system_system_image1);
                }
                RequestBuilder<Drawable> into1 = GlideFacade.withContext(mContext)
                        .load(item.getAvatars().get(1))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
                if (isCheckVisited) {
                    into1.into(iv_item_system_system_image2);
                } else {
                    into1.transform(new BlurTransformation(20, 1)).into(iv_item_system_system_image2);
                }
                RequestBuilder<Drawable> into2 = GlideFacade.withContext(mContext)
                        .load(item.getAvatars().get(2))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
                if (isCheckVisited) {
                    into2.into(iv_item_system_system_image3);
                } else {
                    into2.transform(new BlurTransformation(20, 1)).into(iv_item_system_system_image3);
                }
            }
        } else {
            ct_item_system_recent_image_list.setVisibility(View.GONE);
        }
    }

    /**
     * A visited row opens a chat with the item's account through P2pMessageBuilder, tagged with
     * the source visited. Otherwise the popup receives entry 10 of the VisitForm string array and
     * an empty string. That array needs at least eleven entries, and mContext must be an Activity
     * for the cast to hold.
     */
    private void handleVisitClick(boolean isVisited, RecentVisitorBean item, View view) {
        if (isVisited) {
            P2pMessageBuilder builder = new P2pMessageBuilder(mContext, item.getAccountId());
            builder.withFrom("visited").queryTopInfoNoRequestCode();
        } else {
            String[] stringArray = mContext.getResources().getStringArray(R.array.VisitForm);
            new BuyVisitPGPopup((Activity) mContext, stringArray[10], "");
        }

    }

}
