/*
 * Shows the signed-in user's profile summary: avatar, name, age, completeness, bio, a warning
 * banner, a verification badge and a horizontal pager of privilege cards with dot indicators. The
 * view models are set up first in onViewCreated, then the brief LiveData is observed, so every
 * load ends in showBrief. showBrief fills the views, caches some values in SPUtils, keeps
 * privileges of types 1 and 2 and redraws the pager and dots. Pull-to-refresh, onResume, payment
 * results and the shared refresh and reload flags all call refreshData, which starts a load whose
 * result comes back through that same observer.
 */
package com.galbelix.hizone.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBFragment;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.FragmentMine3Binding;
import com.galbelix.hizone.model.MineBriefBean;
import com.galbelix.hizone.ui.mine.activity.ContactInfoActivity;
import com.galbelix.hizone.ui.mine.activity.EditInfoActivity;
import com.galbelix.hizone.ui.mine.activity.MyMedalActivity;
import com.galbelix.hizone.ui.mine.activity.SettingsActivity;
import com.galbelix.hizone.ui.mine.activity.VideoVerifyActivity;
import com.galbelix.hizone.ui.mine.activity.WalletActivity;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.mvvm.binding_recyclerview.layout_manager.WrapContentLinearLayoutManager;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.mvvm.state.MyViewModel;
import com.galbelix.hizone.widget.DensityUtil;
import com.galbelix.hizone.widget.popup.UpAndDownPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import asset.UrlRouter;

import app.common.DisplayUtils;

