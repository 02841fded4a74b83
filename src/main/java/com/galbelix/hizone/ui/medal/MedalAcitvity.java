/*
 * Shows a pull-to-refresh vertical list of topics for one tag, which arrives in the intent extra
 * "tag", and plays video inline in the list. initView reads the tag, then builds the header,
 * report popup, refresh layout, list and empty view. initData asks the presenter, which holds this
 * activity as its view, for the first page. onRefreshResult replaces the adapter data and
 * onLoadMoreResult appends to it, while onTopicLiked and the report popup's onBlock edit rows in
 * place. A shared GSYVideoManager player is released when its row scrolls out of view, and it
 * follows the activity's pause, resume and destroy.
 */
package com.galbelix.hizone.ui.medal;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.MovingBannerBean;
import com.galbelix.hizone.model.TopicWallBean;
import com.galbelix.hizone.ui.dynamic.adapter.MovingAdapter;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.galbelix.hizone.widget.popup.ReportTopicPop;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import contract.MovingContract;

import app.presenter2.TopicWallPresenter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.DisplayUtils;

import asset.UrlRouter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import player.ListPlayerHelper;

import app.chat2.P2pMessageBuilder;

public class MedalAcitvity extends BaseCustomActivity implements MovingContract.MovingView {
    @BindView(R.id.position_view)
    View positionView;
    @BindView(R.id.iv_headerview_left_logo)
    ImageView ivHeaderviewLeftLogo;
    @BindView(R.id.fl_headerview_left_logo_container)
    FrameLayout flHeaderviewLeftLogoContainer;
    @BindView(R.id.tv_headerview_sub_title)
    TextView tvHeaderviewSubTitle;
    @BindView(R.id.tv_headerview_left_txt)
    TextView tvHeaderviewLeftTxt;
    @BindView(R.id.view_headerview_left_txt_under_line)
    View viewHeaderviewLeftTxtUnderLine;
    @BindView(R.id.tv_headerview_center_txt)
    TextView tvHeaderviewCenterTxt;
    @BindView(R.id.iv_headerview_center_icon)
    ImageView ivHeaderviewCenterIcon;
    @BindView(R.id.iv_headerview_right_logo)
    ImageView ivHeaderviewRightLogo;
    @BindView(R.id.fl_headerview_right_logo_container)
    FrameLayout flHeaderviewRightLogoContainer;
    @BindView(R.id.tv_headerview_right_txt)
    TextView tvHeaderviewRightTxt;
    @BindView(R.id.view_header_comment_root)
    ConstraintLayout viewHeaderCommentRoot;
    @BindView(R.id.rlv_medal_one_content)
    RecyclerView rlvContent;
    @BindView(R.id.srl_medal_one_refresh)
    SmartRefreshLayout refresh;

