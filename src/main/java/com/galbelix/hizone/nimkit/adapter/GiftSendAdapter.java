/*
 * Renders gift tiles for a send-gift grid and runs looping pulse animations on highlighted gifts.
 * convert fills in the image, name and price, or a "more" tile, and when the item's strong flag
 * parses as true it starts two infinite AnimatorSets: one on a halo image and one on the tile
 * container. Each started set is stored as a tag on its view and also kept in animatorSets.
 * cancelViewAnimation uses the tag to stop one view's set when a row detaches or is recycled, and
 * cancelAnimations stops everything in the list and clears it.
 */
package com.galbelix.hizone.nimkit.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.GiftVoBean;
import com.galbelix.hizone.widget.SineSwingInterpolator;

import java.util.ArrayList;
import java.util.List;

import app.common.StringUtils;
import asset.UrlRouter;

public class GiftSendAdapter extends MyBaseQuickAdapter<GiftVoBean, BaseViewHolder> {

    public boolean editing = false;
    /**
     * Every AnimatorSet this adapter starts, so that cancelAnimations can stop them all.
     * cancelViewAnimation removes entries when it cancels their view.
     */
    public List<AnimatorSet> animatorSets = new ArrayList<>();

    public GiftSendAdapter(@Nullable List<GiftVoBean> data) {
        super(R.layout.item_gift_send_layout, data);
    }

    /**
     * 启动 Pulse 动画
     */
    public final void startPulseAnimation(ImageView iv_item_gift_send_reange) {
        // 利用 ObjectAnimator 实现动画
        ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(iv_item_gift_send_reange, "scaleX", 0.98f, 1f, 1f, 0.98f);
        // Each animator has four keyframes spread over one cycle. Scale goes 0.98, 1, 1, 0.98
        // while alpha goes 1, 0.8, 0.3, 0, so the halo swells slightly and fades out each time.
        ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(iv_item_gift_send_reange, "scaleY", 0.98f, 1f, 1f, 0.98f);
        ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(iv_item_gift_send_reange, "alpha", 1f, 0.8f, 0.3f, 0f);

        // 设置无限重复
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        // 创建 AnimatorSet 并标记用于后续取消
        AnimatorSet animatorSet = new AnimatorSet();
        // The set is stored under the view_tag key so that cancelViewAnimation can find it and
        // stop it from the view alone.
        iv_item_gift_send_reange.setTag(R.id.view_tag, animatorSet);

        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        // setDuration on the set applies to every child animator, so all three tracks share one
        // 5000 ms cycle and repeat forever.
        animatorSet.setDuration(5000);

        // 设置插值器
        animatorSet.setInterpolator(new SineSwingInterpolator());

        // 开始动画
        animatorSet.start();

        // Also kept in the list, so cancelAnimations can stop sets without having a holder for
        // their view.
        animatorSets.add(animatorSet);

    }

