/*
 * Builds the signed-in user's profile ("mine") screen and routes its taps to other screens or to a
 * login flow. The presenter reports back through the callback methods. showBriefInfo fills the
 * header and the four shortcut tiles, stores briefBean and then replays any queued action. Taps
 * made while logged out store a numeric code in pendingAction before starting the login activity,
 * and runPendingAction later maps that code to one of the open methods. Most open methods do
 * nothing until briefBean has been set, and each clears pendingAction.
 */
package com.galbelix.hizone.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;


import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.mvp.BaseLazyFragment;
import com.galbelix.hizone.model.MineBriefBean;
import com.galbelix.hizone.model.UserInfoBean;
import com.galbelix.hizone.ui.home.activity.UserHomeMePinActivity;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mine.activity.EditInfoActivity;
import com.galbelix.hizone.ui.mine.activity.LoatheActivity;
import com.galbelix.hizone.ui.mine.activity.MyMedalActivity;
import com.galbelix.hizone.ui.mine.activity.MyVipActivity;
import com.galbelix.hizone.ui.mine.activity.PropsActivity;
import com.galbelix.hizone.ui.mine.activity.SettingsActivity;
import com.galbelix.hizone.ui.mine.activity.UserGiftActivity;
import com.galbelix.hizone.ui.mine.activity.VideoVerifyActivity;
import com.galbelix.hizone.ui.mine.activity.WalletActivity;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.galbelix.hizone.widget.popup.AddWechatPopup;
import com.galbelix.hizone.widget.popup.UpAndDownPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.glide.GlideFacade;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.image.ImageLoadUtils;

import app.contract2.MineContract;

import app.gallery.presenter.MinePresenter;

/**
 * Implements MineContract.MineCallback, so the presenter built in initEvents delivers results to
 * showCounters, showBriefInfo, showUserInfo and showError.
 */
