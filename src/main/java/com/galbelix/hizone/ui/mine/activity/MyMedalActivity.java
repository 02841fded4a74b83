/*
 * Shows the user's medal dynamics in a paged, pull-to-refresh list. Results and outcomes come back
 * from DynamicPresenter through the DynamicCallback methods. showDynamics uses the refresh
 * layout's current state to decide whether a page replaces or extends the list, and it saves the
 * last item's topic id in lastTopicId, which onLoadMore sends back as the paging cursor. A delete
 * is confirmed in a popup and sent to the presenter; onTopicDeleted then drops the row and reloads
 * the first page. Empty pages, emptying deletions and errors show one shared empty view built in
 * initAdapter, and video playback follows the activity's pause, resume and destroy.
 */
package com.galbelix.hizone.ui.mine.activity;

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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.dynamic.adapter.MyMovingFlowAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.galbelix.hizone.widget.popup.LeftAndRightPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.LoadingDialog;
import app.common.DisplayUtils;

import asset.UrlRouter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.contract2.DynamicContract;

import app.gallery.presenter.DynamicPresenter;

public class MyMedalActivity extends BaseCustomActivity implements DynamicContract.DynamicCallback {
    public static final String TAG = "MyMedalActivity";

    @BindView(R.id.ctl_act_medal_parent)
    ViewGroup flParent;
    @BindView(R.id.ll_act_medal_header_container)
    LinearLayout llHeaderContainer;
    @BindView(R.id.view_header_comment_root)
    View headerView;
    @BindView(R.id.refresh_act_medal)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_act_medal)
    RecyclerView recyclerView;
    @BindView(R.id.fl_act_medal_btn_container)
    View flBtnContainer;
    @BindView(R.id.tv_act_medal_btn)
    TextView tvBtn;
    @BindView(R.id.position_view)
    View positionView;


    public TextView emptyTextView;
    public TextView emptyButton;
    /**
     * Built once in initAdapter and reused for empty first pages, deletions that empty the list,
     * and errors; showError rewrites emptyTextView's text before showing it.
     */
    public View emptyView;
    public String topicId;
    public MyMovingFlowAdapter adapter;
    public DynamicPresenter presenter;
    /**
     * Load-more cursor: null after a refresh, an empty page or a reload, otherwise the topic id of
     * the last item of the latest non-empty page.
     */
    public String lastTopicId;
    /**
     * Adapter position that scrollToTargetPosition moves to after each non-empty page replaces the
     * list; its default is 0.
     */
    public int targetPosition;

    /**
     * Loading appends the page, while Refreshing or any other state replaces the list. A null or
     * empty result on every path clears the cursor and stops further load-more, and it shows the
     * empty view unless the call was appending. Only a non-empty replacement reaches
     * scrollToTargetPosition, as every other path returns early.
     */
    @Override
    public void showDynamics(int code, String lastTopicId, List<DynamicBean> result) {
        boolean empty = result == null || result.isEmpty();
        if (refreshLayout.getState() != RefreshState.Refreshing) {
            if (refreshLayout.getState() == RefreshState.Loading) {
                if (empty) {
                    this.lastTopicId = null;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    refreshLayout.finishLoadMore();
                    // The cursor becomes the topic id of the item that result.get(result.size() - 1) returns,
                    // and the next load-more request sends it back to the presenter. The "" suffix
                    // turns a numeric id into text.
                    this.lastTopicId = ((DynamicBean) result.get(result.size() - 1)).getTopicId() + "";
                    adapter.addData(result);
                    return;
                }
            } else {
                // This branch takes pages that the refresh layout did not trigger, such as those
                // requested by initData, onTopicDeleted and onActivityResult.
                if (empty) {
                    this.lastTopicId = null;
                    adapter.setEmptyView(emptyView);
                    tvBtn.setVisibility(View.GONE);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    tvBtn.setVisibility(View.VISIBLE);
                    this.lastTopicId = ((DynamicBean) result.get(result.size() - 1)).getTopicId() + "";
                    adapter.setNewData(result);
                }
            }
        } else {
            if (empty) {
                refreshLayout.finishRefreshWithNoMoreData();
                this.lastTopicId = null;
                adapter.setEmptyView(emptyView);
                tvBtn.setVisibility(View.GONE);
                return;
            } else {
                tvBtn.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                this.lastTopicId = ((DynamicBean) result.get(result.size() - 1)).getTopicId() + "";
                adapter.setNewData(result);
            }
        }
        scrollToTargetPosition();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medal;
    }

    /**
     * Compares targetPosition with the layout positions of the first and last attached children.
     * Outside that range it smooth-scrolls until the item appears; inside it, it scrolls by the
     * child's top so the item's top meets the list's top. Example: children at positions 3 to 7
     * with target 5 give index 2, and the list scrolls by that child's top offset.
     */
    public final void scrollToTargetPosition() {
        int firstPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        int targetPosition = this.targetPosition;
        if (targetPosition < firstPosition || targetPosition > lastPosition) {
            recyclerView.smoothScrollToPosition(targetPosition);
        } else {
            int index = targetPosition - firstPosition;
            // Keeps getChildAt within the attached children; an index outside them skips the
            // scroll.
            if (index >= 0 && index < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(index).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        }
    }

    @Override
    public void initData() {
        LoadingDialog.show(this);
        // Both arguments null request the first page; the same call reloads after a deletion and
        // after a successful publish.
        presenter.loadMedalDynamics(null, null);
    }

    @Override
    public void initView() {
        // The presenter is created here, as initData (run before initListener) uses it.
        presenter = new DynamicPresenter(this);
        // Null when the launching intent carries no "topicId" extra.
        topicId = getIntent().getStringExtra("topicId");
        initToolbar();
        initAdapter();
        initRefreshLayout();
    }

    @Override
    public void initListener() {
        // The like icon is ruled out first, and only the more icon opens the delete confirmation;
        // taps on other child views do nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() != R.id.iv_item_moving_zan) {
                if (view.getId() == R.id.iv_item_moving_more) {
                    // Read at tap time, so bean is whichever item holds that position when the
                    // icon is tapped.
                    DynamicBean bean = MyMedalActivity.this.adapter.getItem(position);
                    LeftAndRightPop leftAndRightPop = new LeftAndRightPop(MyMedalActivity.this);
                    leftAndRightPop.setContentText(getString(R.string.are_you_sure_you_want_to_delete_this_dynamic));
                    leftAndRightPop.setRightText(getString(R.string.confirm));
                    leftAndRightPop.setOutSideTouchable(true);
                    leftAndRightPop.callback = new LeftAndRightPop.ChoiceCallback() {
                        @Override
                        public void onConfirm() {
                            LoadingDialog.show(MyMedalActivity.this);
                            // The reply comes back through onTopicDeleted, which removes the
                            // deleted item from the list.
                            MyMedalActivity.this.presenter.deleteTopic(bean.getTopicId() + "");
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                    leftAndRightPop.showPopupWindow();
                }
            }
        });
    }

    /**
     * Runs only when code is 100. It finds the first item whose topic id, as text, equals topicId,
     * adds one to its like count, marks it liked and redraws just that row. Other codes or an
     * unknown id change nothing.
     */
    @Override
    public void onTopicLiked(String topicId, int code) {
        if (code == 100) {
            List<DynamicBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                DynamicBean dynamicBean = data.get(i);
                if (TextUtils.equals(dynamicBean.getTopicId() + "", topicId)) {
                    dynamicBean.setLikeNum(dynamicBean.getLikeNum() + 1);
                    dynamicBean.setUserLiked(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Runs only when code is 100. It stops all videos, removes the first matching item from the
     * adapter's own list and notifies the adapter. If the list is then empty it shows the empty
     * view and hides the publish button, and in every case it reloads the first page.
     */
    @Override
    public void onTopicDeleted(String topicId, int code) {
        if (code == 100) {
            GSYVideoManager.releaseAllVideos();
            List<DynamicBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(data.get(i).getTopicId() + "", topicId)) {
                    data.remove(i);
                    // Example: with 5 items, deleting index 1 leaves 4, and 1 < 3 gives
                    // notifyItemRemoved(1); deleting index 4 leaves 4, and 4 < 3 fails, so the
                    // whole list is refreshed.
                    if (i < data.size() - 1) {
                        adapter.notifyItemRemoved(i);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
            if (data.isEmpty()) {
                adapter.setEmptyView(emptyView);
                tvBtn.setVisibility(View.GONE);
            }
            presenter.loadMedalDynamics(null, null);
        }
    }

    /**
     * Ends whichever refresh or load-more is running, marking a load-more as failed. Only when the
     * list is empty and the adapter reports no empty view yet does it show one, with a
     * server-error text if the network is up or a network-error text if not.
     */
    @Override
    public void showError(Throwable e) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(false);
        }
        if (adapter.getData().isEmpty() && adapter.getEmptyViewCount() == 0) {
            emptyTextView.setText(NetworkUtil.isNetAvailable(this) ? R.string.server_error : R.string.net_error);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return for request 108 clears the cursor and reloads the first page under a
        // loading dialog.
        if (requestCode == 108 && resultCode == RESULT_OK) {
            LoadingDialog.show(MyMedalActivity.this);
            this.lastTopicId = null;
            presenter.loadMedalDynamics(null, null);
        }
    }

    /**
     * Both this button and the empty view's button open the publishing screen through
     * UrlRouter.openPublish.
     */
    @OnClick(R.id.tv_act_medal_btn)
    public void doIssueMedalDynamic(View view) {
        UrlRouter.openPublish(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Playback follows the activity: it pauses in onPause, resumes in onResume, and every player
     * is released in onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    public final void initToolbar() {
        setCenterText(R.string.my_medal);
        setLeftIcon(R.mipmap.ic_back_left_black, view -> finish());
    }

    public final void initAdapter() {
        // Inflated against the list's parent only for layout params, and left unattached (false)
        // because the adapter hosts it.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, (ViewGroup) recyclerView.getParent(), false);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty_image);
        Glide.with(this).load(R.mipmap.icon_empty_media).into(imageView);
        emptyTextView = emptyView.findViewById(R.id.tv_empty_dir);
        emptyButton = emptyView.findViewById(R.id.tv_btn_empty);
        emptyButton.setText(R.string.send_dynamic);
        emptyButton.setVisibility(View.VISIBLE);
        emptyButton.setOnClickListener(v -> UrlRouter.openPublish(MyMedalActivity.this));
        emptyTextView.setGravity(Gravity.CENTER);
        emptyTextView.setText(R.string.hurry_up_to_post_the_news);

        // Starts with no data; rows arrive through setNewData and addData in showDynamics.
        adapter = new MyMovingFlowAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Adds a 52 dp gap below the last adapter position only; every other row gets a bottom
        // offset of 0.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int bottom = position == adapter.getItemCount() - 1 ? DisplayUtils.dpToPx(parent.getContext(), 52.0) : 0;
                outRect.bottom = bottom;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public final void initRefreshLayout() {
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setAccentColor(ContextCompat.getColor(this, R.color.black33));
        classicsHeader.setPrimaryColor(ContextCompat.getColor(this, R.color.colorTransparent));
        refreshLayout.setRefreshHeader(classicsHeader);
        // Load-more fires automatically as the list nears its end, with the footer trigger rate
        // set to 0.1.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setFooterTriggerRate(0.1f);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Loads the page following the last received topic
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A null or empty cursor is sent as an empty string, unlike the null sent when
                // requesting a first page.
                presenter.loadMedalDynamics(null, TextUtils.isEmpty(lastTopicId) ? "" : lastTopicId);
            }

            // Reloads from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                lastTopicId = null;
                presenter.loadMedalDynamics(null, null);
            }
        });
    }
}
