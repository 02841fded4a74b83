/*
 * Shows another account's posts in a paged list, with pull-to-refresh, auto load-more, like,
 * report/block and avatar navigation, and pauses, resumes and releases shared video playback with
 * the activity lifecycle. DynamicPresenter fetches pages by viewAccountId plus a cursor
 * (lastTopicId, the topic id of the last item of the latest page), and its callbacks showDynamics,
 * onTopicLiked, onTopicDeleted and showError update the shared adapter. The refresh layout's state
 * at callback time decides whether a page replaces or appends the list. initPresenter attaches the
 * click listener to the adapter, so initRecyclerView must have run first.
 */
package com.galbelix.hizone.ui.medal;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.mine.adapter.OtherMovingAdapter;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.galbelix.hizone.widget.popup.ReportTopicPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.LoadingDialog;
import app.common.DisplayUtils;

import asset.UrlRouter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.contract2.DynamicContract;
import app.gallery.presenter.DynamicPresenter;

/**
 * 其他用户的动态
 */
public class OtherUserMedalActivity extends BaseCustomActivity implements DynamicContract.DynamicCallback {


    public static final String TAG = "MyMedalActivity";

    /**
     * Created in initRecyclerView with no data; every presenter callback and click handler reads
     * and changes this one list.
     */
    public OtherMovingAdapter adapter;

    @BindView(R.id.ll_act_medal_header_container)
    LinearLayout llHeaderContainer;

    @BindView(R.id.view_header_comment_root)
    View headerView;

    // 刷新框架
    @BindView(R.id.refresh_act_medal)
    SmartRefreshLayout refreshLayout;

    /**
     * Starts as the "nothing" text; showError overwrites it with a server or network error
     * message.
     */
    public TextView emptyTextView;

    @BindView(R.id.rlv_act_medal)
    RecyclerView recyclerView;

    /**
     * Inflated once and reused each time the adapter needs an empty state.
     */
    public View emptyView;
    public ReportTopicPop reportPop;
    public DynamicPresenter presenter;

    public String viewAccountId; // 其他用户id
    /**
     * Paging cursor: the topic id, as a string, of the last item in the latest non-empty page;
     * null after an empty page, a refresh or a reload.
     */
    public String lastTopicId;
    /**
     * When non-empty, showDynamics looks for the item with this topic id in each page and scrolls
     * to it.
     */
    public String topicId;
    @BindView(R.id.position_view)
    View positionView;
    public String userName;
    public String sex;
    /**
     * Rebuilt for every page: the "all" string first, then each item's tags in list order,
     * duplicates kept.
     */
    public List<String> tags;

