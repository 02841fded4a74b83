/*
 * Data Binding adapters and helpers that fill home, chat, profile and VIP views from model beans:
 * they toggle visibility, start animations, attach pager adapters and send clicks to in-app URLs
 * through UrlRouter. Layout attributes reach the @BindingAdapter methods; many plain static
 * methods are thin click wrappers that each call one open or show method. Several adapters find
 * sibling views by id through the bound view's parent or root view, so they rely on the layout
 * around the bound view. The home banner heart effect keeps per-view state in view tags, one tag
 * for the current self-reposting Runnable and one for a single attach listener, so a rebind
 * replaces the loop instead of adding a second one. The boost adapters share one progress formula
 * and store the boost value in SPUtils under "RANDOM". The report flow posts a form request with
 * RxJava and finishes the profile activity on success.
 */
package app.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.adapter.TabPagerAdapter;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.flyco.tablayout.SlidingTabLayout;
import com.galbelix.hizone.model.AvatarDto;
import com.galbelix.hizone.model.ChatPageBean;
import com.galbelix.hizone.model.OtherUserBean;
import com.galbelix.hizone.model.SemBean;
import com.galbelix.hizone.ui.chats.fragment.RecentChatsFragment;
import com.galbelix.hizone.ui.home.fragment.HomeFragment;
import com.galbelix.hizone.ui.mine.adapter.BannerUserAdapter;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.mvvm.page.ChatFragmentMvvm;
import com.galbelix.hizone.ui.mvvm.page.MainFragmentMvvm;
import com.galbelix.hizone.ui.mvvm.page.UserHomeOtherMvvmActivity;
import com.galbelix.hizone.ui.mvvm.page.VipCenterActivity;
import com.galbelix.hizone.ui.mvvm.page.VipFragment;
import com.galbelix.hizone.ui.mvvm.page.VisitedFragment;
import com.galbelix.hizone.widget.BoostView;
import com.galbelix.hizone.widget.CircleProgressView;
import com.galbelix.hizone.widget.CustomScrollViewPager;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.LovePopView;
import com.galbelix.hizone.widget.LoveView;
import com.next.easynavigation.view.EasyNavigationBar;
import com.galbelix.hizone.widget.popup.FilterFemalePop;
import com.galbelix.hizone.widget.popup.FilterMalePop;
import com.galbelix.hizone.widget.popup.ReportDropPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.adapter.ReasonFlowAdapter;
import app.common.LoadingDialog;
import app.common.SpanBuilder;
import app.config2.AppKeys;
import app.glide.GlideFacade;
import app.home.notice.NoticeFlipperHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api2.ServerApi;

import asset.UrlRouter;

import com.galbelix.hizone.widget.DensityUtil;

import okhttp3.RequestBody;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import event.ChatListListener;
import event.EventBusHelper;

