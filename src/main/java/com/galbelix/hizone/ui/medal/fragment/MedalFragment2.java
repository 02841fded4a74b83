/*
 * Shows a scrolling feed of topic posts in a RecyclerView wrapped in a pull-to-refresh layout,
 * with a banner and notice row in a list header, an optional footer link and a prompt for location
 * access. loadData, the retry button and returns from settings all go through
 * refreshLocationState, which asks TopicWallPresenter for the first page; the presenter answers
 * through onRefreshResult, onLoadMoreResult, onBannerLoaded and showNetError, and these fill
 * movingAdapter. initViews must run first, because it builds the adapter, the empty and footer
 * views and the video helper that everything else uses. pageIndex and the adapter's data list are
 * the shared state: refresh resets the page to 1, while likes, blocks, deletions, event-bus
 * strings and account removals edit the list in place. Video playback follows scrolling,
 * visibility and the lifecycle callbacks.
 */
package com.galbelix.hizone.ui.medal.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.mvp.BaseLazyFragment;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.MovingBannerBean;
import com.galbelix.hizone.model.TopicWallBean;
import com.galbelix.hizone.ui.dynamic.activity.DynamicDetailActivity;
import com.galbelix.hizone.ui.dynamic.adapter.MovingFlowAdapter;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.galbelix.hizone.ui.web.WebViewActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.galbelix.hizone.widget.popup.ReportTopicPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import contract.MovingContract;

import app.presenter2.TopicWallPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config2.AppKeys;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.DisplayUtils;
import app.common.LocationUtil;
import app.common.PermissionUtils;

import asset.UrlRouter;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import player.ListPlayerHelper;

import event.ChatListListener;
import event.EventBusHelper;
import event.LikeListener;

import app.chat2.P2pMessageBuilder;

/**
 * The presenter reports load results here through the MovingView callbacks, and the two listener
 * interfaces let like changes and account removals reach the shown list.
 */
public class MedalFragment2 extends BaseLazyFragment<TopicWallPresenter> implements MovingContract.MovingView, ChatListListener, LikeListener {
    // Views
    @BindView(R.id.cv_empty)
    CardView cvNetErrorView;
    @BindView(R.id.iv_fg_moving_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.tv_fg_moving_btn)
    TextView tvBtn;
    @BindView(R.id.tv_fg_moving_message)
    TextView tvMessage;
    @BindView(R.id.iv_fg_moving_left_icon)
    ImageView ivLeftIcon;
    @BindView(R.id.view_header_comment_root)
    ConstraintLayout viewHeaderCommentRoot;


    // 位置权限缺失
    @BindView(R.id.iv_reloca_img)
    ImageView ivRelocaImg;
    @BindView(R.id.tv_reloca_hint_01)
    TextView tvRelocaHint01;
    @BindView(R.id.tv_reloca_btn)
    TextView tvRelocBtn;
    @BindView(R.id.fl_fg_medal_reloc_root)
    View flRelocRoot;
    @BindView(R.id.ctl_request_location_root)
    ConstraintLayout ctlRequestLocationRoot;
    // 网络错误
    @BindView(R.id.ctl_item_card_container)
    ConstraintLayout ctNetErrorView;
    @BindView(R.id.tv_item_card_error_desc)
    TextView tvErrorDes;
    @BindView(R.id.tv_item_card_error_btn)
    TextView tvErrorBtn;
    @BindView(R.id.rlv_fg_dynamic_content)
    RecyclerView rlvContent;
    @BindView(R.id.srl_fg_dynamic_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.position_view)
    View positionView;
    @BindView(R.id.rl_fg_moving_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_headerview_left_txt)
    TextView tvHeaderviewLeftTxt;
    @BindView(R.id.tv_headerview_right_txt)
    TextView tvHeaderviewRightTxt;
    @BindView(R.id.view_headerview_left_txt_under_line)
    View viewHeaderviewLeftTxtUnderLine;
    @BindView(R.id.iv_headerview_left_logo)
    ImageView ivHeaderviewLeftLogo;
    @BindView(R.id.iv_headerview_center_icon)
    ImageView ivHeaderviewCenterIcon;
    @BindView(R.id.tv_headerview_center_txt)
    TextView tvHeaderviewCenterTxt;
    @BindView(R.id.iv_headerview_right_logo)
    ImageView ivHeaderviewRightLogo;
    @BindView(R.id.fl_headerview_left_logo_container)
    FrameLayout flHeaderviewLeftLogoContainer;
    @BindView(R.id.tv_headerview_sub_title)
    TextView tvHeaderviewSubTitle;
    @BindView(R.id.fl_headerview_right_logo_container)
    FrameLayout flHeaderviewRightLogoContainer;

