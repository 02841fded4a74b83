/*
 * Shows a swipeable stack of nearby user cards and fetches them only after it has a location.
 * loadData calls checkLocationPermission, which calls loadNearbyCards. In online-audit mode that
 * asks the presenter for cards straight away; otherwise it gets a location from the fused client
 * or a LocationManager provider and passes it to reportLocation. reportLocation stores the
 * location in ValueStore, uploads it when needed, and then calls appendLocationParams, which
 * requests the cards. onHomeDataResult fills the CardStackAdapter and keeps the last card's
 * accountId and score as the paging cursor. Swipes go through onCardSwiped and reportViewedCard,
 * and handleSwipeResult may rewind a card through scheduleSwipe and performSwipe.
 */
package com.galbelix.hizone.ui.home.fragment;

import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.mvp.BaseLazyFragment;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.ActivatePopBean;
import com.galbelix.hizone.model.CustomAlertBean;
import com.galbelix.hizone.model.HomeBean;
import com.galbelix.hizone.model.HomeDataBean;
import com.galbelix.hizone.model.NoticeBean;
import com.galbelix.hizone.model.OtherViewDtoBean;
import com.galbelix.hizone.model.SemBean;
import com.galbelix.hizone.model.UserLockBean;
import com.galbelix.hizone.model.VideoMatchInfoVo;
import com.galbelix.hizone.ui.home.adapter.CardStackAdapter;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.widget.DiffuseView;
import com.galbelix.hizone.widget.RotaryBall;
import com.galbelix.hizone.widget.popup.NoGpsPop;
import com.galbelix.hizone.widget.popup.SystemNotifyPop;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

import app.util.ToastUtils2;

import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;

import contract.HomeContract;

import app.presenter3.HomePresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.LoadingDialog;
import app.common.LocationUtil;
import app.common.StringUtils;
import app.common.PermissionUtils;

import asset.UrlRouter;

import api2.ServerApi;

import app.values.ValueStore;

import app.config2.AppKeys;

import app.activitystack.ActivityStack;

import auth.TokenExpiryHandler;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import event.ChatListListener;
import event.CardEventListener;
import event.EventBusHelper;

import app.chat2.P2pMessageBuilder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 功能描述:首页
 */

