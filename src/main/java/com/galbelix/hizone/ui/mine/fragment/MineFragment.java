/*
 * Shows the user's own profile summary and sends taps on it to other screens. The layout binding
 * gets the fragment-scoped MyViewModel and a MineFragmentActions instance. Data moves one way:
 * refreshData asks rxHelper to load the brief, and the getMineBrief LiveData feeds updateBrief,
 * which copies the result into the view model fields. A reload is started on resume, on a
 * member-state refresh, by a true shared refresh event and by a CLUBMEMBER pay result.
 */
package com.galbelix.hizone.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.mvvm.base.BaseFragment;
import com.galbelix.hizone.model.MineBriefBean;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mine.activity.EditInfoActivity;
import com.galbelix.hizone.ui.mine.activity.MyMedalActivity;
import com.galbelix.hizone.ui.mine.activity.SettingsActivity;
import com.galbelix.hizone.ui.mine.activity.VideoVerifyActivity;
import com.galbelix.hizone.ui.mine.activity.WalletActivity;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.mvvm.state.MyViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.widget.popup.UpAndDownPop;

import java.util.HashMap;

import asset.UrlRouter;
import app.viewmodel.params.ViewModelParams;

public class MineFragment extends BaseFragment {
    public MyViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public BillingViewModel billingViewModel;

    @Override
    public ViewModelParams createDataBindingConfig() {
        // Reads the viewModel field at call time, so initViewModel must already have set it or the
        // binding receives null.
        return new ViewModelParams(R.layout.fragment_mine, 10, viewModel)
                .putIfAbsent(8, new MineFragmentActions());
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(MyViewModel.class);
        sharedViewModel = getSharedScopeViewModel(SharedViewModel.class);
        // 购买订阅
        billingViewModel = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel;
        billingViewModel.getPayResult().observe(this, this::handlePayMessage);
        sharedViewModel.getRefreshEvent().observe(this, this::handleRefreshEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view lifecycle so each recreated view registers its own observer and no update
        // reaches a destroyed view; every load started by refreshData ends up in updateBrief
        // through this observer.
        viewModel.rxHelper.getMineBrief().observe(getViewLifecycleOwner(), this::updateBrief);// 局部刷新ui
    }

    @Override
    public void onResumeRefresh() {
        refreshData();
    }

    @Override
    public void refreshMemberState() {
        refreshData();
    }

    /**
     * Returns nothing; the loaded brief is delivered through the getMineBrief LiveData observed in
     * onViewCreated.
     */
    public void refreshData() {
        viewModel.rxHelper.loadMineBrief();
    }

    /**
     * As an inner class it reads the fragment's viewModel and host activity directly, so these
     * handlers only work while the fragment is attached and getActivity is non-null.
     */
    public class MineFragmentActions {
        // 订阅信息
        public void openVipPage() {
            // When isOnlineAudit is true the VIP popup is built in place; otherwise the URL held
            // in viewModel.signature is opened. The VipForm array must have at least 16 entries,
            // since index 15 is read.
            if (MyApplication.isOnlineAudit()) {
                String[] items = getResources().getStringArray(R.array.VipForm);
                new BuyVipPopupWindow(getActivity(), "VISITED", items[15], false);
            } else {
                UrlRouter.openUrl(getActivity(), viewModel.signature.getValue(), false);
            }
        }

        public void openEditInfo() {
            EditInfoActivity.start(getActivity());
        }

        public void refreshVipData() {
            viewModel.rxHelper.loadMineBrief();
        }

        // 勋章
        public void openMedal() {
            Intent intent = new Intent(getActivity(), MyMedalActivity.class);
            startActivity(intent);
        }

        public void openSettings() {
            Intent intent = new Intent(getActivity(), SettingsActivity.class);
            startActivity(intent);
        }

        public void openVideoVerify() {
            Intent intent = new Intent(getActivity(), VideoVerifyActivity.class);
            startActivity(intent);
        }

        /**
         * Does nothing when the host is any other activity.
         */
        public void switchToHomeTab() {
            if (getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).selectMessageTab(1, true);
        }

        // WALLET
        public void openWallet() {
            Intent intent = new Intent(getActivity(), WalletActivity.class);
            startActivity(intent);
        }

        // serviceEmail
        public void showServiceEmailPopup() {
            UpAndDownPop popup = new UpAndDownPop(getActivity());
            popup.setTitle(getString(R.string.customer_service_email));
            // Before the first brief has loaded, the popup opens with a title and button but no
            // content text.
            if (viewModel != null && viewModel.mineBrief != null && viewModel.mineBrief.getValue() != null)
                popup.setContent(viewModel.mineBrief.getValue().getServiceEmail());
            popup.setConsentText(getString(R.string.ensure));
            popup.showPopupWindow();
            // Set after showPopupWindow; confirming dismisses the popup, while cancel runs no code
            // here.
            popup.listener = new UpAndDownPop.ActionListener() {
                @Override
                public void onConsent() {
                    popup.dismiss();
                }

                @Override
                public void onCancel() {

                }
            };
        }
    }

    /**
     * A null brief is ignored and the previous values stay. Otherwise the badge is switched on and
     * integrity gets a percent sign, e.g. 80 becomes "80%".
     */
    private void updateBrief(MineBriefBean briefBean) {
        if (briefBean != null) {
            viewModel.showBadge.setValue(true);
            viewModel.mineBrief.setValue(briefBean);
            viewModel.location.setValue(briefBean.getIntegrity() + "%");
        }
    }

    /**
     * Only a productType of CLUBMEMBER triggers a reload; VIP, VISITED and any other or missing
     * type change nothing. The map values are cast to CharSequence, so productType must be text.
     */
    private void handlePayMessage(HashMap payPrams) {
        Log.e("pay_ob_receivemess", "  payPrams=" + payPrams + " position==seemefrgment");
        if (!TextUtils.equals((CharSequence) payPrams.get("productType"), "VIP")) {
            if (TextUtils.equals((CharSequence) payPrams.get("productType"), "CLUBMEMBER")) {// 支付会员
                refreshMemberState();
            } else if (TextUtils.equals((CharSequence) payPrams.get("productType"), "VISITED")) {// 购买访问记录
            }
        }
    }

    /**
     * The Boolean is unboxed, so the event must carry true or false; false is ignored.
     */
    private void handleRefreshEvent(Boolean refresh) {
        if (refresh) {
            refreshData();
        }
    }
}