    /**
     * Taken from the inflated header layout in initRecyclerView and shown only when onBannerLoaded
     * gets a non-empty banner list.
     */
    public Banner banner;
    public LinearLayout m_headerLayout;
    // 底部错误状态View
    public View emptyView;
    /**
     * Attached to the adapter only while the server sends footer text; each handler checks
     * getFooterLayoutCount first, so the footer is never added twice.
     */
    public View footerView;
    public TextView emptyDirText;
    /**
     * Besides the styled text, this view carries the footer's target URL as a tag under
     * R.id.dynamic_footer_text_id, which onFooterTextClick reads.
     */
    public TextView footerDescText;//加载全部后会有一个文本提示
    // 数据展示
    public MovingFlowAdapter movingAdapter;
    /**
     * Reset to 1 on every full refresh and increased just before each load-more request, which
     * sends it with the cursor topic id.
     */
    public int pageIndex;
    // 点击屏蔽dialog
    public ReportTopicPop reportPop;
    /**
     * Built in initRecyclerView with a vertical screen window and fed every scroll and
     * scroll-state change from the list.
     */
    public ListPlayerHelper videoHelper;
    /**
     * Assigned in the constructor, so it exists before any view callback can fire.
     */
    public MovingContract.MovingPresenter topicWallPresenter;

    /**
     * Holds the last value given to setUserVisibleHint.
     */
    public boolean userVisible;
    /**
     * Rebuilt for each notice row from the server's highlight colour, or from a default yellow
     * when none is sent.
     */
    public ForegroundColorSpan highlightSpan;
    /**
     * Taken from the application's billing holder in initViews; its pay results may remove the
     * footer.
     */
    public BillingViewModel billingViewModel;

