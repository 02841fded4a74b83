/*
 * Shows a popup of one to three visitor avatars, with a title, text and button taken from a
 * VipVisitorAvatarBean and styled by its show type. The constructor inflates and binds the layout,
 * stores the context and bean, then calls bindView. bindView selects the avatar group that matches
 * the list size, loads each image with Glide, and alters the images when a stored preference flag
 * is off. Tapping either the button or the avatar area opens the bean's goto URL through UrlRouter
 * and dismisses the popup; outside touches and the back key also close it.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.VipVisitorAvatarBean;
import com.galbelix.hizone.nimkit.extension.PageRangeUtil;

import com.bumptech.glide.RequestBuilder;
import app.glide.GlideFacade;

import asset.UrlRouter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class VipVisitorAvatarPop extends BasePopupWindow {
    public Context context;
    /**
     * Its getPopVipVisitedAvatars must not return null, since bindView dereferences the result
     * straight away.
     */
    public VipVisitorAvatarBean avatarBean;

    @BindView(R.id.cl_pop_avatar)
    ConstraintLayout clAvatar;
    @BindView(R.id.ct_pop_avatar_one)
    ConstraintLayout ctOne;
    @BindView(R.id.iv_pop_avatar_one_1)
    CircleImageView ivOne;
    @BindView(R.id.ct_pop_avatar_two)
    ConstraintLayout ctTwo;
    @BindView(R.id.iv_pop_avatar_two_1)
    CircleImageView ivTwo1;
    @BindView(R.id.iv_pop_avatar_two_2)
    CircleImageView ivTwo2;
    @BindView(R.id.ct_pop_avatar_three)
    ConstraintLayout ctThree;
    @BindView(R.id.iv_pop_avatar_three_1)
    CircleImageView ivThree1;
    @BindView(R.id.iv_pop_avatar_three_2)
    CircleImageView ivThree2;
    @BindView(R.id.iv_pop_avatar_three_3)
    CircleImageView ivThree3;
    @BindView(R.id.tv_pop_avatar_title)
    TextView tvTitle;
    @BindView(R.id.tv_pop_avatar_content)
    TextView tvContent;
    @BindView(R.id.tv_pop_avatar_btn)
    TextView tvBtn;
    @BindView(R.id.iv_pop_avatar_one_like)
    ImageView ivOneLike;
    @BindView(R.id.iv_pop_avatar_two_like)
    ImageView ivTwoLike;
    @BindView(R.id.iv_pop_avatar_three_like)
    ImageView ivThreeLike;

    public VipVisitorAvatarPop(Context context, VipVisitorAvatarBean avatarBean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.avatarBean = avatarBean;
        setOutSideDismiss(true);
        setBackPressEnable(true);
        setBackgroundColor(Color.parseColor("#CC000000"));
        bindView();
    }


    public final void bindView() {
        VipVisitorAvatarBean.PopVipVisitedAvatarsBean visitedAvatars = avatarBean.getPopVipVisitedAvatars();
        List<String> avatars = visitedAvatars.getAvatars();
        // Read on each bindView call from SharedPreferences through SPUtils; a missing key counts
        // as false, which selects the altered images below.
        boolean visitOthers=SPUtils.getInstance().getBoolean("key_login_visit_other_right",false);
        // A null list, or one whose size is 0 or above 3, skips image loading and leaves all three
        // groups at their layout visibility.
        if (avatars != null) {
            if (avatars.size() == 1) {
                //一个头像
                ctOne.setVisibility(View.VISIBLE);
                ctTwo.setVisibility(View.GONE);
                ctThree.setVisibility(View.GONE);
                // Every request caches both source and transformed results on disk
                // (DiskCacheStrategy.ALL) and center-crops the image to the view.
                RequestBuilder<Drawable> requestBuilder = GlideFacade.withContext(context)
                        .load(avatars.get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                if(!visitOthers){//不开放权限则置灰
                    requestBuilder=PageRangeUtil.applyRange(25,1,requestBuilder);
                }
                requestBuilder.into(ivOne);
            } else if (avatars.size() == 2) {
                ctOne.setVisibility(View.GONE);
                ctTwo.setVisibility(View.VISIBLE);
                ctThree.setVisibility(View.GONE);
                RequestBuilder<Drawable> builder1=GlideFacade.withContext(context)
                        .load(avatars.get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                RequestBuilder<Drawable> builder2=GlideFacade.withContext(context)
                        .load(avatars.get(1))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();

                // With the flag on, the images load unchanged. With it off, the first avatar goes
                // through PageRangeUtil.applyRange and the second through a BlurTransformation
                // with radius 25 and sampling 1.
                if(visitOthers){
                    builder1.into(ivTwo1);
                    builder2.into(ivTwo2);
                }else{
                    PageRangeUtil.applyRange(25,1,builder1).into(ivTwo1);
                    builder2.transform(new BlurTransformation(25,1)).into(ivTwo2);
                }
            } else if (avatars.size() == 3) {
                ctOne.setVisibility(View.GONE);
                ctTwo.setVisibility(View.GONE);
                ctThree.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> builder1=GlideFacade.withContext(context)
                        .load(avatars.get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                RequestBuilder<Drawable> builder2=GlideFacade.withContext(context)
                        .load(avatars.get(1))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                RequestBuilder<Drawable> builder3=GlideFacade.withContext(context)
                        .load(avatars.get(2))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();

                if(visitOthers){
                    builder1.into(ivThree1);
                    builder2.into(ivThree2);
                    builder3.into(ivThree3);
                }else{
                    // Same split as the two-avatar case: applyRange for the first image, blur for
                    // the second and third.
                    PageRangeUtil.applyRange(25,1,builder1).into(ivThree1);
                    builder2.transform(new BlurTransformation(25,1)).into(ivThree2);
                    builder3.transform(new BlurTransformation(25,1)).into(ivThree3);
                }

            }
        }

        // Show types 1 and 2 choose the background, like icons and button shape; any other value
        // keeps the layout's own styling. Only type 2 adds ring backgrounds around the avatars.
        if (visitedAvatars.getShowType() == 1) {
            clAvatar.setBackgroundResource(R.mipmap.bg_vip_avatar);
            ivThreeLike.setImageResource(R.mipmap.icon_vip_avatar_like);
            ivTwoLike.setImageResource(R.mipmap.icon_vip_avatar_like);
            ivOneLike.setImageResource(R.mipmap.icon_vip_avatar_like);
            tvBtn.setBackgroundResource(R.drawable.btn_corner_gold_shape);
        } else if (visitedAvatars.getShowType() == 2) {
            //访客
            clAvatar.setBackgroundResource(R.mipmap.bg_visitor_avatar);
            ivThreeLike.setImageResource(R.mipmap.icon_visitor_avatar_like);
            ivTwoLike.setImageResource(R.mipmap.icon_visitor_avatar_like);
            ivOneLike.setImageResource(R.mipmap.icon_visitor_avatar_like);
            tvBtn.setBackgroundResource(R.drawable.btn_corner_visitor_shape);
            // In the three-avatar group the middle avatar gets the 65 ring and the outer two the
            // 45 ring; every avatar in the one- and two-avatar groups gets the 65 ring. All six
            // views are styled even though only one group is visible.
            ivThree2.setBackgroundResource(R.drawable.circle_ring_red_65);
            ivThree1.setBackgroundResource(R.drawable.circle_ring_red_45);
            ivThree3.setBackgroundResource(R.drawable.circle_ring_red_45);
            ivTwo1.setBackgroundResource(R.drawable.circle_ring_red_65);
            ivTwo2.setBackgroundResource(R.drawable.circle_ring_red_65);
            ivOne.setBackgroundResource(R.drawable.circle_ring_red_65);

        }

        // The text is set whatever the avatar count or show type.
        tvTitle.setText(visitedAvatars.getTitle());
        tvContent.setText(visitedAvatars.getContent());
        tvBtn.setText(visitedAvatars.getBtnName());


        //按钮，头像点击
        tvBtn.setOnClickListener(view -> onButtonClick(visitedAvatars, view));
        // Both lambdas capture visitedAvatars, so clicks use the bean read when bindView ran, even
        // if avatarBean is later replaced.
        clAvatar.setOnClickListener(view -> onAvatarClick(visitedAvatars, view));
    }

    /**
     * Opens the goto URL, passing false as the third argument, and then dismisses; onAvatarClick
     * below does the same for taps on the avatar area.
     */
    private void onButtonClick(VipVisitorAvatarBean.PopVipVisitedAvatarsBean visitedAvatars, View view) {
        UrlRouter.openUrl(context, visitedAvatars.getGotoUrl(), false);
        dismiss();
    }

    private void onAvatarClick(VipVisitorAvatarBean.PopVipVisitedAvatarsBean visitedAvatars, View view) {
        UrlRouter.openUrl(context, visitedAvatars.getGotoUrl(), false);
        dismiss();
    }


    /**
     * Called by the constructor before context and avatarBean are assigned, so it only inflates
     * and binds views.
     */
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_vip_visitor_avatar_layout);
        ButterKnife.bind(this, view);
        return view;
    }
}
