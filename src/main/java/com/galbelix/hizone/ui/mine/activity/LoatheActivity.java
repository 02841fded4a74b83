/*
 * Blocked-content screen: one RecyclerView lists blocked topics followed by blocked users, and
 * tapping an entry asks TopicPresenter to unblock it. Loading is chained: refreshTopics answers in
 * showTopics, which replaces the list and then calls loadLoathedUsers. onLoathedTopicsError also
 * goes on to loadLoathedUsers, so users load even when topics fail. showLoathedUsers or
 * onLoathedUsersError ends the pull-to-refresh and chooses between the list, a "nothing" empty
 * view and an "error" empty view. The unblock callbacks remove the first matching entry and show
 * the empty view once the list is empty.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.model.LoatheType;
import com.galbelix.hizone.model.LoatheUserBean;
import com.galbelix.hizone.model.TopicDtoBean;
import com.galbelix.hizone.ui.mine.adapter.LoatheAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.common.DisplayUtils;
import app.contract2.TopicContract;
import app.gallery.presenter.TopicPresenter;
import app.util.ToastUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LoatheActivity extends BaseCustomActivity implements TopicContract.TopicCallback {

    @BindView(R.id.smart_act_loathe) SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_act_loathe) RecyclerView recyclerView;

    public LoatheAdapter adapter;
    public ImageView emptyImage;
    public View emptyView;
    public TopicPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_loathe;
    }

    @Override
    public void initData() {
        presenter = new TopicPresenter(this);
        presenter.refreshTopics();
    }

    @Override
    public void initListener() {
        initRefresh();
    }

    @Override
    public void initView() {
        initTitleBar();
        initEmptyView();
        initRecyclerView();
    }

    public final void initEmptyView() {
        // Inflated against the list's parent for layout params but not attached. The adapter shows
        // it through setEmptyView, and its image is swapped between the nothing and error
        // pictures.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, (ViewGroup) recyclerView.getParent(), false);
        emptyImage = emptyView.findViewById(R.id.iv_empty_image);
        emptyImage.setVisibility(View.VISIBLE);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty_dir);
        emptyText.setText(R.string.accept_punishment_in_my_little_black_room);
        emptyImage.setImageResource(R.mipmap.ic_data_nothing);
    }

    public final void initTitleBar() {
        setCenterText(R.string.had_blocked);
        setLeftIcon(R.mipmap.ic_back_left_black, view -> finish());
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LoatheAdapter(null);
        recyclerView.setAdapter(adapter);

        // Each item gets this offset at top and bottom, so two neighbours sit 2 × 0.8 dp = 1.6 dp
        // apart.
        final int decoration = DisplayUtils.dpToPx(this, 0.8D);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = decoration;
                parent.getChildAdapterPosition(view);
                outRect.top = decoration;
            }
        });

        adapter.setClickListener(item -> blockItem(item));
    }

    public final void initRefresh() {
        // Only pull-to-refresh is used, and each refresh reruns the topics-then-users chain.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::refreshData);
    }

    private void refreshData(RefreshLayout refreshLayout) {
        presenter.refreshTopics();
    }

    /**
     * Dispatches on the entry's runtime type; an entry of neither type is ignored.
     */
    private void blockItem(LoatheType item) {
        if (item instanceof LoatheUserBean) {
            String accountId = ((LoatheUserBean) item).getAccountId();
            presenter.unloatheUser(accountId);
        } else if (item instanceof TopicDtoBean) {
            String topicId = ((TopicDtoBean) item).getTopicId();
            presenter.unloatheTopic(topicId);
        }
    }

    @Override
    public void onLoathedUsersError(Throwable err) {
        refreshLayout.finishRefresh();
        // With nothing listed, the error picture is shown in the empty view. With entries already
        // listed, they stay and the error goes to ExceptionUtils.
        if (adapter.getData().isEmpty()) {
            NetworkUtil.isNetAvailable(this);
            emptyImage.setImageResource(R.mipmap.ic_data_error);
            adapter.setEmptyView(emptyView);
        } else {
            ExceptionUtils.handleException(err);
        }
    }

    @Override
    public void onLoathedTopicsError(Throwable err) {
        presenter.loadLoathedUsers();
    }

    @Override
    public void onTopicUnloathed(String topicId, String hide) {
        List<LoatheType> topics =  adapter.getData();
        // Only the first entry with a matching topic id is removed. topics is the list from
        // getData and is checked for emptiness after the removal.
        for (int i = 0; i < topics.size(); i++) {
            LoatheType topic = topics.get(i);
            if (topic instanceof TopicDtoBean &&
                    TextUtils.equals(((TopicDtoBean) topic).getTopicId(), topicId)) {
                adapter.remove(i);
                break;
            }
        }

        if (topics.isEmpty()) {
            emptyImage.setImageResource(R.mipmap.ic_data_nothing);
            adapter.setEmptyView(emptyView);
        }
    }


    @Override
    public void showTopics(List<TopicDtoBean> topics) {
        // setNewData replaces the whole list with the topics, so users from a previous load are
        // dropped before loadLoathedUsers appends them again. A null list leaves the current data
        // in place.
        if (topics != null) {
            ArrayList<LoatheType> dtoBeans = new ArrayList<>();
            dtoBeans.addAll(topics);
            adapter.setNewData(dtoBeans);
        }
        presenter.loadLoathedUsers();
    }

    @Override
    public void showLoathedUsers(int result, List<LoatheUserBean> userList) {
        refreshLayout.finishRefresh();
        // Only a result of 100 is treated as a usable user list. Any other value shows a toast
        // when entries are listed, or the error empty view otherwise.
        if (result == 100) {
            if (userList == null || userList.isEmpty()) {
                // An empty user list keeps any topics already shown instead of switching to the
                // empty view.
                if (!adapter.getData().isEmpty()) {
                    return;
                }
                emptyImage.setImageResource(R.mipmap.ic_data_nothing);
                adapter.setEmptyView(emptyView);
            } else {
                // Users are appended after the topics set in showTopics.
                adapter.addData(userList);
            }
        } else {
            if (!adapter.getData().isEmpty()) {
                ToastUtils2.showToast(this, getString(R.string.server_error));
                return;
            }
            emptyImage.setImageResource(R.mipmap.ic_data_error);
            adapter.setEmptyView(emptyView);
        }
    }


    @Override
    public void onUserUnloathed(String user, String hide) {
        List<LoatheType> users =  adapter.getData();
        // Same removal as onTopicUnloathed, matched on account id.
        for (int i = 0; i < users.size(); i++) {
            LoatheType loathed = users.get(i);
            if (loathed instanceof LoatheUserBean &&
                    TextUtils.equals(((LoatheUserBean) loathed).getAccountId(), user)) {
                adapter.remove(i);
                break;
            }
        }

        if (users.isEmpty()) {
            emptyImage.setImageResource(R.mipmap.ic_data_nothing);
            adapter.setEmptyView(emptyView);
        }
    }

}
