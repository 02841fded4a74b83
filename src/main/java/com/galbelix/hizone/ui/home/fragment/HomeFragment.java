/*
 * Shows a swipeable stack of user cards, loaded from the server page by page and tied to the
 * device location. After the view is created, initViews sets up the presenter, the adapter, the
 * layout manager, the observers and the location clients, and bindListeners wires the clicks and
 * events. initData leads to checkLocationPermission and then fetchLocation. A fix, from the fused
 * provider or the system LocationManager, goes through reportLocation, which stores the
 * coordinates and calls loadCards. The presenter answers in onHomeDataResult, which fills the
 * adapter. Each swipe is reported by reportSwipe; the reply in handleSwipeResult updates leftNum
 * and guideEnabled, which onCardDragging reads. Near the end of the stack, loadMoreCards asks for
 * the next page, and requestPending stops a second request while one is in flight.
 */
package com.galbelix.hizone.ui.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonElement;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.BaseVBFragment;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.FragmentHomeBinding;
import com.galbelix.hizone.databinding.ItemCardErrorLayoutBinding;
import com.galbelix.hizone.dialog.UserBoostTipDialog;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.ActivatePopBean;
import com.galbelix.hizone.model.AvatarBurnChange;
import com.galbelix.hizone.model.AvatarDto;
import com.galbelix.hizone.model.CustomAlertBean;
import com.galbelix.hizone.model.GiveGiftBean;
import com.galbelix.hizone.model.HomeBean;
import com.galbelix.hizone.model.HomeDataBean;
import com.galbelix.hizone.model.NoticeBean;
import com.galbelix.hizone.model.OtherViewDtoBean;
import com.galbelix.hizone.model.SemBean;
import com.galbelix.hizone.model.UserLikeChange;
import com.galbelix.hizone.model.UserLockBean;
import com.galbelix.hizone.model.VideoMatchInfoVo;
import com.galbelix.hizone.ui.home.adapter.CardStackAdapter;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.util.LiveEventObserver;
import com.galbelix.hizone.widget.popup.FreeGiftPopup;
import com.galbelix.hizone.widget.popup.NoGpsPop;
import com.galbelix.hizone.widget.popup.SystemNotifyPop;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;

import okhttp3.RequestBody;

import org.libpag.PAGFile;

import com.bumptech.glide.request.target.Target;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.Observable;

import app.util3.AccountApi;
import app.activitystack.ActivityStack;
import api2.ServerApi;
import app.chat2.P2pMessageBuilder;
import app.common.JsonUtil;
import app.common.LoadingDialog;
import app.common.LocationUtil;
import app.common.PermissionUtils;
import app.common.StringUtils;
import app.config2.AppKeys;
import contract.HomeContract;
import event.AccountRefreshListener;
import event.ChatListListener;
import event.EventBusHelper;
import guide.GuideBuilder;
import listener.ScreenShotCallback;
import app.presenter3.HomePresenter;
import asset.UrlRouter;
import app.util.ToastUtils2;
import auth.TokenExpiryHandler;
import app.values.ValueStore;

/**
 * Receives the CardStackListener callbacks from cardLayoutManager and the HomeContract.View
 * callbacks from HomePresenter (such as onHomeDataResult and onUserLockResult). It also handles
 * account change and removal events for the cards.
 */
