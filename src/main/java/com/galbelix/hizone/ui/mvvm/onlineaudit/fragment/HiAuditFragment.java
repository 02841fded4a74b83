/*
 * Shows a feed of HomeBean items in a two-column staggered grid, where tapping another user's item
 * opens a chat with them. initViews registers the fragment on the event bus and builds the report
 * popup and the list. loadData creates a HomeFeedPresenter and asks it for data. showTopics, the
 * HomeFeedView callback, gives the adapter that presenter as its listener, sets the items and
 * redraws them. onAccountRemoved drops a removed account's items. onDestroyView unregisters and
 * detaches the adapter, and onDestroy releases the presenter.
 */
package com.galbelix.hizone.ui.mvvm.onlineaudit.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.binioter.guideview.DimenUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.mvp.BaseLazyFragment;
import com.galbelix.hizone.model.HomeBean;
import com.galbelix.hizone.ui.mvvm.onlineaudit.adapter.HiChatPageAdapter;
import com.galbelix.hizone.widget.popup.ReportTopicPop;

import app.chat2.P2pMessageBuilder;
import app.feed.HomeFeedPresenter;
import app.presenter2.TopicWallPresenter;
import app.util.ListUtils;

import contract.HomeFeedContract;

import java.util.ArrayList;
import java.util.List;

import event.ChatListListener;
import event.EventBusHelper;

public class HiAuditFragment extends BaseLazyFragment<TopicWallPresenter> implements HomeFeedContract.HomeFeedView, ChatListListener {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    public HomeFeedContract.HomeFeedListener dataLoader;

    public ReportTopicPop reportPop;

    public LinearLayout container;

    public HiChatPageAdapter adapter;

    public TextView titleView;

    public TextView subtitleView;

    public View rootView;

    public View contentView;

    @Override
    public void loadData() {
        dataLoader = new HomeFeedPresenter(this);
        dataLoader.request();
    }

    @Override
    public void onVisible() {

    }

    public View getContentView() {
        // Returns the root of the activity's own layout, the first child of its content frame; the
        // fragment must be attached, since getActivity() is used directly.
        ViewGroup content = getActivity().findViewById(android.R.id.content);
        return content.getChildAt(0);
    }

    public final void initToolbar() {

    }

    public final void initReportPop() {
        reportPop = new ReportTopicPop(getActivity());
    }

    public final void initRecyclerView() {
        adapter = new HiChatPageAdapter();
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Converts the 8dp gap to pixels, for example 24px on a density-3 screen, so the gap has
        // the same physical size on every screen.
        final int spacing = DimenUtil.dp2px(getContext(), 8.0F);
        RecyclerView.ItemDecoration dividerItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                // Span index 0 is the left column and 1 the right, whatever order the staggered
                // layout placed the items in.
                int poi = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                int index = parent.getChildAdapterPosition(view);
                outRect.bottom = spacing;
                // first row gets double top spacing; the gap between the two columns is split in half
                outRect.top = index == 0 || index == 1 ? spacing * 2 : 0;
                // With 24px spacing, a left item gets 24 on its left and 12 on its right, and a
                // right item gets 12 and 24. The gap between columns is then 12+12=24, the same as
                // the outer edges.
                if (poi % 2 == 0) {
                    outRect.left = spacing;
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing;
                }
            }
        };

        recycler_view.addItemDecoration(dividerItemDecoration);
        recycler_view.setAdapter(adapter);
    }

    public final void initListeners() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hi_chat_audit_mvvm;
    }

    @Override
    public void initViews(View view) {
        // This registration pairs with the unregister in onDestroyView, so it happens again each
        // time the view is rebuilt.
        EventBusHelper.register(this);
        initToolbar();
        initReportPop();
        initRecyclerView();
        initListeners();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setRefreshing(boolean isRefreshing) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showTopics(List<?> topics) {
        // A null or empty result is ignored, so the items already shown stay on screen.
        if (ListUtils.isNullOrEmpty(topics)) {
            return;
        }
        if (adapter != null) {
            adapter.setListener(dataLoader);
            // The unchecked cast assumes the presenter delivers HomeBean items.
            adapter.setData((List<HomeBean>) topics);
            // -1 is this class's code for redrawing the whole list.
            refresh(-1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataLoader != null) {
            // Releases the presenter created in loadData once the fragment itself is gone, which
            // happens after its view.
            dataLoader.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
        reportPop = null;
        if (recycler_view != null) {
            // Detaches the adapter so the discarded RecyclerView no longer holds it or its items.
            recycler_view.setAdapter(null);
        }
        recycler_view = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar styling needs the title view from the fragment's layout, so it is skipped
        // while no view exists.
        if (getView() != null) {
            ImmersionBar.with(this)
                    .titleBar(getView().findViewById(R.id.rl_home_title))
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .init();
        }
    }

    @Override
    public void onItemClick(HomeBean topic) {
        // Items posted by the signed-in account are ignored; TextUtils.equals also treats two null
        // ids as equal.
        if (!TextUtils.equals(topic.getAccountId(), MyApplication.getAccountId())) {
            final String friendId = topic.getAccountId();
            new P2pMessageBuilder(getActivity(), friendId)
                    .withFrom("topic")
                    .queryTopInfoNoRequestCode();
        }
    }

    @Override
    public void refresh(int position) {
        if (adapter != null) {
            // -1 redraws everything; any other value redraws only that adapter position.
            if (position == -1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onAccountRemoved(String victim) {
        // An empty or null account id matches nothing, so there is nothing to remove.
        if (TextUtils.isEmpty(victim)) return;
        if (adapter == null || adapter.getData().isEmpty()) return;
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException.
        ArrayList<HomeBean> tmp = new ArrayList<>();
        for (HomeBean topic : adapter.getData()) {
            if (TextUtils.equals(victim, topic.getAccountId())) {
                tmp.add(topic);
            }
        }
        if (tmp.isEmpty()) return;
        for (HomeBean topic : tmp) {
            adapter.getData().remove(topic);
        }
        // A full redraw is used because the removed items may sit at scattered positions.
        adapter.notifyDataSetChanged();
    }
}
