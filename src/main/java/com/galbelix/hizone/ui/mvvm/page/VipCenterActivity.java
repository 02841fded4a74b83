/*
 * Runs a membership center screen: a horizontal strip of snapping cards (pagerList) sits above a
 * two-page ViewPager, and the code keeps the two aligned. When the strip settles it moves the
 * pager, a page selection scrolls the strip, and the duration LiveData drives both the tab layout
 * and the strip. Card data comes from the billing helper's MyVip LiveData. Each emission rebuilds
 * vipList, copies tab details into MyVipViewModel for the fragments and refreshes the adapter. A
 * header popup request supplies products and an after-purchase popup through showVipPop, and each
 * payment result triggers a fresh MyVip load.
 */
package com.galbelix.hizone.ui.mvvm.page;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.gyf.immersionbar.ImmersionBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.ActivityVipCenterBinding;
import com.galbelix.hizone.model.MyVipBean;
import com.galbelix.hizone.model.VipPopDtoBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.mvvm.state.MyVipViewModel;
import com.galbelix.hizone.ui.vip.popup.SuccessPop1;
import com.galbelix.hizone.widget.DensityUtil;

import mvp.BasePresenter;

import app.common.DisplayUtils;

import app.util.GradientUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import contract.VipPopContract;

import presenter.VipPopPresenter;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class VipCenterActivity extends BaseVBActivity<BasePresenter, ActivityVipCenterBinding> implements VipPopContract.VipPopView {
    /**
     * Backing list handed to the adapter at construction. It is cleared and refilled on every
     * MyVip emission with at most two entries, a VIP card first and then a visited card, each
     * wrapping only its own tab.
     */
    public final List<MyVipBean> vipList = new ArrayList<>();
    public MyVipViewModel vipViewModel;
    public BaseQuickAdapter<MyVipBean, BaseViewHolder> adapter;
    public PagerSnapHelper snapHelper;
    public FragmentStatePagerAdapter pagerAdapter;
    public VipPopPresenter presenter;
    public SharedViewModel sharedViewModel;
    /**
     * Set only by showVipPop; while it is null, showSuccessPopup shows nothing.
     */
    public VipPopDtoBean.AfterVipPopBean afterVipPop;

    /**
     * Forwards the card the strip snapped to into the ViewPager. lastPosition starts at -1, so the
     * first settle always forwards, and later settles forward only when the card changed.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastPosition = -1;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 如果滑动结束且SnapHelper已初始化
            if (newState == RecyclerView.SCROLL_STATE_IDLE && snapHelper != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View snapView = snapHelper.findSnapView(layoutManager);
                if (snapView != null && layoutManager != null) {
                    int position = layoutManager.getPosition(snapView);
                    // Example: swiping from card 0 to card 1 settles at 1, which differs from -1,
                    // so the pager goes to page 1. Settling on card 1 again afterwards does
                    // nothing.
                    if (lastPosition != position) {
                        lastPosition = position;
                        setPagerPosition(position);
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @Override
    public void initImmersionBar(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar
                .statusBarDarkFont(true)
                .titleBar(binding.topContainer)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
        // The header popup request is sent once per activity creation. Its result arrives in
        // showVipPop, which relies on vipViewModel, so observeViewModels must also run here.
        presenter = new VipPopPresenter(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("bannerType", "HEADER");
        String[] from = getResources().getStringArray(R.array.VipForm);
        // Indexing element 15 needs the VipForm array to hold at least 16 entries, or
        // ArrayIndexOutOfBoundsException is thrown.
        params.put("from", from[15]);
        presenter.fetchVipPop(params);
        observeViewModels();
    }

    @NonNull
    @Override
    public ActivityVipCenterBinding createBinding() {
        return ActivityVipCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    public final void observeViewModels() {
        vipViewModel = getActivityViewModel(MyVipViewModel.class);
        sharedViewModel = getAppViewModel(SharedViewModel.class);
        // The "tab" extra picks the start page: "VIP" gives 0, "VISITED" gives 1, and any other
        // value or a missing extra gives 0. duration is therefore non-null before the MyVip
        // observer below can fire.
        String tabStr = getIntent().getStringExtra("tab");
        if ("VIP".equals(tabStr)) {
            vipViewModel.duration.setValue(0);
        } else if ("VISITED".equals(tabStr)) {
            vipViewModel.duration.setValue(1);
        } else {
            vipViewModel.duration.setValue(0);
        }
        MyApplication app = (MyApplication) Utils.getApp();
        // Observed with this activity as lifecycle owner, so payment results reach
        // onPayMessageObserved only while the screen is active.
        app.billingHolder.billingViewModel.getPayResult().observe(this, this::onPayMessageObserved);

        vipViewModel.vipActivity.setValue(this);
        vipViewModel.billingHelper.loadMyVip(this);
        // On each emission, vipList is rebuilt so index 0 is the VIP card and index 1 the visited
        // card when both tabs exist, matching pager page 0 (VipFragment) and page 1
        // (VisitedFragment). Tab details are also pushed into the view model for the fragments.
        vipViewModel.billingHelper.getMyVip().observe(this, new Observer<MyVipBean>() {
            @Override
            public void onChanged(MyVipBean vipData) {
                MyVipBean.VipTabBean vipTabBean = vipData.getVipTab();
                MyVipBean.VisitedTabBean visitedTab = vipData.getVisitedTab();
                vipList.clear();
                if (vipTabBean != null) {
                    MyVipBean myVipBean = new MyVipBean();
                    myVipBean.setVipTab(vipTabBean);
                    vipList.add(myVipBean);
                    vipViewModel.vipTab.setValue(vipTabBean);
                    // Status 0 shows the tab's plain text, and any other status shows the deadline
                    // text. The VIP card's deadline line at convert follows the same rule.
                    if (vipTabBean.getVipStatusNew() == 0) {
                        vipViewModel.hint.setValue(vipTabBean.getText());
                    } else {
                        vipViewModel.hint.setValue(vipTabBean.getDeadlineText());
                    }
                    List<MyVipBean.VipTabBean.AuthoritiesBean> authorities = vipTabBean.getAuthorities();
                    // Authorities are replaced only when the new list is non-empty. A null or
                    // empty list keeps whatever the view model already held.
                    if (authorities != null && authorities.size() != 0) {
                        vipViewModel.authorities.clear();
                        vipViewModel.authorities.addAll(authorities);
                    }
                }
                if (visitedTab != null) {
                    MyVipBean myVipBean = new MyVipBean();
                    myVipBean.setVisitedTab(visitedTab);
                    vipList.add(myVipBean);
                    vipViewModel.visitedTab.setValue(visitedTab);
                    List<MyVipBean.VisitedTabBean.ProductsNewBean> productsNew = visitedTab.getProductsNew();
                    if (productsNew != null && productsNew.size() != 0) {
                        vipViewModel.visitedProducts.clear();
                        vipViewModel.visitedProducts.addAll(productsNew);
                        vipViewModel.stringItems.clear();
                        // Every product id is added to stringItems as a string, and each checked
                        // product overwrites the button, price, subscription and credit values. If
                        // several are checked the last wins, and if none is checked the previous
                        // values remain. Example: ids 11 and 12 with the second checked give
                        // stringItems "11","12", priceText "12" and creditCount 1.
                        for (int i = 0; i < productsNew.size(); i++) {
                            vipViewModel.stringItems.add(productsNew.get(i).getId() + "");
                            if (productsNew.get(i).isChecked()) {
                                vipViewModel.buttonText.setValue(productsNew.get(i).getButtonName());
                                vipViewModel.priceText.setValue(productsNew.get(i).getId() + "");
                                vipViewModel.subscriptionText.setValue(productsNew.get(i).getSalePrice());
                                vipViewModel.creditCount.setValue(i);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // The scroll is posted so it runs after the current message, once the data change
                // has been handed to the strip, rather than inside this callback.
                if (vipViewModel.duration.getValue() != null) {
                    binding.pagerList.post(() -> scrollToSelectedTab());
                }
            }

            private void scrollToSelectedTab() {
                binding.pagerList.smoothScrollToPosition(vipViewModel.duration.getValue());
            }
        });
        // Any change of duration, including the initial value set above, moves both the tab layout
        // and the strip to that index.
        vipViewModel.duration.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer selectedIndex) {
                binding.tabLayout.setCurrentTab(selectedIndex);
                binding.pagerList.smoothScrollToPosition(selectedIndex);
            }
        });
    }

    @Override
    public void initListener() {
        binding.closeIcon.setOnClickListener(this::onBackClick);
    }

    /**
     * The resulting onPageSelected scrolls the strip to the card it already shows, and
     * lastPosition stops a repeated settle there from forwarding again.
     */
    public final void setPagerPosition(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    public void showSuccessPopup() {
        if(afterVipPop != null) {
            (new SuccessPop1(this, afterVipPop)).showPopupWindow();
        }
    }

    @Override
    public void onAfterInit() {
    }

    @Override
    public void initView() {
        // The snap helper makes the horizontal strip stop on one card at a time, which is what
        // lets the scroll listener treat the snapped view as the selected page.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.pagerList);
        binding.pagerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Layout id 0 is never inflated, because onCreateDefViewHolder inflates the layout itself.
        // Items carrying a visitedTab get view type 1, and everything else keeps the default type
        // and is drawn as a VIP card.
        adapter = new BaseQuickAdapter<MyVipBean, BaseViewHolder>(0, vipList) {
            @Override
            public int getItemViewType(int position) {
                if (getData().get(position) != null && getData().get(position).getVisitedTab() != null) {
                    return 1; // Visited类型
                }
                return super.getItemViewType(position);  // VIP类型
            }

            @Override
            public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                final int dp20 = DisplayUtils.dpToPx(mContext, 20);
                // Each card is the screen width minus 20dp on both sides. Example: a 1080px screen
                // at density 3 gives dp20 = 60 and itemWidth = 960.
                int itemWidth = DensityUtil.getScreenWidth(mContext) - 2 * dp20;
                View view;
                float i = 220;
                if (viewType == 1) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_center_visited_top, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_center_vip_top, parent, false);
                    // The rights-count text scales with card width: itemWidth / 335 * 220 /
                    // density. Example: itemWidth 960 at density 3 gives 960 / 335 ≈ 2.866, times
                    // 220 ≈ 630.4, divided by 3 ≈ 210.1dp.
                    float textSizeDp = (itemWidth / 335f) * i / mContext.getResources().getDisplayMetrics().density;
                    TextView vipRightsCountTv = view.findViewById(R.id.tv_vip_rights_count);
                    vipRightsCountTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
                }
                // Inflating with the parent and attachToRoot false gives the view layout params,
                // so the width can be overwritten here.
                view.getLayoutParams().width = itemWidth;
                return new BaseViewHolder(view);
            }

            @Override
            public void convert(BaseViewHolder holder, MyVipBean item) {
                if (holder.getItemViewType() == 1) {
                    // 设置Visited样式
                    GradientUtils.applyGradient((TextView) holder.getView(R.id.tv_visited_title),Color.parseColor("#CBEAF9"), Color.parseColor("#F9D9D9"));
                    holder.setText(R.id.tv_deadline_time, item.getVisitedTab().getContent());
                    TextView likeCount = holder.getView(R.id.tv_like_count);
                    likeCount.setText(item.getVisitedTab().getVisitedNum() + " Admirers");
                    GradientUtils.applyGradient(likeCount,Color.parseColor("#CBEAF9"), Color.parseColor("#F9D9D9"));
                    LinearLayout linearLayout = holder.getView(R.id.ll_avatars);
                    // Holders are reused, so the previous item's avatars are removed before new
                    // ones are added.
                    linearLayout.removeAllViews();
                    // A null tab or avatar list counts as zero avatars, and at most five are
                    // drawn.
                    int count = item.getVisitedTab() !=null && item.getVisitedTab().getAvatars()!=null ? item.getVisitedTab().getAvatars().size() : 0;
                    int visitedNum= item.getVisitedTab().getVisitedNum();
                    int displayCount = Math.min(count, 5); // 最多显示5个头像

                    int avatarSize = DisplayUtils.dpToPx(mContext, 40);  // 头像大小
                    int strokeWidth = DisplayUtils.dpToPx(mContext, 2);  // 描边宽度
                    // Every avatar after the first gets a negative left margin of half its size.
                    // Example: five 40dp avatars overlap by 20dp each and span 40 + 4 * 20 =
                    // 120dp.
                    int overlap = avatarSize / 2;  // 重叠量

                    // 预创建通用 LayoutParams（避免重复创建）
                    ViewGroup.MarginLayoutParams avatarParams =
                            new ViewGroup.MarginLayoutParams(avatarSize, avatarSize);
                    ViewGroup.MarginLayoutParams matchParams =
                            new ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                    for (int i = 0; i < displayCount; i++) {
                        String avatarUrl = (String) item.getVisitedTab().getAvatars().get(i);

                        // 创建圆形头像
                        ShapeableImageView avatarIv = new ShapeableImageView(mContext);
                        avatarIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // 设置圆形形状
                        avatarIv.setShapeAppearanceModel(ShapeAppearanceModel.builder()
                                .setAllCorners(CornerFamily.ROUNDED, (avatarSize - strokeWidth * 2) / 2f)
                                .build());
                        // 设置描边
                        avatarIv.setStrokeWidth(DisplayUtils.dpToPx(mContext, 2));
                        avatarIv.setStrokeColor(ColorStateList.valueOf(0xFFFFFFFF));
                        avatarIv.setPadding(strokeWidth,strokeWidth,strokeWidth,strokeWidth);
                        RequestBuilder<Drawable> request = Glide.with(mContext)
                                .load(avatarUrl)
                                .placeholder(R.mipmap.ic_default_header)
                                .error(R.mipmap.ic_default_header);
                        // Avatars are blurred unless the visited tab reports checkVisited as true.
                        if (!item.getVisitedTab().isCheckVisited()) {
                            request.transform(new BlurTransformation(15,1)).into(avatarIv);
                        } else {
                            request.into(avatarIv);
                        }
                        if (i != 0) {
                            avatarParams.leftMargin = -overlap;
                        } else {
                            avatarParams.leftMargin = 0;
                        }
                        // The last drawn avatar is overlaid with a "more" icon only when
                        // visitedNum exceeds the number drawn. Example: visitedNum 12 with five
                        // avatars wraps the fifth in a FrameLayout under the icon, while
                        // visitedNum 3 with three avatars adds all three plainly.
                        if (i == displayCount - 1 && visitedNum> displayCount) {
                            // FrameLayout 复用 avatarParams（宽高一致）
                            FrameLayout frameLayout = new FrameLayout(mContext);
                            frameLayout.addView(avatarIv, matchParams); // 使用预创建的 matchParams

                            TextView moreView = new TextView(mContext);
                            moreView.setTypeface(ResourcesCompat.getFont(mContext, R.font.iconfont));
                            moreView.setText(R.string.icon_font_more);
                            moreView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                            moreView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_brand1));
                            moreView.setGravity(Gravity.CENTER);
                            frameLayout.addView(moreView, matchParams); // 复用 matchParams

                            linearLayout.addView(frameLayout, avatarParams); // 复用 avatarParams
                        } else {
                            // 直接添加头像（复用 avatarParams）
                            linearLayout.addView(avatarIv, avatarParams);
                        }
                    }
                } else {
                    // 设置VIP样式
                    TextView vipRightsCount = (TextView) holder.getView(R.id.tv_vip_rights_count);
                    // The count is authorities plus temporary authorities; a null list counts as
                    // zero.
                    int min = item.getVipTab().getAuthorities() != null ? item.getVipTab().getAuthorities().size() : 0;
                    if(item.getVipTab().getTmpAuthorities() != null){
                        min += item.getVipTab().getTmpAuthorities().size();
                    }
                    // Example: 4 authorities and 2 temporary authorities display "6".
                    vipRightsCount.setText(min + "");
                    GradientUtils.applyGradientWithStops(
                            vipRightsCount,
                            new int[]{Color.parseColor("#F9D9D9"), Color.parseColor("#CBEAF9")},
                            new float[]{0.2f, 0.5f}
                    );
                    ImageView avatarIv = (ImageView) holder.getView(R.id.iv_avatar);
                    Glide.with(mContext)
                            .load(item.getVipTab().getAvatarGif())
                            .placeholder(R.mipmap.ic_default_header)
                            .error(R.mipmap.ic_default_header)
                            .into(avatarIv);
                    TextView nicknameTv = (TextView) holder.getView(R.id.tv_nickname);
                    nicknameTv.setText(item.getVipTab().getNickName());
                    GradientUtils.applyGradient(nicknameTv,Color.parseColor("#CBEAF9"), Color.parseColor("#F9D9D9"));
                    String sb = item.getVipTab().getDeadlineText();
                    // Same status rule as the hint: status 0 shows getText, and any other status
                    // shows the deadline text.
                    holder.setText(R.id.tv_deadline_time,
                            item.getVipTab().getVipStatusNew() == 0
                                    ? item.getVipTab().getText()
                                    : sb
                    );
                }
            }
        };
        binding.pagerList.setAdapter(adapter);
        binding.pagerList.addOnScrollListener(scrollListener);
        // The two titles fix the page count at two, and their order matches the strip's
        // VIP-then-visited card order.
        final String[] tabTitles = new String[]{
                "HiZone Gold",
                "Likes You"
        };
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment reaches the
        // resumed state. Position 1 creates VisitedFragment and every other position creates
        // VipFragment.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    @Override
                    public int getCount() {
                        return tabTitles.length;
                    }

                    @NonNull
                    @Override
                    public Fragment getItem(int position) {
                        if (position == 1) {
                            return new VisitedFragment();
                        }
                        return new VipFragment();
                    }

                    @Nullable
                    @Override
                    public CharSequence getPageTitle(int position) {
                        return tabTitles[position];
                    }
                };

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A page change, whether from a swipe, a tab tap or setPagerPosition, scrolls the
                // strip to the matching card.
                binding.pagerList.smoothScrollToPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy so strip scroll events can no longer
        // reach the pager through it.
        if (binding.pagerList != null && scrollListener != null) {
            binding.pagerList.removeOnScrollListener(scrollListener);
        }
        super.onDestroy();
    }

    @Override
    public void showVipPop(VipPopDtoBean vipPopDtoBean) {
        // A null result is ignored, so afterVipPop keeps its previous value and no products are
        // posted. Otherwise the products go to the view model through postProducts.
        if(vipPopDtoBean != null) {
            afterVipPop = vipPopDtoBean.getAfterVipPop();
            vipViewModel.postProducts(vipPopDtoBean.getProducts());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPayMessageObserved(HashMap map) {
        Log.e("pay-message-observe"," "+" payPrams="+map+"  position==likeyou");
        //支付后刷新数据
        vipViewModel.duration.setValue(binding.viewPager.getCurrentItem());
        // The reload produces a new MyVip emission, which rebuilds vipList and the view-model tab
        // data with the post-payment state.
        vipViewModel.billingHelper.loadMyVip(this);
    }
}
