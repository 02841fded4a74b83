/*
 * Shows the coin balance, the withdrawable amount, an optional tip row and a pull-to-refresh list
 * of coin records, and starts withdrawals and coin purchases. initViews creates the presenter,
 * empty view and adapter and registers a broadcast receiver, and initEvents wires refresh and the
 * charge button. Every reload goes through requestCoinInfo, triggered by first load, pull-down,
 * load-more, the receiver and the purchase popup's dismissal. The presenter answers through the
 * WalletCallback methods. showCoinInfo(CoinInfoBean) fills the header, then uses the refresh
 * layout's state to append or replace records.
 */
package com.galbelix.hizone.ui.mine.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.mvp.BaseLazyFragment;
import com.galbelix.hizone.model.CoinInfoBean;
import com.galbelix.hizone.model.CustomAlertBean;
import com.galbelix.hizone.model.WithdrawCheckBean;
import com.galbelix.hizone.ui.mine.adapter.CoinRecordAdapter;
import com.galbelix.hizone.ui.vip.popup.BuyCoinByBCPopup;
import com.galbelix.hizone.widget.popup.SystemNotifyPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.activitystack.ActivityStack;
import app.contract2.WalletContract;
import app.gallery.presenter.GoldPresenter;
import app.util.ToastUtils2;

import asset.UrlRouter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import razerdp.basepopup.BasePopupWindow;

public class GoldFragment extends BaseLazyFragment implements WalletContract.WalletCallback {

    @BindView(R.id.rlv_fg_coin)
    RecyclerView recyclerView;
    @BindView(R.id.smart_fg_coin)
    SmartRefreshLayout refreshLayout;
    public View emptyView;
    public TextView emptyText;
    public ImageView emptyImage;