public class AuditHomeFragment extends BaseLazyFragment<HomePresenter> implements CardStackListener,
        HomeContract.View, CardEventListener, ChatListListener {
    /**
     * Bound by ButterKnife. emptyRoot and its children are shared by the loading, empty and error
     * states, so showCardList, showLoadingState and showErrorState each set every child they
     * depend on instead of assuming an earlier state.
     */
    @BindView(R.id.fl_item_card_error_root) View emptyRoot;
    @BindView(R.id.ctl_item_card_container) ConstraintLayout ctlEmptyContainer;
    @BindView(R.id.search_item_card_error) ConstraintLayout searchAnimView;
    @BindView(R.id.iv_item_card_error_icon) ImageView ivEmptyImg;
    @BindView(R.id.tv_item_card_error_desc) TextView tvEmptyTxt;
    @BindView(R.id.tv_item_card_error_btn) TextView tvEmptyBtn;
    /**
     * Relocation panel, shown when location permission is denied, location is off, or the server
     * answers code 111; most paths that show it also hide emptyRoot so the two panels do not
     * overlap.
     */
    @BindView(R.id.ctl_request_location_root) ConstraintLayout ctlReLocRoot;

    @BindView(R.id.csv_fg_home_content) CardStackView csvContent;
    @BindView(R.id.tv_reloca_btn) TextView tvReloaBtn;
    @BindView(R.id.wave_home_serch) DiffuseView waveView;
    @BindView(R.id.ct_fg_home_wide) ConstraintLayout ctWide;
    @BindView(R.id.rb_fg_home_wide) RotaryBall rotaryBall;
    @BindView(R.id.iv_item_card_error_head) ImageView ivHead;

    /**
     * Created in initViews before any request can be made and disposed in onDestroyView; every
     * card request in this class goes through it except onUserLockResult, which calls ServerApi
     * directly.
     */
    public HomeContract.Presenter homePresenter;
    public CardStackAdapter cardStackAdapter;
    public CardStackLayoutManager cardStackLayoutManager;
    /**
     * Refreshed from the card stack state on every drag and swipe callback.
     */
    public boolean isDragging;
    /**
     * Starts at 1, is set to 0 in initViews when "key_is_show_vip_pop" is stored true, and is then
     * replaced by the server's leftNum in handleSwipeResult (1 when it does not parse); a negative
     * value drops viewAccountIds from reportViewedCard and triggers a reason-3 rewind.
     */
    public int leftCount = 1;
    /**
     * Paging cursor taken from the last card of the most recent logged-in page; loadHomeData sends
     * it as lastId and score and clears both fields when either is empty.
     */
    public String lastAccountId;
    public String lastScore;
    /**
     * Logged-out users may swipe this many cards; from the ninth swipe on, onCardSwiped schedules
     * a rewind with reason 1, which opens the login screen.
     */
    public int swipeLimit = 9;
    /**
     * True when a fetch was started because the user reached the last card, so onHomeDataResult
     * appends the new page; false makes it replace the whole list.
     */
    public boolean reloadOnEnd = false;
    /**
     * Written by onCardDisappeared (position + 1, the expected next top) and read together with
     * cardDisappeared by CardScrollListener when scrolling goes idle.
     */
    public int disappearedPosition;
    public boolean cardDisappeared;
    public CardScrollListener scrollListener;
    /**
     * Number of swipes since resetState; onCardRewound lowers it but never below 0, and
     * onCardSwiped stops raising it at Integer.MAX_VALUE.
     */
    public int browsedCount = 0;

    /**
     * Sent as vpnSwitch "true" or "false" in every card request that carries coordinates.
     */
    public boolean vpnEnabled;
    public BuyVipPopupWindow buyVipPopup;

    public ImageView pendingImageView;
    public String pendingText;

    /**
     * Google定位的
     */
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Built in initViews and used only as a fallback when getLastLocation returns null in
     * loadNearbyCards.
     */
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    public SharedViewModel sharedViewModel;
    // 声明一个 LocationManager 类的变量，用于管理位置服务
    public LocationManager locationManager;

    @Override
    public void onVisible() {
    }

    public final void initStatusBar() {
        // Lets content draw under a transparent status bar. On API 23 and above the flags are set
        // again to LAYOUT_FULLSCREEN alone, which replaces the LAYOUT_STABLE flag set on the line
        // before.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audit_home;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHomeDataResult(int code, String msg, HomeDataBean data) {
        boolean isEmpty;
        if (code == 100) {
            List<HomeBean> ss;
            // data is dereferenced without a null check, so a code-100 response must carry a body;
            // only its list may be null or empty.
            ss = data.getHomeDtoList();

            if (ss == null || ss.isEmpty()) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            // The waiting animation started for code 240 is stopped before either result is shown,
            // so a 240 followed by 100 does not leave it spinning.
            rotaryBall.deactivate();
            ctWide.setVisibility(View.GONE);
            if (isEmpty) {
                // An empty page means "nothing" when the adapter holds no cards, and "no more
                // data" when earlier cards are still in the stack.
                showEmptyState(cardStackAdapter.getData().isEmpty() ? R.string.empty_nothing : R.string.no_more_data);
            } else {
                showCardList();
                if (MyApplication.isLoggedIn()) {
                    if (reloadOnEnd) {
                        cardStackAdapter.addData(ss);
                    } else {
                        cardStackAdapter.setNewData(ss);
                    }
                    // The cursor is updated only when logged in; the logged-out branch always
                    // replaces the list and leaves the cursor untouched.
                    lastAccountId = ss.get(ss.size() - 1).getAccountId();
                    lastScore = ss.get(ss.size() - 1).getScore();
                } else {
                    cardStackAdapter.setNewData(ss);
                }
            }
        } else if (code == 240) {
            ctWide.setVisibility(View.VISIBLE);
            rotaryBall.activate();
            // After 2000 ms the whole location-then-request flow runs again, so the rotary ball
            // keeps showing for as long as the server keeps answering 240.
            ctWide.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadNearbyCards();
                }
            }, 2000);
        } else {
            if (!TextUtils.isEmpty(msg)) {
                // Turns each literal two-character backslash-n sequence sent by the server into a
                // real line break before the text is displayed.
                msg = msg.replace("\\n", "\n");
            }
            if (code == 111) {
                // Code 111 shows the relocation panel and does not use msg.
                ctlReLocRoot.setVisibility(View.VISIBLE);
                emptyRoot.setVisibility(View.GONE);
            } else {
                showErrorState(msg);
            }
        }
    }

    @Override
    public void loadData() {
        checkLocationPermission();
    }

    @SuppressLint("CheckResult")
    public final void checkLocationPermission() {
        // 判断Activity是否已经获取到了某一个权限
        if (PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS)) {
            Log.e("Homefragment", "有位置权限");
            // 判断有没有开启GPS
            if (!LocationUtil.isLocationEnabled(getActivity()) && MyApplication.isLoggedIn()) {
                ctlReLocRoot.setVisibility(View.VISIBLE);
                emptyRoot.setVisibility(View.GONE);
            } else {
                loadNearbyCards();
            }
        } else {
            Log.e("Homefragment", "没有位置权限");
            if (SPUtils.getInstance().getInt("key_show_nogps_type", -1) == 2) {
                NoGpsPop mNoGpsPop = new NoGpsPop(getActivity());
                mNoGpsPop.showPopupWindow();
                mNoGpsPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        // The permission request starts only after the popup is dismissed, so the
                        // system dialog never overlaps it.
                        new RxPermissions(AuditHomeFragment.this)
                                .request(AppKeys.LOCATION_PERMISSIONS)
                                .subscribe(a -> {
                                    // Online-audit mode loads cards even when permission is
                                    // denied, because that path requests cards without
                                    // coordinates.
                                    if (a || MyApplication.isOnlineAudit()) {
                                        loadNearbyCards();
                                    } else {
                                        ctlReLocRoot.setVisibility(View.VISIBLE);
                                        emptyRoot.setVisibility(View.GONE);
                                    }
                                });
                    }
                });
            } else {
                new RxPermissions(this)
                        .request(AppKeys.LOCATION_PERMISSIONS)
                        .subscribe(a -> reloadIfLocated(a));
            }
        }
    }

    private void reloadIfLocated(Boolean a) throws Exception {
        // Same decision as the NoGpsPop dismiss callback: load when permission was granted or
        // online-audit mode is on, otherwise show the relocation panel.
        if (a || MyApplication.isOnlineAudit()) {
            loadNearbyCards();
        } else {
            ctlReLocRoot.setVisibility(View.VISIBLE);
            emptyRoot.setVisibility(View.GONE);
        }
    }

    public final void initCardStack() {
        // Shows two cards, with no offset or scale between them (StackFrom.None, scale interval
        // 1.0), only horizontal swipes, a 0.3 swipe threshold and up to 50 degrees of rotation.
        // Swipes may come from the user or from code.
        cardStackLayoutManager = new CardStackLayoutManager(getActivity(), this);
        cardStackLayoutManager.setStackFrom(StackFrom.None);
        cardStackLayoutManager.setVisibleCount(2);
        cardStackLayoutManager.setScaleInterval(1.0f);
        cardStackLayoutManager.setSwipeThreshold(0.3f);
        cardStackLayoutManager.setMaxDegree(50.0f);
        cardStackLayoutManager.setDirections(Direction.HORIZONTAL);
        cardStackLayoutManager.setCanScrollHorizontal(true);
        cardStackLayoutManager.setCanScrollVertical(false);
        cardStackLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        cardStackLayoutManager.setOverlayInterpolator(new LinearInterpolator());

        // Default rewind is slow and accelerating; performSwipe overwrites this setting with a
        // fast one, and the fast setting then stays for every later rewind.
        RewindAnimationSetting rewindSetting = new RewindAnimationSetting.Builder()
                .setDuration(Duration.Slow.duration)
                .setInterpolator(new AccelerateInterpolator())
                .build();
        cardStackLayoutManager.setRewindAnimationSetting(rewindSetting);
        csvContent.setLayoutManager(cardStackLayoutManager);

        scrollListener = new CardScrollListener();
        csvContent.addOnScrollListener(scrollListener);
        // cardStackAdapter must already exist here; resetState calls initCardAdapter before
        // initCardStack for this reason.
        csvContent.setAdapter(cardStackAdapter);
        RecyclerView.ItemAnimator animator = csvContent.getItemAnimator();
        // Change animations are turned off so notifyItemChanged and notifyItemRangeChanged redraw
        // a card in place without a crossfade flicker.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        cardStackAdapter.setOnItemChildClickListener(this::onItemChildClick);

    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the say-hi child is handled, and only in online-audit mode, where it opens a chat
        // with the card's account; a null item for the position is ignored.
        HomeBean bean = cardStackAdapter.getItem(position);
        int id = view.getId();
        if (bean == null) {
            return;
        }
        String accountId = bean.getAccountId();
        if (id == R.id.ll_say_hi) {
            if (MyApplication.isOnlineAudit()) {
                new P2pMessageBuilder(getActivity(), accountId)
                        .withFrom("home")
                        .queryTopInfoNoRequestCode();
            }
        }
    }


    private void onEmptyButtonClick(View view) {
        // Retry starts from scratch: reloadOnEnd is cleared, so the next result replaces the list.
        tvEmptyBtn.getTag();
        reloadOnEnd = false;
        loadNearbyCards();
    }

    private void onRefreshResult(Integer code) {
        // The refresh signal's value is unboxed for this comparison, so it must not be null; only
        // code 100 reloads.
        if (code == 100) {
            loadNearbyCards();
        }
    }

    private void onDataChanged(Boolean noUse) {
        List<HomeBean> data = cardStackAdapter.getData();
        if (data.size() == 0) {
            return;
        }
        if (cardStackLayoutManager.getTopPosition() < data.size()) {
            HomeBean cardData = data.get(cardStackLayoutManager.getTopPosition());
        }
    }

    @Override
    public void initEvents() {
        // Unregistered in onDestroyView. The LiveData observers are bound to this fragment's
        // lifecycle, and sharedViewModel must already be set by initViews.
        EventBusHelper.register(this);
        tvEmptyBtn.setOnClickListener(this::onEmptyButtonClick);
        sharedViewModel.getRefreshSignal().observe(this, this::onRefreshResult);
        sharedViewModel.getDataChanged().observe(this, this::onDataChanged);
    }

    @Override
    public void initViews(View rootView) {
        // Order matters: the presenter comes first, resetState creates the adapter before binding
        // the stack, and sharedViewModel must be set before initEvents observes it.
        homePresenter = new HomePresenter(this);
        resetFlags();
        initWindow();
        resetState();
        sharedViewModel = getViewModel(SharedViewModel.class);
        //头像
        Glide.with(this).load(MyApplication.getLoginHead())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivHead);

        /* 创建一个 FusedLocationProviderClient 对象，用于管理位置服务 */
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        /* 获取 LocationRequest 对象，针对位置更新的设置 */
        locationRequest = LocationRequest.create();
        // 设置请求位置更新的间隔为5秒
        locationRequest.setInterval(5000);
        // 设置最快位置更新的间隔为3秒
        locationRequest.setFastestInterval(3000);
        // 设置位置更新的优先级为高精度
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 创建一个位置回调对象
        locationCallback = new LocationCallback() {
            // 当获取到新的位置信息时会回调此方法
            @Override
            public void onLocationResult(@NonNull LocationResult location) {
                // Only the first location of the batch is used. The callback unregisters itself
                // after reporting, so each requestLocationUpdates call yields at most one report
                // from this source.
                if (location.getLocations().size() > 0) {
                    UrlRouter.trackEvent("LOCATION", "success_sdk", "", "");
                    LoadingDialog.dismiss();
                    Location mCurrentLocation = location.getLocations().get(0);
                    Log.e("location", "locationCallback==success_sdk——repeat");
                    reportLocation(String.valueOf(mCurrentLocation.getLatitude()), String.valueOf(mCurrentLocation.getLongitude()), mCurrentLocation);
                    fusedLocationClient.removeLocationUpdates(locationCallback);
                }
            }

            @Override
            public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
            }

        };
        // A stored vip-popup flag starts leftCount at 0 instead of 1; handleSwipeResult replaces
        // it after the first swipe report.
        if (SPUtils.getInstance().getBoolean("key_is_show_vip_pop", false)) {
            leftCount = 0;
        }
    }

    public final void resetFlags() {
        // Returns the swipe-tracking flags to their starting values; called once from initViews,
        // before the adapter and stack are created.
        reloadOnEnd = false;
        cardDisappeared = false;
        disappearedPosition = 0;
        leftCount = 1;
    }

    public final void initWindow() {
        initStatusBar();
    }

    /**
     * 定位后拉取卡片数据
     */
    public final void loadNearbyCards() {
        // Hides the cards behind the search animation, then either requests cards without
        // coordinates (online-audit mode) or obtains a location. When the last known location is
        // null, fused updates and at most one LocationManager provider (network, then GPS, then
        // passive) run side by side. Each source reports its first location to reportLocation and
        // then unregisters itself, independently of the others.
        showLoadingState(true);
        HashMap<String, String> map = new HashMap<>();
        //判断审核地址是否开启
        if (MyApplication.isOnlineAudit()) {
            homePresenter.loadHomeData(map);
        } else {
            // Dismissed by whichever location source delivers first, and also when location
            // services are found to be off.
            LoadingDialog.show(getActivity());
            //走谷歌经纬度
            fusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {

                    if (location != null) {
                        //定位成功，直接上报
                        LoadingDialog.dismiss();
                        UrlRouter.trackEvent("LOCATION", "success_sdk", "", "");
                        Log.e("location", "locationCallback==success_sdk——正常");
                        reportLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), location);
                    } else {
                        //原生定位失败
                        if (!UrlRouter.isLocationServiceOn(getActivity())) {
                            LoadingDialog.dismiss();
                            //定位未开启
                            CustomAlertBean maCusMessage = new CustomAlertBean();
                            maCusMessage.setCanClose(true);
                            maCusMessage.setContent("Location Services is not turned on");
                            maCusMessage.setHasDelButton(false);
                            ArrayList<CustomAlertBean.ButtonsBean> maButton = new ArrayList<>();
                            CustomAlertBean.ButtonsBean maSingleButton = new CustomAlertBean.ButtonsBean();
                            maSingleButton.setName("OK");
                            maSingleButton.setGotoUrl("sjapp://location.html");
                            maButton.add(maSingleButton);
                            maCusMessage.setButtons(maButton);
                            SystemNotifyPop mNoLocationDialog = new SystemNotifyPop(getActivity(), maCusMessage);
                            mNoLocationDialog.showPopupWindow();
                        }
                        Log.e("location", "locationCallback==fail_sdk——正常");
                        UrlRouter.trackEvent("LOCATION", "fail_sdk", "", "");
                        //请求谷歌定位回调
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                        Log.e("location", "locationCallback==fail_sdk——repeat");
                        // 获取LocationManager对象
                        locationManager = (LocationManager) getActivity().getApplication().getSystemService(Context.LOCATION_SERVICE);
                        // 检查网络定位是否可用，如果是使用网络定位
                        if (locationManager.isProviderEnabled((LocationManager.NETWORK_PROVIDER))) {
                            // 获取LocationManager对象并使用网络提供者请求位置更新
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 500, new LocationListener() {
                                /**
                                 * 位置更新时调用的方法
                                 * @param location 位置对象
                                 */
                                @Override
                                public void onLocationChanged(Location location) {
                                    //检查位置对象是否不为空
                                    if (location != null) {
                                        LoadingDialog.dismiss();
                                        UrlRouter.trackEvent("LOCATION", "origin_success", "", "");
                                        reportLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), location);
                                        // 获取LocationManager对象并移除位置更新
                                        //此行代码的作用是告诉系统不再接收当前监听器的位置更新，即停止定位服务，以节省设备的电量和内存资源。
                                        locationManager.removeUpdates(this);
                                        //无法获取位置信息
                                    } else {
                                        UrlRouter.trackEvent("LOCATION", "origin_faile", "", "");

                                    }
                                }
                            });
                              /*
                           如果网络定位不可用，判断GPS定位是否可用，如果是，使用GPS定位
                             */
                        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            // 获取LocationManager对象并使用GPS提供者请求位置更新
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 500, new LocationListener() {
                                /**
                                 * 位置更新时调用的方法
                                 * @param location 位置对象
                                 */
                                @Override
                                public void onLocationChanged(Location location) {
                                    //检查位置对象是否不为空
                                    if (location != null) {
                                        LoadingDialog.dismiss();
                                        UrlRouter.trackEvent("LOCATION", "origin_success", "", "");
                                        reportLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), location);
                                        // 获取LocationManager对象并移除位置更新
                                        locationManager.removeUpdates(this);
                                        //无法获取位置信息
                                    } else {
                                        UrlRouter.trackEvent("LOCATION", "origin_faile", "", "");

                                    }
                                }
                            });
                               /*
                              如果GPS和网络定位都不可用，判断无源定位是否可用，如果是，使用无源定位
                               */
                        } else if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                            // 获取LocationManager对象并使用无源提供者请求位置更新
                            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 3000, 500, new LocationListener() {
                                /**
                                 * 位置更新时调用的方法
                                 * @param location 位置对象
                                 */
                                @Override
                                public void onLocationChanged(Location location) {
                                    //检查位置对象是否不为空
                                    if (location != null) {
                                        LoadingDialog.dismiss();
                                        UrlRouter.trackEvent("LOCATION", "origin_success", "", "");
                                        reportLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), location);
                                        // 获取LocationManager对象并移除位置更新
                                        locationManager.removeUpdates(this);
                                        //无法获取位置信息
                                    } else {
                                        UrlRouter.trackEvent("LOCATION", "origin_faile", "", "");

                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * 拉取服务端的推荐的卡片数据
     */
    public final void loadHomeData(String lastAccountId, String lastScore) {
        // Builds the request from the paging cursor plus coordinates from ValueStore, or from
        // stored preferences when ValueStore has no pair. Example: lastAccountId "123" and
        // lastScore "0.8" put lastId=123 and score=0.8; an empty value in either clears both
        // fields, so the next page starts from the beginning.
        HashMap<String, String> map = new HashMap<>();
        //上一次请求的卡片的accountId
        if (!TextUtils.isEmpty(lastAccountId) && !TextUtils.isEmpty(lastScore)) {
            // String.valueOf(Double.MIN_VALUE) is "4.9E-324", so a cursor equal to that text is
            // dropped. In online-audit mode a request is sent here with the map built so far, and
            // the method still goes on to the request at the end.
            if (TextUtils.equals(lastAccountId, "4.9E-324") || TextUtils.equals(lastScore, "4.9E-324")) {
                Log.e("Homefragment", "百度经纬度错误");
                if (MyApplication.isOnlineAudit()) {
                    homePresenter.loadHomeData(map);
                }
            } else {
                map.put("lastId", lastAccountId);
                map.put("score", lastScore);
            }
        } else {
            // Clearing the fields means onHomeDataResult's next logged-in page sets a fresh cursor
            // instead of continuing an old one.
            this.lastAccountId = null;
            this.lastScore = null;
        }
        // Without a stored ValueStore fix, the coordinates come from the ones reportLocation cached.
        // None cached outside online-audit mode shows the retry state instead of requesting.
        if (!ValueStore.getInstance().hasBothValues()) {//没有定位数据,则直接走后台提供的
            if (TextUtils.isEmpty(SPUtils.getInstance().getString(AppKeys.KEY_M_LATITUDE))) {
                // In online-audit mode an empty stored latitude falls through, and the request
                // goes out without coordinates.
                if (!MyApplication.isOnlineAudit()) {
                    Log.e("Homefragment", "地址暂时为空");
                    emptyRoot.setVisibility(View.VISIBLE);
                    ctlReLocRoot.setVisibility(View.GONE);
                    ivEmptyImg.setVisibility(View.VISIBLE);
                    tvEmptyBtn.setVisibility(View.VISIBLE);
                    tvEmptyBtn.setText("Try Again");
                    tvEmptyTxt.setText(getString(R.string.unable_to_get_location));
                    searchAnimView.setVisibility(View.INVISIBLE);
                    return;
                }
            } else {
                String base = SPUtils.getInstance().getString(AppKeys.KEY_M_LONGITUDE);
                String userLatitude = SPUtils.getInstance().getString(AppKeys.KEY_M_LATITUDE);
                // Both strings are sent below as "longitude" and "latitude". If either equals the
                // printed Double.MIN_VALUE, the empty state with "Try Again" is shown and no
                // request is made.
                if (TextUtils.equals(base, "4.9E-324") || TextUtils.equals(userLatitude, "4.9E-324")) {
                    Log.e("Homefragment", "地址暂时为空");
                    emptyRoot.setVisibility(View.VISIBLE);
                    ctlReLocRoot.setVisibility(View.GONE);
                    ivEmptyImg.setVisibility(View.VISIBLE);
                    tvEmptyBtn.setVisibility(View.VISIBLE);
                    tvEmptyBtn.setText("Try Again");
                    tvEmptyTxt.setText(getString(R.string.unable_to_get_location));
                    searchAnimView.setVisibility(View.INVISIBLE);
                    return;
                }
                map.put("longitude", base);
                map.put("latitude", userLatitude);
                Log.e("Homefragment", "带地址去请求数据");
                if (vpnEnabled) {
                    map.put("vpnSwitch", "true");
                } else {
                    map.put("vpnSwitch", "false");
                }
            }
        } else {
            //拉取最新使用的经纬度
            double mLongitude = ValueStore.getInstance().getSecondValue();
            double mLatitude = ValueStore.getInstance().getFirstValue();
            // Outside online-audit mode a sentinel coordinate ends the method with no request and
            // no change to the UI; in audit mode the request is sent without coordinates.
            if (TextUtils.equals(String.valueOf(mLongitude), "4.9E-324") || TextUtils.equals(String.valueOf(mLatitude), "4.9E-324")) {
                Log.e("Homefragment", "百度经纬度错误");
                if (!MyApplication.isOnlineAudit()) {
                    return;
                }
            } else {
                map.put("longitude", mLongitude + "");
                map.put("latitude", mLatitude + "");
                Log.e("Homefragment", "带地址去请求数据");
                if (!vpnEnabled) {
                    map.put("vpnSwitch", "false");
                } else {
                    map.put("vpnSwitch", "true");
                }
            }
        }
        // Sends the map however it was built; the presenter answers through onHomeDataResult or
        // onHomeDataError.
        homePresenter.loadHomeData(map);
    }

    public final void loadCards(@Nullable String lastId, @Nullable String score) {
        // Picks the loading look from the stack position. Example with 10 items: top 9 (last card)
        // shows the search animation over visible cards, top 5 leaves the view as it is, and top
        // 10 or an empty adapter hides the cards. Logged-out users get only the visual change and
        // no request.
        int topPosition = cardStackLayoutManager.getTopPosition();
        int itemCount = cardStackLayoutManager.getItemCount();
        if (!cardStackAdapter.getData().isEmpty() && topPosition != itemCount) {
            if (topPosition == itemCount - 1) {
                showLoadingState(false);
            }
        } else {
            showLoadingState(true);
        }
        if (MyApplication.isLoggedIn()) {
            loadHomeData(lastId, score);
        }
    }

    public final void showCardList() {
        // Used only for a non-empty code-100 page; it stops the wave animation that
        // showLoadingState started.
        csvContent.setVisibility(View.VISIBLE);
        emptyRoot.setVisibility(View.INVISIBLE);
        ctlReLocRoot.setVisibility(View.GONE);
        searchAnimView.setVisibility(View.INVISIBLE);
        ivEmptyImg.setVisibility(View.INVISIBLE);
        tvEmptyTxt.setText("");
        tvEmptyBtn.setVisibility(View.GONE);
        waveView.stop();
    }

    public final void showLoadingState(boolean isShowSearch) {
        // true hides the cards entirely; false keeps the last card visible while the search
        // animation runs behind it.
        if (isShowSearch) {
            csvContent.setVisibility(View.INVISIBLE);
        } else {
            csvContent.setVisibility(View.VISIBLE);
        }
        emptyRoot.setVisibility(View.VISIBLE);
        ctlReLocRoot.setVisibility(View.GONE);
        searchAnimView.setVisibility(View.VISIBLE);
        ivEmptyImg.setVisibility(View.INVISIBLE);
        tvEmptyBtn.setVisibility(View.GONE);
        tvEmptyTxt.setText("");
        waveView.start();
    }

    public final void showErrorState(CharSequence msg) {
        // Turns the shared empty view into an error panel. The ConstraintSet clones the
        // container's current constraints, then centres the icon over the search area at 30% width
        // with a square ratio, and gives the button a 3:1 ratio. Applying the set again on
        // repeated calls gives the same layout.
        emptyRoot.setVisibility(View.VISIBLE);
        ctlReLocRoot.setVisibility(View.GONE);
        tvEmptyTxt.setText(msg);
        waveView.stop();
        ivEmptyImg.setImageResource(R.mipmap.ic_home_card_load_failed);
        tvEmptyBtn.setText(R.string.card_update);
        tvEmptyBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.black33));
        tvEmptyBtn.setBackgroundResource(R.drawable.card_error_btn_back_shape);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(ctlEmptyContainer);
        constraintSet.setVisibility(R.id.search_item_card_error, View.INVISIBLE);
        constraintSet.setVisibility(R.id.iv_item_card_error_icon, View.VISIBLE);
        constraintSet.setVisibility(R.id.tv_item_card_error_btn, View.VISIBLE);
        constraintSet.connect(R.id.iv_item_card_error_icon,
                ConstraintSet.START, R.id.search_item_card_error, ConstraintSet.START);
        constraintSet.connect(R.id.iv_item_card_error_icon,
                ConstraintSet.END, R.id.search_item_card_error, ConstraintSet.END);
        constraintSet.connect(R.id.iv_item_card_error_icon,
                ConstraintSet.TOP, R.id.search_item_card_error, ConstraintSet.TOP);
        constraintSet.connect(R.id.iv_item_card_error_icon,
                ConstraintSet.BOTTOM, R.id.search_item_card_error, ConstraintSet.BOTTOM);
        constraintSet.setVerticalBias(R.id.iv_item_card_error_icon, 0.5f);
        constraintSet.setHorizontalBias(R.id.iv_item_card_error_icon, 0.5f);
        constraintSet.constrainPercentWidth(R.id.iv_item_card_error_icon, 0.3f);
        constraintSet.setDimensionRatio(R.id.iv_item_card_error_icon, "1:1");

        constraintSet.setVerticalBias(R.id.tv_item_card_error_desc, 0.48f);
        constraintSet.setDimensionRatio(R.id.tv_item_card_error_btn, "3:1");
        constraintSet.setVerticalBias(R.id.tv_item_card_error_btn, 0.7f);
        constraintSet.applyTo(ctlEmptyContainer);
    }

    public final void showEmptyState(@StringRes int resId) {
        // Resolves the string and shows it through the same error layout, so empty and error
        // states look alike apart from the text.
        showErrorState(getString(resId));
    }

    public final void resetState() {
        // Resets the swipe counter and replaces the adapter and layout manager, so any cards held
        // before are dropped.
        browsedCount = 0;
        initCardAdapter();
        initCardStack();
    }

    public final void initCardAdapter() {
        // BaseQuickAdapter stores an empty list when given null, so getData() is never null and
        // isEmpty() checks elsewhere are valid.
        cardStackAdapter = new CardStackAdapter(null);
    }

    @Override
    public void onHomeDataError(Throwable e) {
        // Exception code 1002 is shown as a network error; every other failure is shown as a
        // server error.
        showEmptyState(
                ExceptionUtils.handleException(e, false).getCode() == 1002
                        ? R.string.net_error : R.string.server_error);

    }

    @Override
    public void onRequestError(Throwable e) {
    }

    @Override
    public void onUserLockResult(UserLockBean bean, String msg, HomeBean homeBean) {
        // When the lock is lifted, home data is fetched straight from ServerApi, bypassing the
        // presenter, with the stored coordinates and login ids. Example: a response of 5 cards
        // becomes 6, with homeBean at index 0, and replaces the whole list. Failures are ignored
        // silently.
        if (bean != null && (bean.isUnLocked() || bean.isUserUnLocked())) {
            HashMap<String, String> map = new HashMap<>();
            double mLongitude = ValueStore.getInstance().getSecondValue();
            double mLatitude = ValueStore.getInstance().getFirstValue();
            map.put("longitude", String.valueOf(mLongitude));
            map.put("latitude", String.valueOf(mLatitude));
            map.put("vpnSwitch", vpnEnabled ? "true" : "false");
            Log.e("HomeFragment", "带地址去请求数据");
            ServerApi api = ServerApi.getInstance();
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
                map.put("accountId", accountId);
            }
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                map.put("sessionId", sessionId);
            }
            api.getHomeData(ServerApi.toFormBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultResponse<HomeDataBean>>() {
                        @Override
                        public void onNext(ResultResponse<HomeDataBean> responseData) {
                            // The response body and its list must be non-null and modifiable,
                            // because the unlocked card is inserted at the front.
                            List<HomeBean> homeDtoList = responseData.data.getHomeDtoList();
                            homeDtoList.add(0, homeBean);
                            cardStackAdapter.setNewData(homeDtoList);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        }
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
        // Only the dragging flag from the stack state is kept; direction and ratio are not used.
        isDragging = cardStackLayoutManager.getCardStackState().status.isDragging();
    }

    @Override
    public void onCardSwiped(Direction direction) {
        // After a swipe, topPosition already points at the next card. Logged in: the swiped card
        // is reported, reaching the last card prefetches a page to append, and passing the end
        // shows the empty state. Example: with 10 cards, swiping the ninth gives top 9 = itemCount
        // - 1 and starts the append fetch.
        List<HomeBean> data = cardStackAdapter.getData();
        isDragging = cardStackLayoutManager.getCardStackState().status.isDragging();
        // Saturating increment so a very long session cannot overflow into a negative count.
        if (browsedCount < Integer.MAX_VALUE) {
            browsedCount++;
        }
        int topPosition = cardStackLayoutManager.getTopPosition();
        int itemCount = cardStackAdapter.getItemCount();
        Log.d("TAGG", "onCardSwiped.BrowsedCount=" + browsedCount);
        if (MyApplication.isLoggedIn()) {
            // reportViewedCard reads position - 1, so passing the new top reports the card just
            // swiped; for example, top 3 reports item 2.
            if (data.size() > (topPosition)) {
                HomeBean homeDto = data.get(topPosition);
                Log.d("TAGG", "onCardSwiped.topPosition=" + topPosition);
                reportViewedCard(direction, topPosition);
            }
            if (topPosition == itemCount - 1) {
                reloadOnEnd = true;
                loadCards(lastAccountId, lastScore);
            } else if (topPosition == itemCount) {
                // All cards are gone. If the error icon is already showing, the stack is hidden
                // and the empty text and retry button are shown; otherwise a reload happens only
                // when one item exists and the server allows more than one.
                if (emptyRoot.getVisibility() == View.VISIBLE) {
                    if (ivEmptyImg.getVisibility() == View.VISIBLE) {
                        csvContent.setVisibility(View.INVISIBLE);
                        if (TextUtils.isEmpty(tvEmptyTxt.getText().toString())) {
                            tvEmptyTxt.setText(R.string.empty_nothing);
                        }
                        tvEmptyBtn.setVisibility(View.VISIBLE);
                    }
                } else if (itemCount == 1 && leftCount > 1) {
                    loadCards(null, null);
                }
            }
        } else {
            // Logged-out users are rewound and sent to login from the ninth swipe on; earlier
            // swipes only check for the end of the stack.
            if (browsedCount >= swipeLimit) {
                scheduleSwipe(direction, 1);
            } else {
                checkNoMoreData();
            }
            // A second end check covers a swipe past the last card, including when a rewind was
            // scheduled.
            if (topPosition >= itemCount) {
                checkNoMoreData();
            }
        }
    }

    @Override
    public void onCardRewound() {
        // Keeps the counter at 0 or above; a rewind at 0 leaves it at 0.
        browsedCount = browsedCount > 0 ? --browsedCount : 0;
        Log.d("TAGG", "onCardRewound");
    }

    @Override
    public void onCardCanceled() {
    }

    @Override
    public void onCardAppeared(View view, int position) {
        // While the top card is the last one or beyond, emptyRoot is shown beneath the stack so
        // the loading or empty view appears behind the final card; otherwise it is hidden. The
        // early returns skip setting a visibility that is already correct.
        Log.d("TAGG", "onCardAppearedmHadBrowsedCount == " + browsedCount);
        List<HomeBean> data = cardStackAdapter.getData();
        if (data.size() > (cardStackLayoutManager.getTopPosition())) {
            HomeBean homeDto = data.get(cardStackLayoutManager.getTopPosition());
        }

        if (cardStackLayoutManager.getTopPosition() >= cardStackAdapter.getItemCount() - 1) {
            if (emptyRoot.getVisibility() == View.VISIBLE) {
                return;
            }
            emptyRoot.setVisibility(View.VISIBLE);
        } else {
            if (emptyRoot.getVisibility() != View.VISIBLE) {
                return;
            }
            emptyRoot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCardDisappeared(View view, int position) {
        Log.d("TAGG", "onCardDisappearedmHadBrowsedCount == " + browsedCount);
        // Stores the position that should become the top after this card leaves, for
        // CardScrollListener to compare when scrolling settles.
        disappearedPosition = position + 1;
        cardDisappeared = true;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 104 (OK) refreshes the visible cards, asking for permission first if needed, or reloads
        // when there are no cards. 48 follows the app-settings screen opened by
        // doRequestLocationPermiss and rechecks permission. 106 and 108 change nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            if (!cardStackAdapter.getData().isEmpty()) {
                if (PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS)) {
                    refreshVisibleCards(true);
                } else {
                    ctlReLocRoot.setVisibility(View.VISIBLE);
                    new RxPermissions(this)
                            .request(AppKeys.LOCATION_PERMISSIONS)
                            .subscribe(a -> onPermissionResult(a));
                }
            } else {
                // With no cards there is nothing to refresh, so the full permission-and-location
                // flow runs, replacing rather than appending.
                reloadOnEnd = false;
                checkLocationPermission();
            }
        } else if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
        } else if (requestCode == 108) {
            int currentPosition = cardStackLayoutManager.getTopPosition();
            HomeBean currentItem = cardStackAdapter.getItem(currentPosition);
        } else if (requestCode == 48) {
            checkLocationPermission();
        }
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        // Granting hides the panel and redraws the current cards; denial swaps the empty view for
        // the relocation panel.
        if (granted) {
            ctlReLocRoot.setVisibility(View.GONE);
            refreshVisibleCards(true);
        } else {
            ctlReLocRoot.setVisibility(View.VISIBLE);
            emptyRoot.setVisibility(View.GONE);
        }
    }

    /**
     * 上报位置服务器的
     */
    public final void reportLocation(String latitude, String longitude, Location location) {
        // ValueStore always receives the new location. The stored "key_mLongitude"/"key_mLatitude"
        // pair is written only on the first report, so later distances are measured from that
        // first position. Moving less than 2 by distanceKm skips the upload; otherwise the
        // location is uploaded and cards are requested afterwards.
        double mm_longitude = location.getLongitude();//返回经度
        double mm_latitude = location.getLatitude();//返回纬度
        ValueStore.getInstance().setSecondValue(mm_longitude);
        ValueStore.getInstance().setFirstValue(mm_latitude);
        //之前的
        String mLongitude = SPUtils.getInstance().getString("key_mLongitude");
        String mLatitude = SPUtils.getInstance().getString("key_mLatitude");
        //和之前的经纬度作比较，距离小于2则直接拉取卡片数据，否则上传新的经纬度
        if (!TextUtils.isEmpty(mLongitude) && !TextUtils.isEmpty(mLatitude)) {
            // The arguments are in the order old latitude, new latitude, old longitude, new
            // longitude. A stored value that is not numeric makes parseDouble throw.
            double distance = UrlRouter.distanceKm(Double.parseDouble(mLatitude), Double.parseDouble(latitude), Double.parseDouble(mLongitude), Double.parseDouble(longitude));
            // Example: a result of 1.5 requests cards at once with no upload, while 2.0 or more
            // goes through the upload below.
            if (distance < 2) {
                HashMap<String, String> map = new HashMap<>();
                // An empty map is enough, because appendLocationParams adds the coordinates from
                // ValueStore itself.
                appendLocationParams(map);
                return;
            }
            HashMap<String, String> moreParams = new HashMap<>();
            moreParams.put("longitude", longitude);
            moreParams.put("latitude", latitude);
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
                moreParams.put("accountId", accountId);
            }
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                moreParams.put("sessionId", sessionId);
            }
            RequestBody postBody = ServerApi.toFormBody(moreParams);
            ServerApi.getInstance().uploadLocation(postBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<String>>() {
                        @Override
                        public void onError(Throwable e) {
                            // A failed upload still requests cards, after 1000 ms, so the home
                            // screen is not stuck on the search animation.
                            csvContent.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    HashMap<String, String> map = new HashMap<>();
                                    appendLocationParams(map);
                                }
                            }, 1000);
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ResultResponse<String> responseData) {
                            // Only the first successful upload ever (the flag is persisted) waits
                            // 500 ms before the card request; later uploads request cards
                            // immediately.
                            if (SPUtils.getInstance().getBoolean("key_is_first_report", true)) {
                                csvContent.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //上报成功了再去请求后续接口
                                        HashMap<String, String> map = new HashMap<>();
                                        appendLocationParams(map);
                                    }
                                }, 500);
                                SPUtils.getInstance().put("key_is_first_report", false, false);
                            } else {
                                HashMap<String, String> map = new HashMap<>();
                                appendLocationParams(map);
                            }
                        }
                    });
            return;
        }
        //首次进来，保存经纬度并上报服务器
        SPUtils.getInstance().put("key_mLongitude", longitude, false);//保存经纬度
        SPUtils.getInstance().put("key_mLatitude", latitude, false);//保存经纬度
        HashMap<String, String> moreParams = new HashMap<>();
        moreParams.put("longitude", longitude);
        moreParams.put("latitude", latitude);
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            moreParams.put("accountId", accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            moreParams.put("sessionId", sessionId);
        }
        RequestBody postBody = ServerApi.toFormBody(moreParams);
        // Same upload and follow-up as the moved-far branch: an error retries the card request
        // after 1000 ms, and the first success waits 500 ms.
        ServerApi.getInstance().uploadLocation(postBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        csvContent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                HashMap<String, String> map = new HashMap<>();
                                appendLocationParams(map);
                            }
                        }, 1000);

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ResultResponse<String> responseData) {
                        if (SPUtils.getInstance().getBoolean("key_is_first_report", true)) {
                            csvContent.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //上报成功了再去请求后续接口
                                    HashMap<String, String> map = new HashMap<>();
                                    appendLocationParams(map);
                                }
                            }, 500);
                            SPUtils.getInstance().put("key_is_first_report", false, false);
                        } else {
                            //上报成功了再去请求后续接口
                            HashMap<String, String> map = new HashMap<>();
                            appendLocationParams(map);
                        }
                    }
                });
    }

    public final void appendLocationParams(HashMap<String, String> map) {
        //从缓存中拿取上次定位的经纬度
        double mm_latitude = ValueStore.getInstance().getFirstValue();
        double mm_longitude = ValueStore.getInstance().getSecondValue();
        // This uses the same Double.MIN_VALUE text check as loadHomeData. When it matches outside
        // online-audit mode, the method returns before homePresenter.loadHomeData, so no card request
        // follows the location report.
        if (TextUtils.equals(String.valueOf(mm_longitude), "4.9E-324") || TextUtils.equals(String.valueOf(mm_latitude), "4.9E-324")) {
            Log.e("HomeFragment", "百度经纬度错误");
            if (!MyApplication.isOnlineAudit()) {
                return;
            }
        } else {
            map.put("longitude", mm_longitude + "");
            map.put("latitude", mm_latitude + "");
            if (!vpnEnabled) {
                map.put("vpnSwitch", "false");
            } else {
                map.put("vpnSwitch", "true");
            }
            Log.e("HomeFragment", "带地址去请求数据");
        }
        // Reached with coordinates, or without them in online-audit mode; the result returns
        // through onHomeDataResult.
        homePresenter.loadHomeData(map);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    public final void gotoLoginIfNeeded() {
        // Acts only when the top activity is a live BaseCustomActivity; it opens the login screen
        // and finishes that activity.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof BaseCustomActivity && ((BaseCustomActivity) activity).isActivityAlive()) {
            Intent intent = new Intent(activity, SplashLoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposes the presenter's pending requests and detaches listeners so that callbacks do
        // not reach views released with this view. The null checks cover a view that was never
        // fully bound.
        super.onDestroyView();
        homePresenter.dispose();
        EventBusHelper.unregister(this);
        if (csvContent != null && scrollListener != null) {
            csvContent.removeOnScrollListener(scrollListener);
        }
    }

    @OnClick(R.id.tv_reloca_btn)
    public void doRequestLocationPermiss(View view) {
        // Permission granted and location on loads the first page. Permission granted but location
        // off opens the system location settings, with no result expected. No permission opens
        // this app's settings with request code 48, which onActivityResult handles by rechecking.
        if (PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS)) {
            if (Build.VERSION.SDK_INT >= 28) {
                if (LocationUtil.isLocationEnabled(getActivity())) {
                    loadCards(null, null);
                    return;
                }
            } else {
                if (LocationUtil.isLocationEnabled(getActivity())) {
                    loadCards(null, null);
                    return;
                }
            }
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getActivity().getPackageName(), null));
            startActivityForResult(intent, 48);
        }
    }

    @Override
    public void onAccountRemoved(String accountId) {
        //删除列表对应卡片数据且更新位置
        List<HomeBean> realDatas = cardStackAdapter.getData();
        // Removes only the first matching card at or after the current top, so cards already
        // swiped stay and the top index keeps pointing at the same card. Example: top 3 with
        // matches at 1 and 5 removes index 5.
        int mCurrentPosition = cardStackLayoutManager.getTopPosition();
        for (int i = 0; i < realDatas.size(); i++) {
            if (TextUtils.equals(realDatas.get(i).getAccountId(), accountId)) {
                if (i >= mCurrentPosition) {
                    realDatas.remove(i);
                    cardStackAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onClubMemberResult(int code, String status) {
        // Stores the parsed flag as the string "true" or "false" (false when unparsable) under the
        // per-user key, then passes the raw status on with force set.
        if (code == 100 && !TextUtils.isEmpty(status)) {
            boolean isClubMember = StringUtils.parseBooleanWithDefault(status, false);
            SPUtils.getInstance().put(AppKeys.buildClubMemberKey(), String.valueOf(isClubMember), false);
            handleVideoStatus(status, true);
        }
    }

    @Override
    public void onNoticeResult(List<NoticeBean> list) {

    }

    @Override
    public void onVideoMatchInfo(VideoMatchInfoVo data) {

    }

    @Override
    public void onSemResult(SemBean bean) {


    }

    @Override
    public void onCardUpdated(String accountId) {
        // Data indexes are shifted by the adapter's header count to get the adapter position that
        // notifyItemChanged expects.
        List<HomeBean> data = cardStackAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            HomeBean homeDto = data.get(i);
            if (TextUtils.equals(homeDto.getAccountId(), accountId)) {
                cardStackAdapter.notifyItemChanged(
                        i + cardStackAdapter.getHeaderLayoutCount());
                break;
            }
        }
    }

    @Override
    public void onItemRemoved(int allLastPosition, String accountId) {
        // Only the account id is used; the position argument is ignored.
        onCardRemoved(accountId);
    }

    /**
     * Clears the disappearance flag set by onCardDisappeared once scrolling settles, after
     * comparing the settled top with the expected position.
     */
    public class CardScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int currentPosition = cardStackLayoutManager.getTopPosition();
                boolean notComputing = !csvContent.isComputingLayout();
                boolean notAnimating = !csvContent.isAnimating();
                boolean currentItemDisappeared = currentPosition == disappearedPosition;
                if (cardDisappeared) {
                    if (notComputing && notAnimating && currentItemDisappeared && currentPosition > 0) {
                        int itemCount = cardStackLayoutManager.getItemCount();
                    }
                    cardDisappeared = false;
                }
            }
        }
    }

    public final void handleVideoStatus(String status, boolean force2Pop) {
        // A true status goes to checkVideoVerifyStatus; a false or unparsable status reaches
        // handleActivatePop only when force2Pop is set.
        if (StringUtils.parseBooleanWithDefault(status, false)) {
            checkVideoVerifyStatus();
        } else if (force2Pop) {
            handleActivatePop(null, true);
        }

    }

    public final void checkVideoVerifyStatus() {
        // Reads the stored video status and the VideoVerifyStatus array, which must have at least
        // four entries for indexes 0 and 3.
        String status = SPUtils.getInstance().getString("key_login_user_video_status");
        String[] videoConf = getResources().getStringArray(R.array.VideoVerifyStatus);
        TextUtils.equals(videoConf[0], status);
        TextUtils.equals(videoConf[3], status);
    }

    public final void handleActivatePop(ActivatePopBean bean, boolean isActivate) {

        // Both branches end in TokenExpiryHandler.handleExpiry: the true branch does it after a
        // 100 ms delay through dismissProgress. The bean is not read.
        if (isActivate) {
            csvContent.postDelayed(this::dismissProgress, 100);
        } else {
            TokenExpiryHandler.handleExpiry(getActivity());
        }
    }

    public final void onCardRemoved(String sourceTag) {
        // Records the account id on the adapter, which getTopCardId returns later, then redraws
        // the visible cards.
        cardStackAdapter.setSourceTag(sourceTag);
        refreshVisibleCards(false);
    }

    public final void refreshVisibleCards(boolean doLayoutRefresh) {
        // Skipped when the fragment is detached, since posted or delayed callers may run after it
        // leaves its activity. Example: with 10 items and top 7, the range starts at 7 with count
        // 4.
        if (!isAdded()) {
            return;
        }

        int topCardPosition = cardStackLayoutManager.getTopPosition();
        if (topCardPosition >= 0 && topCardPosition < cardStackLayoutManager.getItemCount()) {
            int count = cardStackLayoutManager.getItemCount() - topCardPosition + 1;
            cardStackAdapter.notifyItemRangeChanged(topCardPosition, count);
        }
        String s = SPUtils.getInstance().getString(AppKeys.buildClubMemberKey());

    }

    @Nullable
    public String getTopCardId() {
        // Returns the tag last set by onCardRemoved, or null before the adapter exists.
        if (cardStackAdapter != null) {
            return cardStackAdapter.getSourceTag();
        }
        return null;
    }

    private void performSwipe(Direction direction, int reason) {
        // Rewinds only when a previous card exists and the stack is neither laying out nor
        // animating. The rewind comes back from the swipe direction quickly, and that setting
        // stays on the layout manager. handleSwipeAction runs even when no rewind happened.
        int topIndex = cardStackLayoutManager.getTopPosition();
        boolean isComputing = csvContent.isComputingLayout();
        boolean scrolling = csvContent.isAnimating();
        if (topIndex > 0 && !isComputing && !scrolling) {
            RewindAnimationSetting rewindSetting = new RewindAnimationSetting.Builder()
                    .setDirection(direction)
                    .setDuration(Duration.Fast.duration)
                    .setInterpolator(new DecelerateInterpolator())
                    .build();
            cardStackLayoutManager.setRewindAnimationSetting(rewindSetting);
            csvContent.rewind();
        }
        handleSwipeAction(reason);
    }

    public final void handleSwipeAction(int reason) {
        // Only reason 1, the logged-out swipe limit, has an effect; reasons 3 and 4 only rewind.
        if (reason == 1) {
            gotoLoginIfNeeded();
        }
    }

    //滑动上报服务端
    public final void reportViewedCard(Direction direction, int position) {
        // Online-audit mode sends nothing. A negative position sends an empty viewAccountIds;
        // otherwise the card at position - 1 is reported unless leftCount is negative. A null item
        // leaves the map null, so no request is made and handleSwipeResult is not called.
        if (MyApplication.isOnlineAudit()) {
            return;
        }
        HashMap<String, String> map;
        if (position < 0) {
            map = new HashMap<>();
            map.put("viewAccountIds", "");
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
                map.put("accountId", accountId);
            }
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                map.put("sessionId", sessionId);
            }
        } else {
            HomeBean item = cardStackAdapter.getItem(position - 1);
            if (item != null) {
                String viewedAccountId = item.getAccountId();
                map = new HashMap<>();
                if (leftCount >= 0) {
                    map.put("viewAccountIds", viewedAccountId);
                }
                String accountId = SPUtils.getInstance().getString("key_login_accountId");
                String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
                    map.put("accountId", accountId);
                }
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                    map.put("sessionId", sessionId);
                }
            } else {
                map = null;
            }
        }
        RequestBody postBody = ServerApi.toFormBody(map);
        if (map != null && !map.isEmpty()) {
            ServerApi.getInstance().getOtherViewDto(postBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<OtherViewDtoBean>>() {
                        @Override
                        public void onNext(ResultResponse<OtherViewDtoBean> responseData) {
                            Log.d("TAGG", "onCardSwiped.endNet=" + browsedCount);
                            // The server's code and data decide whether the swiped card is
                            // rewound; failures are ignored, and the card stays swiped.
                            handleSwipeResult(direction, responseData.code, responseData.msg, responseData.data);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    public final void scheduleSwipe(Direction direction, int reason) {
        // A null direction does nothing. Reason 2 checks for the end of the stack unless audit is
        // off. All other reasons post the rewind, so it runs after the current swipe callback has
        // returned instead of inside it.
        if (direction == null) {
            return;
        }
        if (reason == 2 && !MyApplication.isOnlineAuditOff()) {
            checkNoMoreData();
        } else {
            csvContent.postDelayed(() -> {
                performSwipe(direction, reason);
            }, 0);
        }
    }

    public final void checkNoMoreData() {
        // Shows "no more data" only when every card has been swiped, that is when the top equals
        // the item count.
        int topIndex = cardStackLayoutManager.getTopPosition();
        int itemCount = cardStackAdapter.getItemCount();
        if (topIndex == itemCount) {
            csvContent.setVisibility(View.INVISIBLE);
            showEmptyState(R.string.no_more_data);
        }
    }

    public final void handleSwipeResult(Direction direction, int code, String msg, OtherViewDtoBean otherViewDtoBean) {
        // Acts only outside online-audit mode, while attached to a MainActivity that reports it is
        // safe to show UI. Code 100 rewinds only when leftCount is negative. Codes 113, 116, -500,
        // 213, 216, 103 and any other code rewind the swiped card, and some of them also show a
        // toast or build a purchase popup.
        boolean canHandle = !MyApplication.isOnlineAudit() && !isDetached() && getActivity() instanceof MainActivity;
        if (canHandle) {
            if (otherViewDtoBean != null) {
                // An unparsable leftNum becomes 1, which keeps viewAccountIds in later reports.
                leftCount = StringUtils.parseIntWithDefault(otherViewDtoBean.getLeftNum(), 1);
                Log.e("cardSwip", "leftNum == " + otherViewDtoBean.getLeftNum());
            }
            boolean isSafeToShow = ((MainActivity) getActivity()).isSafeToShow();
            if (isSafeToShow) {

                if (code == 100) {

                    if (leftCount < 0) {
                        scheduleSwipe(direction, 3);
                    }

                } else if (code == 113) {
                    scheduleSwipe(direction, 4);
                    // The CoinUseType array must have at least four entries, and VipForm at least
                    // fifteen, for the indexes read in these branches.
                    String[] previewConf = getResources().getStringArray(R.array.CoinUseType);
                    String classTag = previewConf[3];
                } else if (code == 116 || code == -500) {
                    scheduleSwipe(direction, 4);
                    ToastUtils2.showToast(getContext(), msg);
                } else if (code == 213 || code == 216) {
                    scheduleSwipe(direction, 4);
                    if (code == 216) {
                        ToastUtils2.showToast(getContext(), msg);
                    }
                    String[] previewConf = getResources().getStringArray(R.array.CoinUseType);
                    String classTag = previewConf[3];
                    String[] vipConf = getResources().getStringArray(R.array.VipForm);
                    buyVipPopup = new BuyVipPopupWindow(getActivity(), classTag, vipConf[14], false);
                } else if (code == 103) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils2.showToast(getContext(), msg);
                    }
                    scheduleSwipe(direction, 4);
                    // A body on code 103 ends handling after the toast and rewind; only a null
                    // body goes on to build the purchase popup with empty tags.
                    if (otherViewDtoBean != null) {
                        return;
                    }
                    new BuyVipPopupWindow(getActivity(), "", "", false);

                } else {//网络异常(500)，数据回收等其他错误code码
                    if (code == 102) {
                        scheduleSwipe(direction, 4);
                    }
                    scheduleSwipe(direction, 4);
                    // Other codes are passed on for the shared service-error handling after the
                    // rewind is scheduled.
                    ExceptionUtils.serviceException(code, msg, true);
                }
            }
        }
    }

    private void dismissProgress() {
        // Passes the current activity to TokenExpiryHandler.handleExpiry; it is reached from
        // handleActivatePop after that method's 100 ms delay.
        TokenExpiryHandler.handleExpiry(getActivity());
    }

}