    /**
     * Turns the shared header bar into this screen's title with a 16dp left margin, and shows a
     * right-hand "Post" action that opens the publish page.
     */
    public final void setupHeaderView() {
        tvHeaderviewLeftTxt.setText(R.string.dynamic);
        tvHeaderviewLeftTxt.setTextSize(24);
        tvHeaderviewLeftTxt.setTextColor(getResources().getColor(R.color.black20));
        // The cast needs a parent layout that gives margin layout params; setting the params back
        // afterwards is what applies the new left margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvHeaderviewLeftTxt.getLayoutParams();
        layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        tvHeaderviewLeftTxt.setLayoutParams(layoutParams);


        tvHeaderviewRightTxt.setVisibility(View.VISIBLE);
        tvHeaderviewRightTxt.setText("Post");
        tvHeaderviewRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlRouter.openPublish(getActivity());
            }
        });
    }

    /**
     * topicWallPresenter is set here, before initViews, so every load path below can use it without a null
     * check.
     */
    public MedalFragment2() {
        topicWallPresenter = new TopicWallPresenter(this);
    }

    /**
     * The handler does nothing, but binding a click listener makes the location prompt root
     * clickable, so taps on the prompt stop there and don't reach the list below.
     */
    @OnClick(R.id.ctl_request_location_root)
    public void doFalseClick(View v) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medal2;
    }

    public final void initReportPop() {
        reportPop = new ReportTopicPop(getActivity());
    }

    /**
     * Below Android P the location service switch is not checked and the feed loads at once. From
     * P on, the feed loads only while location is on; otherwise the prompt is shown and no request
     * is made.
     */
    @SuppressLint("CheckResult")
    public final void refreshLocationState() {
        // emptyView must already exist, so this may only run after initEmptyAndFooterViews.
        emptyView.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            flRelocRoot.setVisibility(View.GONE);
            topicWallPresenter.refreshTopicWall("");
        } else {
            if (LocationUtil.isLocationEnabled(getActivity())) {
                flRelocRoot.setVisibility(View.GONE);
                topicWallPresenter.refreshTopicWall("");
            } else {
                flRelocRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only acts when the host is MainActivity. It shows the prompt when location permissions are
     * missing, or on P and later when the location service is off. It never hides the prompt.
     */
    public void showLocationHintIfNeeded() {
        if (getActivity() instanceof MainActivity) {
            if (!PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS)) {
                flRelocRoot.setVisibility(View.VISIBLE);
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    return;
                }
                if (!LocationUtil.isLocationEnabled(getActivity())) {
                    flRelocRoot.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Prepares the views that sit outside the normal rows: it hides the network error card,
     * inflates the empty and footer layouts and wires the footer text click.
     */
    public final void initEmptyAndFooterViews() {
        cvNetErrorView.setVisibility(View.GONE);
        // 1.空数据视图
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, (ViewGroup) rlvContent.getParent(), false);
        emptyDirText = emptyView.findViewById(R.id.tv_empty_dir);
        // 2.网络错误视图
        tvErrorDes.setText(R.string.net_error);

        // 3.footer视图
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_footer_view, (ViewGroup) rlvContent.getParent(), false);
        footerDescText = footerView.findViewById(R.id.tv_dynamic_footer_desc);
        footerDescText.setOnClickListener(this::onFooterTextClick);
    }

    /**
     * Opens the web page stored on the footer text; when the tag is not a String, for example when
     * no footer has been shown yet, the tap does nothing.
     */
    private void onFooterTextClick(View view) {
        Object tag = footerDescText.getTag(R.id.dynamic_footer_text_id);
        if (tag instanceof String) {
            String weburl = (String) tag;

            WebViewActivity.start(getContext(), weburl);

        }
    }

    /**
     * 初始化recyclerview
     */
    public final void initRecyclerView() {

        // The header holds the banner and becomes adapter position 0 once addHeaderView runs at
        // the end of this method.
        m_headerLayout = (LinearLayout) LayoutInflater
                .from(getActivity())
                .inflate(R.layout.activite_header_view,
                        (ViewGroup) rlvContent.getParent(), false);
        banner = m_headerLayout.findViewById(R.id.banner_active);


        // Both bounds are measured from mid-screen. On a 2000px screen at density 3 this gives
        // 1000 - 900 = 100 and 1000 + 540 = 1540, and ListPlayerHelper receives these as its two
        // bounds.
        int bottom = CommonUtil.getScreenHeight(getActivity()) / 2 - CommonUtil.dip2px(getActivity(), 300);
        int top = CommonUtil.getScreenHeight(getActivity()) / 2 + CommonUtil.dip2px(getActivity(), 180);
        videoHelper = new ListPlayerHelper(R.id.detail_player, bottom, top);
        // Starts with null data; rows arrive later through setNewData and addData.
        movingAdapter = new MovingFlowAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        int dpOffset = DisplayUtils.dpToPx(getActivity(), 10.0);
        // Adds a 10dp gap above every row except adapter position 0, which is the header, so the
        // header sits flush at the top.
        rlvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = 0;
                outRect.right = 0;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = dpOffset;
                }
                outRect.bottom = 0;
            }

        });

        ((SimpleItemAnimator) rlvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        rlvContent.getItemAnimator().setChangeDuration(0);
        rlvContent.setLayoutManager(layoutManager);
        rlvContent.setAdapter(movingAdapter);
        rlvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public int firstVisiblePos, lastVisiblePos;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These positions are saved on each scroll and passed to videoHelper along with
                // the visible span. For example, with rows 3 to 6 visible, the span is 3.
                firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                lastVisiblePos = layoutManager.findLastVisibleItemPosition();
                videoHelper.onScrolled(recyclerView, firstVisiblePos, lastVisiblePos, (lastVisiblePos - firstVisiblePos));
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //大于0说明有播放
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的Type
                    String tag = GSYVideoManager.instance().getPlayTag();
                    //不可视的是时候
                    if (tag.equals("video") && (position < firstVisiblePos || position > lastVisiblePos)
                            && !GSYVideoManager.isFullState(getActivity())) {
                        GSYVideoManager.releaseAllVideos();
                        movingAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                videoHelper.onScrollStateChanged(recyclerView, newState);
            }

        });

        // Added after the adapter is set; from here on, data index i sits at adapter position i
        // plus the header count.
        movingAdapter.addHeaderView(m_headerLayout);
    }

    /**
     * Wires the footer style, the refresh target and the two gestures: pull-down restarts at page
     * 1, and scrolling past the end asks for the next page after the last topic.
     */
    public final void initRefresh() {
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        refresh.setRefreshFooter(classicsFooter);
        refresh.setRefreshContent(rlvContent);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (refresh.getState() == RefreshState.Loading) {
                    refresh.finishLoadMore();  // 上次没结束的，需要结束
                }
                pageIndex = 1;
                topicWallPresenter.refreshTopicWall("");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more uses the last topic id as a cursor. A trailing item with id 0 is
                // skipped and the one before it is used, unless it is the only item. An empty
                // list just finishes the load at once.
                int nums = MedalFragment2.this.movingAdapter.getData().size();
                if (nums > 0) {
                    String topicid;
                    // For example, with ids [5, 9, 0] the cursor is "9" and pageIndex goes from 1
                    // to 2; with a single item of id 0 that item's own id is used.
                    if (nums > 1 && MedalFragment2.this.movingAdapter.getData().get(nums - 1).getTopicId() == 0) {
                        topicid = String.valueOf(MedalFragment2.this.movingAdapter.getData().get(nums - 2).getTopicId());
                        pageIndex++;
                        topicWallPresenter.loadTopicWall("", topicid, pageIndex);

                    } else {
                        topicid = String.valueOf(MedalFragment2.this.movingAdapter.getData().get(nums - 1).getTopicId());
                        pageIndex++;
                        topicWallPresenter.loadTopicWall("", topicid, pageIndex);
                    }
                } else {
                    // With no rows there is no cursor, so the footer is set to its no-more-data
                    // state without a request.
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public void initViews(View rootView) {
        setupHeaderView();

        // 0.隐藏位置权限
        flRelocRoot.setVisibility(View.GONE);
        // 1.初始化屏蔽动态
        initReportPop();
        // 2.下拉刷新监听器
        initRefresh();
        // 3.动态列表
        initRecyclerView();
        // 4.bottom view 初始化
        initEmptyAndFooterViews();
        // 5.注册通信事件
        EventBusHelper.register(this);
        // 6.初始化变量参数
        pageIndex = 1;

        // A second event bus registration, matched by the unregister in onDestroyView.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // Each pay result goes to updateFooterForProductType, so a completed purchase can hide the
        // footer prompt.
        billingViewModel = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel;
        billingViewModel.getPayResult().observe(getViewLifecycleOwner(), productTypeMap -> {
            updateFooterForProductType(productTypeMap);
        });
    }

    /**
     * Removes the footer only when productType is one of the four listed values and a footer is
     * present. For example, "COIN" with a footer shown removes it, while a missing productType
     * matches none of the four and leaves it.
     */
    private void updateFooterForProductType(HashMap<String, String> productTypeMap) {
        boolean shouldRemoveFooter = TextUtils.equals("VIP", productTypeMap.get("productType"))
                || TextUtils.equals("CLUBMEMBER", productTypeMap.get("productType"))
                || TextUtils.equals("VISITED", productTypeMap.get("productType"))
                || TextUtils.equals("COIN", productTypeMap.get("productType"));

        if (shouldRemoveFooter && movingAdapter.getFooterLayoutCount() > 0) {
            movingAdapter.removeAllFooterView();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // 1.初次进入加载数据
        refreshLocationState();
        Log.e("movingFragment", "onLazyLoad");
    }

    @Override
    public void onVisible() {
        Log.e("movingFragment", "onLazyResume");

    }

    @Override
    public void initEvents() {
        // A tap on a moment opens its detail: a like there comes back through onLikeChanged, a
        // hidden moment through onActivityResult (111). User and guide rows are not moments.
        movingAdapter.setOnItemClickListener((rv, view, pos) -> {
            DynamicBean d = movingAdapter.getItem(pos);
            // Only view types below VIEW_TYPE_TEXT_TYPE_ONE open the detail, with request code
            // 111.
            if (d != null && movingAdapter.getViewType(d) < MovingFlowAdapter.VIEW_TYPE_TEXT_TYPE_ONE) {
                startActivityForResult(new Intent(getActivity(), DynamicDetailActivity.class).putExtra(DynamicDetailActivity.EXTRA_DYNAMIC_BEAN, d), 111);
            }
        });
        movingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter rv, View view, int pos) {
                // A like is sent only for a topic the user has not liked yet. The icon changes at
                // once, while the count rises later when onTopicLiked reports the topic.
                if (view.getId() == R.id.iv_item_moving_zan) {
                    ImageView iv = (ImageView) view;
                    DynamicBean dbean = movingAdapter.getItem(pos);
                    if (null != dbean && view.getId() == R.id.iv_item_moving_zan && !dbean.isUserLiked()) {
                        topicWallPresenter.subscribeTopic(dbean.getTopicId() + "");
                        com.bumptech.glide.Glide.with(getActivity()).load(R.mipmap.icon_zan).into(iv);
                    }
                } else if (view.getId() == R.id.iv_item_moving_more) {
                    DynamicBean d = movingAdapter.getItem(pos);
                    if (null != d) {
                        reportPop.setAuthorId(d.getAccountId());
                        reportPop.setTopicId(d.getTopicId() + "");
                    }
                    // The listener is replaced on every tap. A block removes only the first row
                    // whose topic id matches; delete does nothing here.
                    reportPop.setListener(new ReportTopicPop.OnTopicActionListener() {
                        @Override
                        public void onDelete(String authorId, String topicId) {

                        }

                        @Override
                        public void onBlock(String authorId, String topicId) {
                            int i = 0;
                            List<DynamicBean> l = MedalFragment2.this.movingAdapter.getData();
                            for (i = 0; i < l.size(); i++) {
                                if (TextUtils.equals(l.get(i).getTopicId() + "", topicId)) {
                                    movingAdapter.remove(i);
                                    break;
                                }

                            }
                        }
                    });
                    // The popup is anchored to the activity's content root and slides in at the
                    // bottom.
                    reportPop.showAtLocation(MedalFragment2.this.getContentRootView(), Gravity.BOTTOM, 0, 0);
                } else if (view.getId() == R.id.iv_item_moving_head) {
                    DynamicBean d = movingAdapter.getItem(pos);
                    // Users who are not logged in are sent to the login screen instead of the
                    // author's profile.
                    boolean isLogined = MyApplication.isLoggedIn();
                    if (isLogined) {
                        if (null != d) {
                            String id = d.getAccountId();

                            UrlRouter.openUserHome(getActivity(), id, -1);
                        }
                    } else {
                        Intent accountInt = new Intent(getActivity(), SplashLoginActivity.class);
                        startActivity(accountInt);
                    }
                } else if (view.getId() == R.id.tv_item_moving_chat) {
                    DynamicBean d = movingAdapter.getItem(pos);
                    if (null != d) {
                        // Tapping chat on your own post does nothing.
                        if (TextUtils.equals(d.getAccountId(), MyApplication.getAccountId())) {
                            return;
                        }
                        String id = d.getAccountId();
                        // Opens a one-to-one chat with the author and marks it as started from a
                        // topic.
                        new P2pMessageBuilder(getActivity(), id)
                                .withFrom("topic")
                                .queryTopInfoNoRequestCode();

                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            GSYVideoManager.releaseAllVideos();
        }
        userVisible = isVisibleToUser;
    }

    @OnClick(R.id.tv_reloca_btn)
    public void doRequestPermission(View view) {
        emptyView.setVisibility(View.GONE);
        Intent intent;

        if (PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS)) {
            //点击去设置位置服务开关
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return;
            }
            if (LocationUtil.isLocationEnabled(getActivity())) {
                // 已经开启
                flRelocRoot.setVisibility(View.GONE);
                topicWallPresenter.refreshTopicWall("");
                return;
            } else {
                intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            }

        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" scheme points the details screen at this app rather than at a list of
            // apps.
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        }
        startActivityForResult(intent, 0x30);
    }

    @Override
    public void onRefreshResult(int code, String msg, TopicWallBean data) {
        cvNetErrorView.setVisibility(View.GONE);
        refresh.finishRefresh();
        if (code != 100) {
            if (code != 218) {
                ExceptionUtils.serviceException(code, msg);
            }
            return;
        }

        if (data == null || data.getTopics() == null || data.getTopics().isEmpty()) {
            return;
        }
        // Replaces the whole list, unlike onLoadMoreResult, which appends.
        movingAdapter.setNewData(data.getTopics());

        String topText = data.getText();

        // Empty footer text removes the footer. Otherwise the footer is attached once and its text
        // and link tag are refreshed.
        if (TextUtils.isEmpty(topText)) {

            if (movingAdapter.getFooterLayoutCount() > 0) {
                movingAdapter.removeAllFooterView();
            }

        } else {

            if (movingAdapter.getFooterLayoutCount() == 0) {
                movingAdapter.addFooterView(footerView);
            }

            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_ff318ff4));
            footerDescText.setText(MyApplication.buildStyledText(topText, span));
            // Stores the URL that onFooterTextClick opens; a null gotoUrl makes the footer tap do
            // nothing.
            footerDescText.setTag(R.id.dynamic_footer_text_id, data.getGotoUrl());

        }

    }

    /**
     * When footer text is present, the page's topics are appended, the footer is shown and the
     * method returns early. An empty page, or null data, marks that no more data can load.
     */
    @Override
    public void onLoadMoreResult(int code, String msg, TopicWallBean data) {
        cvNetErrorView.setVisibility(View.GONE);
        if (code == 100) {
            if (data != null) {
                String topText = data.getText();
                if (!TextUtils.isEmpty(topText)) {
                    //#FF318FF4

                    refresh.finishLoadMore();
                    // A page with footer text but no topics still keeps the load-more state open,
                    // unlike the branch below.
                    if (data.getTopics() != null) {
                        movingAdapter.addData(data.getTopics());
                    }

                    if (movingAdapter.getFooterLayoutCount() == 0) {
                        movingAdapter.addFooterView(footerView);
                    }

                    ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_ff318ff4));
                    footerDescText.setText(MyApplication.buildStyledText(topText, span));
                    footerDescText.setTag(R.id.dynamic_footer_text_id, data.getGotoUrl());
                    return;
                } else {

                    if (movingAdapter.getFooterLayoutCount() > 0) {
                        movingAdapter.removeAllFooterView();
                    }

                }
                // Without footer text, an empty page ends paging; otherwise the page is appended.
                if (data.getTopics() == null || data.getTopics().isEmpty()) {
                    refresh.finishLoadMoreWithNoMoreData();
                    return;
                }
                refresh.finishLoadMore();
                movingAdapter.addData(data.getTopics());

            } else {
                refresh.finishLoadMoreWithNoMoreData();
            }

        } else if (code != 218) {
            // Any code other than 100 or 218 marks the load as failed and reports the error; 218
            // only ends the load.
            refresh.finishLoadMore(false);
            ExceptionUtils.serviceException(code, msg);
        } else {
            refresh.finishLoadMore();
        }
    }

    @Override
    public void onTopicLiked(String topicId) {
        List<DynamicBean> l = movingAdapter.getData();
        for (int i = 0; i < l.size(); i++) {
            DynamicBean b = l.get(i);
            if (TextUtils.equals(b.getTopicId() + "", topicId)) {
                b.setLikeNum(b.getLikeNum() + 1);
                b.setUserLiked(true);
                movingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onLikeChanged(String topicId, int like_num) {
        List<DynamicBean> l = movingAdapter.getData();
        for (int i = 0; i < l.size(); i++) {
            DynamicBean b = l.get(i);
            if (TextUtils.equals(b.getTopicId() + "", topicId)) {
                b.setLikeNum(like_num);
                b.setUserLiked(true);
                movingAdapter.notifyItemChanged(movingAdapter.getHeaderLayoutCount() + i);
                break;
            }
        }
    }

    @Override
    public void showNetError() {
        refresh.finishLoadMore(false);
        refresh.finishRefresh(false);

        cvNetErrorView.setVisibility(View.VISIBLE);
        tvErrorBtn.setOnClickListener(v -> refreshLocationState());
    }

    private void onRelocRetryClick(View view) {
        refreshLocationState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x30) {
            refreshLocationState();
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // 删除了动态
            if (data == null) {
                return;
            }
            // A missing extra matches no row, because TextUtils.equals never treats a built id
            // string as equal to null.
            String topicid = data.getStringExtra("tag_dynamic_detail_delete_topic_id");
            List<DynamicBean> l = movingAdapter.getData();
            for (int i = 0; i < l.size(); i++) {
                if (TextUtils.equals(l.get(i).getTopicId() + "", topicid)) {
                    movingAdapter.remove(i);
                    break;
                }
            }
            // Once no rows are left, emptyView becomes the adapter's empty view so the list is not
            // blank.
            if (!l.isEmpty()) {
                return;
            }
            movingAdapter.setEmptyView(emptyView);  // 空view;
        } else if (requestCode == 9991 && data != null) {
            String topicid = data.getStringExtra("topicId");
            if (!TextUtils.isEmpty(topicid)) {
                List<DynamicBean> l = movingAdapter.getData();
                for (int i = 0; i < l.size(); i++) {
                    if (TextUtils.equals(l.get(i).getTopicId() + "", topicid)) {
                        movingAdapter.remove(i);
                        break;
                    }
                }
                if (!l.isEmpty()) {
                    return;
                }
                movingAdapter.setEmptyView(emptyView);
            }
        }
    }

    /**
     * Releases any playing video; the event bus is unregistered in onDestroyView, matching the
     * register call in initViews for each created view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both registrations made in initViews are undone for each destroyed view, so the next
        // initViews can register again; EventBus throws if an object registers twice.
        EventBusHelper.unregister(this);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes with the fragment.
        GSYVideoManager.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    /**
     * The first child of the activity's content frame; reportPop uses it as its anchor.
     */
    public View getContentRootView() {
        return ((ViewGroup) (getActivity().findViewById(android.R.id.content))).getChildAt(0);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event) {
        Log.e("TAG", "efw");
        if ("medalFresh".equals(event) || "pingbi".equals(event)) {
            pageIndex = 1;
            topicWallPresenter.refreshTopicWall("");
        }
    }

    @Override
    public void onBannerLoaded(MovingBannerBean bean) {
        if (bean != null) {
            if (bean.getBanners() != null && bean.getBanners().size() != 0) {
                banner.setVisibility(View.VISIBLE);
                banner.setAdapter(new BannerImageAdapter<MovingBannerBean.BannersBean>(bean.getBanners()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, MovingBannerBean.BannersBean data, int position, int size) {
                        String imgUrl = data.getImgUrl();
                        com.bumptech.glide.Glide.with(holder.itemView).load(imgUrl).into(holder.imageView);

                    }
                }).setIndicator(new RectangleIndicator(getActivity()))
                        .start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        MovingBannerBean.BannersBean bean1 = (MovingBannerBean.BannersBean) data;
                        UrlRouter.openUrl(getActivity(), bean1.getGotoUrl(), false);
                    }
                });
            } else {
                banner.setVisibility(View.GONE);
            }

            MovingBannerBean.DtoBean dto = bean.getDto();

            if (dto == null || TextUtils.isEmpty(dto.getMsg())) {
                rlTop.setVisibility(View.GONE);
            } else {
                rlTop.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(dto.getBackGroundColor())) {
                    rlTop.setBackgroundColor(Color.parseColor("#FFF9D0"));
                } else {
                    rlTop.setBackgroundColor(Color.parseColor(dto.getBackGroundColor()));
                }

                if (TextUtils.isEmpty(dto.getNormalColor())) {
                    tvMessage.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvMessage.setTextColor(Color.parseColor(dto.getNormalColor()));
                }

                if (TextUtils.isEmpty(dto.getAnoColor())) {
                    highlightSpan = new ForegroundColorSpan(Color.parseColor("#FFDC01"));
                } else {
                    highlightSpan = new ForegroundColorSpan(Color.parseColor(dto.getAnoColor()));
                }
                tvMessage.setText(MyApplication.buildStyledText(dto.getMsg(), highlightSpan));
                //根据btnName显示按钮或右边箭头
                if (TextUtils.isEmpty(dto.getBtnName())) {
                    tvBtn.setVisibility(View.GONE);
                    ivRightArrow.setVisibility(View.VISIBLE);
                } else {
                    Drawable drawable2 = getActivity().getResources().getDrawable(R.mipmap.icon_right_arrow_red);
                    // setCompoundDrawables uses the drawable's own bounds, so they must be set
                    // first or the arrow draws at zero size.
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    tvBtn.setCompoundDrawables(null, null, drawable2, null);
                    tvBtn.setCompoundDrawablePadding(5);
                    tvBtn.setVisibility(View.VISIBLE);
                    tvBtn.setText(dto.getBtnName());
                    if (TextUtils.isEmpty(dto.getBtnColor())) {
                        tvBtn.setTextColor(getActivity().getResources().getColor(R.color.text_red));
                    } else {
                        tvBtn.setTextColor(Color.parseColor(dto.getBtnColor()));
                    }

                    ivRightArrow.setVisibility(View.GONE);
                }
                //根据leftIcon显示
                if (!TextUtils.isEmpty(dto.getLeftIcon())) {
                    ivLeftIcon.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(getActivity()).load(dto.getLeftIcon()).into(ivLeftIcon);
                } else {
                    ivLeftIcon.setVisibility(View.INVISIBLE);
                }
                // The button and the whole row both open the same gotoUrl.
                tvBtn.setOnClickListener(v -> openDtoButtonUrl(dto, v));
                rlTop.setOnClickListener(v -> openDtoRowUrl(dto, v));
            }
        }
    }

    private void openDtoButtonUrl(MovingBannerBean.DtoBean dto, View v) {
        UrlRouter.openUrl(getActivity(), dto.getGotoUrl(), false);
    }

    private void openDtoRowUrl(MovingBannerBean.DtoBean dto, View view) {
        UrlRouter.openUrl(getActivity(), dto.getGotoUrl(), false);
    }


    @Override
    public void onAccountRemoved(String accountId) {
        //过滤掉动态中包含的要屏蔽的用户
        if (TextUtils.isEmpty(accountId) || movingAdapter == null || movingAdapter.getData().isEmpty()) {
            return;
        }
        ArrayList<DynamicBean> beans = new ArrayList<>();
        for (DynamicBean dynamicBean : movingAdapter.getData()) {
            if (TextUtils.equals(accountId, dynamicBean.getAccountId())) {
                beans.add(dynamicBean);
            }
        }
        if (!beans.isEmpty()) {
            for (DynamicBean bean : beans) {
                movingAdapter.getData().remove(bean);
            }
            movingAdapter.notifyDataSetChanged();
        }
    }

}