    private MovingAdapter adapter;
    /**
     * Built in a field initializer with this activity as its view, so it already exists when
     * initView and initData run.
     */
    private MovingContract.MovingPresenter presenter = new TopicWallPresenter(this);
    private ReportTopicPop reportPop;
    private ListPlayerHelper playerHelper;
    private View emptyView;
    /**
     * Set in initView and never changed after that; it is both the header title after a "#" prefix
     * and the key sent with every refresh and load-more request.
     */
    private String tag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_medal_one;
    }

    @Override
    public void showNetError() {
        // Ends both kinds of request as failed, because this callback does not say whether a
        // refresh or a load-more was running.
        refresh.finishLoadMore(false);
        refresh.finishRefresh(false);
    }

    @Override
    public void initData() {
        // Relies on initView having already stored tag; otherwise the first page is requested with
        // a null tag.
        presenter.refreshTopicWall(tag);
    }

    @Override
    public void initView() {
        // Must come first, since initHeader and every later request read tag.
        tag = getIntent().getStringExtra("tag");
        initHeader();
        initPopup();
        initRefresh();
        initRecyclerView();
        initEmptyView();
    }

    public final void initRecyclerView() {
        // The player band is centred on the screen, running from 300dp above the middle to 180dp
        // below it. For example, a 1920px screen at density 3 gives top 960 - 900 = 60 and bottom
        // 960 + 540 = 1500.
        int playerTop = CommonUtil.getScreenHeight(this) / 2 - CommonUtil.dip2px(this, 300);
        int playerBottom = CommonUtil.getScreenHeight(this) / 2 + CommonUtil.dip2px(this, 180);
        playerHelper = new ListPlayerHelper(R.id.detail_player, playerTop, playerBottom);
        adapter = new MovingAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        int spacing = DisplayUtils.dpToPx(this, 20.0);
        // Puts a gap between rows but not above the first row. At density 3 the 20dp spacing is
        // 60px, so row 0 gets top 0 and every other row gets top 60.
        rlvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = 0;
                outRect.right = 0;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = spacing;
                }
                outRect.bottom = 0;
            }
        });
        ((SimpleItemAnimator) rlvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        rlvContent.getItemAnimator().setChangeDuration(0);
        rlvContent.setLayoutManager(layoutManager);
        rlvContent.setAdapter(adapter);
        rlvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisiblePosition;
            int lastVisiblePosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // The last argument is last minus first. For example, with rows 3 to 5 visible it
                // is 2.
                playerHelper.onScrolled(recyclerView, firstVisiblePosition, lastVisiblePosition, lastVisiblePosition - firstVisiblePosition);
                // getPlayPosition is negative when nothing is playing. Otherwise a player tagged
                // "video" whose row lies outside first..last is stopped. For example, play
                // position 1 with rows 3 to 5 visible releases it.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("video") && (position < firstVisiblePosition || position > lastVisiblePosition)) {
                        // The video is released and its row is redrawn back to its idle state only
                        // when backFromWindowFull returns false.
                        if (!GSYVideoManager.backFromWindowFull(MedalAcitvity.this)) {
                            GSYVideoManager.releaseAllVideos();
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The helper receives every scroll state, so it can choose which row plays once
                // scrolling settles.
                playerHelper.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    public final void initRefresh() {
        MaterialHeader header = new MaterialHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        refresh.setRefreshHeader(header);
        refresh.setRefreshFooter(footer);
        // The list becomes the refresh content, so its pull gestures drive the header and footer.
        refresh.setRefreshContent(rlvContent);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The cursor is the topicId of the last loaded row. For example, with 10 rows
                // whose last topicId is 42, it sends "42".
                int count = adapter.getData().size();
                if (count > 0) {
                    String lastOrder = String.valueOf(adapter.getData().get(count - 1).getTopicId());
                    presenter.loadTopicWall(tag, lastOrder, 1);
                } else {
                    // An empty list has no last row to page from, so load-more is closed instead
                    // of being requested.
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A running load-more is finished first, so it does not stay open while the
                // refresh replaces the data.
                if (refresh.getState() == RefreshState.Loading) {
                    refresh.finishLoadMore();
                }
                presenter.refreshTopicWall(tag);
            }
        });
    }

    public final void initEmptyView() {
        // Inflated once against the list's parent and kept; onRefreshResult reuses it whenever a
        // page comes back empty.
        emptyView = createEmptyView((ViewGroup) rlvContent.getParent(), true);
    }

    public View createEmptyView(@Nullable ViewGroup parent, boolean needSubTitle) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // without adding it to the parent.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_layout, parent, false);
        ImageView iv = view.findViewById(R.id.iv_empty_image);
        TextView tvEmpty = view.findViewById(R.id.tv_empty_dir);
        if (needSubTitle) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.ic_data_nothing);
            tvEmpty.setText("");
        }
        return view;
    }

    @Override
    public void initListener() {
        // Needs adapter, which initRecyclerView creates. Each branch matches one child view id of
        // a row and fetches that row's item by position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_item_moving_zan) {
                    DynamicBean item = MedalAcitvity.this.adapter.getItem(position);
                    // A like is sent only for a topic the user has not yet liked. The count and
                    // the liked flag are updated later, in onTopicLiked, not here.
                    if (item != null && view.getId() == R.id.iv_item_moving_zan && !item.isUserLiked()) {
                        presenter.subscribeTopic(item.getTopicId() + "");
                    }
                } else if (view.getId() == R.id.iv_item_moving_more) {
                    // reportPop is the single popup from initPopup, and its listener is replaced
                    // on every tap of this button.
                    DynamicBean item = MedalAcitvity.this.adapter.getItem(position);
                    if (item != null) {
                        reportPop.setAuthorId(item.getAccountId());
                        reportPop.setTopicId(item.getTopicId() + "");
                    }
                    reportPop.setListener(new ReportTopicPop.OnTopicActionListener() {
                        @Override
                        public void onBlock(String authorId, String topicId) {
                            // Removes only the first row whose topicId string equals topicId. If
                            // no row matches, the list is unchanged.
                            List<DynamicBean> list = MedalAcitvity.this.adapter.getData();
                            for (int mm = 0; mm < list.size(); mm++) {
                                if (TextUtils.equals(list.get(mm).getTopicId() + "", topicId)) {
                                    MedalAcitvity.this.adapter.remove(mm);
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onDelete(String authorId, String topicId) {

                        }
                    });
                    reportPop.showAtLocation(getRootLayout(), Gravity.BOTTOM, 0, 0);
                } else if(view.getId() == R.id.iv_item_moving_head){
                    DynamicBean item = MedalAcitvity.this.adapter.getItem(position);
                    // A logged-out user is sent to the login screen, whether or not the item
                    // exists.
                    if (MyApplication.isLoggedIn()) {
                        if (item != null) {
                            String accountId = item.getAccountId();
                            UrlRouter.openUserHome(MedalAcitvity.this, accountId, -1);
                        }
                    } else {
                        //没登录
                        Intent softIntent = new Intent(MedalAcitvity.this, SplashLoginActivity.class);
                        startActivity(softIntent);
                    }
                }else if(view.getId() == R.id.tv_item_moving_chat){
                    DynamicBean item = MedalAcitvity.this.adapter.getItem(position);
                    // Chat opens only for another user's topic; the user's own topic is skipped.
                    if(item!=null && !TextUtils.equals(item.getAccountId(), MyApplication.getAccountId())) {
                        String accountId = item.getAccountId();
                        P2pMessageBuilder chartBuilder = new P2pMessageBuilder(MedalAcitvity.this, accountId)
                                .withFrom("topic");
                        chartBuilder.queryTopInfoNoRequestCode();
                    }
                }
            }
        });
    }

    public final void initPopup() {
        reportPop = new ReportTopicPop(this);
    }

    @Override
    public void onBannerLoaded(MovingBannerBean bean) {
    }

    @Override
    public void onRefreshResult(int code, String msg, TopicWallBean bean) {
        refresh.finishRefresh();
        // Only code 100 takes the data path. Any other code is passed with its message to
        // ExceptionUtils, and the current list stays as it is.
        if (code == 100) {
            if (bean == null || (bean.getTopics() == null || bean.getTopics().isEmpty())) {
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setNewData(bean.getTopics());
            }
        } else {
            ExceptionUtils.serviceException(code, msg);
        }
    }

    @Override
    public void onLoadMoreResult(int code, String msg, TopicWallBean bean) {
        // An empty or missing page closes paging for good; a non-empty page ends the load and
        // appends to the end of the list.
        if (code == 100) {
            if (bean == null || (bean.getTopics() == null || bean.getTopics().isEmpty())) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
                adapter.addData(bean.getTopics());
            }
        } else {
            // On failure, load-more is disabled with this call, the same one used by
            // showNetError.
            refresh.finishLoadMore(false);
            ExceptionUtils.serviceException(code, msg);
        }
    }

    @Override
    public void onTopicLiked(String topicId) {
        // Updates only the first row whose topicId string matches. For example, a row with likeNum
        // 4 becomes 5 and is marked liked, and only that row is redrawn.
        List<DynamicBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            DynamicBean bean = list.get(i);
            if (TextUtils.equals(bean.getTopicId() + "", topicId)) {
                bean.setLikeNum(bean.getLikeNum() + 1);
                bean.setUserLiked(true);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public final void initHeader() {
        // Uses tag, so initView must set it first.
        setCenterText("#" + tag);
        final MedalAcitvity that = this;
        setLeftIcon(R.mipmap.ic_back_left_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                that.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the shared player, which outlives this activity, when the list goes away.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whatever the shared player is playing while the screen is hidden.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared player when the screen returns.
        GSYVideoManager.onResume(false);
    }
}