    public CoinRecordAdapter adapter;
    public GoldPresenter goldPresenter;

    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.tv_goods_content)
    TextView tv_goods_content;
    @BindView(R.id.tv_goto)
    TextView tv_goto;
    @BindView(R.id.iv_help)
    ImageView iv_help;
    @BindView(R.id.tv_coin_current)
    TextView tvCoinCurrent;
    @BindView(R.id.tv_coin_withdrawal)
    TextView tv_coin_withdrawal;
    @BindView(R.id.tv_coin_btn)
    TextView tvCharge;

    @BindView(R.id.view_coin_line)
    View view_coin_line;
    @BindView(R.id.rl_withwarl)
    RelativeLayout rl_withwarl;
    @BindView(R.id.tv_withdrawal)
    TextView tv_withdrawal;

    @BindView(R.id.cl_coin_top)
    LinearLayout mTopViewRoot;

    /**
     * tipUrl stays null until showCoinInfo stores the url from a response's tip; gotoUrl opens
     * whatever value is stored at tap time, while helpUrl is fixed.
     */
    public String tipUrl, helpUrl = "https://help.example/coin/index.htm";
    /**
     * Kept so onDestroy can unregister the same instance that initViews registered.
     */
    public RefreshReceiver refreshReceiver;


    /**
     * Both are sent unchanged by doWithdrawal; their field defaults are 0 and 0.0.
     */
    public int bankCardId;
    public double balance;

    /**
     * The dismiss listener reloads coin info, so a balance changed by a purchase appears once the
     * popup closes.
     */
    private void showBuyCoinPopup(View v) {
        BuyCoinByBCPopup coinPopup = new BuyCoinByBCPopup(getActivity());
        coinPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                requestCoinInfo(null);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gold;
    }

    @OnClick({R.id.tv_withdrawal})
    public void doWithdrawal(View view) {
        // Values become strings by concatenation, so a balance of 12.5 is sent as "12.5" and a
        // balance of 10 as "10.0".
        HashMap map = new HashMap();
        map.put("amount", "" + balance);
        map.put("bankCardId", "" + bankCardId);
        goldPresenter.showSubmitResult(map);
    }
    @Override
    public void showWithdrawCheck(int result, String message, WithdrawCheckBean checkBean) {
        // Only a non-null check bean whose own result is 2 opens the alert; the callback's result
        // code and message are not read.
        if(checkBean!=null){
            if(checkBean.getResult()==2){
                showWithdrawAlert(checkBean);
            }
        }

    }

    /**
     * Maps the check bean onto a closable alert with button 1 then button 2, and shows it over the
     * activity on top of ActivityStack rather than this fragment's activity.
     */
    public void showWithdrawAlert(WithdrawCheckBean checkBean) {
        CustomAlertBean bean = new CustomAlertBean();
        ArrayList<CustomAlertBean.ButtonsBean> btBeans = new ArrayList<>();
        CustomAlertBean.ButtonsBean btb1 = new CustomAlertBean.ButtonsBean();
        CustomAlertBean.ButtonsBean btb2 = new CustomAlertBean.ButtonsBean();
        btb1.setName(checkBean.getBtnName1());
        btb1.setGotoUrl(checkBean.getGotoUrl1());
        btb2.setName(checkBean.getBtnName2());
        btb2.setGotoUrl(checkBean.getGotoUrl2());
        btBeans.add(btb1);
        btBeans.add(btb2);
        bean.setCanClose(true);
        bean.setContent(checkBean.getContent());
        bean.setImageUrl(checkBean.getImage());
        bean.setTitle(checkBean.getTitle());
        bean.setButtons(btBeans);
        SystemNotifyPop systemNotifyPop = new SystemNotifyPop(ActivityStack.getInstance().getTopActivity(), bean);
        systemNotifyPop.showPopupWindow();
    }


    @OnClick({R.id.tv_goto})
    public void gotoUrl(View view) {
        UrlRouter.openUrl(getActivity(), tipUrl, true);
    }

    @OnClick({R.id.iv_help})
    public void gotoHelp(View view) {
        UrlRouter.openUrl(getActivity(), helpUrl, true);
    }


    @Override
    public void initEvents() {
        initRefresh();
        // Charge opens the coin purchase popup, and closing that popup triggers a reload.
        tvCharge.setOnClickListener(v -> showBuyCoinPopup(v));
    }

    @Override
    public void initViews(View view) {
        goldPresenter = new GoldPresenter(this);
        initEmptyView();
        initAdapter();
        // Registered here and unregistered in onDestroy; registration is skipped when the fragment
        // has no activity.
        registerRefreshReceiver();
    }

    @Override
    public void loadData() {
        requestCoinInfo(null);
    }

    @Override
    public void showCoinInfo(int result, String message, CoinInfoBean infoBean) {
        // State is read before any finish call; Loading marks a load-more, and any other state is
        // handled as a refresh.
        RefreshState state = refreshLayout.getState();
        // Result 100 takes the data path. Other codes toast the message, except on a refresh with
        // no records, where showErrorState hides the top section and shows the empty view instead.
        if (result == 100) {
            if (infoBean != null) {
                showCoinInfo(infoBean);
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

    /**
     * Each call sends an empty parameter map and turns load-more off before the request goes out.
     */
    public final void requestCoinInfo(String refreshObj) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(refreshObj)) {

        }
        refreshLayout.setEnableLoadMore(false);
        goldPresenter.showCheckResult(map);
    }

    public final void initAdapter() {
        adapter = new CoinRecordAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public final void initEmptyView() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, (ViewGroup) recyclerView.getParent(), false);
        // Clearing the inflated background lets the fragment's own background show behind the
        // empty message.
        emptyView.setBackground(null);
        emptyImage = emptyView.findViewById(R.id.iv_empty_image);
        emptyText = emptyView.findViewById(R.id.tv_empty_dir);
    }

    public void registerRefreshReceiver(){
        IntentFilter intentFilter=new IntentFilter();
        // Any broadcast with this action reaches onReceive and reloads coin info.
        intentFilter.addAction("android.gold.refresh");
        refreshReceiver = new  RefreshReceiver();
        if(getActivity()!=null) {
            getActivity().registerReceiver(refreshReceiver, intentFilter);
        }
    }

    public final void showCoinInfo(CoinInfoBean infoBean) {
        String sex = infoBean.getSex();
        // Only a FEMALE response reads the tip. Its url goes into tipUrl and its message into
        // tv_goods_content, and tv_goto shows the button name or is hidden when that name is null
        // or empty.
        if ("FEMALE".equals(sex)) {
            ll_goods.setVisibility(View.GONE);
            if (infoBean.getTipDto() != null) {
                tipUrl = infoBean.getTipDto().getGotoUrl();
                tv_goods_content.setText(infoBean.getTipDto().getMsg());
                if (infoBean.getTipDto().getBtnName() == null || "".equals(infoBean.getTipDto().getBtnName())) {
                    tv_goto.setVisibility(View.GONE);
                } else {
                    tv_goto.setText(infoBean.getTipDto().getBtnName());
                    tv_goto.setVisibility(View.VISIBLE);
                }

            } else {
                ll_goods.setVisibility(View.GONE);
            }
        } else {
            ll_goods.setVisibility(View.GONE);
        }

        int leftCoin = infoBean.getLeftCoin();
        if (leftCoin == 0) tvCoinCurrent.setText("0");
        else tvCoinCurrent.setText("" + leftCoin);
        tv_coin_withdrawal.setText("" + infoBean.getWithdrawCoin());

        // The withdrawal row and its divider show only when the app is not in online-audit mode
        // and the response allows withdrawal; either condition alone hides both.
        if(MyApplication.isOnlineAudit()||!infoBean.isShowWithdraw()){
            view_coin_line.setVisibility(View.GONE);
            rl_withwarl.setVisibility(View.GONE);
        }else{
            view_coin_line.setVisibility(View.VISIBLE);
            rl_withwarl.setVisibility(View.VISIBLE);
        }
        infoBean.getWaitCoin();
        // allLoaded is true for a null or empty log list. A load-more then ends with no-more-data
        // and a refresh shows the empty state; otherwise rows are appended on load-more or replace
        // the list on refresh.
        boolean allLoaded = infoBean.getCoinLogs() == null || infoBean.getCoinLogs().isEmpty();
        if (refreshLayout.getState() == RefreshState.Loading) {
            if (allLoaded) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                List<CoinInfoBean.CoinLogsBean> data = infoBean.getCoinLogs();
                adapter.addData(data);
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            if (allLoaded) {
                showEmptyState();
            } else {
                List<CoinInfoBean.CoinLogsBean> data = infoBean.getCoinLogs();
                adapter.setNewData(data);
            }
        }
    }

    public final void showEmptyState() {
        adapter.setEmptyView(emptyView);
        emptyImage.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(R.mipmap.icon_wallet_empty);
        emptyText.setText(R.string.wallet_coin_records_empty);
    }

    public final void showErrorState(boolean isNetError) {
        // The error state hides the whole top balance section, not just the list.
        mTopViewRoot.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        emptyImage.setVisibility(View.VISIBLE);
        // Both variants use the wallet image; isNetError only switches the text to net_error.
        if (isNetError) {
            emptyImage.setImageResource(R.mipmap.icon_wallet_empty);
            emptyText.setText(R.string.net_error);
        } else {
            emptyImage.setImageResource(R.mipmap.icon_wallet_empty);
            emptyText.setText(R.string.wallet_coin_records_empty);
        }
    }

    public final void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestCoinInfo(null);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestCoinInfo(null);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when a receiver was created and an activity is still attached.
        if(refreshReceiver!=null){
            if(getActivity()!=null) {
                getActivity().unregisterReceiver(refreshReceiver);
            }
        }
    }

    /**
     * Being an inner class lets onReceive call requestCoinInfo on the owning fragment directly.
     */
    public class RefreshReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            requestCoinInfo(null);
        }
    }
}