public class MineFragment2 extends BaseLazyFragment implements MineContract.MineCallback {
    @BindView(R.id.ll_fg_mine_editing_materials)
    LinearLayout llMineEditingMaterials;
    @BindView(R.id.tv_fg_mine_editing_materials_content)
    TextView tvMineEditingMaterialsContent;
    @BindView(R.id.civ_fg_mine_photo)
    CircleImageView civPhoto;
    @BindView(R.id.rl_fg_mine_vip)
    RelativeLayout rlFgMineVip;
    @BindView(R.id.ctl_fg_mine_visitor_container)
    ConstraintLayout ctlFgMineVisitorContainer;
    @BindView(R.id.ctl_fg_mine_visitor_container_female)
    ConstraintLayout ctlFgMineVisitorContainerFemale;
    @BindView(R.id.iv_fg_mine_quick_bottom_bg)
    ImageView ivFgMineQuickBottomBg;
    /**
     * Pull-to-refresh container configured in setupRefreshLayout. showBriefInfo finishes its
     * refresh as successful and showError finishes it as failed.
     */
    @BindView(R.id.srf_fg_mine_parent)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_rab_red_envelope)
    ImageView ivRabRedEnvelope;
    @BindView(R.id.ll_fg_mine_add_code)
    LinearLayout llAddShareCode;
    @BindView(R.id.ll_fg_mine_settings_container)
    LinearLayout llSettingsContainer;
    @BindView(R.id.ll_fg_mine_verify_container)
    LinearLayout llVerifyContainer;
    @BindView(R.id.iv_fg_mine_real_verify)
    ImageView ivFgMineRealVerify;
    @BindView(R.id.rl_women_content)
    RelativeLayout rl_women_content;
    @BindView(R.id.tv_women_content)
    TextView tv_women_content;
    @BindView(R.id.tv_fg_mine_verify_status)
    TextView tvVerifyStatus;
    @BindView(R.id.tv_fg_mine_quick_desc)
    TextView tvQuickRecmDesc;
    @BindView(R.id.tv_fg_mine_quick_btn)
    TextView tvQuickRecmBtn;
    @BindView(R.id.tv_fg_mine_quick_doing)
    TextView tvQuickRecmDoing;
    @BindView(R.id.card_fg_mine_quick_recm)
    CardView cdvQuickRecm;
    @BindView(R.id.iv_fg_mine_quick_anim_img)
    ImageView ivQuickRecmAnim;
    @BindView(R.id.tv_fg_mine_quick_percent)
    TextView tvQuickRecmPercent;
    @BindView(R.id.iv_fg_mine_quick_flash)
    ImageView ivFgMineQuickFlash;
    /**
     * Shortcut tile at index 0, which bindShortcut and setShortcutIcon fill from the first entry
     * of the shortcut list.
     */
    @BindView(R.id.tv_fg_mine_myhomepage)
    TextView tvFgMineMyhomepage;
    /**
     * Shortcut tile at index 1. It is bound as a TextView so setShortcutIcon can set its top
     * drawable and its label.
     */
    @BindView(R.id.ctl_fg_mine_medal_container)
    TextView llMedalContainer;
    /**
     * Shortcut tile at index 2. Its visibility is set both by resetVisitorViews and by the
     * shortcut count in showBriefInfo.
     */
    @BindView(R.id.ll_fg_mine_gift_container)
    TextView viewGiftContainer;
    @BindView(R.id.ll_fg_mine_wechat)
    LinearLayout llFgMineWechat;
    @BindView(R.id.tv_fg_mine_wechat_status)
    TextView tvFgMineWechatStatus;
    @BindView(R.id.tv_fg_mine_medal_state)
    TextView tvMedalStatus;
    @BindView(R.id.tv_fg_mine_share_status)
    TextView tvFgMineShareStatus;
    @BindView(R.id.ll_fg_mine_share)
    LinearLayout ll_fg_mine_share;
    @BindView(R.id.civ_fg_mine_photo_layer)
    CircleImageView civPhotoLayer;
    @BindView(R.id.tv_fg_mine_photo_layer)
    TextView tvPhotoLayer;
    @BindView(R.id.iv_fg_mine_vip)
    ImageView ivFgMineVip;
    @BindView(R.id.iv_fg_mine_vip_sign)
    ImageView ivFgMineVipSign;
    @BindView(R.id.tv_fg_mine_name)
    TextView tvName;
    @BindView(R.id.tv_fg_mine_vip_des)
    TextView tvFgMineVipDes;
    @BindView(R.id.tv_fg_mine_open_vip)
    TextView tvFgMineOpenVip;
    @BindView(R.id.tv_fg_mine_visitor_new_count)
    TextView tvFgMineVisitorNewCount;
    @BindView(R.id.tv_fg_mine_visitor_count)
    TextView tvFgMineVisitorCount;
    @BindView(R.id.tv_fg_mine_visitor_new_count_female)
    TextView tvFgMineVisitorNewCountFemale;
    @BindView(R.id.tv_fg_mine_visitor_count_female)
    TextView tvFgMineVisitorCountFemale;
    @BindView(R.id.iv_fg_mine_visitor_img)
    ImageView ivFgMineVisitorImg;
    @BindView(R.id.tv_fg_mine_coupon)
    TextView tvCounpon;
    /**
     * resetVisitorViews gives it marquee in/out animations, and onDestroy stops its flipping.
     */
    @BindView(R.id.flipper_fg_mine_visitor_tip_off)
    ViewFlipper flipperTipOff;
    /**
     * Shortcut tile at index 3. The online-audit check in showBriefInfo also toggles it, after the
     * shortcut count has been applied.
     */
    @BindView(R.id.ll_fg_mine_wallet_container)
    TextView llWalletContainer;
    /**
     * Stays null until initEvents runs, which is why loadMineData checks it first.
     */
    public MineContract.MinePresenter minePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine2;
    }

    @Override
    public void initData() {
        MyApplication.isOnlineAudit();
    }

    @Override
    public void initViews(View view) {
        // Starts with no queued action and with pendingRefresh set, so the first onResume loads
        // data if the user is logged in.
        pendingAction = 0;
        pendingRefresh = true;
        initialized = true;
        // Relies on the bound views being present, because the refresh layout, tiles and flipper
        // are dereferenced directly.
        setupRefreshLayout();
        resetVisitorViews();
        // The billing view model comes from the application's shared holder, so purchase results
        // reach this fragment even when they start on other screens.
        billingViewModel = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel;
        // Observed with the view's lifecycle owner, so results are tied to the fragment's view.
        // onProductPurchased reloads only for VIP or CLUBMEMBER purchases.
        billingViewModel.getPayResult().observe(getViewLifecycleOwner(), map -> onProductPurchased(map));
    }

    @OnClick(R.id.ll_fg_mine_wechat)
    public void doMyweChat(View v){
        // When logged out, code 4 is queued and runPendingAction replays it as openVideoVerify
        // once the profile has loaded after login. When logged in, the WeChat popup is shown
        // instead.
        if (!MyApplication.isLoggedIn()) {
            startLoginForResult(4);
        } else {
            showAddWechatPopup();
        }
    }


    @OnClick(R.id.ll_fg_mine_share)
    public void doMyShare(){
        // Only acts when logged out: it queues code 4, which runPendingAction replays as
        // openVideoVerify.
        if (!MyApplication.isLoggedIn()) {
            startLoginForResult(4);
        }
    }

    @Override
    public void initEvents() {
        // The fragment passes itself as the callback, so presenter results arrive at the show
        // methods below.
        minePresenter = new MinePresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // reload after returning from a successful login
        if (resultCode == Activity.RESULT_OK && requestCode == 104) {
            minePresenter.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again after a show/hide switch, and does
        // nothing when it is being hidden.
        if (hidden) return;
        loadMineData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after initViews loads data only for a logged-in user, then clears the
        // flag so later resumes take the other branch.
        if (pendingRefresh) {
            if (MyApplication.isLoggedIn()) {
                loadMineData();
            }
            pendingRefresh = false;
        } else if (getActivity() instanceof MainActivity) {
            // On later resumes, data reloads only when the host is MainActivity and its current
            // tab index is 3. Any other host causes no reload.
            if (((MainActivity) getActivity()).getCurrentTab() != 3) return;
            loadMineData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the view may not have been bound when the fragment is destroyed.
        if (flipperTipOff != null) {
            flipperTipOff.stopFlipping();
        }
    }

    @Override
    public void showCounters(Map<String, String> map) {
        // A null map from the presenter is ignored.
        if (map == null) return;
        handleMap(map);
    }

    @Override
    public void showBriefInfo(MineBriefBean briefBean) {
        // Ends a running pull refresh before checking briefBean, so the spinner stops even when
        // the bean is null.
        if (refreshLayout.getState() == RefreshState.Refreshing)
            refreshLayout.finishRefresh();

        if (briefBean != null) {
            this.briefBean = briefBean;

            // The list must not be null, since size() is called on it. The count decides how many
            // tiles are shown. For example, 2 entries show tiles 0 and 1, hide tiles 2 and 3, and
            // bind both entries. Five or more entries bind only the first four.
            List<String> mineShortCutList = briefBean.getMineShortCutList();
            int shortCutSize = mineShortCutList.size();
            // With an empty list, the tile visibility, labels and click listeners from the earlier
            // state stay as they were.
            if (mineShortCutList.size() == 0) {
                // no shortcuts: leave the entries as they are
            } else if (shortCutSize == 1) {
                tvFgMineMyhomepage.setVisibility(View.VISIBLE);
                llMedalContainer.setVisibility(View.GONE);
                viewGiftContainer.setVisibility(View.GONE);
                llWalletContainer.setVisibility(View.GONE);
                bindShortcut(mineShortCutList, 0);
            } else if (shortCutSize == 2) {
                tvFgMineMyhomepage.setVisibility(View.VISIBLE);
                llMedalContainer.setVisibility(View.VISIBLE);
                viewGiftContainer.setVisibility(View.GONE);
                llWalletContainer.setVisibility(View.GONE);
                bindShortcut(mineShortCutList, 0);
                bindShortcut(mineShortCutList, 1);
            } else if (shortCutSize == 3) {
                tvFgMineMyhomepage.setVisibility(View.VISIBLE);
                llMedalContainer.setVisibility(View.VISIBLE);
                viewGiftContainer.setVisibility(View.VISIBLE);
                llWalletContainer.setVisibility(View.GONE);
                bindShortcut(mineShortCutList, 0);
                bindShortcut(mineShortCutList, 1);
                bindShortcut(mineShortCutList, 2);
            } else {
                tvFgMineMyhomepage.setVisibility(View.VISIBLE);
                llMedalContainer.setVisibility(View.VISIBLE);
                viewGiftContainer.setVisibility(View.VISIBLE);
                llWalletContainer.setVisibility(View.VISIBLE);
                bindShortcut(mineShortCutList, 0);
                bindShortcut(mineShortCutList, 1);
                bindShortcut(mineShortCutList, 2);
                bindShortcut(mineShortCutList, 3);
            }

            // Runs after the shortcut block, so its wallet-tile visibility overrides the one
            // chosen by the shortcut count, in either direction.
            if (MyApplication.isOnlineAudit()) {
                rlFgMineVip.setVisibility(View.GONE);
                llWalletContainer.setVisibility(View.GONE);
            } else {
                rlFgMineVip.setVisibility(View.VISIBLE);
                llWalletContainer.setVisibility(View.VISIBLE);
            }

            String mAvatarGif = briefBean.getAvatarGif();
            // Only a non-empty GIF URL is used. It is loaded into the avatar, preloaded, and saved
            // under key_login_head. SPUtils writes it with apply rather than commit because the
            // flag is false.
            if (!TextUtils.isEmpty(mAvatarGif)) {
                // Wrapped in a one-element list because the preload helper takes a list of URLs.
                ArrayList<String> urls = new ArrayList<>();
                urls.add(mAvatarGif);
                GlideFacade.withSupportFragment(this)
                        .load(mAvatarGif)
                        .dontAnimate()
                        .into(civPhoto);
                ImageLoadUtils.preloadImagesWithPlaceholder(Utils.getApp(), 0, urls);
                SPUtils.getInstance().put("key_login_head", mAvatarGif, false);
            }

            String nickName = briefBean.getNickName();
            tvName.setText(nickName);
            // The integrity number is turned into text and given a percent sign. For example, 80
            // becomes "80%", which is then placed into the data_x format string.
            String integrity = String.valueOf(briefBean.getIntegrity());

            tvMineEditingMaterialsContent.setText(getString(R.string.data_x, integrity + "%"));
            String realPersonStatus = briefBean.getRealPersonStatus();
            // The raw status is stored before it is checked, including when it matches none of the
            // known values.
            SPUtils.getInstance().put("key_login_user_video_status", realPersonStatus, false);
            // Compared against the first three entries of the VideoVerifyStatus array. A match
            // with the first or second entry, or no match at all, hides the badge. Only the third
            // entry sets the small verified icon.
            String[] videoStatusArray = getResources().getStringArray(R.array.VideoVerifyStatus);
            if (TextUtils.equals(realPersonStatus, videoStatusArray[0])) {
                ivFgMineRealVerify.setVisibility(View.GONE);
            } else if (TextUtils.equals(realPersonStatus, videoStatusArray[1])) {
                ivFgMineRealVerify.setVisibility(View.GONE);
            } else if (TextUtils.equals(realPersonStatus, videoStatusArray[2])) {
                ivFgMineRealVerify.setImageResource(R.mipmap.icon_real_verify_small);
            } else {
                ivFgMineRealVerify.setVisibility(View.GONE);
            }
        }

        // Runs even when briefBean is null. In that case the gated open methods launch nothing,
        // but the queue is still cleared.
        runPendingAction();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void showError(Throwable e) {
        // Passing false marks the refresh as failed. Clearing pendingAction means a failed load
        // after login drops the queued action.
        if (refreshLayout.getState() == RefreshState.Refreshing)
            refreshLayout.finishRefresh(false);
        pendingAction = 0;
    }

    @Override
    public void loadData() {

    }

    /**
     * Shared reload path for onHiddenChanged, onResume and purchase results. It does nothing
     * before initEvents has created the presenter.
     */
    public void loadMineData() {
        if (minePresenter != null) {
            minePresenter.release();
        }
    }

    @OnClick(2131362316)
    public void doViewVisitors(View v) {
        // When logged in, it switches MainActivity to message tab 1. When logged out, it queues
        // code 0, which runPendingAction does not map to any action.
        if (MyApplication.isLoggedIn()) {
            if (getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).selectMessageTab(1, true);
        } else {
            startLoginForResult(0);
        }
    }

    @OnClick(R.id.ll_fg_mine_settings_container)
    public void doViewSettings(View v) {
        // Opens settings with no login check.
        navigateTo(SettingsActivity.class);
    }

    @OnClick({2131362888, R.id.ll_fg_mine_editing_materials, 2131363897, 2131362139, R.id.civ_fg_mine_photo})
    public void editMyInfo(View v) {
        // When logged out, it queues code 2, which runPendingAction replays as openEditInfo after
        // login.
        if (MyApplication.isLoggedIn()) {
            openEditInfo();
        } else {
            startLoginForResult(2);
        }
    }

    @OnClick(R.id.civ_fg_mine_photo)
    public void doViewBigImage(View v) {

    }

    @OnClick({R.id.ll_fg_mine_verify_container, 2131362893})
    public void doVerifyId(View v) {
        // When logged out, it queues code 4, which is replayed as openVideoVerify.
        if (MyApplication.isLoggedIn()) {
            openVideoVerify();
        } else {
            startLoginForResult(4);
        }
    }

    @OnClick(2131363419)
    public void doContactCustomService(View v) {
        // When logged out, it queues code 12. The switch in runPendingAction has no case for 12,
        // so nothing is replayed after login.
        if (MyApplication.isLoggedIn()) {
            showCustomerServicePopup();
        } else {
            startLoginForResult(12);
        }
    }

    @OnClick(2131362317)
    public void doViewVisitorsFemale(View v) {
        // Same routing as doViewVisitors, for the female visitor container: message tab 1 when
        // logged in, code 0 when logged out.
        if (MyApplication.isLoggedIn()) {
            if (getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).selectMessageTab(1, true);
        } else {
            startLoginForResult(0);
        }
    }

    /**
     * Shows the customer-service email in a popup. Consent dismisses it, and cancel takes no
     * action in this listener.
     */
    public final void showCustomerServicePopup() {
        UpAndDownPop pop = new UpAndDownPop(getActivity());
        pop.setTitle(getString(R.string.customer_service_email));
        pop.setContent(getResources().getString(R.string.service_email_id));
        pop.setConsentText(getString(R.string.ensure));
        pop.showPopupWindow();
        pop.listener = new UpAndDownPop.ActionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConsent() {
                pop.dismiss();
            }
        };
    }

    /**
     * Opens the login screen; the given action is run once the profile has been reloaded.
     */
    public final void startLoginForResult(int requestCode) {
        // The code must be stored before launching, because onActivityResult and the following
        // showBriefInfo rely on it. Request code 104 is the one onActivityResult checks.
        pendingAction = requestCode;
        Intent intent = new Intent(getActivity(), SplashLoginActivity.class);
        startActivityForResult(intent, 104);
    }

    public final void openVideoVerify() {
        Intent intent = new Intent(getActivity(), VideoVerifyActivity.class);
        startActivity(intent);
        // Starts without checking briefBean, and clears the queue so the same action is not
        // replayed.
        pendingAction = 0;
    }

    public final void openProps() {
        Intent intent = new Intent(getActivity(), PropsActivity.class);
        startActivity(intent);
    }

    public final void openUserGift() {
        Intent intent = new Intent(getActivity(), UserGiftActivity.class);
        startActivity(intent);
    }

    /**
     * Needs briefBean to be set. It leaves pendingAction as it is, and runPendingAction clears it
     * afterward.
     */
    public final void openWallet() {
        if (briefBean != null) {
            Intent intent = new Intent(getActivity(), WalletActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Needs briefBean to be set, and clears pendingAction whether or not it launched.
     */
    public final void openHomePage() {
        if (briefBean != null) {
            UserHomeMePinActivity.start(getActivity());
        }
        pendingAction = 0;
    }

    public final void openLoathe() {
        Intent intent = new Intent(getActivity(), LoatheActivity.class);
        startActivity(intent);
    }

    public final void showAddWechatPopup() {
        // Passes this fragment to the popup along with the activity.
        new AddWechatPopup(getActivity(), this).showPopupWindow();
    }

    /**
     * Triggered by a pull gesture. The refresh ends when showBriefInfo or showError arrives.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        minePresenter.release();

    }

    /**
     * Runs the action that was waiting for the login to finish.
     */
    public final void runPendingAction() {
        // Maps the queued codes as follows: 1 opens the home page, 2 edit info, 3 VIP, 4 video
        // verify, 5 medal, 13 loathe, 18 wallet and 19 gift. Any other code, such as 0 or 12, does
        // nothing.
        switch (pendingAction) {
            case 1:
                openHomePage();
                break;
            case 2:
                openEditInfo();
                break;
            case 3:
                openVip();
                break;
            case 4:
                openVideoVerify();
                break;
            case 5:
                openMedal();
                break;
            case 13:
                openLoathe();
                break;
            case 18:
                openWallet();
                break;
            case 19:
                openUserGift();
                break;
            default:
                break;
        }
        // Reset after the switch so a queued action is replayed at most once.
        pendingAction = 0;
    }

    public final void handleMap(Map<String, String> map) {
    }

    /**
     * Sets the header's initial state: the photo-layer label is cleared, the avatar layer is made
     * invisible and the quick-recommend card is hidden. The gift tile's visibility here depends on
     * the audit flag until showBriefInfo sets the tiles again.
     */
    public final void resetVisitorViews() {
        tvPhotoLayer.setText("");
        civPhotoLayer.setVisibility(View.INVISIBLE);
        cdvQuickRecm.setVisibility(View.GONE);
        if (MyApplication.isOnlineAudit())
            viewGiftContainer.setVisibility(View.GONE);
        else
            viewGiftContainer.setVisibility(View.VISIBLE);

        flipperTipOff.setInAnimation(getContext(), R.anim.anim_marquee_in);
        flipperTipOff.setOutAnimation(getContext(), R.anim.anim_marquee_out);
    }

    /**
     * Set by showBriefInfo. While it is null, the open methods for home page, edit info, VIP,
     * medal and wallet launch nothing.
     */
    public MineBriefBean briefBean;
    public int defaultAction = 5;
    /**
     * Holds a login request code between startLoginForResult and runPendingAction.
     */
    public int pendingAction = 0;
    /**
     * Set true in initViews and cleared by the first onResume.
     */
    public boolean pendingRefresh;
    public boolean initialized;
    public String pendingText;
    public Uri photoUri;
    public BillingViewModel billingViewModel;

    /**
     * Uses a classic header with a dark accent on a white background. With load-more disabled,
     * only the pull-down refresh is active.
     */
    public final void setupRefreshLayout() {
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setAccentColor(ContextCompat.getColor(getActivity(), R.color.black33));
        classicsHeader.setPrimaryColor(ContextCompat.getColor(getActivity(), R.color.white));
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(true);

        // The listener forwards to onRefresh, which asks the presenter for new data.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
    }


    private void onProductPurchased(HashMap map) {
        // Values are cast to CharSequence before comparing. A missing productType compares as
        // unequal, so no reload happens.
        if (TextUtils.equals((CharSequence) map.get("productType"), "VIP")
                || TextUtils.equals((CharSequence) map.get("productType"), "CLUBMEMBER")) {
            loadMineData();
        }
    }

    /**
     * Opens editing only once briefBean exists, and clears pendingAction in both cases.
     */
    public final void openEditInfo() {
        if (briefBean != null) {
            EditInfoActivity.start(getActivity());
        }
        pendingAction = 0;
    }

    /**
     * Needs briefBean to be set, and clears pendingAction whether or not it launched.
     */
    public final void openVip() {
        if (briefBean != null) {
            Intent intent = new Intent(getActivity(), MyVipActivity.class);
            startActivity(intent);
        }
        pendingAction = 0;
    }

    /**
     * Needs briefBean to be set, and clears pendingAction whether or not it launched.
     */
    public final void openMedal() {
        if (briefBean != null) {
            navigateTo(MyMedalActivity.class);
        }
        pendingAction = 0;
    }

    /**
     * Maps one shortcut key to an icon, a label and a click action on the tile at the given index.
     * For example, ["MINE_POCKET","AUTH_CENTER"] makes tile 0 open the wallet and tile 1 open
     * video verify. Unknown keys leave the tile unchanged. The index must be below the list size,
     * which the count checks in showBriefInfo ensure.
     */
    public final void bindShortcut(List<String> mineShortCutList, int shortcutIndex) {
        if ("PERSONAL_HOMEPAGE".equals(mineShortCutList.get(shortcutIndex))) {
            setShortcutIcon(R.mipmap.icon_myhome, getString(R.string.my_home_page), shortcutIndex);
            if (shortcutIndex == 0)
                tvFgMineMyhomepage.setOnClickListener(v -> openHomePage());
            else if (shortcutIndex == 1)
                llMedalContainer.setOnClickListener(v -> openHomePage());
            else if (shortcutIndex == 2)
                viewGiftContainer.setOnClickListener(v -> openHomePage());
            else if (shortcutIndex == 3)
                llWalletContainer.setOnClickListener(v -> openHomePage());
        } else if ("MINE_TOPIC".equals(mineShortCutList.get(shortcutIndex))) {
            // MINE_TOPIC uses the moment icon with the my_medal label and opens the medal screen.
            setShortcutIcon(R.mipmap.icon_my_moment, getString(R.string.my_medal), shortcutIndex);
            if (shortcutIndex == 0)
                tvFgMineMyhomepage.setOnClickListener(v -> openMedal());
            else if (shortcutIndex == 1)
                llMedalContainer.setOnClickListener(v -> openMedal());
            else if (shortcutIndex == 2)
                viewGiftContainer.setOnClickListener(v -> openMedal());
            else if (shortcutIndex == 3)
                llWalletContainer.setOnClickListener(v -> openMedal());
        } else if ("AUTH_CENTER".equals(mineShortCutList.get(shortcutIndex))) {
            setShortcutIcon(R.mipmap.icon_video, getString(R.string.verify_center), shortcutIndex);
            if (shortcutIndex == 0)
                tvFgMineMyhomepage.setOnClickListener(v -> openVideoVerify());
            else if (shortcutIndex == 1)
                llMedalContainer.setOnClickListener(v -> openVideoVerify());
            else if (shortcutIndex == 2)
                viewGiftContainer.setOnClickListener(v -> openVideoVerify());
            else if (shortcutIndex == 3)
                llWalletContainer.setOnClickListener(v -> openVideoVerify());
        } else if ("PROPS_STORE".equals(mineShortCutList.get(shortcutIndex))) {
            setShortcutIcon(R.mipmap.icon_mine_props, getString(R.string.props_mall), shortcutIndex);
            if (shortcutIndex == 0)
                tvFgMineMyhomepage.setOnClickListener(v -> openProps());
            else if (shortcutIndex == 1)
                llMedalContainer.setOnClickListener(v -> openProps());
            else if (shortcutIndex == 2)
                viewGiftContainer.setOnClickListener(v -> openProps());
            else if (shortcutIndex == 3)
                llWalletContainer.setOnClickListener(v -> openProps());
        } else if ("MINE_POCKET".equals(mineShortCutList.get(shortcutIndex))) {
            setShortcutIcon(R.mipmap.icon_wallet, getString(R.string.my_wallet), shortcutIndex);
            if (shortcutIndex == 0)
                tvFgMineMyhomepage.setOnClickListener(v -> openWallet());
            else if (shortcutIndex == 1)
                llMedalContainer.setOnClickListener(v -> openWallet());
            else if (shortcutIndex == 2)
                viewGiftContainer.setOnClickListener(v -> openWallet());
            else if (shortcutIndex == 3)
                llWalletContainer.setOnClickListener(v -> openWallet());
        }
    }

    /**
     * Sets the icon and label on the tile at the index. Indexes outside 0 to 3 change nothing.
     */
    public final void setShortcutIcon(int resId, String text, int shortcutIndex) {
        //设置菜单图标，左上右下的顺序
        Drawable drawableTop = getActivity().getResources().getDrawable(resId);
        // setCompoundDrawables draws using the drawable's current bounds. These are set to its
        // minimum size here, because otherwise the icon would have no drawable area.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        if (shortcutIndex == 0) {
            tvFgMineMyhomepage.setCompoundDrawables(null, drawableTop, null, null); //设置图片位置
            tvFgMineMyhomepage.setText(text);
            // Only the props-mall label turns red, and other labels keep whatever text color the
            // tile already has.
            if (getString(R.string.props_mall).equals(text)) tvFgMineMyhomepage.setTextColor(getResources().getColor(R.color.text_red));
        } else if (shortcutIndex == 1) {
            llMedalContainer.setCompoundDrawables(null, drawableTop, null, null); //设置图片位置
            llMedalContainer.setText(text);
            if (getString(R.string.props_mall).equals(text)) llMedalContainer.setTextColor(getResources().getColor(R.color.text_red));
        } else if (shortcutIndex == 2) {
            viewGiftContainer.setCompoundDrawables(null, drawableTop, null, null); //设置图片位置
            viewGiftContainer.setText(text);
            if (getString(R.string.props_mall).equals(text)) viewGiftContainer.setTextColor(getResources().getColor(R.color.text_red));
        } else if (shortcutIndex == 3) {
            llWalletContainer.setCompoundDrawables(null, drawableTop, null, null); //设置图片位置
            llWalletContainer.setText(text);
            if (getString(R.string.props_mall).equals(text)) llWalletContainer.setTextColor(getResources().getColor(R.color.text_red));
        }
    }
}