import io.reactivex.schedulers.Schedulers;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class BindingAdapters2 {
    /**
     * Binds the avatar list to the profile Banner and keeps a thumbnail RecyclerView in step with
     * the page shown. A null or empty list returns before any adapter or listener is set, so the
     * banner keeps whatever it showed before.
     */
    @BindingAdapter(value = {"setBanner"})
    public static void bindBanner(Banner banner, List<AvatarDto> list){

        // The cast requires the banner's parent to be a ConstraintLayout that also holds
        // rv_act_home_banner, and it runs before the empty-list check.
        ConstraintLayout constraintLayout = (ConstraintLayout) banner.getParent();
        RecyclerView recyclerView = constraintLayout.findViewById(R.id.rv_act_home_banner);
        if (list == null || list.size() == 0) {
            return;
        }else {
            BannerUserAdapter bannerUserAdapter = new BannerUserAdapter(list, banner.getContext(),false);
            banner.setAdapter(bannerUserAdapter);
        }
        // Auto play is off, so pages change only by swipe or setCurrentItem.
        banner.isAutoLoop(false);

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // At most one AvatarDto ends up selected, the one at the selected position; for
                // example, position 2 of 4 leaves items 0, 1 and 3 unselected.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(true);
                    } else {
                        list.get(i).setSelected(false);
                    }
                }

                // The thumbnail adapter must already be attached, or requireNonNull throws. The
                // full refresh redraws the selection marks from the flags just set.
                Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                // The scroll is posted 100 ms later instead of running at once, so it is queued
                // behind the refresh.
                recyclerView.postDelayed(() -> recyclerView.scrollToPosition(position),100);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The move to item 1 happens only with two or more avatars.
        if (list.size() > 1) {
            banner.setCurrentItem(1,false);
        }

        // The first avatar is flagged selected at bind time. The page listener replaces this flag
        // on the next page change.
        list.get(0).setSelected(true);

    }

    /**
     * Renders the home banner for a SemBean. Types 1 and 3 show it with different layouts, and any
     * other type or a null bean sets it GONE. When isCheckStrong is true it also starts a loop
     * that keeps flying heart images across the layout.
     */
    @BindingAdapter(value = {"updateHomeViews"})
    public static void updateHomeSem(ConstraintLayout constraintLayout, SemBean semBean) {

        if (semBean != null) {

            // The parsed photo count. It stays 0 when allNum is empty or not numeric.
            int semImgCount = 0;
            int smeType = semBean.getType();
            ImageView heartImageView = constraintLayout.findViewById(R.id.iv_fg_home_sem_img_heart);
            TextView textView = constraintLayout.findViewById(R.id.tv_fg_home_sem_text);
            ImageView imageView = constraintLayout.findViewById(R.id.civ_fg_sem_img);
            TextView tvFgHomeSemImgCount = constraintLayout.findViewById(R.id.tv_fg_sem_img_count);
            if (smeType == 1 || smeType == 3) {
                constraintLayout.setVisibility(View.VISIBLE);


                // Constraint edits collect in the cloned set and take effect only at applyTo
                // below, so the clone must first copy the layout's current constraints.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                int spanColor;
                // Type 3 uses a yellow highlight on white text, sets the divider bias to 0.3,
                // gives the image background a 24dp width and 4dp end margin, and hides the photo,
                // count and background behind the proxy view.
                if (smeType == 3) {
                    spanColor = Color.parseColor("#FFE539");

                    textView.setTextColor(ContextCompat.getColor(constraintLayout.getContext(), R.color.colorWhite));
                    constraintSet.setHorizontalBias(R.id.view_fg_sem_d_line, 0.3f);
                    constraintSet.constrainWidth(R.id.iv_fg_home_sem_img_bg, constraintLayout.getContext().getResources().getDimensionPixelSize(R.dimen.dp_24));
                    constraintSet.setMargin(R.id.iv_fg_home_sem_img_bg, ConstraintSet.END, constraintLayout.getContext().getResources()
                            .getDimensionPixelSize(com.chad.library.R.dimen.dp_4));

                    constraintSet.setVisibility(R.id.view_fg_sem_bg_proxy, View.VISIBLE);
                    constraintSet.setVisibility(R.id.civ_fg_sem_img, View.INVISIBLE);
                    constraintSet.setVisibility(R.id.tv_fg_sem_img_count, View.INVISIBLE);
                    constraintSet.setVisibility(R.id.iv_fg_home_sem_img_bg, View.INVISIBLE);

                } else {
                    // Type 1 uses a red highlight on dark text, sets the divider bias to 0, gives
                    // the image background a 40dp width and no end margin, and shows the photo,
                    // count and background while hiding the proxy.
                    spanColor = ContextCompat.getColor(constraintLayout.getContext(), R.color.color_ef4c49);

                    textView.setTextColor(ContextCompat.getColor(constraintLayout.getContext(), R.color.color_131415));

                    constraintSet.setMargin(R.id.view_fg_sem_bg_proxy, ConstraintSet.END, constraintLayout.getContext().getResources()
                            .getDimensionPixelSize(R.dimen.dp_18));


                    constraintSet.setHorizontalBias(R.id.view_fg_sem_d_line, 0f);
                    constraintSet.constrainWidth(R.id.iv_fg_home_sem_img_bg, constraintLayout.getContext().getResources().getDimensionPixelSize(com.chad.library.R.dimen.dp_40));
                    constraintSet.setMargin(R.id.iv_fg_home_sem_img_bg, ConstraintSet.END, 0);



                    constraintSet.setVisibility(R.id.view_fg_sem_bg_proxy, View.INVISIBLE);
                    constraintSet.setVisibility(R.id.civ_fg_sem_img, View.VISIBLE);
                    constraintSet.setVisibility(R.id.tv_fg_sem_img_count, View.VISIBLE);
                    constraintSet.setVisibility(R.id.iv_fg_home_sem_img_bg, View.VISIBLE);


                    // Only the first image is loaded. It is blurred (radius 10, sampling 1) unless
                    // the stored login flag allows viewing other users. With no images, a
                    // placeholder icon is shown.
                    List<String> images = semBean.getImages();
                    if (images != null && !images.isEmpty()) {
                        if (!SPUtils.getInstance().getBoolean("key_login_visit_other_right", false)) {
                            GlideFacade.withContext(constraintLayout.getContext())
                                    .load(images.get(0))
                                    .transform(new BlurTransformation(10, 1))
                                    .into(imageView);
                        } else {
                            GlideFacade.withContext(constraintLayout.getContext())
                                    .load(images.get(0))
                                    .into(imageView);
                        }


                    } else {
                        imageView.setImageResource(R.mipmap.icon_madel_head);
                    }

                    if (!TextUtils.isEmpty(semBean.getAllNum())) {
                        // Counts above 99 are shown as "99+", and a non-numeric allNum as it is.
                        try {
                            semImgCount = Integer.parseInt(semBean.getAllNum());
                            tvFgHomeSemImgCount.setText(semImgCount > 99 ? "99+" : String.valueOf(semImgCount));
                        } catch (NumberFormatException e) {
                            tvFgHomeSemImgCount.setText(semBean.getAllNum());
                        }
                    }
                }


                // Both type branches meet here: the constraints are applied, then the text is set
                // with the spanColor chosen above.
                constraintSet.applyTo(constraintLayout);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(spanColor);
                textView.setText(MyApplication.buildStyledText(semBean.getText(), colorSpan));

                // Without the strong check, this bind starts no heart loop.
                if (!semBean.isCheckStrong()) {
                    return;
                }


                // One-element arrays let the anonymous Runnable change the counter, because
                // captured locals must be effectively final. The counter runs from 0 to 99 and
                // wraps to 0 when it reaches 100.
                int finalSemImgCount[] = new int[]{0};
                int type = smeType;
                // The Runnable reposts itself after each tick, so hearts keep spawning for as long
                // as constraintLayout stays VISIBLE and attached. The loop stops when a tick finds
                // the layout not visible, or while the layout is detached from its window.
                Object oldTick = constraintLayout.getTag(R.id.iv_fg_home_sem_img_heart);
                // Cancelling the Runnable stored by an earlier bind keeps two loops from posting
                // to the same layout.
                if (oldTick instanceof Runnable) {
                    constraintLayout.removeCallbacks((Runnable) oldTick);
                }
                Runnable tick = new Runnable() {
                    @Override
                    public void run() {
                        if (constraintLayout.getVisibility() == View.VISIBLE) {


                            // Each tick makes a fresh heart view that shares heartImageView's
                            // LayoutParams object, so it is laid out where the template heart sits
                            // before the animator moves it.
                            ImageView imageViewHearFly = new ImageView(constraintLayout.getContext());
                            imageViewHearFly.setId(View.generateViewId());
                            imageViewHearFly.setLayoutParams(heartImageView.getLayoutParams());
                            imageViewHearFly.setImageResource(R.mipmap.ic_sem_heart);


                            // Type 3 hearts alternate colors: for counter values 0, 1, 2 and 3,
                            // the second and fourth hearts are tinted green.
                            if (type == 3) {

                                int semImgCount = finalSemImgCount[0];
                                if (semImgCount % 2 == 1) {
                                    imageViewHearFly.setColorFilter(Color.parseColor("#00C25B"));
                                }
                            }

                            // The counter is bumped after the tint check, so the tint uses the
                            // value from before this heart was added.
                            constraintLayout.addView(imageViewHearFly);
                            finalSemImgCount[0]++;
                            if (finalSemImgCount[0] == 100) finalSemImgCount[0] = 0;

                            // The animator flies the heart from heartImageView toward the photo
                            // (type 1) or the layout's right edge (other types). See
                            // buildHeartAnimator.
                            Animator animator = buildHeartAnimator(imageViewHearFly, type, heartImageView, imageView, constraintLayout.getContext(), constraintLayout);
                            animator.start();

                            // The heart is removed on both end and cancel, so used hearts do not
                            // pile up as children. The listener is added after start, but no end
                            // can arrive before it, because the animation lasts 1800 ms.
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationCancel(Animator animation) {
                                    super.onAnimationCancel(animation);
                                    constraintLayout.removeView(imageViewHearFly);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    constraintLayout.removeView(imageViewHearFly);
                                }
                            });

                            // Type 1 spawns a heart every 600 ms and type 3 every 1000 ms.
                            int delayMillis = smeType == 1 ? 600 : 1000;

                            constraintLayout.postDelayed(this, delayMillis);

                        }

                    }
                };
                // The current Runnable is stored in a tag so that the next bind and the attach
                // listener can find it and cancel or restart it.
                constraintLayout.setTag(R.id.iv_fg_home_sem_img_heart, tick);
                // The attach listener is registered once per layout, and the second tag records
                // that it exists. The listener reads the Runnable tag when each event fires, so it
                // always acts on the latest loop.
                if (constraintLayout.getTag(R.id.tv_fg_home_sem_text) == null) {
                    View.OnAttachStateChangeListener semTickListener = new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            Object pending = v.getTag(R.id.iv_fg_home_sem_img_heart);
                            if (pending instanceof Runnable) {
                                v.removeCallbacks((Runnable) pending);
                                // On reattach, the pending loop restarts after 100 ms. Removing it
                                // first avoids posting it twice.
                                v.postDelayed((Runnable) pending, 100);
                            }
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            Object pending = v.getTag(R.id.iv_fg_home_sem_img_heart);
                            if (pending instanceof Runnable) {
                                v.removeCallbacks((Runnable) pending);
                            }
                        }
                    };
                    constraintLayout.addOnAttachStateChangeListener(semTickListener);
                    constraintLayout.setTag(R.id.tv_fg_home_sem_text, semTickListener);
                }
                // The first tick runs 100 ms after binding. buildHeartAnimator reads view
                // positions, which are only non-zero once layout has run.
                constraintLayout.postDelayed(tick, 100);
            } else {
                constraintLayout.setVisibility(View.GONE);
            }
        } else {
            constraintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a boost card from semBean.getBoostFilter(). boostStatus -2 hides it, -1 and 0 show the
     * idle state, and a positive value shows running progress. A null bean or a null boost filter
     * hides the card.
     */
    @BindingAdapter(value = {"boost"})
    public static void bindBoost(ConstraintLayout constraintLayout, SemBean semBean) {
        Application application = Utils.getApp();
        SharedViewModel sharedViewModel = ((MyApplication) application).getAppViewModel(SharedViewModel.class);


        if (semBean != null && semBean.getBoostFilter()!=null) {
            SemBean.BoostFilterBean boostFilter = semBean.getBoostFilter();
            int[] loveColors = {0xFFAB6AF7, 0xFFA96AF8, 0xFF8C5DF4, 0xFF684EF0, 0xFFAC6BF8};
            ImageView iv_like_you_boost = constraintLayout.findViewById(R.id.iv_like_you_boost);
            TextView tv_like_you_unuse = constraintLayout.findViewById(R.id.tv_like_you_unuse);
            TextView tv_like_you_useing = constraintLayout.findViewById(R.id.tv_like_you_useing);
            BoostView iv_like_you_boost_useing = constraintLayout.findViewById(R.id.iv_like_you_boost_useing);
            LovePopView lv_like_you_boost_useing = constraintLayout.findViewById(R.id.lv_like_you_boost_useing);

            // Other negative statuses, such as -3, match no branch and keep the visibilities from
            // the previous bind. The click listener below is still set.
            if(boostFilter.getBoostStatus()==-2){
                constraintLayout.setVisibility(View.GONE);
                lv_like_you_boost_useing.stopSpawning();
            }else if(boostFilter.getBoostStatus()==-1 || boostFilter.getBoostStatus()==0){
                lv_like_you_boost_useing.stopSpawning();
                constraintLayout.setVisibility(View.VISIBLE);
                tv_like_you_unuse.setVisibility(View.VISIBLE);
                iv_like_you_boost.setVisibility(View.VISIBLE);
                tv_like_you_useing.setVisibility(View.GONE);
                iv_like_you_boost_useing.setVisibility(View.GONE);
                lv_like_you_boost_useing.setVisibility(View.GONE);


            }else if(boostFilter.getBoostStatus()>0){

                // boostPercentNum must parse as a float. Null or non-numeric text makes
                // Float.parseFloat throw and ends this bind. The value is stored with apply
                // (isCommit false) under the key "RANDOM".
                String boostPercentNum = semBean.getBoostFilter().getBoostPercentNum();
                float boost = Float.parseFloat(boostPercentNum);
                SPUtils.getInstance().put("RANDOM", boost, false);
                // A one-element array so the listener can flip it, which means heart spawning
                // starts only on the first progress callback.
                boolean fristOpen[] = new boolean[]{true};

                constraintLayout.setVisibility(View.VISIBLE);
                tv_like_you_unuse.setVisibility(View.GONE);
                iv_like_you_boost.setVisibility(View.GONE);
                tv_like_you_useing.setVisibility(View.VISIBLE);
                iv_like_you_boost_useing.setVisibility(View.VISIBLE);
                lv_like_you_boost_useing.setVisibility(View.VISIBLE);


                // A total of zero falls back to 1800 seconds, which also keeps the division below
                // from dividing by zero.
                float totalSeconds = semBean.getBoostFilter().getTotalSeconds();
                if (totalSeconds == 0.0 || totalSeconds == 0.0F) {
                    totalSeconds = 1800.0F;
                }
                // boostStatus is treated as the seconds left. Example: a total of 1800 with status
                // 450 gives (1800 - 450) / 1800 * 100 = 75, so the ring starts at 75%.
                int progress = (int) ((totalSeconds - boostFilter.getBoostStatus()) / totalSeconds * 100);

                iv_like_you_boost_useing.setProgress(progress);
                iv_like_you_boost_useing.setProgressColor(loveColors);


                int delayCount = boostFilter.getBoostStatus();

                // The ring animates from the start value to 100 over boostStatus seconds, which is
                // 450000 ms in the example above.
                iv_like_you_boost_useing.startProgress(progress, 100, delayCount * 1000);
                iv_like_you_boost_useing.setOnChangeListener(new BoostView.OnChangeListener() {
                    @Override
                    public void onProgressChanged(float progress, float val) {

                        if(fristOpen[0]){
                            lv_like_you_boost_useing.startHeartSpawn();
                            fristOpen[0] = false;
                        }

                        Log.e("ivBoostUseing", "progress==" + progress);

                        // Reaching exactly 100 reports the finished boost through the app-wide
                        // SharedViewModel.
                        if (progress == 100) {
                            sharedViewModel.setBoostFinished(true);
                        }

                    }
                });
            }


            // In every shown state, tapping the whole card opens the boost goto URL.
            constraintLayout.setOnClickListener(view -> openBoostUrl(constraintLayout, boostFilter, view));
        } else {
            constraintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the home top bar. Type 7 shows boost and filter controls driven by the boost filter,
     * and type 4 hides the bar. Other types show only a finished boost icon that opens the boost
     * status popup. A null bean hides the bar.
     */
    @BindingAdapter(value = {"boostAndFilter"})
    public static void bindBoostAndFilter(ConstraintLayout constraintLayout, SemBean semBean) {
        Application application = Utils.getApp();
        SharedViewModel sharedViewModel = ((MyApplication) application).getAppViewModel(SharedViewModel.class);

        int[] loveColors = {0xFFAB6AF7, 0xFFA96AF8, 0xFF8C5DF4, 0xFF684EF0, 0xFFAC6BF8};
        // These views are looked up before the null check, so the layout must hold all four ids
        // even when the bean is null.
        TextView iv_fg_home_filter = constraintLayout.findViewById(R.id.iv_fg_home_filter);
        ImageView ivBoost = constraintLayout.findViewById(R.id.iv_fg_home_boost);
        BoostView iv_boost_useing = constraintLayout.findViewById(R.id.iv_fg_home_boost_useing);
        LovePopView lovePopView = constraintLayout.findViewById(R.id.lv_fg_home_boost_useing);
        if (semBean != null) {

            int smeType = semBean.getType();
            if (smeType == 7) {

                constraintLayout.setVisibility(View.VISIBLE);
                // For type 7 the bean must carry a boost filter, because getBoostFilter() is used
                // without a check. Status values work as in bindBoost: -2 hidden, -1 or 0 shows
                // the finished icon, a positive value is seconds left.
                int boostStatus = semBean.getBoostFilter().getBoostStatus();
                if (boostStatus == -2) {
                    ivBoost.setVisibility(View.GONE);
                    iv_boost_useing.setVisibility(View.GONE);
                    lovePopView.stopSpawning();
                }else if (boostStatus == -1 || boostStatus == 0) {
                    iv_boost_useing.setVisibility(View.GONE);
                    ivBoost.setVisibility(View.VISIBLE);
                    lovePopView.stopSpawning();
                    ivBoost.setImageResource(R.mipmap.icon_boost_finish);

                } else if (boostStatus > 0) {
                    String boostPercentNum = semBean.getBoostFilter().getBoostPercentNum();
                    float boost = Float.parseFloat(boostPercentNum);
                    SPUtils.getInstance().put("RANDOM", boost, false);
                    boolean fristOpen[] = new boolean[]{true};

                    iv_boost_useing.setVisibility(View.VISIBLE);
                    ivBoost.setVisibility(View.GONE);

                    float totalSeconds = semBean.getBoostFilter().getTotalSeconds();
                    if (totalSeconds == 0.0 || totalSeconds == 0.0F) {
                        totalSeconds = 1800.0F;
                    }
                    // Same formula as bindBoost. A total of 1800 with 600 seconds left gives 1200
                    // / 1800 * 100 = 66.67, which the int cast truncates to 66.
                    int progress = (int) ((totalSeconds - boostStatus) / totalSeconds * 100);

                    iv_boost_useing.setProgress(progress);
                    iv_boost_useing.setProgressColor(loveColors);
                    int delayCount = boostStatus;
                    iv_boost_useing.startProgress(progress, 100, delayCount * 1000);
                    iv_boost_useing.setOnChangeListener(new BoostView.OnChangeListener() {
                        @Override
                        public void onProgressChanged(float progress, float val) {

                            if(fristOpen[0]){
                                lovePopView.startHeartSpawn();
                                fristOpen[0] = false;
                            }

                            if (progress == 100) {
                                sharedViewModel.setBoostFinished(true);
                            }

                        }
                    });
                }

                // The plain icon opens the goto URL directly. The progress ring first logs a
                // HOME_BOOST_BUTTON event.
                ivBoost.setOnClickListener(view -> openBoostGotoUrl(constraintLayout, semBean, view));
                iv_boost_useing.setOnClickListener(view -> openBoostButtonUrl(constraintLayout, semBean, view));


                // showFilter -2 hides the filter button, 1 shows it in the brand color and 0 shows
                // it in black. Any other value keeps the previous state.
                int showFilter = semBean.getBoostFilter().getShowFilter();
                if (showFilter == -2) {
                    iv_fg_home_filter.setVisibility(View.GONE);
                } else if (showFilter == 1) {
                    iv_fg_home_filter.setVisibility(View.VISIBLE);
                    iv_fg_home_filter.setTextColor(ContextCompat.getColor(constraintLayout.getContext(), R.color.theme_brand6));
                } else if (showFilter == 0) {
                    iv_fg_home_filter.setVisibility(View.VISIBLE);
                    iv_fg_home_filter.setTextColor(ContextCompat.getColor(constraintLayout.getContext(), com.utils.core.R.color.black));
                }

                iv_fg_home_filter.setOnClickListener(view -> showFilterPop(constraintLayout, view));


                // Returning here skips the handling for other types below.
                return;
            }


            // For other types the boost views are reset: the filter is hidden, hearts stop, the
            // ring is hidden, and tapping the icon opens the status popup instead of a URL.
            if (smeType == 4 ) {
                constraintLayout.setVisibility(View.GONE);
            } else {
                constraintLayout.setVisibility(View.VISIBLE);
                ivBoost.setVisibility(View.VISIBLE);

                iv_fg_home_filter.setVisibility(View.GONE);
                lovePopView.setVisibility(View.INVISIBLE);
                lovePopView.stopSpawning();

                iv_boost_useing.setVisibility(View.INVISIBLE);
                ivBoost.setImageResource(R.mipmap.icon_boost_finish);
                ivBoost.setOnClickListener(view -> openBoostStatusPop(constraintLayout, view));

            }

        } else {
            constraintLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Each on*Click method below forwards its arguments to one open* or show* method.
     */
    public static void onBoostClick(ConstraintLayout constraintLayout, SemBean semBean, View view) {
        openBoostGotoUrl(constraintLayout, semBean, view);
    }

    public static void onBombProgressClick(TitleBar titleBar, ChatPageBean chatPageBean, View view) {
        openBombProgressUrl(titleBar, chatPageBean, view);
    }

    public static void onBombStartClick(TitleBar titleBar, ChatPageBean chatPageBean, View view) {
        openBombStartUrl(titleBar, chatPageBean, view);
    }

    /**
     * The bomb start, finish and progress handlers all open the same getBombGotoUrl; they differ
     * only in which method the caller uses.
     */
    public static void openBombStartUrl(TitleBar titleBar, ChatPageBean chatPageBean, View view) {
        UrlRouter.openUrl(titleBar.getContext(), chatPageBean.getBombGotoUrl(), false);
    }

    public static void openBombFinishUrl(TitleBar titleBar, ChatPageBean chatPageBean, View view) {
        UrlRouter.openUrl(titleBar.getContext(), chatPageBean.getBombGotoUrl(), false);
    }

    public static void onBombFinishClick(TitleBar titleBar, ChatPageBean chatPageBean, View view) {
        openBombFinishUrl(titleBar, chatPageBean, view);
    }

    public static void openBombProgressUrl(TitleBar titleBar, ChatPageBean chatPageBean, View view) {
        UrlRouter.openUrl(titleBar.getContext(), chatPageBean.getBombGotoUrl(), false);
    }

    /**
     * Boost URLs come from the bean's boost filter, which must be non-null.
     */
    public static void openBoostGotoUrl(ConstraintLayout constraintLayout, SemBean semBean, View view) {
        UrlRouter.openUrl(constraintLayout.getContext(), semBean.getBoostFilter().getBoostGotoUrl(), false);
    }

    public static void onBoostFilterClick(ConstraintLayout constraintLayout, SemBean.BoostFilterBean boostFilter, View view) {
        openBoostUrl(constraintLayout, boostFilter, view);
    }

    public static void openBoostUrl(ConstraintLayout constraintLayout, SemBean.BoostFilterBean boostFilter, View view) {
        UrlRouter.openUrl(constraintLayout.getContext(), boostFilter.getBoostGotoUrl(), false);
    }

    public static void onBoostButtonClick(ConstraintLayout constraintLayout, SemBean semBean, View view) {
        openBoostButtonUrl(constraintLayout, semBean, view);
    }

    /**
     * Tracking runs before navigation, so the event is already logged if opening the URL throws.
     */
    public static void openBoostButtonUrl(ConstraintLayout constraintLayout, SemBean semBean, View view) {
        UrlRouter.trackEvent("HOME_BOOST_BUTTON");
        UrlRouter.openUrl(constraintLayout.getContext(), semBean.getBoostFilter().getBoostGotoUrl(), false);
    }


    public static void openFilterPop(ConstraintLayout constraintLayout, View view) {
        showFilterPop(constraintLayout, view);
    }

    /**
     * Male users get FilterMalePop and all others get FilterFemalePop, based on
     * MyApplication.isMaleUser().
     */
    public static void showFilterPop(ConstraintLayout constraintLayout, View view) {
        if (MyApplication.isMaleUser()) {
            new FilterMalePop(constraintLayout.getContext());
        } else {
            new FilterFemalePop(constraintLayout.getContext());
        }
    }

    public static void openBoostStatus(ConstraintLayout constraintLayout, View view) {
        openBoostStatusPop(constraintLayout, view);
    }

    /**
     * This route is a fixed app URL, not one taken from the bean.
     */
    public static void openBoostStatusPop(ConstraintLayout constraintLayout, View view) {
        UrlRouter.openUrl(constraintLayout.getContext(), "sjapp://boost.status.pop.html", false);

    }

    public static void onHeartFlyUpdate(ImageView heartView, int type, ValueAnimator animator) {
        updateHeartFly(heartView, type, animator);
    }

    /**
     * Called on every animator frame. It places the heart at the evaluated Bezier point and
     * shrinks it as the fraction grows. Type 1 also fades: at fraction 0.5, alpha is 1 - 0.35 =
     * 0.65 and scale is 1 - 0.375 = 0.625, ending at alpha 0.3 and scale 0.25. Other types stay
     * opaque and end at scale 0.35.
     */
    public static void updateHeartFly(ImageView heartView, int type, ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        PointF point = (PointF) animator.getAnimatedValue();
        heartView.setX(point.x);
        heartView.setY(point.y);
        float shrink;
        if (type == 1) {
            heartView.setAlpha(1.0f - 0.7f * fraction);
            shrink = 0.75f;
        } else {
            heartView.setAlpha(1.0f);
            shrink = 0.65f;
        }
        float scale = 1.0f - fraction * shrink;
        heartView.setScaleX(scale);
        heartView.setScaleY(scale);
    }

    /**
     * Sets up the chat screen pager with a single "recent contacts" tab. The pager's parent must
     * be a LinearLayout holding stl_chat_top. Pages are managed by the chat fragment's child
     * FragmentManager.
     */
    @BindingAdapter({"initViewPager"})
    public static void initRecentChatsPager(ViewPager viewPager, ChatFragmentMvvm recentChatsFragment) {

        ArrayList<Fragment> list = new ArrayList<>();
        LinearLayout parent = (LinearLayout) viewPager.getParent();
        SlidingTabLayout slidingTabLayout = parent.findViewById(R.id.stl_chat_top);

        Application application = Utils.getApp();
        String[] titles = {
                application.getString(R.string.recent_contacts)};
        RecentChatsFragment recentFragment = new RecentChatsFragment();
        // The host fragment receives unread updates from the recent chats page.
        recentFragment.unreadListener = recentChatsFragment;
        list.add(recentFragment);


        viewPager.setOffscreenPageLimit(1);
        // The adapter is set before slidingTabLayout.setViewPager, which requires the pager to
        // already have one.
        viewPager.setAdapter(new TabPagerAdapter(recentChatsFragment.getChildFragmentManager(), list, titles));
        viewPager.setCurrentItem(0, false);



        slidingTabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // On page selection, the recent page is marked visible, the see-me popup is shown
                // and the splash flag is reset.
                if (recentFragment != null && recentFragment.isAdded()) {
                    recentFragment.setUserVisibleHint(true);
                }

                MyApplication.showSeeMePopup(viewPager.getContext());
                AppKeys.isSplashShown = false;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Moves the tab strip to page 0, matching the setCurrentItem call above.
        slidingTabLayout.setCurrentTab(0);

    }


    /**
     * 判断字符串是否为数字，全为数字才被认为是数字
     *
     * @param str 需要判断的字符串
     */

    public static boolean isDigitsOnly(String str) {
        // Scans from the last character and returns false at the first non-digit. An empty string
        // returns true. Character.isDigit also accepts non-ASCII Unicode digits.
        final int len = str.length();
        for (int i = len - 1; i >= 0; i--) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the chat title bar's bomb control from bombStatus. -1 and 100 show the plain icon, and
     * 0 to 99 show a spinning ring with the percentage. Online audit mode hides both controls.
     * Other negative values change nothing.
     */
    @BindingAdapter("bombState")
    public static void bindBombState(TitleBar titleBar, ChatPageBean chatPageBean) {
        if (chatPageBean != null) {
            int bombStatus = chatPageBean.getBombStatus();
            //-1未使用 大于0 正在使用 百分比 100 已完成
            ImageView iv_chat_card_message_boom = titleBar.findViewById(R.id.iv_chat_card_message_boom);
            ConstraintLayout ct_chat_card_message_boom = titleBar.findViewById(R.id.ct_chat_card_message_boom);
            TextView tv_chat_message_boom_progress = titleBar.findViewById(R.id.tv_chat_message_boom_progress);
            ImageView iv_chat_messasge_boom_cirle = titleBar.findViewById(R.id.iv_chat_messasge_boom_cirle);
            if (MyApplication.isOnlineAudit()){
                ct_chat_card_message_boom.setVisibility(View.GONE);
                iv_chat_card_message_boom.setVisibility(View.GONE);
                return;
            }
            // -1 and 100 show the same icon and differ only in which open method the click calls.
            // Both open getBombGotoUrl.
            if (bombStatus == -1) {
                iv_chat_card_message_boom.setVisibility(View.VISIBLE);
                ct_chat_card_message_boom.setVisibility(View.GONE);
                iv_chat_card_message_boom.setOnClickListener(view -> openBombStartUrl(titleBar, chatPageBean, view));
            } else if (bombStatus == 100) {
                iv_chat_card_message_boom.setVisibility(View.VISIBLE);
                ct_chat_card_message_boom.setVisibility(View.GONE);
                iv_chat_card_message_boom.setOnClickListener(view -> openBombFinishUrl(titleBar, chatPageBean, view));


            } else {
                if(bombStatus>=0){
                    iv_chat_card_message_boom.setVisibility(View.GONE);
                    ct_chat_card_message_boom.setVisibility(View.VISIBLE);
                    // Example: status 40 shows "40%".
                    tv_chat_message_boom_progress.setText(bombStatus + "%");
                    Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new LinearInterpolator());
                    animation.setDuration(1500);
                    // The ring keeps spinning, one turn every 1.5s, until the animation is replaced
                    // or cleared.
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setFillAfter(true);
                    animation.setStartOffset(10);

                    // Each bind attaches a new rotation to the ring, and the ring click opens the
                    // same bomb URL.
                    iv_chat_messasge_boom_cirle.setAnimation(animation);
                    ct_chat_card_message_boom.setOnClickListener(view -> openBombProgressUrl(titleBar, chatPageBean, view));

                }


            }
        }
    }

    /**
     * Makes the bound view open the report dropdown for targetId. The view's context must be
     * UserHomeOtherMvvmActivity, because it is cast here at bind time.
     */
    @BindingAdapter("report")
    public static void bindReport(View view, String targetId) {
        UserHomeOtherMvvmActivity context = (UserHomeOtherMvvmActivity) view.getContext();
        view.setOnClickListener(view1 -> onReportClick(view, targetId, context, view1));

    }

    public static void onReportClick(View view, String targetId, UserHomeOtherMvvmActivity context, View view1) {
        showReportPop(view, targetId, context, view1);
    }

    /**
     * The listener is set after showAsDropDown. It runs only later, when a report option is
     * chosen, and passes the chosen id to submitLoathe.
     */
    public static void showReportPop(View view, String targetId, UserHomeOtherMvvmActivity context, View view1) {
        ReportDropPop reportDropPop = new ReportDropPop((Activity) view.getContext());
        reportDropPop.targetId = targetId;
        reportDropPop.showAsDropDown(view);
        reportDropPop.listener = targetid -> submitLoathe(view, context, targetid);
    }


    public static void submitLoathe(View v, UserHomeOtherMvvmActivity context, String targetid) {
        sendLoathe(v, context, targetid);

    }

    public static void sendLoathe(View v, UserHomeOtherMvvmActivity context,String targetid) {
        // An empty id does nothing: no loading dialog is shown and no request is sent.
        if(!TextUtils.isEmpty(targetid)){
            LoadingDialog.show(v.getContext());
            // 创建表单对象
            HashMap<String, String> params = new HashMap<>();
            // Account and session ids come from SPUtils, and each is sent only when non-empty.
            // loatheAccountId is always sent.
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

            if (!StringUtils.isEmpty(accountId)) {
                params.put("accountId", accountId);
            }

            if (!StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }

            params.put("loatheAccountId", targetid);

            RequestBody requestBody = ServerApi.toFormBody(params);

            // The request runs on the IO scheduler, and results are handled on the main thread,
            // where views and the activity may be touched.
            ServerApi.getInstance()
                    .loatheUser(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<String>>() {
                        @Override
                        public void onNext(ResultResponse<String> result) {
                            // The loading dialog is dismissed both on a result and on an error.
                            LoadingDialog.dismiss();
                            // Code 100 means success. Every registered chat list listener drops
                            // the account, then the profile activity finishes with RESULT_OK and
                            // the id under "loatheAccountId", unless the activity is already
                            // destroyed.
                            if (result.code == 100) {

                                List<ChatListListener> chatListListeners = EventBusHelper.getChatListListeners();
                                for (ChatListListener chatListListener : chatListListeners) {
                                    chatListListener.onAccountRemoved(targetid);
                                }

                                if (!context.isDestroyed()) {
                                    Intent data = new Intent();
                                    data.putExtra("loatheAccountId", targetid);
                                    context.setResult(Activity.RESULT_OK, data);
                                    context.finish();
                                }


                            } else {
                                // Any other code goes to ExceptionUtils along with the server
                                // message.
                                ExceptionUtils.serviceException(result.code, result.msg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadingDialog.dismiss();
                            ExceptionUtils.handleException(e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }

    }

    /**
     * Marks no more data only right after a load has finished. In any other refresh state, or when
     * noDate is false, the call is ignored.
     */
    @BindingAdapter(requireAll = false, value = "loadMoreNoDate")
    public static void setNoMoreData(SmartRefreshLayout smartRefreshLayout, boolean noDate) {

        if (noDate) {
            if (smartRefreshLayout.getState() == RefreshState.LoadFinish) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }


    @BindingAdapter(requireAll = false, value = {"refreshLoadMoreLisenter"})
    public static void setRefreshLoadMoreListener(SmartRefreshLayout smartRefreshLayout, OnRefreshLoadMoreListener onRefreshListener) {

        smartRefreshLayout.setOnRefreshLoadMoreListener(onRefreshListener);
    }


    /**
     * Animates the banner's layout height from its current value to targetHeight over 200 ms. The
     * start comes from layoutParams.height, so it must be an explicit pixel size, not MATCH_PARENT
     * or WRAP_CONTENT. Example: going from 900 to 750 gives a difference of 150, so at animated
     * value 0.5 the height is 900 - 75 = 825.
     */
    public static void animateBannerHeight(Banner banner, int targetHeight) {
        ViewGroup.LayoutParams layoutParams;

        layoutParams = banner.getLayoutParams();

        final float startHeight = banner.getLayoutParams().height;
        final float heightDiff = startHeight - targetHeight;

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float valueAnimator = (float) animation.getAnimatedValue();
                float currentHeight = startHeight - heightDiff * valueAnimator;
                // The same LayoutParams object is changed and set again, so the banner requests a
                // new layout on each frame.
                layoutParams.height = (int) currentHeight;
                banner.setLayoutParams(layoutParams);
            }
        });
        animator.start();
    }

    /**
     * Only forwards to animateBannerHeight.
     */
    public static void restoreBannerHeight(Banner banner, int targetHeight) {
        animateBannerHeight(banner, targetHeight);
    }



    /**
     * true starts the breathing animation from R.anim.breathanim; false clears any animation
     * running on the view.
     */
    @BindingAdapter(value = {"setAnmi"})
    public static void setBreathAnimation(ImageView iv, boolean isStart) {
        if (isStart) {
            iv.startAnimation(AnimationUtils.loadAnimation(iv.getContext(), R.anim.breathanim));
        } else {
            iv.clearAnimation();
        }
    }

    @BindingAdapter(value = {"setLike"})
    public static void setLikeIcon(ImageView imageView, boolean isLike) {
        imageView.setImageResource(isLike
                ? R.mipmap.icon_heart_other
                : R.mipmap.icon_heart_unselete_other);
    }

    /**
     * Builds "<count> likes" with the count in black33 and the word in black99. Example: "1234"
     * becomes "1.2k likes".
     */
    @BindingAdapter(value = {"setLikeNum"})
    public static void setLikeCountText(TextView textView, String likeCount) {
        SpanBuilder spanBuilder = new SpanBuilder();
        spanBuilder.appendColored(formatCount(likeCount) + " ", textView.getContext().getResources().getColor(R.color.black33));
        spanBuilder.appendColored("likes", textView.getContext().getResources().getColor(R.color.black99));
        textView.setText(spanBuilder.build());
    }

    /**
     * Examples: "150" shows "99+", "42" shows "42" and "-5" shows "-5".
     */
    @BindingAdapter(requireAll = false, value = "setNumText")
    public static void setCappedNumText(TextView textView, String value) {
        // Null or non-numeric text is shown as it is. Values above 99 are shown as "99+".
        int num;
        try {
            num = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            textView.setText(value);
            return;
        }
        textView.setText(num > 99 ? "99+" : value);
    }


    /**
     * Each bind builds a new adapter from the tag list.
     */
    @BindingAdapter(value = "setOtherLab")
    public static void setOtherTags(CustomTagFlowLayout customTagFlowLayout, List<OtherUserBean.TagsBean> tagsBeans) {
        ReasonFlowAdapter reasonFlowAdapter = new ReasonFlowAdapter(customTagFlowLayout.getContext(), tagsBeans);
        customTagFlowLayout.setAdapter(reasonFlowAdapter);
    }

    /**
     * Sets the value directly. showAnimation below animates to its value instead.
     */
    @BindingAdapter(requireAll = false, value = "progress")
    public static void setCircleProgress(CircleProgressView circleProgressView, int progress) {
        circleProgressView.setProgress(progress);
    }


    /**
     * Pull-to-zoom for the profile header. While the scroll view is at the top, dragging down
     * stretches the banner, and lifting the finger animates it back.
     */
    @BindingAdapter(value = {"setScrollChange"})
    public static void setZoomScrollChange(NestedScrollView scrollView, OtherUserBean otherUserBean) {
        Banner zoomView = scrollView.findViewById(R.id.iv_act_home_banner);
        final boolean[] isZooming = {false};
        // A non-positive layout height (MATCH_PARENT, WRAP_CONTENT or 0) falls back to a 375dp
        // base height.
        final int zoomViewInitHeight = zoomView.getLayoutParams().height <= 0 ? DensityUtil.dpToPx(scrollView.getContext(), 375) : zoomView.getLayoutParams().height; // 保存zoomView的初始高度
        final float[] startY = new float[]{0}; // 保存手指按下时的y坐标
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ViewGroup.LayoutParams params = zoomView.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // The first move at scroll position 0 records the start point. If the
                        // content is scrolled, the event goes to the activity instead and no zoom
                        // starts.
                        if (!isZooming[0]) {
                            // 当手指按下时才开始计算
                            if (scrollView.getScrollY() == 0) // 仅当视图处于滑动到顶部时才允许拉伸
                                startY[0] = event.getY();
                            else
                                return ((UserHomeOtherMvvmActivity) scrollView.getContext()).onTouchEvent(event);
                        }
                        // Finger movement is damped to 60%: moving 200 px down gives a distance of
                        // 120 and a height of base + 120.
                        final int distance = (int) ((event.getY() - startY[0]) * 0.6); // 滑动距离乘以平滑系数得到最终的拉伸距离
                        if (distance < 0)
                            // 向上滑动时不拉伸视图
                            return ((UserHomeOtherMvvmActivity) scrollView.getContext()).onTouchEvent(event);
                        // Once zooming, later moves skip the start check and keep measuring from
                        // the saved startY until ACTION_UP.
                        isZooming[0] = true;
                        params.height = zoomViewInitHeight + distance;
                        Log.d("TAG", "params.height == " + params.height + ", zoomViewInitHeight == " + zoomViewInitHeight + ", distance == " + distance);
                        zoomView.setLayoutParams(params);
                        // Consuming the move stops the NestedScrollView from scrolling while the
                        // banner stretches.
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger ends the zoom and animates the height back to the
                        // base over 200 ms.
                        isZooming[0] = false;
                        // 手指抬起后将ZoomView高度恢复到初始高度
                        animateBannerHeight(zoomView, zoomViewInitHeight);
                        break;
                }

                // Other events go to the activity's onTouchEvent. Its result decides whether the
                // scroll view's own touch handling still runs.
                return ((UserHomeOtherMvvmActivity) scrollView.getContext()).onTouchEvent(event);
            }
        });
    }

    @BindingAdapter(requireAll = false, value = "refreshLisenter")
    public static void setRefreshListener(SmartRefreshLayout smartRefreshLayout, OnRefreshListener onLoadMoreListener) {
        smartRefreshLayout.setOnRefreshListener(onLoadMoreListener);
    }

    @BindingAdapter(requireAll = false, value = "showAnimation")
    public static void showProgressAnimation(CircleProgressView circleProgressView, int progress) {
        circleProgressView.animateProgress(progress);
    }


    @BindingAdapter(requireAll = false, value = "tabSelectedListener")
    public static void setTabSelectedListener(EasyNavigationBar easyNavigationBar, EasyNavigationBar.OnTabSelectedListener onTabSelectedListener) {
        easyNavigationBar.setOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Only forwards to buildHeartAnimator.
     */
    public static Animator newHeartAnimator(ImageView heartView, int type, ImageView startView, ImageView targetView, Context context, ConstraintLayout constraintLayout) {
        return buildHeartAnimator(heartView, type, startView, targetView, context, constraintLayout);
    }


    /**
     * Ignores the call when the pager has no child views or when the position is not below its
     * current child count.
     */
    @BindingAdapter({"currentPositon"})
    public static void setCurrentPosition(CustomScrollViewPager customScrollViewPager, int CurrentPositon) {
        int childCount = customScrollViewPager.getChildCount();
        if (childCount == 0) {
            return;
        }

        if (CurrentPositon < childCount) {
            customScrollViewPager.setCurrentItem(CurrentPositon);
        }
    }


    /**
     * With a bean, the flipper flips every 3 seconds and starts on its own. It gets the in and out
     * animations, and NoticeFlipperHelper receives the super exposure messages. A null bean leaves
     * the flipper unchanged.
     */
    @BindingAdapter(value = {"filpperStart"})
    public static void startMessageFlipper(ViewFlipper viewFlipper, SemBean semBean) {
        if (semBean != null) {

            viewFlipper.setFlipInterval(3000);
            viewFlipper.setAutoStart(true);
            viewFlipper.setInAnimation(createFlipAnimation(true));
            viewFlipper.setOutAnimation(createFlipAnimation(false));
            NoticeFlipperHelper.showSuperExposure(viewFlipper.getContext(), viewFlipper, semBean.getSuperRecMsgs());
        }
    }

    /**
     * 创建垂直的翻页动画
     */
    public static Animation createFlipAnimation(boolean isFirst) {
        // The set shares one interpolator, and the duration set here applies to both children:
        // 1000 ms for entering, 500 ms for leaving.
        AnimationSet set = new AnimationSet(true);
        set.setDuration(isFirst ? 1000 : 500);
        TranslateAnimation translateAnimation;
        AlphaAnimation alphaAnimation;

        // Entering slides up from twice its own height below while fading in. Leaving slides up by
        // 1.2 times its height while fading out. The fill flags keep the end state after the
        // animation.
        if (isFirst) {
            translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_SELF, 2f, Animation.RELATIVE_TO_SELF, 0f);
            translateAnimation.setFillEnabled(true);
            translateAnimation.setFillAfter(true);
            translateAnimation.setFillBefore(true);


            alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.2f);
            translateAnimation.setFillEnabled(true);
            translateAnimation.setFillAfter(true);
            translateAnimation.setFillBefore(true);

            alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        }

        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);

        return set;
    }

    /**
     * Flies a heart from startView along a Bezier path; points[1] and points[2] are the control points.
     */
    public static Animator buildHeartAnimator(ImageView heartView, int type, ImageView startView, ImageView targetView, Context context, ConstraintLayout constraintLayout) {
        // getLeft, getTop, getRight and getWidth are parent-relative, so startView, targetView and
        // the heart must all sit in constraintLayout, and layout must already have run.
        PointF[] points = new PointF[4];
        points[0] = new PointF();
        points[0].x = startView.getLeft();
        points[0].y = startView.getTop();
        PointF endPoint = new PointF();
        points[3] = endPoint;
        // Type 1 ends 8dp left of the photo's right edge at the top of the layout. Other types end
        // 16dp short of the layout's right edge and 10 px above it.
        if (type == 1) {
            endPoint.x = targetView.getRight() - context.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            endPoint.y = 0f;
        } else {
            endPoint.x = constraintLayout.getWidth() - context.getResources().getDimensionPixelOffset(R.dimen.dp_16);
            endPoint.y = -10f;
        }
        // The midpoint between the start x and 10dp short of the right edge. Example: with width
        // 1000, 10dp = 30 px and start left 100, the half distance is (1000 - 30 - 100) / 2 = 435,
        // so middleX is 535.
        int halfDistance = (constraintLayout.getWidth() - context.getResources().getDimensionPixelOffset(com.chad.library.R.dimen.dp_10)
                - startView.getLeft()) / 2;
        int middleX = startView.getLeft() + halfDistance;
        PointF firstControl = new PointF();
        points[1] = firstControl;
        // Type 1 puts both control points 6 px right of the photo, at 70% and 30% of the layout
        // height, so the path rises beside the photo. Other types put both at middleX and 35%
        // height.
        if (type == 1) {
            firstControl.x = targetView.getRight() + 6;
            firstControl.y = constraintLayout.getHeight() * 0.7f;
        } else {
            firstControl.x = middleX;
            firstControl.y = constraintLayout.getHeight() * 0.35f;
        }
        PointF secondControl = new PointF();
        points[2] = secondControl;
        if (type == 1) {
            secondControl.x = targetView.getRight() + 6;
            secondControl.y = constraintLayout.getHeight() * 0.3f;
        } else {
            secondControl.x = middleX;
            secondControl.y = constraintLayout.getHeight() * 0.35f;
        }
        // The evaluator gets the two control points, and the start and end are the animated
        // values. Each frame goes to updateHeartFly, with linear timing over 1800 ms.
        ValueAnimator animator = ValueAnimator.ofObject(new LoveView.BezierEvaluator(points[1], points[2]), points[0], points[3]);
        animator.addUpdateListener(animation -> updateHeartFly(heartView, type, animation));
        animator.setTarget(heartView);
        animator.setDuration(1800);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }


    /**
     * Finishes load-more only while loading. In any other state the flag is ignored.
     */
    @BindingAdapter(requireAll = false, value = "finishLoadMore")
    public static void finishLoadMoreIfLoading(SmartRefreshLayout refreshLayout, boolean finish) {
        if (finish) {
            if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Finishes the refresh only while refreshing. In any other state the flag is ignored.
     */
    @BindingAdapter(requireAll = false, value = "finishRefresh")
    public static void finishRefreshIfRefreshing(SmartRefreshLayout refreshLayout, boolean finish) {
        if (finish) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
        }
    }

    /**
     * Shortens a count string for display. Null or empty input gives "0", and so does any
     * non-digit character. Values under 1000 are returned as they are. Larger values are divided
     * and given a unit, keeping at most one decimal.
     */
    public static String formatCount(String string) {
        if (StringUtils.isEmpty(string)) {
            return "0";
        }
        String value = string;
        try {

            StringBuffer s = new StringBuffer();
            if (!isDigitsOnly(string)) {
                return "0";
            }

            BigDecimal a1 = new BigDecimal("1000");
            BigDecimal b1 = new BigDecimal("10000");

            BigDecimal c1 = new BigDecimal("100000000");
            BigDecimal vbig = new BigDecimal(value);
            String value1 = "";
            String value2 = "";

            // compareTo returns -1, 0 or 1, and -1 means below the threshold. Example: "999" is
            // appended unchanged.
            if (vbig.compareTo(a1) == -1) {
                s.append(vbig.toString());
            } else if (vbig.compareTo(a1) == 0 || vbig.compareTo(a1) == 1 || vbig.compareTo(b1) == -1) {
                // Dividing by a power of ten always ends exactly, so divide needs no rounding
                // mode. Example: 1234 / 1000 = 1.234.
                value1 = vbig.divide(a1).toString();
                value2 = "k";
            } else if (vbig.compareTo(b1) == 0 && vbig.compareTo(b1) == 1 || (vbig.compareTo(c1) == -1)) {
                value1 = vbig.divide(b1).toString();
                value2 = "w";
            } else if (vbig.compareTo(c1) == 0 || vbig.compareTo(c1) == 1) {
                value1 = vbig.divide(c1).toString();
                value2 = "亿";
            }

            if (!"".equals(value1)) {
                // Keeps at most one decimal and drops it when that decimal is 0: "1.234" becomes
                // "1.2", "1.05" becomes "1" and "2" stays "2". The unit is then appended, giving
                // "1.2k".
                int decimalIndex = value1.indexOf(".");
                if (decimalIndex == -1) {
                    s.append(value1);
                } else if (value1.substring(decimalIndex + 1, decimalIndex + 2).equals("0")) {
                    s.append(value1.substring(0, decimalIndex));
                } else {
                    s.append(value1.substring(0, decimalIndex + 2));
                }
                s.append(value2);
            }

            // A fallback for the case where no branch appended anything.
            if (s.length() == 0) {
                return "0";
            }
            return s.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return string;
        }
    }

    /**
     * Sets up the main screen pager with one "recommend" tab holding the given homeFragment,
     * managed by the main fragment's child FragmentManager. The tab strip is found through the
     * pager's root view.
     */
    @BindingAdapter(value = {"initFragmentAndAdapter","homeFragment"})
    public static void initHomeTabs(CustomScrollViewPager viewPager, MainFragmentMvvm mainFragmentMvvm, HomeFragment homeFragment) {

        View rootView = viewPager.getRootView();
        SlidingTabLayout slidingTabLayout = rootView.findViewById(R.id.stl_fg_main_top);

        SPUtils.getInstance().getBoolean("key_is_show_nearby", false);
        SPUtils.getInstance().getBoolean("key_nearby_focus", false);

        ArrayList<Fragment> list = new ArrayList<>();

        String[] titles = {
                viewPager.getContext().getString(R.string.recommend)};


        list.add(homeFragment);


        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new TabPagerAdapter(mainFragmentMvvm.getChildFragmentManager(), list, titles));

        // This overload takes the titles directly, and their count must match the adapter's page
        // count.
        slidingTabLayout.setViewPager(viewPager, titles);
        // Text size 24 is passed to the tab strip, the single title view is forced visible and the
        // indicator is white.
        slidingTabLayout.setTextsize(24f);
        slidingTabLayout.getTitleView(0).setVisibility(View.VISIBLE);

        slidingTabLayout.setIndicatorColor(Color.parseColor("#FFFFFF"));
        viewPager.setCurrentItem(0, false);
        slidingTabLayout.setCurrentTab(0);
    }

    /**
     * Sets up the VIP center pager with two fixed tabs and opens it at position.
     */
    @BindingAdapter({"initVipViewPager", "setSelect"})
    public static void initVipViewPager(ViewPager viewPager, VipCenterActivity vipCenterActivity, int position) {

        ArrayList<Fragment> list = new ArrayList<>();
        ConstraintLayout parent = (ConstraintLayout) viewPager.getParent();
        ConstraintLayout constraintLayout = parent.findViewById(R.id.cl_vip_top);
        SlidingTabLayout slidingTabLayout= constraintLayout.findViewById(R.id.sl_vip);

        String[] titles = {"HiZone Gold", "Likes You"};

        VipFragment recentFragment = new VipFragment();

        VisitedFragment visitedFragment = new VisitedFragment();


        list.add(recentFragment);
        list.add(visitedFragment);


        viewPager.setOffscreenPageLimit(1);
        // The pages live in the activity's support FragmentManager.
        viewPager.setAdapter(new TabPagerAdapter(vipCenterActivity.getSupportFragmentManager(), list, titles));
        // ViewPager clamps the item to the page range, so positions other than 0 and 1 land on the
        // nearest tab.
        viewPager.setCurrentItem(position, false);


        slidingTabLayout.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int selected) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // The tab strip is moved to the same position after setViewPager.
        slidingTabLayout.setCurrentTab(position);

    }

}
