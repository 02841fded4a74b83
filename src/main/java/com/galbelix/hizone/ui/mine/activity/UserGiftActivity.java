/*
 * Shows the gifts an account has received in a three-column grid, either the signed-in user's own
 * or another account's passed in under OTHER_ACCOUNT_ID. The account id comes from the intent or
 * the saved bundle, and isSelf then decides three things: the title, whether counts are shown, and
 * whether tapping a gift starts a chat flow. requestGifts hands a parameter map to
 * GiftReceivedPresenter. The answer arrives through showGiftsReceived or showHttpError, which stop
 * the pull-to-refresh and then either fill the adapter or put a message into the shared empty
 * view. Pulling down runs the same request again.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.HttpException;
import com.galbelix.hizone.model.GiftReceivedBean;
import com.galbelix.hizone.ui.mine.adapter.UserGiftAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.chat2.P2pMessageBuilder;
import app.common.DisplayUtils;
import app.contract2.GiftReceivedContract;
import app.gallery.presenter.GiftReceivedPresenter;

import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UserGiftActivity extends BaseCustomActivity implements GiftReceivedContract.View {

    /**
     * Key for both the launch extra and the saved state. An absent or empty value, or one equal to
     * MyApplication.getAccountId(), means the user's own gifts.
     */
    public static final String OTHER_ACCOUNT_ID = "UserGiftActivity.other.account.id";

    /**
     * refresh_act_my_gift
     */
    @BindView(R.id.refresh_act_my_gift)
    SmartRefreshLayout refreshLayout;
    /**
     * rlv_act_my_gift_content
     */
    @BindView(R.id.rlv_act_my_gift_content)
    RecyclerView rlvContent;

    /**
     * UI Usage：获取礼物 列表 adapter
     */
    public UserGiftAdapter adapter;
    /**
     * Inflated once in initRecyclerView and reused for every empty or error state; only the text
     * in emptyText changes between them.
     */
    public View emptyView;
    public TextView emptyText;
    public GiftReceivedPresenter giftPresenter;
    /**
     * Viewed account id; when it is empty, no targetAccountId is sent with the request.
     */
    public String accountId;
    /**
     * Must be set before initRecyclerView and initTitleBar read it, since both branch on it.
     */
    public boolean isSelf;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gift;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A restored instance reads the id that onSaveInstanceState wrote; a fresh instance reads
        // the launching intent.
        accountId = savedInstanceState == null
                ? getIntent().getStringExtra(OTHER_ACCOUNT_ID)
                : savedInstanceState.getString(OTHER_ACCOUNT_ID);
        // Example: an empty id, or one equal to MyApplication.getAccountId(), gives true; any
        // other id gives false.
        isSelf = TextUtils.isEmpty(accountId)
                || TextUtils.equals(accountId, MyApplication.getAccountId());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(OTHER_ACCOUNT_ID, accountId);
    }

    @Override
    public void initView() {
        // The presenter is created before anything can call requestGifts, and it reports back to
        // this activity as its view.
        giftPresenter = new GiftReceivedPresenter(this);
        initTitleBar();
        initRecyclerView();
    }

    @Override
    public void initData() {
        requestGifts();
    }

    @Override
    public void initListener() {
        // requestGifts sends no paging parameters, so load-more stays off and only pull-down
        // refresh is wired.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setFooterTriggerRate(0.1f);
        // 刷新监听
        refreshLayout.setOnRefreshListener(this::onRefreshEvent);
    }

    private void onRefreshEvent(@NonNull RefreshLayout refreshLay) {
        requestGifts();
    }

    @Override
    public void showHttpError(HttpException e) {
        // The refresh spinner is stopped on every outcome. Gifts already on screen stay after an
        // error; only an empty list gets the error text.
        refreshLayout.finishRefresh();
        // 访问接口出错，但是没有内容，显示错误界面/没有收到 但请求出错
        if (adapter.getData().isEmpty()) {
            // Code 1002 shows net_error; every other code shows server_error.
            emptyText.setText(e.getCode() == 1002 ? R.string.net_error : R.string.server_error);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showGiftsReceived(int code, String message, List<GiftReceivedBean> giftsReceived) {
        refreshLayout.finishRefresh();
        // Only code 100 counts as success. A successful null or empty list leaves the adapter data
        // as it is and sets the no-gifts text on the empty view. A failed call keeps any gifts
        // already listed.
        if (code == 100) {
            // 请求成功
            if (giftsReceived != null && !giftsReceived.isEmpty()) {
                // setNewData replaces the whole list, so a refresh never piles new entries onto
                // old ones.
                adapter.setNewData(giftsReceived);
            } else {
                emptyText.setText(R.string.have_not_receive_a_gift_yet);
                adapter.setEmptyView(emptyView);
            }
        } else {
            // 访问接口出错，但是没有内容，显示错误界面/没有收到 但请求出错
            if (adapter.getData().isEmpty()) {
                emptyText.setText(R.string.server_error);
                adapter.setEmptyView(emptyView);
            }
        }
    }

    public final void requestGifts() {
        // A fresh map is built for every call. targetAccountId is added only for a non-empty id,
        // so own-gift requests send an empty map.
        final HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(accountId)) {
            map.put("targetAccountId", accountId);
        }
        giftPresenter.loadReceivedGifts(map);
    }

    public final void initRecyclerView() {
        // Inflated against the list's parent with attachToRoot false, so it takes that parent's
        // layout params without being added to it.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout,
                (ViewGroup) rlvContent.getParent(),
                false);
        ImageView iv = emptyView.findViewById(R.id.iv_empty_image);
        // The image is hidden, so every empty or error state shows text only.
        iv.setVisibility(View.GONE);
        emptyText = emptyView.findViewById(R.id.tv_empty_dir);
        emptyText.setGravity(Gravity.CENTER);
        // The adapter starts with no data; rows arrive through setNewData.
        adapter = new UserGiftAdapter(null);
        // Counts show only on the user's own gifts, which is why isSelf has to be computed before
        // this runs.
        adapter.setShowCount(isSelf);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlvContent.setLayoutManager(layoutManager);
        final int dp4 = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        final int dp48 = DisplayUtils.dpToPx(this, 48.0);
        rlvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int index = parent.getChildAdapterPosition(view);
                final int spanCount = layoutManager.getSpanCount();
                int column = index % spanCount; // 当前项item处于第几列
                // Horizontal spacing for three spans: column 0 gets 2*dp4 on the left, column 1
                // gets 2*dp4 on the right, and column 2 gets dp4 on both sides.
                if (column == 0) {
                    // 第一列
                    outRect.left = 2 * dp4;
                    outRect.right = 0;
                } else if (column == (spanCount - 1)) {
                    // 最后一列
                    outRect.left = dp4;
                    outRect.right = dp4;
                } else {
                    // 中间部分
                    outRect.left = 0;
                    outRect.right = 2 * dp4;
                }
                // 最后一行，多留出空间
                if (index >= layoutManager.getItemCount() - spanCount) {
                    // The last spanCount adapter positions, counted back from getItemCount, get
                    // dp48 below them. With 7 gifts that is positions 4, 5 and 6.
                    outRect.bottom = dp48;
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        rlvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter,
                             View view,
                             int position) {
        // The item is read from the adapter field, not from the callback parameter of the same
        // name. A null item, or viewing one's own gifts, does nothing.
        GiftReceivedBean item = this.adapter.getItem(position);
        if (item != null && !isSelf) {
            // For another account, a tap starts the P2pMessageBuilder flow for that account with
            // the gift pop flagged to open at once.
            new P2pMessageBuilder(this, accountId)
                    .withGiftPopImmediately(true)
                    .queryTopInfoNoRequestCode();
        }
    }

    public final void initTitleBar() {
        // The title is my_gift_title for one's own gifts and her_gifts_title otherwise.
        setCenterText(isSelf ? R.string.my_gift_title : R.string.her_gifts_title);
        setLeftIcon(R.mipmap.ic_back_left_black, this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }
}
