/*
 * Hosts HomeFragment in a child container and drives a "sem" banner above it. onViewCreated gets
 * the view models and registers observers tied to the view lifecycle. Refresh events, result code
 * 100, payment results and the location check each reload the banner with "1". Incoming banner
 * data passes through an audit override into semBean, whose observer fills the banner views.
 * Banner clicks dispatch by type, and activity results are forwarded to the child fragment.
 */
package com.galbelix.hizone.ui.mvvm.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.config2.AppKeys;
import app.common.StringUtils;
import app.values.ValueStore;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBFragment;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.FragmentMainMvvmBinding;
import com.galbelix.hizone.model.SemBean;
import com.galbelix.hizone.ui.home.fragment.HomeFragment;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mine.activity.WalletActivity;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.mvvm.state.MainViewModel;
import com.galbelix.hizone.widget.popup.NearByPop;

import auth.TokenExpiryHandler;

import app.binding.BindingAdapters2;

import java.util.HashMap;

public class MainFragmentMvvm extends BaseVBFragment<FragmentMainMvvmBinding> {
    private MainViewModel viewModel;

    private SharedViewModel sharedViewModel;

    private BillingViewModel payManager;
    public static final String HOME_FRAGMENT_TAG = "homeF";

    /**
     * Must run before the observers in onViewCreated, which read both fields.
     */
    public final void initViewModels() {
        viewModel = getFragmentViewModel(MainViewModel.class);

        sharedViewModel = getAppViewModel(SharedViewModel.class);

    }

    @NonNull
    @Override
    public FragmentMainMvvmBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentMainMvvmBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("TAG", "pager main onViewCreated: ");
        initViewModels();
        sharedViewModel.getRefreshEvent().observe(getViewLifecycleOwner(), refresh -> onRefreshRequested(refresh) );
        sharedViewModel.getResultCode().observe(getViewLifecycleOwner(), resultCode -> onResultCodeSuccess(resultCode));
        // Each message value is treated as a club-membership flag by handleLocationUpdate.
        viewModel.bindingHelper.getMessage().observe(getViewLifecycleOwner(), isStart -> handleLocationUpdate(isStart));

        payManager = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel;

        payManager.getPayResult().observe(getViewLifecycleOwner(), payPrams -> onPayResult(payPrams) );
        viewModel.bindingHelper.getSem().observe(getViewLifecycleOwner(), new Observer<SemBean>() {
            @Override
            public void onChanged(SemBean bean) {
                // While online audit is on, every banner result is replaced by a fresh SemBean of
                // type 11.
                if (MyApplication.isOnlineAudit()) {
                    bean = new SemBean();
                    bean.setType(11);
                }
                viewModel.semBean.setValue(bean);
            }
        });

        sharedViewModel.getTabIndex().observe(getViewLifecycleOwner(), index -> onTabIndexChanged(index) );
        viewModel.semBean.observe(getViewLifecycleOwner(), new Observer<SemBean>() {
            @Override
            public void onChanged(SemBean bean) {
                // 根据返回体展示Sem view
                if (bean == null)
                    return;
                binding.semText.setText(bean.getText());
                // Only the first image is loaded, with Glide caching it on disk.
                if(bean.getImages()!=null&&bean.getImages().size()>0){
                    RequestBuilder<?> glideRequest = Glide.with(MainFragmentMvvm.this).load(bean.getImages().get(0)).diskCacheStrategy(DiskCacheStrategy.ALL);
                    glideRequest.into(binding.semShareIcon);
                }
                // The share area is shown only for banner type 6.
                binding.shareContainer.setVisibility(bean.getType() == 6 ? View.VISIBLE : View.GONE);
                BindingAdapters2.updateHomeSem(binding.semContainer, bean);
                BindingAdapters2.bindBoostAndFilter(binding.boostFilterContainer, bean);
                BindingAdapters2.startMessageFlipper(binding.exposureFlipper, bean);
            }
        });

        binding.semContainer.setOnClickListener(v -> handleSemAction() );

        // A new HomeFragment replaces the container under HOME_FRAGMENT_TAG on every view
        // creation; the tag lets onActivityResult find it. commitAllowingStateLoss avoids an
        // exception if the state has already been saved.
        HomeFragment homeFragment = new HomeFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.vp_fg_main_content, homeFragment, HOME_FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private void onRefreshRequested(Boolean refresh) {
        if (refresh)
            viewModel.bindingHelper.loadSem("1");
    }

    private void onResultCodeSuccess(Integer resultCode) {
        if (resultCode == 100)
            viewModel.bindingHelper.loadSem("1");
    }

    private void handleLocationUpdate(String location) {
        if (TextUtils.isEmpty(location))
            return;
        // The value is parsed with false as the fallback and stored under the club-member key as
        // "true" or "false". A false result hands the activity to TokenExpiryHandler.
        boolean isClubMember = StringUtils.parseBooleanWithDefault(location, false);
        SPUtils.getInstance().put(AppKeys.buildClubMemberKey(), String.valueOf(isClubMember), false);
        if(!isClubMember)
            TokenExpiryHandler.handleExpiry(getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "pager main f onResume: ");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.topContainer)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true).init();
        Log.e("TAG", "main onResume: ");
        // 首次进入显示一次

        boolean is_show_nearby_pop = SPUtils.getInstance().getBoolean("key_system_first_Show_nearby", true) && viewModel.inProgress.get();
        if (is_show_nearby_pop) {
            NearByPop nearByPop = new NearByPop(getActivity());
            nearByPop.showPopupWindow();
            SPUtils.getInstance().put("key_system_first_Show_nearby", false, false);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 两个值都有效时刷新 Sem 数据
     */
    @Override
    public void checkLocationPermission() {
        double firstValue = ValueStore.getInstance().getFirstValue();
        double secondValue = ValueStore.getInstance().getSecondValue();

        // Double.MIN_VALUE marks an unset value, so the banner reloads only when both stored
        // values have been set.
        if (firstValue != Double.MIN_VALUE && secondValue != Double.MIN_VALUE)
            viewModel.bindingHelper.loadSem("1");
    }

    private void onPayResult(HashMap payPrams) {
        Log.e("pay-message-observe", "  payPrams=" + payPrams + "  position==mainfragment");
        // A payment result reloads the banner through the same both-values check.
        checkLocationPermission();
        SPUtils.getInstance().getBoolean("key_is_show_nearby", false);
        SPUtils.getInstance().getBoolean("key_nearby_focus", false);

        TextUtils.equals((CharSequence) payPrams.get("productType"),"CLUBMEMBER");
    }

    private void onTabIndexChanged(Integer index) {
        viewModel.unreadCount.setValue(index);
    }


    /**
     * Banner type 1 switches a MainActivity host to message tab 1, and type 2 opens the wallet
     * with tag "coupon". Any other type, or a null banner, does nothing.
     */
    public final void handleSemAction() {
        if (viewModel.semBean.getValue() == null) {
            return;
        }
        int type = viewModel.semBean.getValue().getType();
        if (type == 1) {
            if (getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).selectMessageTab(1, false);
        } else if (type == 2) {
            Intent intent = new Intent(getActivity(), WalletActivity.class);
            intent.putExtra("tag", "coupon");
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the HomeFragment found by tag so that it receives them too;
        // nothing is forwarded if it is not attached.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(HOME_FRAGMENT_TAG);
        if(fragment!=null)
            fragment.onActivityResult(requestCode,resultCode,data);
    }
}