import adapter2.BaseItemAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MineFragment3 extends BaseVBFragment<FragmentMine3Binding> {
    public MyViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public MyPrivilegeAdapter privilegeAdapter;
    public PagerSnapHelper snapHelper;
    /**
     * This same list instance is handed to the adapter, so showBrief edits it in place and then
     * notifies the adapter instead of swapping lists.
     */
    public final List<MineBriefBean.PrivilegesBean> privileges = new ArrayList<>();
    public BillingViewModel billingManager;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first, because viewModel stays null until initViewModels assigns it and the
        // observer below dereferences it.
        initViewModels();

        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false);
        binding.rvFgMineVip.setLayoutManager(layoutManager);

        privilegeAdapter = new MyPrivilegeAdapter(privileges);
        binding.rvFgMineVip.setAdapter(privilegeAdapter);

        // Makes each fling settle on exactly one card; the scroll listener asks this helper which
        // card settled.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvFgMineVip);
        privilegeAdapter.setOnItemClickListener(this::onPrivilegeItemClick);

        binding.rvFgMineVip.addOnScrollListener(scrollListener);

        // Bound to the view lifecycle, so a destroyed view stops getting brief updates even if the
        // fragment instance survives.
        viewModel.rxHelper.getMineBrief().observe(getViewLifecycleOwner(), this::showBrief);


        binding.srfFgMineParent.setOnRefreshListener(this::onRefreshEvent);
        binding.ivFgMineRealVerify.setOnClickListener(this::onVideoVerifyClick);
        binding.tvProgress.setOnClickListener(this::onEditClick);
        // The lambda passes the fragment's root view as the first argument, and onWarnClick takes
        // its context from that view rather than the clicked banner.
        binding.rlWomenContent.setOnClickListener(v -> onWarnClick(view, v));
        binding.llContactInfo.setOnClickListener(this::onContactClick);
        binding.llSetting.setOnClickListener(this::onSettingsClick);
        binding.llWallet.setOnClickListener(this::onWalletClick);
        binding.civFgMinePhoto.setOnClickListener(this::onEditInfoClick);
        binding.llFeedBack.setOnClickListener(this::onEmailClick);
        binding.llPosts.setOnClickListener(this::onMedalClick);
    }

    // Keeps the page indicator in sync with the snapped privilege card
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Starts at -1 so the first settled card, even position 0, counts as a change; a swipe
        // from card 0 to 1 then sets it to 1 and selects dot 1.
        public int lastPosition = -1;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Acts only once scrolling has stopped, so the dots do not change mid-drag, and skips
            // calls made before the snap helper exists.
            if (RecyclerView.SCROLL_STATE_IDLE == newState && snapHelper != null) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                View snapView = snapHelper.findSnapView(lm);
                if (snapView != null && lm != null) {
                    int position = lm.getPosition(snapView);
                    if (lastPosition != position) {
                        lastPosition = position;
                        selectIndicator(position);
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    private void showBrief(MineBriefBean bean) {
        // Stops the refresh spinner before the null check, so a failed load with no bean still
        // ends the pull-to-refresh animation.
        binding.srfFgMineParent.finishRefresh();
        if (bean == null) {
            return;
        }

        Glide.with(this)
                .load(bean.getAvatarGif())
                .into(binding.civFgMinePhoto);
        // Keeps the latest bean in the view model so the warning click and the email popup read
        // current data instead of the copy from an earlier load.
        viewModel.mineBrief.setValue(bean);
        binding.tvFgMineName.setText(bean.getNickName());
        // Age and completeness are shown with fixed decoration, e.g. age 25 becomes ",25" and
        // integrity 80 becomes "80%".
        binding.tvFgMineAge.setText("," + bean.getAge());
        binding.tvProgress.setText(bean.getIntegrity() + "%");
        if (TextUtils.isEmpty(bean.getPersonalSignature())) {
            binding.tvMyBio.setVisibility(View.GONE);
        } else {
            binding.tvMyBio.setVisibility(View.VISIBLE);
            binding.tvMyBio.setText(bean.getPersonalSignature());
        }

        MineBriefBean.WarnDtoBean warnDto = bean.getWarnDto();
        if (warnDto == null) {
            binding.rlWomenContent.setVisibility(View.GONE);
        } else {
            binding.rlWomenContent.setVisibility(View.VISIBLE);
            binding.tvWomenContent.setText(warnDto.getMsg());
        }

        String realPersonStatus = bean.getRealPersonStatus();
        SPUtils.getInstance().put("key_login_user_video_status", realPersonStatus, false);
        // The badge counts as verified only when the status equals the third entry of the
        // VideoVerifyStatus array; any other value, null included, shows the fail icon.
        if (TextUtils.equals(realPersonStatus, getResources().getStringArray(R.array.VideoVerifyStatus)[2])) {
            binding.ivFgMineRealVerify.setImageResource(R.mipmap.icon_real_verify_small);
        } else {
            binding.ivFgMineRealVerify.setImageResource(R.mipmap.icon_real_verify_small_fail);
        }

        // Each of these three tags maps to a boolean in the view model: any non-empty tag gives
        // true and an empty or null tag gives false.
        if (TextUtils.isEmpty(bean.getContactInfoTag())) {
            viewModel.isBlocked.setValue(false);
        } else {
            viewModel.isBlocked.setValue(true);
        }

        if (TextUtils.isEmpty(bean.getPerferencesTag())) {
            viewModel.isVerified.setValue(false);
        } else {
            viewModel.isVerified.setValue(true);
        }

        if (TextUtils.isEmpty(bean.getMyPostsTag())) {
            viewModel.isOnline.setValue(false);
        } else {
            viewModel.isOnline.setValue(true);
        }

        SPUtils
                .getInstance()
                .put("key_login_head", bean.getAvatarGif(), false);

        List<MineBriefBean.PrivilegesBean> newPrivileges = bean.getPrivileges();
        // Cleared before the empty check, so an empty or missing list leaves no old cards and the
        // notify below still runs.
        privileges.clear();
        if (newPrivileges == null || newPrivileges.size() == 0) {
            binding.rvFgMineVip.setVisibility(View.GONE);
        } else {
            binding.rvFgMineVip.setVisibility(View.VISIBLE);
            for (MineBriefBean.PrivilegesBean item : newPrivileges) {
                // Only types 1 and 2 are kept because getViewType returns the type as the view
                // type and only providers for 1 and 2 are registered; types [1, 3, 2] become two
                // cards.
                if (item.getType() == 1 || item.getType() == 2)
                    privileges.add(item);
            }
        }

        privilegeAdapter.notifyDataSetChanged();

        // Rebuilt after every load because the dot count must match the filtered list size.
        updateIndicators();
    }

    public final void showEmailPopup() {
        UpAndDownPop upAndDownPop = new UpAndDownPop(getActivity());
        upAndDownPop.setTitle(getString(R.string.customer_service_email));
        // If no brief has loaded yet the popup opens with just its title and button, without an
        // email.
        if (viewModel != null && viewModel.mineBrief != null && viewModel.mineBrief.getValue() != null) {

            upAndDownPop.setContent(viewModel.mineBrief.getValue().getServiceEmail());
        }
        upAndDownPop.setConsentText(getString(R.string.ensure));
        upAndDownPop.showPopupWindow();
        // Assigned after the popup is shown; confirming dismisses it, while cancel does nothing.
        upAndDownPop.listener = new UpAndDownPop.ActionListener() {
            @Override
            public void onConsent() {
                upAndDownPop.dismiss();
            }

            @Override
            public void onCancel() {

            }
        };
    }



    /**
     * Chooses a card layout per privilege by matching the item's type to the number each provider
     * returns from getItemCount.
     */
    public static class MyPrivilegeAdapter extends MultipleItemRvAdapter<MineBriefBean.PrivilegesBean, BaseViewHolder> {

        public MyPrivilegeAdapter(@Nullable List<MineBriefBean.PrivilegesBean> data) {
            super(data);
            // Runs the provider registration below, which the adapter needs before any view type
            // can be mapped to a layout.
            finishInitialize();
        }

        @Override
        public void registerItemProvider() {
            mProviderDelegate.registerProvider(new VipPrivilegeProvider());
            mProviderDelegate.registerProvider(new VisitedPrivilegeProvider());
        }

        @Override
        public int getViewType(MineBriefBean.PrivilegesBean bean) {
            // The bean type is used directly as the view type and must match a provider's
            // getItemCount(): 1 for VIP, 2 for visited.
            return bean.getType();
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
            View itemView = baseViewHolder.itemView;
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // Screen width minus a 20dp margin on each side
            int width = DensityUtil.getScreenWidth(mContext) - 2 * DisplayUtils.dpToPx(mContext, 20.0);
            lp.width = width;
            return baseViewHolder;
        }

        public static class VisitedPrivilegeProvider extends BaseItemAdapter<MineBriefBean.PrivilegesBean, BaseViewHolder> {

            @Override
            public int getLayoutId() {
                return R.layout.item_mine_visitied;
            }

            @Override
            public int getItemCount() {
                // Here the return value works as this provider's view type key, matching items
                // whose type is 2, not as a count of items.
                return 2;
            }

            @Override
            public void convert(BaseViewHolder helper, MineBriefBean.PrivilegesBean item, int position) {
                helper.setText(R.id.tv_visity_title, item.getTitle());
                helper.setText(R.id.tv_visity_des, item.getContent());
            }
        }

        public static class VipPrivilegeProvider extends BaseItemAdapter<MineBriefBean.PrivilegesBean, BaseViewHolder> {

            @Override
            public int getLayoutId() {
                return R.layout.item_mine_vip;
            }

            @Override
            public int getItemCount() {
                // Matches items whose type is 1, as returned by getViewType.
                return 1;
            }

            @Override
            public void convert(BaseViewHolder helper, MineBriefBean.PrivilegesBean item, int position) {
                helper.setText(R.id.tv_vip_title, item.getTitle());
                helper.setText(R.id.tv_vip_des, item.getContent());
            }
        }

    }

    //////////////////////// 以下为OnCLickListener

    private void onRefreshEvent(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void onVideoVerifyClick(View v) {
        openVideoVerify();
    }

    private void onEditClick(View v) {
        openEditInfo();
    }

    private void onWarnClick(View v, View wv) {
        // Does nothing until a brief carrying a warning has loaded, since the target URL comes
        // from that warning.
        if (viewModel.mineBrief.getValue() == null || viewModel.mineBrief.getValue().getWarnDto() == null)
            return;
        String url = viewModel.mineBrief.getValue().getWarnDto().getGotoUrl();
        UrlRouter.openUrl(v.getContext(), url, false);
    }

    private void onContactClick(View view) {
        startActivity(new Intent(getContext(), ContactInfoActivity.class));
    }

    private void onSettingsClick(View view) {
        openSettings();
    }

    private void onWalletClick(View view) {
        openWallet();
    }

    private void onEditInfoClick(View v) {
        openEditInfo();
    }

    private void onEmailClick(View v) {
        showEmailPopup();
    }

    private void onMedalClick(View v) {
        openMedals();
    }

    private void onPrivilegeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Checks bounds because a click can arrive for a position the list no longer holds after a
        // reload has cleared it.
        if (position > -1 && position < privileges.size()) {
            MineBriefBean.PrivilegesBean bean = privileges.get(position);
            UrlRouter.openUrl(getContext(), bean.getGotoUrl(), false);
        }
    }

    public final void openEditInfo() {
        EditInfoActivity.startFromFragment(this);
    }

    public final void openMedals() {
        startActivity(new Intent(getActivity(), MyMedalActivity.class));
    }

    public final void openSettings() {
        startActivity(new Intent(getActivity(), SettingsActivity.class));
    }

    public final void openVideoVerify() {
        // Started with request code 1, the same code openVideoVerifyForResult uses, so a result
        // from either launch cannot be told apart by the code.
        startActivityForResult(new Intent(getActivity(), VideoVerifyActivity.class), 1);
    }

    public final void openWallet() {
        startActivity(new Intent(getActivity(), WalletActivity.class));
    }

    public final void openVideoVerifyForResult() {
        startActivityForResult(new Intent(getActivity(), VideoVerifyActivity.class), 1);
    }

    public final void updateIndicators() {
        // Returns early when the fragment is detached or its activity destroyed, since the dot
        // views need a live context.
        if (getContext() == null || getActivity() == null ||
                getActivity().isDestroyed()) return;
        // Old dots are removed before the empty check, so an empty privilege list leaves the
        // indicator row blank.
        binding.llIndicator.removeAllViews();
        // Dots are 8dp squares with 4dp margins on each side, so neighbouring dots sit 16dp apart
        // centre to centre.
        int width = DisplayUtils.dpToPx(getContext(), 8.0);
        if (privileges == null || privileges.isEmpty())
            return;

        for (int i = 0; i < privileges.size(); i++) {
            ImageView ig = new ImageView(getContext());
            // The style is chosen by index, not by privilege type: only the second dot uses the
            // visited selector and every other dot uses the VIP one.
            if (i == 1) {
                ig.setBackgroundResource(R.drawable.selector_mine_visited_indicator);
            } else {
                ig.setBackgroundResource(R.drawable.selector_mine_vip_indicator);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
            lp.leftMargin = lp.rightMargin = width / 2;

            ig.setLayoutParams(lp);
            binding.llIndicator.addView(ig);
        }

        // Posted so the scroll runs after the adapter's pending layout pass; scrolling back to the
        // first card keeps it in line with dot 0 selected below.
        binding.rvFgMineVip.post(this::scrollToFirst);

        selectIndicator(0);
    }

    private void scrollToFirst() {
        binding.rvFgMineVip.smoothScrollToPosition(0);
    }

    public final void selectIndicator(int position) {
        // setSelected toggles the selected state that the selector drawables react to, so exactly
        // the dot at position is highlighted; an out-of-range position clears all of them.
        int childCount = binding.llIndicator.getChildCount();
        for (int i = 0; i < childCount; i++) {
            binding.llIndicator.getChildAt(i).setSelected(i == position);
        }
    }

    public final void initViewModels() {
        viewModel = getFragmentViewModel(MyViewModel.class);
        sharedViewModel = getAppViewModel(SharedViewModel.class);
        // The billing view model is held by the application object, so payment results seen here
        // are the ones shared across the app.
        billingManager = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel; //获取billingManager
        //支付
        billingManager.getPayResult().observe(getViewLifecycleOwner(), this::onPayMessage);
        sharedViewModel.getRefreshFlag().observe(getViewLifecycleOwner(), this::onRefreshFlagChanged);
        sharedViewModel.getReloadFlag().observe(getViewLifecycleOwner(), this::onReloadFlagChanged);
    }

    private void onPayMessage(HashMap payMessagePrams) {
        Log.e("pay_ob_receivemess", "  payPrams=" + payMessagePrams + " position==seemefrgment");
        refreshData();
    }

    private void onRefreshFlagChanged(Boolean flag) {
        // Only a true flag reloads; false is ignored, so whoever sets it decides when this screen
        // refreshes.
        if (flag)
            refreshData();
    }

    private void onReloadFlagChanged(Boolean flag) {
        if (flag)
            refreshData();
    }

    public void refreshData() {
        // Returns nothing; the loaded brief arrives later through the getMineBrief observer set up
        // in onViewCreated.
        viewModel.rxHelper.loadMineBrief();
    }

    @NonNull
    @Override
    public FragmentMine3Binding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentMine3Binding.inflate(inflater, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is applied again on each resume, and titleBarMarginTop offsets the
        // warning banner so it sits below the status bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar
                    .statusBarDarkFont(false)
                    .titleBarMarginTop(binding.rlWomenContent)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .init();

        // Reloading on every resume makes screens opened from here, such as edit info or video
        // verification, show fresh data on return.
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The listener is a field that outlives the view, so it is detached here to stop the
        // destroyed RecyclerView from holding it after the view is gone.
        if (binding.rvFgMineVip != null && scrollListener != null) {
            binding.rvFgMineVip.removeOnScrollListener(scrollListener);
        }

        super.onDestroyView();
    }
}