    @Override
    public void convert(BaseViewHolder holder, GiftVoBean item) {
        ImageView iv_item_gift_send_img = holder.getView(R.id.iv_item_gift_send_img);
        TextView tv_item_gift_send_name = holder.getView(R.id.tv_item_gift_send_name);
        TextView tv_item_gift_send_value = holder.getView(R.id.tv_item_gift_send_value);
        TextView tv_item_gift_send_more = holder.getView(R.id.tv_item_gift_send_more);
        ConstraintLayout cl_item_gift_send = holder.getView(R.id.cl_item_gift_send);
        ImageView iv_item_gift_send_reange = holder.getView(R.id.iv_item_gift_send_reange);

        // A "more" placeholder shows only the gift-box icon and the more label. INVISIBLE rather
        // than GONE keeps the space of the name and price, so every tile keeps the same size.
        if (item.isMoreButtonBean()) {
            tv_item_gift_send_name.setVisibility(View.INVISIBLE);
            tv_item_gift_send_value.setVisibility(View.INVISIBLE);
            tv_item_gift_send_more.setVisibility(View.VISIBLE);
            iv_item_gift_send_img.setImageResource(R.mipmap.ic_gift_box);
        } else {
            tv_item_gift_send_name.setVisibility(View.VISIBLE);
            tv_item_gift_send_value.setVisibility(View.VISIBLE);
            tv_item_gift_send_more.setVisibility(View.INVISIBLE);
            // A real gift loads its image from the bundled assets at gift/<type>.png; for example,
            // type "rose" reads gift/rose.png.
            Bitmap source = UrlRouter.loadAssetBitmap(iv_item_gift_send_img.getContext(), "gift/" + item.getType() + ".png");
            iv_item_gift_send_img.setImageBitmap(source);
        }

        tv_item_gift_send_name.setText(item.getName());

        // Bag gifts show the free-gift string in red instead of a price.
        if (item.isCheckBag()) {
            tv_item_gift_send_value.setText(R.string.free_gift);
            tv_item_gift_send_value.setTextColor(mContext.getResources().getColor(R.color.text_red));
        } else {
            StringBuilder propertyValueHolder = new StringBuilder();
            propertyValueHolder.append(item.getCoinAmount()).append(" ");
            // Chooses the singular or plural word. "1" parses to 1.0, which is not greater than 1,
            // so it reads "1 " followed by the coin string; "5" gets the coins string; "0" and
            // "0.5" also get the singular. A null or non-numeric amount throws, and the catch
            // falls back to the plural.
            try {
                propertyValueHolder.append(Double.parseDouble(item.getCoinAmount()) > 1 ? mContext.getString(R.string.coins) : mContext.getString(R.string.coin));
            } catch (Exception e) {
                propertyValueHolder.append(mContext.getString(R.string.coins));
            }

            tv_item_gift_send_value.setText(propertyValueHolder);
            tv_item_gift_send_value.setTextColor(mContext.getResources().getColor(R.color.color_aaaa));
        }


        // The highlight flag is a string, parsed here with false as the default.
        if (StringUtils.parseBooleanWithDefault(item.getCheckStrong(), false)) {
            iv_item_gift_send_reange.setVisibility(View.VISIBLE);
            startPulseAnimation(iv_item_gift_send_reange);
            // The tile container pulses with the same 0.98-to-1 scale keyframes as the halo but
            // does not fade.
            ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(cl_item_gift_send, "scaleX", 0.98f, 1f, 1f, 0.98f);
            ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(cl_item_gift_send, "scaleY", 0.98f, 1f, 1f, 0.98f);

            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            // 创建 AnimatorSet
            AnimatorSet animatorSet = new AnimatorSet();
            // Tagged on the container so the detach and recycle hooks can cancel it.
            cl_item_gift_send.setTag(R.id.view_tag, animatorSet);
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
            animatorSet.setDuration(5000);

            // 设置插值器
            animatorSet.setInterpolator(new SineSwingInterpolator());

            // 开始动画
            animatorSet.start();
            animatorSets.add(animatorSet);
        } else {
            // A row that is not highlighted hides the halo and starts nothing. Any set still
            // tagged on its views from an earlier bind is stopped only by the detach and recycle
            // hooks.
            iv_item_gift_send_reange.setVisibility(View.GONE);
        }

    }


    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the infinite animators once a row leaves the window. Each of the three view ids is
        // checked, and any id whose view is absent or has no AnimatorSet tag is skipped.
        cancelViewAnimation(holder, R.id.cl_item_gift_send);
        cancelViewAnimation(holder, R.id.iv_item_gift_send_reange);
        cancelViewAnimation(holder, R.id.iv_item_gift_send_reange2);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels again on recycling, so a reused holder has no running set before the next
        // convert starts new ones.
        cancelViewAnimation(holder, R.id.cl_item_gift_send);
        cancelViewAnimation(holder, R.id.iv_item_gift_send_reange);
        cancelViewAnimation(holder, R.id.iv_item_gift_send_reange2);
    }

    /**
     * Cancels every tracked set, skipping null entries, and then empties the list. The view tags
     * are left in place.
     */
    public void cancelAnimations() {
        for (AnimatorSet animatorSet : animatorSets) {
            if(animatorSet != null){
                animatorSet.cancel();
            }
        }
        animatorSets.clear();
    }

    /**
     * Finds the view by id. Only if its view_tag holds an AnimatorSet does it cancel that set and
     * remove it from animatorSets; the tag itself is not cleared.
     */
    public final void cancelViewAnimation(BaseViewHolder holder, @IdRes int viewId) {
        View view = holder.getView(viewId);
        if (view != null && view.getTag(R.id.view_tag) instanceof AnimatorSet) {
            AnimatorSet animatorSet = (AnimatorSet) view.getTag(R.id.view_tag);
            animatorSet.cancel();
            animatorSets.remove(animatorSet);
        }
    }
}
