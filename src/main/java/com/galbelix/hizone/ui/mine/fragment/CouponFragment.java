/*
 * Shows the user's coupons in a pull-to-refresh list and opens a purchase popup when a coupon is
 * tapped. initViews creates the presenter, the empty view and the adapter, and initEvents wires
 * the refresh listener and two click listeners. requestCoupons sends a request on first load, on
 * pull-down, on load-more and whenever the billing view model publishes a pay result. The
 * presenter replies through showCoupons(int, String, CouponBean), which reads the refresh layout's
 * state to tell a load-more (Loading) from a refresh. It then fills the adapter or shows the empty
 * or error state.
 */
package com.galbelix.hizone.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.mvp.BaseLazyFragment;
import com.galbelix.hizone.model.CouponBean;
import com.galbelix.hizone.model.UserInfoBean;
import com.galbelix.hizone.ui.mine.adapter.CoupinAdapter;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import app.contract2.CouponContract;
import app.gallery.presenter.CouponPresenter;
import app.util.ToastUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CouponFragment extends BaseLazyFragment implements CouponContract.CouponCallback {

    @BindView(R.id.rlv_fg_coupon)
    RecyclerView recyclerView;
    @BindView(R.id.smart_fg_coupon)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_fg_coupon)
    TextView tvFgCoupon;
    public View emptyView;
    public TextView emptyText;
    public ImageView emptyImage;

    public CoupinAdapter adapter;

    public CouponPresenter couponPresenter;
    public UserInfoBean.MyCouponPageBean couponPage;
    public String title;
    public BuyVipPopupWindow buyVipPopup;
    public BillingViewModel viewModel;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initEvents() {
        initRefresh();
        // Only a tap on the row's tv_item_coupon_btn child reacts here; the branches repeat those
        // of the whole-row listener below, so the two must be changed together.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_item_coupon_btn) {
                    CouponBean.CouponsBean data = CouponFragment.this.adapter.getItem(position);
                    if (data != null) {
                        // Type 1 opens the VIP popup with entry 13 of VipForm, so that array needs
                        // at least 14 entries; type 2 opens the visit popup with entry 11 of
                        // VisitForm plus this coupon's id; any other type does nothing.
                        if (data.getType() == 1) {
                            String[] data1 = getActivity().getResources().getStringArray(R.array.VipForm);
                            buyVipPopup = new BuyVipPopupWindow(getActivity(), null, data1[13], false);
                        } else if (data.getType() == 2) {
                            String[] data1 = getActivity().getResources().getStringArray(R.array.VisitForm);
                            new BuyVisitPGPopup(getActivity(), data1[11], data.getCouponId());
                        }
                    }
                }
            }
        });
        // Tapping anywhere on a row follows the same type rules as the button.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponBean.CouponsBean data = CouponFragment.this.adapter.getItem(position);
                if (data != null) {
                    if (data.getType() == 1) {
                        String[] data1 = getActivity().getResources().getStringArray(R.array.VipForm);
                        buyVipPopup = new BuyVipPopupWindow(getActivity(), null, data1[13], false);
                    } else if (data.getType() == 2) {
                        String[] data1 = getActivity().getResources().getStringArray(R.array.VisitForm);
                        new BuyVisitPGPopup(getActivity(), data1[11], data.getCouponId());
                    }
                }
            }
        });




    }

    @Override
    public void initViews(View view) {
        // The presenter gets this fragment as its callback and must exist before loadData or a
        // refresh calls requestCoupons.
        couponPresenter = new CouponPresenter(this);
        // initEmptyView reads recyclerView's parent, and initAdapter must run before initEvents
        // registers listeners on adapter.
        initEmptyView();
        initAdapter();
        // The view model comes from the application-wide billing holder; observing with the view
        // lifecycle owner drops the observer when this fragment's view is destroyed.
        viewModel = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel;
        // Reload the coupons whenever a billing result is published
        viewModel.getPayResult().observe(getViewLifecycleOwner(), map -> requestCoupons());
    }



    @Override
    public void loadData() {
        requestCoupons();
    }

    @Override
    public void showCoupons(int result, String message, CouponBean couponBean) {
        // State is read before any finish call, because finishing changes it; Loading means a
        // load-more is running, and any other state is handled as a refresh.
        RefreshState state = refreshLayout.getState();
        // Result 100 takes the data path; any other code is a failure whose message is toasted,
        // unless a refresh leaves the list empty, where the error state is shown instead.
        if (result == 100) {
            if (couponBean != null) {
                showCoupons(couponBean);
            } else {
                if (state == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishRefresh();
                    if (adapter.getData().isEmpty()) {
                        showErrorState(false);
                    }
                }
            }
        } else {
            if (state == RefreshState.Loading) {
                refreshLayout.finishLoadMore(false);
                ToastUtils2.showToast(getContext(), message);
            } else {
                refreshLayout.finishRefresh();
                if (adapter.getData().isEmpty()) {
                    showErrorState(false);
                } else {
                    ToastUtils2.showToast(getContext(), message);
                }
            }
        }
        if (adapter.getData().isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void showError(Throwable e) {

    }

    public final void requestCoupons() {
        // Refresh, load-more and billing updates all make this same presenter call with no page
        // argument.
        couponPresenter.refreshCoupons();
    }

    public final void initAdapter() {
        adapter = new CoupinAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public final void initEmptyView() {
        // Inflating with the parent but attachToRoot false gives the view the parent's layout
        // params without adding it; the adapter attaches it later through setEmptyView.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, (ViewGroup) recyclerView.getParent(), false);
        emptyImage = emptyView.findViewById(R.id.iv_empty_image);
        emptyText = emptyView.findViewById(R.id.tv_empty_dir);
    }

    public final void showCoupons(CouponBean couponBean) {
        // The header text is updated from every successful response, on refresh and load-more
        // alike.
        tvFgCoupon.setText(couponBean.getText());
        // allLoaded is true for a null or empty list. For example, a load-more that returns 0
        // coupons ends with no-more-data, while a refresh that returns 3 coupons replaces the rows
        // with those 3.
        boolean allLoaded = couponBean.getCoupons() == null || couponBean.getCoupons().isEmpty();
        if (refreshLayout.getState() == RefreshState.Loading) {
            if (allLoaded) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                List<CouponBean.CouponsBean> data = couponBean.getCoupons();
                adapter.addData(data);
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            if (allLoaded) {
                // Rows from an earlier load are cleared before the adapter's empty view is shown.
                adapter.setNewData(null);
                showEmptyState();
            } else {
                List<CouponBean.CouponsBean> data = couponBean.getCoupons();
                adapter.setNewData(data);
            }
        }
    }

    public final void showEmptyState() {
        // The adapter shows this view only while its data is empty; the empty state hides the
        // image and keeps only the text.
        adapter.setEmptyView(emptyView);
        emptyImage.setVisibility(View.GONE);
        emptyText.setText(R.string.empty_nothing);
    }

    public final void showErrorState(boolean isNetError) {
        // Both error variants use the same image; isNetError only picks net_error over
        // server_error for the text.
        adapter.setEmptyView(emptyView);
        emptyImage.setVisibility(View.VISIBLE);
        if (isNetError) {
            emptyImage.setImageResource(R.mipmap.ic_data_error);
            emptyText.setText(R.string.net_error);
        } else {
            emptyImage.setImageResource(R.mipmap.ic_data_error);
            emptyText.setText(R.string.server_error);
        }
    }

    public final void initRefresh() {
        // One listener serves both gestures, and each just re-requests; showCoupons later uses the
        // layout state to decide whether to append or replace.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestCoupons();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestCoupons();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