public class HomeFragment extends BaseVBFragment<FragmentHomeBinding> implements CardStackListener,
        HomeContract.View,
        AccountRefreshListener, ChatListListener {

    /**
     * Watches the card RecyclerView for the moment it comes to rest after a card leaves, and uses
     * pendingReport, which onCardDisappeared sets, to handle each disappearance once.
     */
    public class CardScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the checks below run only after
            // scrolling or flinging has stopped.
            if (newState == 0) {
                int snappedIndex = cardLayoutManager.getTopPosition();
                boolean isIdle = !binding.cardStackView.isComputingLayout() && !binding.cardStackView.isAnimating();
                // onCardDisappeared stores position + 1 in lastPosition, so "snapped" means the
                // new top card is the one right after the card that left: for example, card 4
                // leaves, lastPosition becomes 5, and the check passes when getTopPosition() is 5.
                boolean isSnapped = snappedIndex == lastPosition;
                if (pendingReport) {
                    if (isIdle && isSnapped && snappedIndex > 0) {
                        cardLayoutManager.getItemCount();
                    }
                    // Cleared whether or not the idle and snapped checks pass, so one
                    // disappearance is acted on at most once.
                    pendingReport = false;
                }
            }
        }
    }

    /**
     * Replaced by initAdapter on every resetCards; initCardStack then attaches the new instance to
     * cardStackView.
     */
    public CardStackAdapter cardAdapter;
    public ImageView guideView;
    /**
     * Kept in a field so that onDestroyView can remove this exact listener from the RecyclerView.
     */
    public CardScrollListener scrollListener;
    /**
     * Paging cursor taken from the last card of the most recent page in onHomeDataResult, and sent
     * as "lastId" by requestCards; requestCards sets it to null when it starts over from the first
     * page.
     */
    public String lastAccountId;
    /**
     * Score of the last card of the latest page, sent as "score" with lastAccountId; both must be
     * non-empty for requestCards to send a cursor.
     */
    public String lastScore;
    public ItemCardErrorLayoutBinding errorBinding;
    public HomeContract.Presenter homePresenter;
    public CardStackLayoutManager cardLayoutManager;

    /**
     * Set to position + 1 in onCardDisappeared and compared with the top position by
     * CardScrollListener; resetState sets it back to 0.
     */
    public int lastPosition;
    public BuyVipPopupWindow buyVipPopup;

    public int initialSwipeCount = 9;
    /**
     * Counts swipes minus rewinds. onCardSwiped raises it up to Integer.MAX_VALUE, onCardRewound
     * lowers it down to 0, and resetCards sets it back to 0.
     */
    public int browsedCount;
    /**
     * Chooses, in onHomeDataResult, between appending the new page (true) and replacing the
     * adapter data (false). onCardSwiped sets it to true when it fetches the next page; retry,
     * resetState and a fresh result from screen 104 set it to false.
     */
    public boolean loadingMore = false;
    /**
     * Set by onCardDisappeared and cleared by CardScrollListener once the list goes idle.
     */
    public boolean pendingReport;
    /**
     * Updated from the card stack state on each drag and each swipe. The card-guide observer in
     * initViews does not show the guide while this is true.
     */
    public boolean isDragging;
    /**
     * Set to true just before requestCards calls the presenter, and set back to false by
     * hideErrorState and by any non-100 home result. While it is true, loadMoreCards returns
     * early, and reaching the end of the stack shows the loading state instead of the empty state.
     */
    public boolean requestPending = false;
    /**
     * Remaining swipe count taken from the server's reply to reportSwipe. Above 0, a drag of 30%
     * of the card completes a swipe. At 0 or below, onCardDragging needs the full length, and
     * reportSwipe stops sending viewAccountIds once it goes negative. resetState starts it at 1,
     * and initViews starts it at 0 when the stored VIP-pop flag is set.
     */
    public int leftNum = 1;
    /**
     * Set to true by resetState. The first loadMoreCards after that, while logged in, sends one
     * reportSwipe(null, -1) and then sets it to false.
     */
    public boolean firstLoad;
    /**
     * One-shot flag. onCardDragging uses it up the first time a drag passes half the card while
     * leftNum is 0 or below. handleSwipeResult arms it again for every code except 100.
     */
    public boolean guideEnabled = true;
    public SharedViewModel sharedViewModel;
    public BillingViewModel billingViewModel;
    /**
     * Read once in initViews and sent as the text "true" or "false" in the "vpnSwitch" field of
     * the card requests.
     */
    public boolean vpnSwitch;

    /**
     * Google Play services location client. fetchLocation asks it for the last known fix, and it
     * streams updates to locationCallback only when that fix comes back null.
     */
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Fallback system location service, set in getLocationBySystem and set to null again in
     * onDestroyView and onDestroy after its listener is removed.
     */
    public LocationManager locationManager;
    public LocationListener locationListener;
    /**
     * One-shot callback. It reports the first location it receives and then unregisters itself
     * from fusedLocationClient.
     */
    public LocationCallback locationCallback;
    /**
     * Request settings for the fused location updates, built in initViews: high accuracy, a 5 s
     * interval and at most one update every 3 s.
     */
    public LocationRequest locationRequest;
    /**
     * Every home result posts true here. The observer in initViews then asks for the notification
     * permission and sets the value back to false, so observing it again does not ask a second
     * time.
     */
    public final MutableLiveData<Boolean> vipTrigger = new MutableLiveData<>();

    /**
     * Handles the server reply to reportSwipe. Nothing happens in audit mode, when the fragment is
     * detached, or when the host is not an active MainActivity. Every other case may rewind the
     * card that was just swiped, through swipeCardDelayed, and may show a toast or a VIP purchase
     * popup.
     */
    public final void handleSwipeResult(Direction direction, int code, String msg, OtherViewDtoBean swipeViewDtoData) {
        if (MyApplication.isOnlineAudit() || isDetached() || !(getActivity() instanceof MainActivity) || !((MainActivity) getActivity()).isActive()) {
            return;
        }
        // Code 100 keeps the server's remaining count. Every other code sets leftNum to 0, which
        // makes onCardDragging() use a full-length swipe threshold and allows one auto-swipe per drag through
        // guideEnabled.
        switch (code) {
            case 100: {
                if (swipeViewDtoData != null) {
                    // The second argument is the fallback given to the parser. A missing or
                    // unreadable "leftNum" therefore leaves the count at 1, which keeps the 30%
                    // swipe threshold.
                    int left = StringUtils.parseIntWithDefault(swipeViewDtoData.getLeftNum(), 1);
                    leftNum = left;
                    Log.e("cardSwip", "leftNum == " + swipeViewDtoData.getLeftNum());
                }
                // A negative remaining count rewinds the swiped card with type 3. swipeAction does
                // nothing for type 3, so the only effect is that the card comes back onto the
                // stack.
                if (leftNum < 0) {
                    swipeCardDelayed(direction, 3);
                }
            }
            break;
            case 113:
                leftNum = 0;
                guideEnabled = true;
                // Type 4 rewinds the card without any further action in swipeAction, which acts
                // only on type 1.
                swipeCardDelayed(direction, 4);
                String[] coinUseTypes0 = getResources().getStringArray(com.galbelix.hizone.R.array.CoinUseType);
                String likedCoinTypes = coinUseTypes0[3];
                break;
            case 213:
            case 216: {
                leftNum = 0;
                guideEnabled = true;
                swipeCardDelayed(direction, 4);
                if (code == 216) {
                    ToastUtils2.showToast(getContext(), msg);
                }
                String[] coinUseTypes = getResources().getStringArray(com.galbelix.hizone.R.array.CoinUseType);
                String likedCoinType = coinUseTypes[3];
                String[] vipForms = getResources().getStringArray(com.galbelix.hizone.R.array.VipForm);
                // The popup is built from fixed entries of the CoinUseType and VipForm string
                // arrays (indexes 3 and 14), and the instance is kept in buyVipPopup.
                buyVipPopup = new BuyVipPopupWindow(getActivity(), likedCoinType, vipForms[14], false);
                break;
            }
            case 103:
                leftNum = 0;
                guideEnabled = true;
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils2.showToast(getContext(), msg);
                }
                swipeCardDelayed(direction, 4);
                // The server can name the purchase type and entry point for the popup; with no
                // data, both are passed as empty strings.
                if (swipeViewDtoData != null) {
                    String payType = swipeViewDtoData.getType();
                    String payFrom = swipeViewDtoData.getFrom();
                    new BuyVipPopupWindow(getActivity(), payType, payFrom, false);
                } else {
                    new BuyVipPopupWindow(getActivity(), "", "", false);
                }
                break;
            case -500:
            case 116:
                leftNum = 0;
                guideEnabled = true;
                swipeCardDelayed(direction, 4);
                ToastUtils2.showToast(getContext(), msg);
                break;
            default:
                leftNum = 0;
                guideEnabled = true;
                if (code == 102) {
                    swipeCardDelayed(direction, 4);
                }
                swipeCardDelayed(direction, 4);
                // Any code not listed above goes to the shared service-error handler after the
                // card is rewound, so the user stays on the same card.
                ExceptionUtils.serviceException(code, msg, true);
                break;
        }
    }

    /**
     * Members go to showVideoStatus. For non-members with isShowPop set, showActivatePop(null,
     * true) runs, which calls TokenExpiryHandler.handleExpiry after 100 ms.
     */
    public final void handleVideoStatus(final String isClubMember, boolean isShowPop) {
        boolean isMember = StringUtils.parseBooleanWithDefault(isClubMember, false);
        if (isMember) {
            showVideoStatus();
        } else if (isShowPop) {
            showActivatePop(null, true);
        }
    }

    @Override
    public void onClubMemberResult(final int code, final String isClubMember) {
        // Only a code-100 reply with a non-empty flag is used. The value is saved as the
        // normalized text "true" or "false" under the club-member key, where refreshCardRange
        // reads it back.
        if (code == 100 && !TextUtils.isEmpty(isClubMember)) {
            boolean isMember = StringUtils.parseBooleanWithDefault(isClubMember, false);
            SPUtils.getInstance().put(AppKeys.buildClubMemberKey(), String.valueOf(isMember), false);
            handleVideoStatus(isClubMember, true);
        }
    }

    public final void showVideoStatus() {
        // Reads the saved video verification status and compares it with entries 0 and 3 of the
        // VideoVerifyStatus array.
        String status = SPUtils.getInstance().getString("key_login_user_video_status");
        String[] types = getResources().getStringArray(com.galbelix.hizone.R.array.VideoVerifyStatus);
        TextUtils.equals(types[0], status);
        TextUtils.equals(types[3], status);
    }

    @SuppressLint("CheckResult")
    public final void checkLocationPermission() {
        // With the location permission already granted, it goes straight to fetchLocation.
        // Otherwise it asks for the permission through RxPermissions, and the result handler
        // decides whether to fetch or to show the location prompt. The subscriptions are not kept,
        // which is why CheckResult is suppressed.
        if (PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS)) {
            Log.e("Homefragment", "有位置权限");
            fetchLocation();
        } else {
            Log.e("Homefragment", "没有位置权限");
            Observable<Boolean> observable;
            // When the stored "key_show_nogps_type" is 2, NoGpsPop is shown on top of the
            // permission request, and the result goes to onNoGpsPermissionResult.
            if (SPUtils.getInstance().getInt("key_show_nogps_type", -1) == 2) {
                NoGpsPop pop = new NoGpsPop(getActivity());
                pop.showPopupWindow();
                com.tbruyelle.rxpermissions2.RxPermissions requester = new com.tbruyelle.rxpermissions2.RxPermissions(this);
                UrlRouter.trackEvent("LOCATION", "request", "", "");
                observable = requester.request(AppKeys.LOCATION_PERMISSIONS);
                observable.subscribe(granted -> this.onNoGpsPermissionResult(granted));
                return;
            }
            // 请求权限
            com.tbruyelle.rxpermissions2.RxPermissions requester = new com.tbruyelle.rxpermissions2.RxPermissions(this);
            UrlRouter.trackEvent("LOCATION", "request", "", "");
            observable = requester.request(AppKeys.LOCATION_PERMISSIONS);
            observable.subscribe(granted -> this.onLocationPermissionResult(granted));
        }
    }

    /**
     * If the permission is refused outside audit mode, it shows the location prompt layout in
     * place of the error or loading layout and stops. If it is granted, or if the app is in audit
     * mode, it calls fetchLocation; in audit mode fetchLocation loads cards without a location.
     */
    private void onNoGpsPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            UrlRouter.trackEvent("LOCATION", "accept", "", "");
        } else {
            UrlRouter.trackEvent("LOCATION", "refuse", "", "");
            if (!MyApplication.isOnlineAudit()) {
                binding.locationLayoutBinding.contentLayout.setVisibility(View.VISIBLE);
                binding.errorRootLayout.setVisibility(View.GONE);
                return;
            }
        }
        fetchLocation();
    }

    /**
     * Same outcome as onNoGpsPermissionResult, for the request made without NoGpsPop.
     */
    private void onLocationPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            UrlRouter.trackEvent("LOCATION", "accept", "", "");
        } else {
            UrlRouter.trackEvent("LOCATION", "refuse", "", "");
            if (!MyApplication.isOnlineAudit()) {
                binding.locationLayoutBinding.contentLayout.setVisibility(View.VISIBLE);
                binding.errorRootLayout.setVisibility(View.GONE);
                return;
            }
        }
        fetchLocation();
    }

    /**
     * Empty consumer for the notification-permission request, so the result of that request has no
     * effect here.
     */
    public static void ignoreResult(Boolean granted) throws Exception {
    }

    public final void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            new com.tbruyelle.rxpermissions2.RxPermissions(this)
                    .request("android.permission.POST_NOTIFICATIONS")
                    .subscribe(HomeFragment::ignoreResult);
        }
    }

    public final void initAdapter() {
        // Starts with no data (null). onHomeDataResult later fills it through setNewData or
        // addData.
        cardAdapter = new CardStackAdapter(null);
        // A screenshot taken of a card photo marks that photo as burned on the server through
        // markAvatarBurned.
        cardAdapter.setScreenShotCallback(new ScreenShotCallback() {
            @Override
            public void onScreenShot(int photoIndex, @NonNull AvatarDto avatarBean) {
                markAvatarBurned(photoIndex, avatarBean);
            }
        });
    }

    /**
     * Builds the layout manager with this fragment as its listener: two visible cards, a default
     * swipe threshold of 30%, 20 degrees of tilt at most, swipes in any direction, and both
     * programmatic and manual swipes. It needs initAdapter to run first, because it attaches
     * cardAdapter and sets its child click listener.
     */
    public final void initCardStack() {
        cardLayoutManager = new CardStackLayoutManager(getActivity(), this);
        cardLayoutManager.setStackFrom(StackFrom.None);
        cardLayoutManager.setVisibleCount(2);
        cardLayoutManager.setTranslationInterval(8.0f);
        cardLayoutManager.setScaleInterval(1.0f);
        cardLayoutManager.setSwipeThreshold(0.3f);
        cardLayoutManager.setMaxDegree(20.0f);
        cardLayoutManager.setDirections(Direction.FREEDOM);
        cardLayoutManager.setCanScrollHorizontal(true);
        cardLayoutManager.setCanScrollVertical(true);
        cardLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        cardLayoutManager.setOverlayInterpolator(new LinearInterpolator());
        // Default rewind animation: slow and accelerating. swipeCard and onCardDragging replace it
        // with a fast, decelerating rewind in a given direction before the rewinds they trigger.
        RewindAnimationSetting.Builder setting = new RewindAnimationSetting.Builder();
        setting.setDuration(Duration.Slow.duration);
        setting.setInterpolator(new AccelerateInterpolator());
        RewindAnimationSetting flipSetting = setting.build();
        cardLayoutManager.setRewindAnimationSetting(flipSetting);
        binding.cardStackView.setLayoutManager(cardLayoutManager);
        scrollListener = new CardScrollListener();
        binding.cardStackView.addOnScrollListener(scrollListener);
        binding.cardStackView.setAdapter(cardAdapter);
        // Change animations are turned off so that the many notifyItemChanged refreshes rebind a
        // card in place instead of cross-fading it.
        RecyclerView.ItemAnimator itemAnimator = binding.cardStackView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        cardAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
    }

    @Override
    public void onCardAppeared(View view, int position) {
        Log.d("TAGG", "onCardAppearedmHadBrowsedCount == " + this.browsedCount);
        Log.d("TAGG", "onCardAppearedposition == " + position + " , top:" + this.cardLayoutManager.getTopPosition());
        List<HomeBean> beanList = cardAdapter.getData();
        // The size check guarantees that both position + 2 and position + 3 exist. For example, at
        // position 5 with 9 cards, cards 7 and 8 get the first photo of each preloaded into
        // Glide's disk cache. This assumes every card has at least one avatar.
        if (beanList.size() > (position + 3)) {
            HomeBean item1 = beanList.get(position + 2);
            List<AvatarDto> photos1 = item1.getAvatars();
            Glide.with(getActivity()).load(photos1.get(0).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
            HomeBean item2 = beanList.get(position + 3);
            List<AvatarDto> photos2 = item2.getAvatars();
            Glide.with(getActivity()).load(photos2.get(0).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
        }
        if (beanList.size() > cardLayoutManager.getTopPosition()) {
            HomeBean item = beanList.get(cardLayoutManager.getTopPosition());
            HomeBean.UserLockBean userLock = item.getUserLock();
            boolean isNull = userLock == null;
            Log.d("TAGG", "onCardAppeared  userLock == " + String.valueOf(isNull));
            // A card with a user lock whose checkMove is false cannot be dragged in either
            // direction. Any other card allows dragging again, so the lock never carries over to
            // the next card.
            if (userLock != null && !userLock.isCheckMove()) {
                cardLayoutManager.setCanScrollHorizontal(false);
                cardLayoutManager.setCanScrollVertical(false);
            } else {
                cardLayoutManager.setCanScrollHorizontal(true);
                cardLayoutManager.setCanScrollVertical(true);
            }
            item.setShow(true);
            // Posted so that the rebind for the new "shown" flag runs after the layout pass in
            // progress, not inside it.
            binding.cardStackView.post(() -> refreshTopItem());
        }
        // Reaching the last card shows the error layout early, so onCardSwiped() can turn it into the empty
        // state once the stack runs out.
        if (cardLayoutManager.getTopPosition() >= (cardAdapter.getItemCount() - 1) && binding.errorRootLayout.getVisibility() != View.VISIBLE) {
            binding.errorRootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCardCanceled() {

    }

    @Override
    public void onCardSwiped(Direction direction) {
        // Runs after a card leaves the stack. It reports the swipe, prefetches the next page when
        // few cards are left, and turns the error layout into an empty state when the stack is
        // used up.
        isDragging = cardLayoutManager.getCardStackState().status.isDragging();
        // The counter saturates at Integer.MAX_VALUE instead of wrapping to a negative value. onCardRewound
        // decrements it on rewind and stops at zero.
        if (browsedCount < Integer.MAX_VALUE) {
            ++browsedCount;
        }
        int top = cardLayoutManager.getTopPosition();
        int total = cardAdapter.getItemCount();
        Log.d("TAGG", "onCardSwiped.BrowsedCount=" + browsedCount);
        List<HomeBean> beanList = cardAdapter.getData();
        // reportSwipe reads the card at top - 1, which is the card just swiped: swiping card 0
        // makes top 1, and reportSwipe(direction, 1) reports card 0. Cards with a user lock are
        // not reported.
        if (beanList.size() > top && beanList.get(top).getUserLock() == null) {
            Log.d("TAGG", "onCardSwiped.topPosition=" + top);
            reportSwipe(direction, top);
        }
        // Fetches the next page while 1 to 4 cards remain. For example, with 20 cards and top 16,
        // four remain, so loadMoreCards runs with the stored cursor. When top equals total, the
        // stack has run out.
        if ((total - top) <= 4 && total > top) {
            loadingMore = true;
            loadMoreCards(lastAccountId, lastScore);
        } else if (top == total) {
            // While a page is still loading, the stack shows the loading animation instead of an
            // empty state.
            if (requestPending) {
                showLoadingState(true);
                return;
            }
            if (binding.errorRootLayout.getVisibility() == View.VISIBLE) {
                // The icon is visible only after showErrorState or the "no location" branch of
                // requestCards. In that case the stack is hidden, the description falls back to
                // "empty_nothing" if it is empty, and the retry button is shown.
                if (errorBinding.ivItemCardErrorIcon.getVisibility() == View.VISIBLE) {
                    binding.cardStackView.setVisibility(View.INVISIBLE);
                    if (TextUtils.isEmpty(errorBinding.tvItemCardErrorDesc.getText().toString())) {
                        errorBinding.tvItemCardErrorDesc.setText(com.galbelix.hizone.R.string.empty_nothing);
                    }
                    errorBinding.tvItemCardErrorBtn.setVisibility(View.VISIBLE);
                }
            } else {
                // A single-card stack with more than one swipe left starts over from the first
                // page, with no cursor.
                if (total == 1 && leftNum > 1) {
                    loadMoreCards(null, null);
                }
            }
        }
    }

    /**
     * Tells the server which card was viewed. A negative position sends an empty "viewAccountIds"
     * with the session only; that happens once, from loadMoreCards. Otherwise it sends the account
     * of the card at position - 1. If that card does not exist, or the map ends up empty, no
     * request is made. The reply goes to handleSwipeResult with the same direction, and network
     * errors are ignored.
     */
    public final void reportSwipe(Direction direction, int position) {
        if (MyApplication.isOnlineAudit()) {
            return;
        }
        HashMap<String, String> params;
        if (position < 0) {
            params = new HashMap<>();
            params.put("viewAccountIds", "");
            String sessionAccountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionAccountId)) {
                params.put("accountId", sessionAccountId);
            }
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }
        } else {
            HomeBean item = cardAdapter.getItem(position - 1);
            if (item != null) {
                String accountId = item.getAccountId();
                params = new HashMap<>();
                // Once leftNum is negative, the viewed account is left out and only the session
                // fields are sent.
                if (leftNum >= 0) {
                    params.put("viewAccountIds", accountId);
                }
                String sessionAccountId = SPUtils.getInstance().getString("key_login_accountId");
                String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionAccountId)) {
                    params.put("accountId", sessionAccountId);
                }
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                    params.put("sessionId", sessionId);
                }
            } else {
                params = null;
            }
        }
        RequestBody fromParams = ServerApi.toFormBody(params);
        if (params != null && !params.isEmpty()) {
            ServerApi.getInstance().getOtherViewDto(fromParams)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<OtherViewDtoBean>>() {
                        @Override
                        public void onNext(ResultResponse<OtherViewDtoBean> entity) {
                            Log.d("TAGG", "onCardSwiped.endNet=" + browsedCount);
                            handleSwipeResult(direction, entity.code, entity.msg, entity.data);
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable error) {

                        }
                    });
        }
    }

    /**
     * Handles the buttons inside a card. "Say hi" and "gift" open the chat builder with source
     * "home", and the gift button also opens the gift popup straight away. "Like" calls the like
     * API and, on a reply, posts a UserLikeChange, which comes back through onLikeChange to mark
     * every card of that account as liked. The quick-rec icon opens the boost tip dialog.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        String messageSource = "home";
        HomeBean userBean = cardAdapter.getItem(position);
        int viewId = view.getId();
        if (userBean != null) {
            String accountId = userBean.getAccountId();
            if (viewId == com.galbelix.hizone.R.id.ll_say_hi) {
                new P2pMessageBuilder(getActivity(), accountId)
                        .withFrom(messageSource)
                        .queryTopInfoNoRequestCode();
            } else if (viewId == com.galbelix.hizone.R.id.btn_gift) {
                new P2pMessageBuilder(getActivity(), accountId)
                        .withFrom(messageSource)
                        .withGiftPopImmediately(true)
                        .queryTopInfoNoRequestCode();
            } else if (viewId == com.galbelix.hizone.R.id.tv_like) {
                AccountApi.likeAccount(accountId,
                        new io.reactivex.observers.DefaultObserver<ResultResponse<JsonElement>>() {
                            @Override
                            public void onNext(ResultResponse<JsonElement> entity) {
                                Log.e("TAG", "REFRESH_LIKE onNext: ");
                                if (sharedViewModel != null) {
                                    sharedViewModel.postLikeChange(new UserLikeChange(accountId));
                                }
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable error) {

                            }
                        });
            } else if (viewId == com.galbelix.hizone.R.id.iv_fg_home_card_quick_rec) {
                UserBoostTipDialog.newInstance(userBean).show(getChildFragmentManager(), "boost_tip");
            }
        }
    }

    /**
     * Does nothing without a direction. Type 2 shows the "no more data" state instead of
     * rewinding, unless isOnlineAuditOff is true. Every other type is posted with a 0 ms delay, so
     * swipeCard runs after the current callback and layout work have finished.
     */
    public final void swipeCardDelayed(final Direction direction, final int position) {
        if (direction == null) {
            return;
        }
        if (position == 2 && !MyApplication.isOnlineAuditOff()) {
            showNoMoreData();
            return;
        }
        binding.cardStackView.postDelayed(() -> {
            swipeCard(direction, position);
        }, 0);
    }

    private void swipeCard(Direction direction, int position) {
        // A rewind is attempted only when a card has been swiped already (top > 0) and the
        // RecyclerView is neither laying out nor animating. swipeAction(position) runs whether or
        // not the rewind happened.
        int top = cardLayoutManager.getTopPosition();
        boolean isCanSwipe = !binding.cardStackView.isComputingLayout() && !binding.cardStackView.isAnimating();
        if (top > 0) {
            if (isCanSwipe) {
                RewindAnimationSetting.Builder setting = new RewindAnimationSetting.Builder();
                setting.setDirection(direction);
                setting.setDuration(Duration.Fast.duration);
                setting.setInterpolator(new DecelerateInterpolator());
                RewindAnimationSetting flipSetting = setting.build();
                cardLayoutManager.setRewindAnimationSetting(flipSetting);
                binding.cardStackView.rewind();
            }
        }
        swipeAction(position);
    }

    public final void showNoMoreData() {
        // Only a stack whose top position equals the item count (every card swiped) is hidden and
        // replaced with the "no_more_data" error.
        int total = cardLayoutManager.getTopPosition();
        int itemCount = cardAdapter.getItemCount();
        if (total == itemCount) {
            binding.cardStackView.setVisibility(View.INVISIBLE);
            showErrorRes(com.galbelix.hizone.R.string.no_more_data);
            return;
        }
    }

    // 卡片切换中
    @Override
    public void onCardDragging(Direction direction, float ratio) {
        cardLayoutManager.getCardStackState().isSwipeCompleted();
        // Called repeatedly during a drag with the drag ratio. When swipes remain, it restores the
        // 30% threshold. Otherwise it raises the threshold to the full card length, and the first
        // time the drag passes half the card it uses up guideEnabled and sets a fast rewind in the
        // drag direction.
        this.isDragging = cardLayoutManager.getCardStackState().status.isDragging();
        if (leftNum > 0) {
            cardLayoutManager.setSwipeThreshold(0.3f);
            return;
        }
        // With a threshold of 1.0, a drag must cover the whole threshold distance before the card
        // counts as swiped.
        cardLayoutManager.setSwipeThreshold(1.0f);
        // For example, with leftNum 0, a drag reaching ratio 0.6 with guideEnabled true sets
        // guideEnabled to false, so later drag events in the same or later drags skip this block
        // until handleSwipeResult arms it again.
        if (ratio >= 0.5 && this.guideEnabled) {
            this.guideEnabled = false;
            RewindAnimationSetting.Builder setting = new RewindAnimationSetting.Builder();
            setting.setDirection(direction);
            setting.setDuration(Duration.Fast.duration);
            setting.setInterpolator(new DecelerateInterpolator());
            RewindAnimationSetting flipSetting = setting.build();
            cardLayoutManager.setRewindAnimationSetting(flipSetting);
            int nextIndex = cardLayoutManager.getTopPosition() + 1;
            List<HomeBean> homeList = this.cardAdapter.getData();
            if (homeList.size() > nextIndex) {
                homeList.get(nextIndex).getUserLock();
            }
        }
    }

    /**
     * Reports a viewed photo as burned. The account sent is always that of the current top card,
     * together with the photo's URL when it has one. A successful reply sets the photo's burned
     * flag locally; an error goes to the shared exception handler.
     */
    public final void markAvatarBurned(final int photoIndex, final AvatarDto avatarBean) {
        // Stops when there are no cards or the top position is past the end, for example after
        // every card has been swiped.
        if (cardAdapter.getData() == null || cardAdapter.getData().isEmpty() || cardLayoutManager.getTopPosition() >= cardAdapter.getData().size()) {
            return;
        }

        HomeBean homeBean = cardAdapter.getData().get(cardLayoutManager.getTopPosition());
        final String accountId = homeBean.getAccountId();
        HashMap<String, String> params = new HashMap<>();
        String sessionAccountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionAccountId)) {
            params.put("accountId", sessionAccountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("otherAccountId", accountId);
        if (!TextUtils.isEmpty(avatarBean.getImageUrl()))
            params.put("imageUrl", avatarBean.getImageUrl());
        RequestBody fromParams = ServerApi.toFormBody(params);
        ServerApi.getInstance().burnAvatar(fromParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<JsonElement>>() {
                    @Override
                    public void onNext(ResultResponse<JsonElement> userInfoEntity) {
                        avatarBean.setCheckBurned(true);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        ExceptionUtils.handleException(error, true);
                    }
                });
    }

    public final void showErrorState(CharSequence errorTip) {
        // Turns the shared error/loading layout into an error view: the animation stops, the
        // location prompt is hidden, and the message, the failure icon and a dark "card_update"
        // button are set.
        errorBinding.loadingPag.stop();
        binding.errorRootLayout.setVisibility(View.VISIBLE);
        binding.locationLayoutBinding.contentLayout.setVisibility(View.GONE);
        errorBinding.tvItemCardErrorDesc.setText(errorTip);
        errorBinding.ivItemCardErrorIcon.setImageResource(com.galbelix.hizone.R.mipmap.ic_home_card_load_failed);
        errorBinding.tvItemCardErrorBtn.setText(com.galbelix.hizone.R.string.card_update);
        errorBinding.tvItemCardErrorBtn.setTextColor(Color.parseColor("#333333"));
        errorBinding.tvItemCardErrorBtn.setBackgroundResource(com.galbelix.hizone.R.drawable.card_error_btn_back_shape);
        // The visibilities are applied through a ConstraintSet cloned from the container, so they
        // replace the ones stored in the container's constraints, which applyTo would otherwise
        // restore.
        ConstraintSet set = new ConstraintSet();
        set.clone(errorBinding.ctlItemCardContainer);
        set.setVisibility(com.galbelix.hizone.R.id.search_item_card_error, ConstraintSet.INVISIBLE);
        set.setVisibility(com.galbelix.hizone.R.id.iv_item_card_error_icon, View.VISIBLE);
        set.setVisibility(com.galbelix.hizone.R.id.tv_item_card_error_btn, View.VISIBLE);
        set.applyTo(errorBinding.ctlItemCardContainer);
    }

    public final void hideErrorState() {
        // Also ends the in-flight request state. onHomeDataResult calls this when the new page is
        // committed, so requestPending goes back to false on success.
        requestPending = false;
        binding.cardStackView.setVisibility(View.VISIBLE);
        binding.errorRootLayout.setVisibility(View.INVISIBLE);
        binding.locationLayoutBinding.contentLayout.setVisibility(View.GONE);
        errorBinding.searchItemCardError.setVisibility(View.INVISIBLE);
        errorBinding.ivItemCardErrorIcon.setVisibility(View.INVISIBLE);
        errorBinding.tvItemCardErrorDesc.setText("");
        errorBinding.tvItemCardErrorBtn.setVisibility(View.GONE);
        errorBinding.loadingPag.stop();
    }

    public final void gotoLogin() {
        // Acts only when the top activity is a live BaseCustomActivity. It opens the login screen
        // and finishes that activity.
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (!(topActivity instanceof BaseCustomActivity) || !((BaseCustomActivity) topActivity).isActivityAlive()) {
            return;
        }
        Intent intent = new Intent(topActivity, SplashLoginActivity.class);
        topActivity.startActivity(intent);
        topActivity.finish();
    }

    /**
     * Of the types that handleSwipeResult passes, only 1 does something (going to login). Types 3
     * and 4 leave only the rewind done by swipeCard.
     */
    public final void swipeAction(int type) {
        switch (type) {
            case 1:
                gotoLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public void onUserLockResult(UserLockBean userLock, String likedAccount, HomeBean userBean) {
        if (userLock != null && userLock.isUnLocked()) {
            HashMap<String, String> params = new HashMap<>();
            double latitude = ValueStore.getInstance().getFirstValue();
            double longitude = ValueStore.getInstance().getSecondValue();
            params.put("longitude", String.valueOf(longitude));
            params.put("latitude", String.valueOf(latitude));
            params.put("vpnSwitch", vpnSwitch ? "true" : "false");
            Log.e("HomeFragment", "带地址去请求数据");
            ServerApi serverApi = ServerApi.getInstance();
            String sessionAccountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionAccountId)) {
                params.put("accountId", sessionAccountId);
            }
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }
            RequestBody fromParams = ServerApi.toFormBody(params);
            serverApi.getHomeData(fromParams)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<ResultResponse<HomeDataBean>>() {
                        @Override
                        public void onNext(ResultResponse<HomeDataBean> homeDataEntity) {
                            HomeDataBean homeData = homeDataEntity.data;
                            if (homeDataEntity.code != 100 || homeData == null || homeData.getHomeDtoList() == null) {
                                return;
                            }
                            List<HomeBean> homeList = homeData.getHomeDtoList();
                            if (userLock.isUnLocked()) {
                                userBean.setAvatarLock(0);
                                userBean.setUserLock(null);
                            }
                            // Because setNewData replaces the data, the unlocked user becomes
                            // index 0 of the new stack, ahead of the new page.
                            homeList.add(0, userBean);
                            cardAdapter.setNewData(homeList);
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable error) {

                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }
                    });
        }
    }

    @Override
    public void onAccountChanged(final String accountId) {
        int itemCount = cardAdapter.getData().size();
        for (int i = 0; i < itemCount; i++) {
            if (TextUtils.equals(cardAdapter.getData().get(i).getAccountId(), accountId)) {
                cardAdapter.notifyItemChanged(cardAdapter.getHeaderLayoutCount() + i);
                break;
            }
        }
    }

    @Override
    public void onRequestError(final Throwable error) {

    }

    @Override
    public void onCardDisappeared(final View view, final int position) {
        Log.d("TAGG", "onCardDisappearedmHadBrowsedCount == " + this.browsedCount);
        List<HomeBean> beans = cardAdapter.getData();
        if (position < beans.size() && position > 0) {
            HomeBean bean = beans.get(position);
            bean.setShow(false);
            binding.cardStackView.post(() -> refreshItem(position));
        }
        lastPosition = position + 1;
        pendingReport = true;
    }

    /**
     * Full rebind of one card, posted from onCardDisappeared.
     */
    private void refreshItem(int position) {
        cardAdapter.notifyItemChanged(position);
    }

    private void refreshTopItem() {
        int position = cardLayoutManager.getTopPosition();
        cardAdapter.notifyItemChanged(position);
    }

    /**
     * The "refreshItem" payload lets the adapter do a partial bind of the top card. It is used
     * from onResume.
     */
    private void refreshTopItemWithTag() {
        int position = cardLayoutManager.getTopPosition();
        cardAdapter.notifyItemChanged(position, "refreshItem");
    }

    /**
     * The "refreshLike" payload asks for a partial bind of the like state only.
     */
    private void refreshLikeItem(int position) {
        cardAdapter.notifyItemChanged(position, "refreshLike");
    }

    @Override
    public void onCardRewound() {
        // Undoes one count per rewind and never goes below 0.
        browsedCount = browsedCount > 0 ? browsedCount - 1 : 0;
        Log.d("TAGG", "onCardRewound");
    }

    @Override
    public void onSemResult(final SemBean semBean) {

    }

    @Override
    public void initData() {
        boolean isShowFreeGift = SPUtils.getInstance().getBoolean("key_system_show_free_gift", false);
        if (!isShowFreeGift || MyApplication.isOnlineAudit() || !MyApplication.isLoggedIn()) {
            checkLocationPermission();
            Log.e("location", "applyForPermissions==首次");
            return;
        }
        String giftBeanJson = SPUtils.getInstance().getString("key_system_free_gift");
        GiveGiftBean giftBean = JsonUtil.getInstance().fromJson(giftBeanJson, GiveGiftBean.class);
        if (giftBean == null || TextUtils.isEmpty(giftBean.getGiftType())) {
            return;
        }
        BasePopupWindow freeGiftPopup = new FreeGiftPopup(getActivity(), giftBean);
        freeGiftPopup.showPopupWindow();
        freeGiftPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                checkLocationPermission();
            }
        });
    }

    /**
     * Must run after initViews, which sets sharedViewModel. The EventBus registration made here is
     * undone in onDestroyView. The LiveData observers follow the view lifecycle, so they stop with
     * the view.
     */
    public final void bindListeners() {
        EventBusHelper.register(this);
        errorBinding.tvItemCardErrorBtn.setOnClickListener(view -> onRetryClick(view));
        sharedViewModel.getRefreshSignal().observe(getViewLifecycleOwner(), refreshSignal -> onRefreshSignal(refreshSignal));
        sharedViewModel.getRefreshUserLock().observe(getViewLifecycleOwner(), cardRequest -> onRefreshRequest(cardRequest));
        binding.locationLayoutBinding.button.setOnClickListener(view -> onLocationPermissionClick(view));
    }

    private void onLikeChange(UserLikeChange event) {
        Log.e("TAG", "REFRESH_LIKE initView: " + event);
        applyLikeChange(event);
    }

    /**
     * Marks every card of the liked account that is not yet liked. The loop does not stop at the
     * first match, so duplicate cards of the same account are all updated. Each refresh is posted
     * with its own captured index, so it runs after the current pass.
     */
    public final void applyLikeChange(UserLikeChange event) {
        if (event == null || TextUtils.isEmpty(event.getLikeAccount())) {
            return;
        }
        if (cardAdapter != null && !cardAdapter.getData().isEmpty()) {
            for (int i = 0; i < cardAdapter.getData().size(); i++) {
                HomeBean memberItem = cardAdapter.getData().get(i);
                if (memberItem != null && TextUtils.equals(memberItem.getAccountId(), event.getLikeAccount())) {
                    if (!memberItem.isCheckLike()) {
                        memberItem.setCheckLike(true);
                        int layoutPoint = i;
                        Log.e("TAG", "REFRESH_LIKE: " + layoutPoint);
                        binding.cardStackView.post(() -> refreshLikeItem(layoutPoint));
                    }
                }
            }
        }
    }

    private void onLocationPermissionClick(View view) {
        doRequestLocationPermiss(view);
    }

    private void showLocationGuide() {
        TokenExpiryHandler.handleExpiry(getActivity());
    }

    /**
     * Both branches end in TokenExpiryHandler.handleExpiry. With isTer set, the call is posted 100
     * ms later on the card view.
     */
    public final void showActivatePop(ActivatePopBean activatePopBean, boolean isTer) {
        if (isTer) {
            binding.cardStackView.postDelayed(() -> showLocationGuide(), 100);
        } else {
            TokenExpiryHandler.handleExpiry(getActivity());
        }
    }

    public final void doRequestLocationPermiss(View view) {
        // With the permission granted, both SDK branches do the same thing: open the system
        // location settings if location is off, or fetch a location if it is on. Without the
        // permission, it opens this app's settings page with request code 48, and onActivityResult
        // then runs the permission check again.
        if (PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS)) {
            boolean isOpen = LocationUtil.isLocationEnabled(getActivity());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (!isOpen) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                fetchLocation();
                return;
            }
            if (!isOpen) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            fetchLocation();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS); // 跳转到应用详情页面
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivityForResult(intent, 48);
    }

    /**
     * Adds the coordinates from ValueStore and the VPN flag to the map, then asks the presenter
     * for the first page.
     */
    public final void loadCards(HashMap<String, String> map) {
        double lat = ValueStore.getInstance().getFirstValue();
        double lng = ValueStore.getInstance().getSecondValue();
        // "4.9E-324" is what String.valueOf(Double.MIN_VALUE) returns. When either coordinate
        // prints that way, the coordinates are left out; outside audit mode no request is made at
        // all.
        if (TextUtils.equals(String.valueOf(lng), "4.9E-324") || TextUtils.equals(String.valueOf(lat), "4.9E-324")) {
            Log.e("HomeFragment", "百度经纬度错误");
            if (!MyApplication.isOnlineAudit()) {
                return;
            }
        } else {
            map.put("longitude", String.valueOf(lng));
            map.put("latitude", String.valueOf(lat));
            map.put("vpnSwitch", vpnSwitch ? "true" : "false");
            Log.e("HomeFragment", "带地址去请求数据");
        }
        homePresenter.loadHomeData(map);
    }

    /**
     * A non-null last location is reported straight away. A null one may show a dialog about
     * location services being off, with an OK button pointing to the app's location route. It then
     * starts both fused updates and the system LocationManager, so whichever answers first reports
     * a location, and the other may report as well.
     */
    private void onLocationReceived(Location location) {
        if (location != null) {
            LoadingDialog.dismiss();
            UrlRouter.trackEvent("LOCATION", "success_sdk", "", "");
            Log.e("location", "locationCallback==success_sdk——正常");
            reportLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), location);
        } else {
            // 检查gps是否开启
            if (!UrlRouter.isLocationServiceOn(getActivity())) {
                LoadingDialog.dismiss();
                CustomAlertBean customAlertBean = new CustomAlertBean();
                customAlertBean.setCanClose(true);
                customAlertBean.setContent("Location Services is not turned on");
                customAlertBean.setHasDelButton(false);

                ArrayList<CustomAlertBean.ButtonsBean> beans = new ArrayList<>();
                CustomAlertBean.ButtonsBean b = new CustomAlertBean.ButtonsBean();
                b.setName("OK");
                b.setGotoUrl("sjapp://location.html");
                beans.add(b);

                customAlertBean.setButtons(beans);
                SystemNotifyPop pop = new SystemNotifyPop(getActivity(), customAlertBean);
                pop.showPopupWindow();
            }

            Log.e("location", "locationCallback==fail_sdk——正常");
            UrlRouter.trackEvent("LOCATION", "fail_sdk", "", "");
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            Log.e("location", "locationCallback==fail_sdk——repeat");
            getLocationBySystem();
        }
    }

    /**
     * If the fused provider fails, the system LocationManager is asked instead.
     */
    private void onLocationError(Exception e) {
        e.printStackTrace();
        getLocationBySystem();
    }

    /**
     * Needs an attached activity and the location permission. Providers are tried in the order
     * network, then gps, then passive; the first enabled one is asked for updates at most every
     * 3000 ms or 500 m. The listener removes itself after its first non-null fix. If no provider
     * is enabled, nothing is requested.
     */
    public final void getLocationBySystem() {
        Log.e("TAG", "getLocationBySystem: " + getActivity());
        if (getActivity() == null) {
            return;
        }
        if (!PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS)) {
            return;
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(final Location location) {
                LoadingDialog.dismiss();
                if (location != null) {
                    UrlRouter.trackEvent("LOCATION", "origin_success", "", "");
                    reportLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), location);
                    if (locationManager != null) {
                        locationManager.removeUpdates(this);
                    }
                } else {
                    // 位置获取失败
                    UrlRouter.trackEvent("LOCATION", "origin_faile", "", "");
                }
            }

            @Override
            public void onStatusChanged(final String provider, final int status, final Bundle extras) {

            }

            @Override
            public void onFlushComplete(final int requestCode) {

            }

            @Override
            public void onProviderEnabled(@NonNull final String provider) {

            }

            @Override
            public void onProviderDisabled(@NonNull final String provider) {

            }
        };
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled("network")) {
            locationManager.requestLocationUpdates("network", 3000, 500, locationListener);
        } else if (locationManager.isProviderEnabled("gps")) {
            locationManager.requestLocationUpdates("gps", 3000, 500, locationListener);
        } else if (locationManager.isProviderEnabled("passive")) {
            locationManager.requestLocationUpdates("passive", 3000, 500, locationListener);
        }
    }

    /**
     * Stores the fix in ValueStore (first value latitude, second value longitude), where loadCards
     * and requestCards read it. With no saved coordinates, it saves them and uploads them. Later
     * fixes are measured against the saved point: under 2 km it only loads cards; otherwise it
     * uploads the new point. The saved point is not changed in that branch, so later distances are
     * still measured from the first saved fix.
     */
    public final void reportLocation(final String latitude, final String longitude, Location location) {
        double mLongitude = location.getLongitude();
        double mLatitude = location.getLatitude();
        ValueStore.getInstance().setSecondValue(mLongitude);
        ValueStore.getInstance().setFirstValue(mLatitude);
        String savedLongitude = SPUtils.getInstance().getString("key_mLongitude");
        String savedLatitude = SPUtils.getInstance().getString("key_mLatitude");
        if (TextUtils.isEmpty(savedLongitude) || TextUtils.isEmpty(savedLatitude)) {
            SPUtils.getInstance().put("key_mLongitude", longitude, false);
            SPUtils.getInstance().put("key_mLatitude", latitude, false);
            HashMap<String, String> params = new HashMap<>();
            params.put("longitude", longitude);
            params.put("latitude", latitude);
            String sessionAccountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionAccountId)) {
                params.put("accountId", sessionAccountId);
            }
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }
            RequestBody fromParams = ServerApi.toFormBody(params);
            ServerApi.getInstance().uploadLocation(fromParams)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<String>>() {
                        @Override
                        public void onNext(ResultResponse<String> entity) {
                            // The first successful upload after install loads cards after 500 ms
                            // and then clears "key_is_first_report". Later uploads load cards at
                            // once.
                            if (SPUtils.getInstance().getBoolean("key_is_first_report", true)) {
                                binding.cardStackView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        HashMap<String, String> map = new HashMap<>();
                                        loadCards(map);
                                    }
                                }, 500);
                                SPUtils.getInstance().put("key_is_first_report", false, false);
                            } else {
                                HashMap<String, String> map = new HashMap<>();
                                loadCards(map);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable error) {
                            // A failed upload still loads cards, one second later, using the
                            // coordinates already in ValueStore.
                            binding.cardStackView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    HashMap<String, String> map = new HashMap<>();
                                    loadCards(map);
                                }
                            }, 1000);
                        }
                    });
            return;
        }
        double locationDistance = UrlRouter.distanceKm(Double.parseDouble(savedLatitude), Double.parseDouble(latitude), Double.parseDouble(savedLongitude), Double.parseDouble(longitude));
        // For example, a fix a few hundred metres from the saved point gives a distance under 2,
        // so cards are loaded with no upload.
        if (locationDistance < 2) {
            HashMap<String, String> map = new HashMap<>();
            loadCards(map);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("longitude", longitude);
            params.put("latitude", latitude);
            String sessionAccountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionAccountId)) {
                params.put("accountId", sessionAccountId);
            }
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }
            RequestBody fromParams = ServerApi.toFormBody(params);
            ServerApi.getInstance().uploadLocation(fromParams)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<String>>() {
                        @Override
                        public void onNext(ResultResponse<String> entity) {
                            if (SPUtils.getInstance().getBoolean("key_is_first_report", true)) {
                                binding.cardStackView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        HashMap<String, String> map = new HashMap<>();
                                        loadCards(map);
                                    }
                                }, 500);
                                SPUtils.getInstance().put("key_is_first_report", false, false);
                            } else {
                                HashMap<String, String> map = new HashMap<>();
                                loadCards(map);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable error) {
                            binding.cardStackView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    HashMap<String, String> map = new HashMap<>();
                                    loadCards(map);
                                }
                            }, 1000);
                        }
                    });
        }
    }

    /**
     * Shows the loading state first. In audit mode it loads the first page with an empty map and
     * no location. Otherwise it shows a blocking dialog, which is dismissed when a fix arrives,
     * and asks for the last known location.
     */
    public final void fetchLocation() {
        showLoadingState(true);
        HashMap<String, String> map = new HashMap<>();
        if (MyApplication.isOnlineAudit()) {
            homePresenter.loadHomeData(map);
            return;
        }
        LoadingDialog.show(getActivity());
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> onLocationReceived(location))
                .addOnFailureListener(e -> onLocationError(e));
    }

    /**
     * Stops at the first card that has an avatar lock or a user lock and asks the presenter to
     * reload the lock for that card only. The answer comes back in onUserLockResult.
     */
    private void onRefreshRequest(Boolean cardRequest) {
        List<HomeBean> list = cardAdapter.getData();
        if (list == null) {
            return;
        }
        for (HomeBean bean : list) {
            if (bean.getAvatarLock() == 0 && bean.getUserLock() == null) {
                continue;
            }
            homePresenter.loadUserLock(bean.getAccountId(), bean);
            break;
        }
    }

    private void onRefreshSignal(Integer position) {
        // Only the value 100 triggers a new location fetch and card load.
        if (position == 100) {
            fetchLocation();
        }
    }

    private void onRetryClick(View view) {
        // Resetting loadingMore makes the result replace the current cards instead of appending to
        // them.
        loadingMore = false;
        fetchLocation();
    }

    @Override
    public void onNoticeResult(final List<NoticeBean> noticeEntity) {

    }

    @Override
    public void onMemberStatusResult(final int code, final String isClubMember) {
        showPayResult(isClubMember);
    }

    @Override
    public void onVideoMatchInfo(final VideoMatchInfoVo videoMatchInfo) {

    }

    @Override
    public void onHomeDataError(final Throwable error) {
        int textId;
        // Error code 1002 from the exception helper shows the network-error text; every other code
        // shows the server-error text.
        if (ExceptionUtils.handleException(error, false).getCode() == 1002) {
            textId = com.galbelix.hizone.R.string.net_error;
        } else {
            textId = com.galbelix.hizone.R.string.server_error;
        }
        showErrorRes(textId);
    }

    public final void showErrorRes(@StringRes int message) {
        String msg = getString(message);
        showErrorState(msg);
    }

    @Override
    public void onHomeDataResult(final int code, final String errorMsg, final HomeDataBean data) {
        vipTrigger.postValue(true);
        // MainFragmentMvvm loads its marketing bar once the cards answer 100.
        sharedViewModel.getResultCode().postValue(code);
        if (code == 100) {
            List<HomeBean> list = data.getHomeDtoList();
            boolean isEmpty = (list == null || list.isEmpty());
            binding.rotaryBall.deactivate();
            binding.wideContainer.setVisibility(View.GONE);
            // Waiting for Glide's listener makes the first card's photo cached before the stack
            // appears. Both outcomes commit the page, and both return true, which tells Glide the
            // result has been handled. Each commit appends or replaces according to loadingMore,
            // then takes the paging cursor from the last card.
            if (!isEmpty) {
                Glide.with(getActivity())
                        .load(list.get(0).getAvatars().get(0).getImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                hideErrorState();
                                if (loadingMore) {
                                    cardAdapter.addData(list);
                                } else {
                                    cardAdapter.setNewData(list);
                                    sharedViewModel.setHomeDataLoaded(true);
                                }
                                lastAccountId = list.get(list.size() - 1).getAccountId();
                                lastScore = list.get(list.size() - 1).getScore();
                                return true;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                hideErrorState();
                                if (loadingMore) {
                                    cardAdapter.addData(list);
                                } else {
                                    cardAdapter.setNewData(list);
                                    sharedViewModel.setHomeDataLoaded(true);
                                }
                                lastAccountId = list.get(list.size() - 1).getAccountId();
                                lastScore = list.get(list.size() - 1).getScore();
                                return true;
                            }
                        }).preload();
            } else {
                // If cards are already on screen, an empty page means the end of the list. With no
                // cards yet, it tries again with a fresh loadCards after 3000 ms.
                if (!cardAdapter.getData().isEmpty()) {
                    showErrorRes(com.galbelix.hizone.R.string.no_more_data);
                    return;
                }
                binding.cardStackView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, String> map = new HashMap<>();
                        loadCards(map);
                    }
                }, 3000);
            }
        } else {
            requestPending = false;
            switch (code) {
                case 240:
                    // Code 240 shows the waiting container with the rotary ball animation, then
                    // fetches a location and marks the home data as loaded 2000 ms later.
                    binding.wideContainer.setVisibility(View.VISIBLE);
                    binding.rotaryBall.activate();
                    binding.wideContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fetchLocation();
                            sharedViewModel.setHomeDataLoaded(true);
                        }
                    }, 2000);
                    break;
                case 111:
                    // Code 111 shows the location prompt instead of the card error layout.
                    binding.locationLayoutBinding.contentLayout.setVisibility(View.VISIBLE);
                    binding.errorRootLayout.setVisibility(View.GONE);
                    break;
                default:
                    String msg = errorMsg;
                    if (!TextUtils.isEmpty(msg)) {
                        // Turns the two-character sequence backslash-n in the server text into a
                        // real line break, so "Busy\nTry later" sent literally shows on two lines.
                        // The handler gets the unchanged message.
                        msg = msg.replace("\\n", "\n");
                    }
                    ExceptionUtils.serviceException(code, errorMsg);
                    showErrorState(msg);
                    break;
            }
        }
    }

    /**
     * Any billing result marks the payment as successful in the shared model. A "VIP" product also
     * refreshes the visible cards with the member tag "true".
     */
    private void onPayMessage(HashMap map) {
        Log.e("pay_ob_receivemess", "  payPrams=" + map + " position==" + "homefrgment");
        sharedViewModel.setPaySuccess(true);
        if (TextUtils.equals((CharSequence) map.get("productType"), "VIP")) {
            showPayResult("true");
        } else {
            TextUtils.equals((CharSequence) map.get("productType"), "CLUBMEMBER");
        }
    }

    /**
     * Reuses the error layout as a loading view: the search view is shown and the PAG animation
     * plays, while the icon and the retry button are hidden. With isRefresh true, the stack is
     * hidden behind it.
     */
    public final void showLoadingState(boolean isRefresh) {
        if (isRefresh) {
            binding.cardStackView.setVisibility(View.INVISIBLE);
        } else {
            binding.cardStackView.setVisibility(View.VISIBLE);
        }
        binding.errorRootLayout.setVisibility(View.VISIBLE);
        binding.locationLayoutBinding.contentLayout.setVisibility(View.GONE);
        errorBinding.searchItemCardError.setVisibility(View.VISIBLE);
        errorBinding.ivItemCardErrorIcon.setVisibility(View.INVISIBLE);
        errorBinding.tvItemCardErrorBtn.setVisibility(View.GONE);
        errorBinding.tvItemCardErrorDesc.setText("");
        errorBinding.loadingPag.play();
    }

    /**
     * Stores the membership flag in the adapter as its source tag, then rebinds the cards from the
     * top card on.
     */
    public final void showPayResult(String isClubMember) {
        cardAdapter.setSourceTag(isClubMember);
        refreshCardRange(false);
    }

    /**
     * browsedCount is reset before a new adapter and a new layout manager are built. initAdapter
     * must come first, because initCardStack attaches cardAdapter.
     */
    public final void resetCards() {
        browsedCount = 0;
        initAdapter();
        initCardStack();
    }

    /**
     * The loading state is shown when starting from the first page with no request in flight, or
     * when the user is on the last card (for example top 9 of 10). A request already in flight
     * stops here without a second one.
     */
    public final void loadMoreCards(@Nullable String lastAccountId, @Nullable String lastScore) {
        int top = cardLayoutManager.getTopPosition();
        int total = cardLayoutManager.getItemCount();
        if ((TextUtils.isEmpty(lastAccountId) && !requestPending) || top == total - 1) {
            showLoadingState(true);
        }
        if (requestPending) {
            return;
        }
        requestCards(lastAccountId, lastScore);
        // Sends the one session-only view report of this fragment instance, the first time a
        // logged-in load starts.
        if (MyApplication.isLoggedIn() && firstLoad) {
            reportSwipe(null, -1);
            firstLoad = false;
        }
    }

    /**
     * Sets paging and swipe state back to their starting values: the next page replaces the data,
     * one view report is due, and the swipe threshold starts at 30%.
     */
    public final void resetState() {
        loadingMore = false;
        pendingReport = false;
        lastPosition = 0;
        firstLoad = true;
        leftNum = 1;
    }

    public final void initExtras() {
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorBinding = ItemCardErrorLayoutBinding.bind(view);
        if (this.getContext() != null) {
            PAGFile loadingPag = PAGFile.Load(this.getContext().getAssets(), "home_loading_anim.pag");
            errorBinding.loadingPag.setComposition(loadingPag);
            errorBinding.loadingPag.setRepeatCount(0);
            errorBinding.loadingPag.setScaleMode(1);
        }
        initViews(view);
        bindListeners();
    }

    /**
     * Creates the presenter, resets the state, builds the adapter and card stack, gets the shared
     * view models, registers the LiveData observers for this view's lifecycle, and prepares the
     * fused location request and callback.
     */
    public final void initViews(View view) {
        homePresenter = new HomePresenter(this);
        resetState();
        initExtras();
        resetCards();
        sharedViewModel = getAppViewModel(SharedViewModel.class);
        Glide.with(HomeFragment.this).load(MyApplication.getLoginHead())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(errorBinding.ivItemCardErrorHead);
        // The billing model comes from the application's holder, so pay results seen here are
        // shared app-wide; they arrive in onPayMessage.
        billingViewModel = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel;
        billingViewModel.getPayResult().observe(getViewLifecycleOwner(), map -> onPayMessage(map));
        vpnSwitch = MyApplication.isVpnActive();

        sharedViewModel.getShowCardGuide().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The card guide is shown only when no drag is in progress and guideView has been
                // set; "alwaysShow" lets it show again each time the signal fires.
                if (!isDragging && guideView != null) {
                    GuideBuilder builder = new GuideBuilder(HomeFragment.this);
                    builder.label = "cardviewpop";
                    builder.alwaysShow = true;
                    GuidePage guidePage = new GuidePage()
                            .addHighLight(guideView, HighLight.Shape.CIRCLE, 0, new com.app.hubert.guide.model.RelativeGuide(com.galbelix.hizone.R.layout.guide_view_cardview_pop, 3, 0));
                    builder.pages.add(guidePage);
                    builder.show();
                }

            }
        });

        vipTrigger.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isMember) {
                if (isMember == null) {
                    return;
                }

                if (isMember) {
                    requestNotificationPermission();
                    vipTrigger.setValue(false);
                }

            }
        });

        LiveEventObserver.Companion.observe(sharedViewModel.getLikeChanged(), getViewLifecycleOwner(), event -> onLikeChange(event));
        // 阅后即焚
        LiveEventObserver.Companion.observe(sharedViewModel.getBurnChanged(), getViewLifecycleOwner(), new Observer<AvatarBurnChange>() {
            @Override
            public void onChanged(AvatarBurnChange avatarBurnChange) {
                if (avatarBurnChange.getAvatarDto() == null) {
                    return;
                }
                Log.e("TAG", "getBurnChanged initView: " + avatarBurnChange.getAvatarDto().getImageUrl());

                if (cardAdapter != null && !cardAdapter.getData().isEmpty()) {
                    for (int i = 0; i < cardAdapter.getData().size(); i++) {
                        HomeBean memberItem = cardAdapter.getData().get(i);
                        if (memberItem != null && TextUtils.equals(memberItem.getAccountId(), avatarBurnChange.getAccountId()) && memberItem.getAvatars() != null && !memberItem.getAvatars().isEmpty()) {
                            for (int k = 0; k < memberItem.getAvatars().size(); k++) {
                                AvatarDto avatarDto = memberItem.getAvatars().get(k);
                                if (TextUtils.equals(avatarDto.getImageUrl(), avatarBurnChange.getAvatarDto().getImageUrl())) {
                                    avatarDto.setCheckBurned(avatarBurnChange.getAvatarDto().isCheckBurned());
                                    int layoutPoint = i;
                                    memberItem.setTempRefreshIdx(k);
                                    cardAdapter.notifyItemChanged(layoutPoint, "refreshItem");
                                    break;
                                }
                            }
                        }
                    }
                }

            }
        });

        // These updates are used only when fetchLocation gets a null last location. Intervals are
        // in milliseconds: 5000 normally, with updates no closer than 3000 apart.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(5 * 1000); // 时间间隔，单位毫秒
        locationRequest.setFastestInterval(3 * 1000); // 最快请求间隔
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                // Reports only the first location of the batch, then unregisters, so each start of
                // updates yields one report.
                if (locationResult.getLocations().size() > 0) {
                    UrlRouter.trackEvent("LOCATION", "success_sdk", "", "");
                    LoadingDialog.dismiss();
                    Location location = locationResult.getLocations().get(0);
                    Log.e("location", "locationCallback==success_sdk——repeat");
                    reportLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), location);
                    fusedLocationClient.removeLocationUpdates(locationCallback);
                }
            }

            @Override
            public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
            }
        };
        // With the stored VIP-pop flag set, the stack starts with no free swipes, so drags need
        // the full length until a code-100 reply gives leftNum a positive value again.
        boolean isInvisible = SPUtils.getInstance().getBoolean("key_is_show_vip_pop", false);
        if (isInvisible) {
            leftNum = 0;
        }
    }

    /**
     * Result of the permission request made in onActivityResult for code 104. If granted, the
     * prompt is hidden and the cards are rebound. If refused, the prompt takes the place of the
     * error layout.
     */
    private void onPermissionResult(Boolean success) throws Exception {
        if (success) {
            binding.locationLayoutBinding.contentLayout.setVisibility(View.GONE);
            refreshCardRange(true);
        } else {
            binding.locationLayoutBinding.contentLayout.setVisibility(View.VISIBLE);
            binding.errorRootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing once the fragment is no longer added. Otherwise it rebinds from the top card to
     * the end of the stack, so the visible cards pick up a new member tag or permission state.
     */
    public final void refreshCardRange(boolean isRefreshMatch) {
        if (!isAdded()) {
            return;
        }
        int topPosition = cardLayoutManager.getTopPosition();
        if (!(topPosition < 0 || topPosition >= cardLayoutManager.getItemCount())) {
            int length = cardLayoutManager.getItemCount() - topPosition + 1;
            cardAdapter.notifyItemRangeChanged(topPosition, length);
        }
        String mKey = AppKeys.buildClubMemberKey();
        String isClubMember = SPUtils.getInstance().getString(mKey);
    }

    /**
     * Builds the page request. If either cursor part is empty, the stored cursor is cleared and
     * the first page is asked for. Coordinates come from ValueStore if it holds both values,
     * otherwise from the saved preferences. With neither, outside audit mode it shows a "Try
     * Again" error and sends nothing. requestPending is set before the presenter call.
     */
    public final void requestCards(String lastAccountId, String lastScore) {
        HashMap<String, String> params = new HashMap<>();
        if ((TextUtils.isEmpty(lastAccountId) || TextUtils.isEmpty(lastScore))) {
            this.lastAccountId = null;
            this.lastScore = null;
        } else if (!TextUtils.equals(lastAccountId, "4.9E-324") && !TextUtils.equals(lastScore, "4.9E-324")) {
            params.put("lastId", lastAccountId);
            params.put("score", lastScore);
        } else {
            Log.e("Homefragment", "百度经纬度错误");
            if (MyApplication.isOnlineAudit()) {
                requestPending = true;
                homePresenter.loadHomeData(params);
            }
        }
        if (ValueStore.getInstance().hasBothValues()) {
            double longitude = ValueStore.getInstance().getSecondValue();
            double latitude = ValueStore.getInstance().getFirstValue();
            if (TextUtils.equals(String.valueOf(longitude), "4.9E-324") || TextUtils.equals(String.valueOf(latitude), "4.9E-324")) {
                Log.e("Homefragment", "百度经纬度错误");
                if (!MyApplication.isOnlineAudit()) {
                    return;
                }
            } else {
                params.put("longitude", String.valueOf(longitude));
                params.put("latitude", String.valueOf(latitude));
                Log.e("Homefragment", "带地址去请求数据");
                if (!vpnSwitch) {
                    params.put("vpnSwitch", "false");
                } else {
                    params.put("vpnSwitch", "true");
                }
            }
            requestPending = true;
        } else {
            // With no fix in memory, it uses the coordinates saved by reportLocation in the
            // earlier session.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString(AppKeys.KEY_M_LATITUDE))) {
                String lng = SPUtils.getInstance().getString(AppKeys.KEY_M_LONGITUDE);
                String lat = SPUtils.getInstance().getString(AppKeys.KEY_M_LATITUDE);

                params.put("longitude", lng);
                params.put("latitude", lat);
                Log.e("Homefragment", "带地址去请求数据");
                if (!vpnSwitch) {
                    params.put("vpnSwitch", "false");
                } else {
                    params.put("vpnSwitch", "true");
                }
                requestPending = true;
            } else {
                if (!MyApplication.isOnlineAudit()) {
                    Log.e("Homefragment", "地址暂时为空");
                    binding.errorRootLayout.setVisibility(View.VISIBLE);
                    binding.locationLayoutBinding.contentLayout.setVisibility(View.GONE);
                    errorBinding.ivItemCardErrorIcon.setVisibility(View.VISIBLE);
                    errorBinding.tvItemCardErrorBtn.setVisibility(View.VISIBLE);
                    errorBinding.tvItemCardErrorBtn.setText("Try Again");
                    errorBinding.tvItemCardErrorDesc.setText(getString(com.galbelix.hizone.R.string.unable_to_get_location));
                    errorBinding.searchItemCardError.setVisibility(View.INVISIBLE);
                    return;
                }
                requestPending = true;
            }
        }
        homePresenter.loadHomeData(params);
    }

    @Override
    public void onAccountRemoved(final String accountId) {
        List<HomeBean> list = cardAdapter.getData();
        int topPosition = cardLayoutManager.getTopPosition();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getAccountId(), accountId) && i >= topPosition) {
                list.remove(i);
                cardAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    @Nullable
    public String getTopAccountId() {
        if (cardAdapter != null) {
            return cardAdapter.getSourceTag();
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        if (binding.cardStackView != null && scrollListener != null) {
            binding.cardStackView.removeOnScrollListener(scrollListener);
        }
        if (binding.cardStackView != null) {
            binding.cardStackView.setAdapter(null);
        }
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroyView();
        homePresenter.dispose();
        EventBusHelper.unregister(this);
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
            locationListener = null;
        }
        if (cardAdapter.animatorSet != null) {
            cardAdapter.animatorSet.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cardAdapter != null) {
            cardAdapter.pauseAnimation();
        }
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "home onResume: ");
        if (cardAdapter != null) {
            cardAdapter.resumeAnimation();
            binding.cardStackView.post(() -> refreshTopItemWithTag());
        }
    }

    @Override
    public void onDestroy() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
            locationListener = null;
        }
        super.onDestroy();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful return from screen 104 with no cards, it starts again from the
        // permission check as a fresh load. With cards and the permission granted, it rebinds
        // them. Without the permission, it shows the prompt and asks for it again.
        if (requestCode == 104) {
            if (resultCode == Activity.RESULT_OK) {
                if (cardAdapter.getData().isEmpty()) {
                    loadingMore = false;
                    checkLocationPermission();
                    return;
                }
                if (PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS)) {
                    refreshCardRange(true);
                } else {
                    binding.locationLayoutBinding.contentLayout.setVisibility(View.VISIBLE);
                    com.tbruyelle.rxpermissions2.RxPermissions requester = new com.tbruyelle.rxpermissions2.RxPermissions(this);
                    requester.request(AppKeys.LOCATION_PERMISSIONS)
                            .subscribe(granted -> this.onPermissionResult(granted));
                }
            }
        } else if (requestCode == 887) {
            checkLocationPermission();
        } else if (requestCode == 108) {
            int top = cardLayoutManager.getTopPosition();
            HomeBean user = cardAdapter.getItem(top);
        } else if (requestCode == 48) {
            checkLocationPermission();
            Log.e("location", "applyForPermissions==权限回来");
        }
    }

    @Override
    @NonNull
    public FragmentHomeBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentHomeBinding.inflate(inflater, container, false);

    }
}