    /**
     * List position of the item in the most recent page whose topic id matches topicId, or -1
     * when no item in that page matches.
     */
    public int targetPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_otheruser_medal;
    }

    @Override
    public void initView() {
        // A missing extra leaves its field null; viewAccountId goes to every presenter call as
        // read here.
        viewAccountId = getIntent().getStringExtra("viewAccountId");
        userName = getIntent().getStringExtra("name");
        sex = getIntent().getStringExtra("sex");
        topicId = getIntent().getStringExtra("topicId");

        setTitle();
        initRecyclerView();
        initRefreshLayout();
        reportPop = new ReportTopicPop(this);
    }

    public final void setTitle() {
        // Title prefix: empty sex gives userName plus a space, "FEMALE" gives "Her ", and any
        // other value such as "MALE" gives "His ".
        String dynamic = (TextUtils.isEmpty(sex)) ?
                userName + " " : sex.equals("FEMALE") ?
                "Her " : "His ";
        setCenterText((dynamic + getString(R.string.his_dynamic)));
        setLeftIcon(
                R.mipmap.ic_back_left_black,
                view -> finish()
        );
    }

    public final void initRecyclerView() {
        // attachToRoot is false so the adapter, not the parent, decides when the empty view is
        // shown.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, (ViewGroup) recyclerView.getParent(), false);
        ImageView ivEmptyHeader = emptyView.findViewById(R.id.iv_empty_image);
        ivEmptyHeader.setVisibility(View.GONE);
        emptyTextView = emptyView.findViewById(R.id.tv_empty_dir);
        emptyTextView.setGravity(Gravity.CENTER);
        emptyTextView.setText(R.string.nothing);

        adapter = new OtherMovingAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                                           @Override
                                           public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                               // Only the view whose adapter position equals
                                               // itemCount - 1 gets 52dp of bottom space; with 10
                                               // items that is position 9, and every other row gets
                                               // 0.
                                               int bottom = (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) ?
                                                       DisplayUtils.dpToPx(parent.getContext(), 52.0) : 0;
                                               outRect.bottom = bottom;
                                           }
                                       }
        );
        recyclerView.setAdapter(adapter);
    }

    public final void initRefreshLayout() {
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setAccentColor(ContextCompat.getColor(this, R.color.black33));
        classicsHeader.setPrimaryColor(ContextCompat.getColor(this, R.color.colorTransparent));
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setEnableLoadMore(true);
        // With auto load-more on and a trigger rate of 0.1, onLoadMore fires once the footer is
        // pulled a tenth of its height or the list reaches its end.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setFooterTriggerRate(0.1F);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears the cursor and asks again with null, the same request initData
                // makes.
                lastTopicId = null;
                presenter.loadDynamics(viewAccountId, null);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more passes "" rather than null when there is no last id, so the presenter
                // gets an empty cursor here and null on first load.
                presenter.loadDynamics(viewAccountId, TextUtils.isEmpty(lastTopicId) ? "" : lastTopicId);
            }
        });
    }

    @Override
    public void initData() {
        // First load passes a null cursor; the layout is neither refreshing nor loading, so
        // showDynamics takes its last branch.
        LoadingDialog.show(this);
        presenter.loadDynamics(viewAccountId, null);
    }

    @Override
    public void initPresenter() {
        presenter = new DynamicPresenter(this);
        tags = new ArrayList<>();
        // 点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_item_moving_zan) {
                    DynamicBean bean = OtherUserMedalActivity.getAdapter(OtherUserMedalActivity.this).getItem(position);
                    // 赞功能
                    if (bean != null && view.getId() == R.id.iv_item_moving_zan && !bean.isUserLiked()) {
                        presenter.likeTopic(bean.getTopicId() + "");
                    }
                } else if (view.getId() == R.id.iv_item_moving_more) {
                    // 更多操作弹窗
                    DynamicBean bean = OtherUserMedalActivity.getAdapter(OtherUserMedalActivity.this).getItem(position);
                    if (bean != null) {
                        // Topic ids are passed as strings, matching how onBlock compares them.
                        reportPop.setAuthorId(bean.getAccountId());
                        reportPop.setTopicId(String.valueOf(bean.getTopicId()));
                    }
                    // A new listener is set each time the popup opens, so onBlock always edits
                    // this activity's current list; onDelete does nothing here.
                    reportPop.setListener(new ReportTopicPop.OnTopicActionListener() {
                        @Override
                        public void onDelete(String authorId, String delete) {
                        }

                        @Override
                        public void onBlock(String authorId, String blockTopicId) {
                            List<DynamicBean> datas = OtherUserMedalActivity.getAdapter(OtherUserMedalActivity.this).getData();
                            // Removes the first item whose topic id string equals the blocked id
                            // and stops; no match leaves the list unchanged.
                            for (int i = 0; i < datas.size(); i++) {
                                String id = datas.get(i).getTopicId() + "";
                                if (TextUtils.equals(id, blockTopicId)) {
                                    // 删除屏蔽的动态
                                    OtherUserMedalActivity.this.adapter.remove(i);
                                    break;
                                }
                            }
                        }
                    });
                    reportPop.showAtLocation(OtherUserMedalActivity.this.getRootLayout(),
                            Gravity.BOTTOM, 0, 0);
                } else if (view.getId() == R.id.iv_item_moving_head) {
                    // 头像
                    DynamicBean bean = OtherUserMedalActivity.getAdapter(OtherUserMedalActivity.this).getItem(position);
                    // Logged-in users go to the author's home page through UrlRouter; others are
                    // sent to the login screen instead.
                    if (MyApplication.isLoggedIn()) {
                        if (bean != null) {
                            String othreAccount = bean.getAccountId();
                            UrlRouter.openUserHome(OtherUserMedalActivity.this, othreAccount, -1);
                        }
                    } else {
                        Intent intent = new Intent(OtherUserMedalActivity.this, SplashLoginActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void showDynamics(int status, String message, List<DynamicBean> beans) {
        // A null or empty page both count as "no more".
        boolean isNoMore = beans == null || beans.isEmpty();
        // Reset per page so a match from an earlier page never triggers a scroll.
        targetPosition = -1;
        // Refreshing means pull-down, Loading means load-more; any other state covers initData,
        // reloads after a delete and onActivityResult.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            //下拉刷新
            if (isNoMore) {
                // An empty refresh marks no more data, clears the cursor and shows the empty view,
                // then returns before any scroll.
                refreshLayout.finishRefreshWithNoMoreData();
                lastTopicId = null;
                adapter.setEmptyView(emptyView);
                return;
            } else {
                refreshLayout.finishRefresh();
                // Cursor comes from the page's last item: ids 41, 40, 39 give lastTopicId "39".
                lastTopicId = ((DynamicBean) beans.get(beans.size() - 1)).getTopicId() + "";
                adapter.setNewData(beans);
                tags.clear();
                tags.add(getString(R.string.all));
                // If several items match topicId, the last one wins.
                for (int i = 0; i < beans.size(); i++) {
                    tags.addAll(beans.get(i).getTags());
                    if (!TextUtils.isEmpty(topicId) && topicId.equals(beans.get(i).getTopicId() + "")) {
                        targetPosition = i;
                    }
                }
                List<String> listWithoutDuplicates = new ArrayList<>();
                // LinkedHashSet keeps first-occurrence order, so [all, a, b, a] becomes [all, a,
                // b].
                Set<String> set = new LinkedHashSet<>(tags.size());
                set.addAll(tags);
                listWithoutDuplicates.clear();
                listWithoutDuplicates.addAll(set);
            }
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            //上拉加载更多
            if (isNoMore) {
                lastTopicId = null;
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                refreshLayout.finishLoadMore();
                lastTopicId = ((DynamicBean) beans.get(beans.size() - 1)).getTopicId() + "";
                tags.clear();
                tags.add(getString(R.string.all));
                for (int i = 0; i < beans.size(); i++) {
                    tags.addAll(beans.get(i).getTags());
                    if (!TextUtils.isEmpty(topicId) && topicId.equals(beans.get(i).getTopicId() + "")) {
                        // Computed before addData, so getData().size() is the pre-append count: 20
                        // existing items and a match at i = 3 give 23.
                        targetPosition = adapter.getData().size() + i;
                    }
                }
                List<String> listWithoutDuplicates = new ArrayList<>();
                Set<String> set = new LinkedHashSet<>(tags.size());
                set.addAll(tags);
                listWithoutDuplicates.clear();
                listWithoutDuplicates.addAll(set);
                // Load-more appends this page, so targetPosition above is offset by the items
                // already in the list.
                adapter.addData(beans);
            }
        } else {
            // An empty first load shows the empty view and stops further load-more with
            // no-more-data.
            if (isNoMore) {
                lastTopicId = null;
                adapter.setEmptyView(emptyView);
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                lastTopicId = ((DynamicBean) beans.get(beans.size() - 1)).getTopicId() + "";
                adapter.setNewData(beans);
                tags.clear();
                tags.add(getString(R.string.all));
                for (int i = 0; i < beans.size(); i++) {
                    tags.addAll(beans.get(i).getTags());
                    if (!TextUtils.isEmpty(topicId) && topicId.equals(beans.get(i).getTopicId() + "")) {
                        targetPosition = i;
                    }
                }
                List<String> listWithoutDuplicates = new ArrayList<>();
                Set<String> set = new LinkedHashSet<>(tags.size());
                set.addAll(tags);
                listWithoutDuplicates.clear();
                listWithoutDuplicates.addAll(set);
            }
        }
        // Only a found topic triggers a scroll; -1 means no match in this page.
        if (targetPosition >= 0) {
            scrollToTopic();
        }
    }

    public final void scrollToTopic() {
        // first and last are layout positions of the currently attached children, i.e. the visible
        // range.
        int first = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int last = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Off-screen targets are smooth-scrolled into view; on-screen targets are scrolled so
        // their top aligns with the list top.
        if (targetPosition < first || targetPosition > last) {
            //当要置顶的项不在当前显示范围内时
            recyclerView.smoothScrollToPosition(targetPosition);
        } else {
            //当要置顶的项已经在屏幕上显示时
            int index = targetPosition - first;
            if (index >= 0 && index < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(index).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        }
    }

    @Override
    public void onTopicLiked(String topicId, int status) {
        // Only status 100 updates the row: the like count goes up by one locally, the item is
        // marked liked and only that row is rebound.
        if (status == 100) {
            List<DynamicBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {

                DynamicBean bean = data.get(i);
                String id = bean.getTopicId() + "";
                if (TextUtils.equals(id, topicId)) {
                    bean.setLikeNum(bean.getLikeNum() + 1);
                    bean.setUserLiked(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }

        }
    }

    @Override
    public void onTopicDeleted(String topicId, int status) {
        if (status == 100) {
            List<DynamicBean> datas = adapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                String id = datas.get(i).getTopicId() + "";
                if (TextUtils.equals(id, topicId)) {
                    // 删除该动态
                    datas.remove(i);
                    // 如果删除后 还有item
                    if (i < datas.size() - 1) {
                        adapter.notifyItemRemoved(i);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
            if (datas.isEmpty()) {
                tags.clear();
                adapter.setEmptyView(emptyView);
            }
            // After any successful delete the first page is fetched again with a null cursor.
            presenter.loadDynamics(viewAccountId, null);
        }

    }

    @Override
    public void showError(Throwable e) {
        // Closes whichever indicator is running; a failed load-more is finished with success =
        // false.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(false);
        }
        // The error text is shown only when the list is empty and no empty view is set; network
        // availability picks server error versus network error.
        if (adapter.getData().isEmpty() && adapter.getEmptyViewCount() == 0) {
            if (NetworkUtil.isNetAvailable(this)) {
                emptyTextView.setText(R.string.server_error);
            } else {
                emptyTextView.setText(R.string.net_error);
            }
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 108 with RESULT_OK reloads the list from the first page under the
        // loading dialog.
        if (requestCode == 108 && resultCode == RESULT_OK) {
            LoadingDialog.show(this);
            lastTopicId = null;
            presenter.loadDynamics(viewAccountId, null);
        }
    }

    /**
     * Static accessors expose the activity's fields; the click listener uses getAdapter to reach
     * the list.
     */
    public static OtherMovingAdapter getAdapter(OtherUserMedalActivity activity) {
        return activity.adapter;
    }

    public static DynamicPresenter getPresenter(OtherUserMedalActivity activity) {
        return activity.presenter;
    }

    public static ReportTopicPop getReportPop(OtherUserMedalActivity activity) {
        return activity.reportPop;
    }

    public static String getViewAccountId(OtherUserMedalActivity activity) {
        return activity.viewAccountId;
    }

    public static String getLastTopicId(OtherUserMedalActivity activity) {
        return activity.lastTopicId;
    }

    /**
     * Stores the cursor on the activity and returns the stored value.
     */
    public static String setLastTopicId(OtherUserMedalActivity activity, String lastTopicId) {
        activity.lastTopicId = lastTopicId;
        return activity.lastTopicId;
    }

    @Override
    public void onDestroy() {
        // Video playback state is global to GSYVideoManager, so it is released here and paused and
        // resumed with the activity.
        super.onDestroy();
        //销毁视频
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停视频
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复视频
        GSYVideoManager.onResume(false);
    }


}
