/*
 * Runs a full-screen club popup screen. It shows a flipping notice bar, a carousel of incoming
 * chat messages, an activation image and queued top-club popups. ClubPopPresenter is created in
 * initView with the intent extras and calls back into the ChatView methods here to drive these
 * views. Top-club beans have their avatars loaded on an IO thread and reach the UI through
 * topPopLiveData. The screen closes through refreshList, which the dismiss image and the back key
 * both call. It also closes from showPop, or when showActivatePop gets no bean.
 */
package com.galbelix.hizone.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.db.NotificationDB;
import com.galbelix.hizone.model.ActivatePopBean;
import com.galbelix.hizone.model.SaveBean;
import com.galbelix.hizone.nimkit.extension.SendWeChatAttachment;
import com.galbelix.hizone.nimkit.extension.ShockAttachment;
import com.galbelix.hizone.nimkit.extension.TipsAttachment;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.PayPopupWindow;
import com.galbelix.hizone.widget.DebouncedClickListener;
import com.galbelix.hizone.widget.DensityUtil;
import com.galbelix.hizone.widget.popup.CarouselMessagePopup;
import com.galbelix.hizone.widget.popup.ClubTopMessageImportantPop;
import com.galbelix.hizone.widget.popup.ClubTopMessagePop;
import com.galbelix.hizone.widget.popup.ShockPop;
import com.galbelix.hizone.widget.popup.WechatStrongPop;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subscribers.DefaultSubscriber;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.util.HashMap;
import java.util.List;

import app.club.ClubPopPresenter;
import app.common.LoadingDialog;
import app.contract.ChatContract;
import app.glide.GlideFacade;
import app.home.notice.NoticeFlipperHelper;
import app.util.StatusBarUtils;

import io.reactivex.rxjava3.core.Flowable;

import razerdp.basepopup.BasePopupWindow;

import event.EventBusHelper;
import event.PopupListener;

import auth.TokenExpiryHandler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ClubActivity extends BaseCustomActivity implements ChatContract.ChatView, PopupListener {

    /**
     * Notice bar; initView must assign it before bindViews calls startFlipping, or that call
     * throws.
     */
    public ViewFlipper flipper;
    /**
     * True until the first ordinary reply message arrives; that message opens the carousel with
     * the full list, and later ones are only appended.
     */
    public boolean firstShow = true;

    public ConstraintLayout buttonLayout;
    public ConstraintLayout topRootLayout;

    public ImageView dismissImage;
    public TextView otherButtonText;
    public ClubPopPresenter presenter;
    public ConstraintLayout typeLayout;
    public ConstraintLayout imageLayout;
    public ConstraintLayout headerLayout;
    public ImageView typeImage;
    public CarouselMessagePopup carouselPopup;
    public SharedViewModel sharedViewModel;
    /**
     * Carries a top-club bean from the IO preload to the main-thread observer in initView; the
     * observer resets it to null after use.
     */
    public MutableLiveData<ActivatePopBean.TopClubPopBean> topPopLiveData = new MutableLiveData<>();
    /**
     * Holds the top-club preload subscriber so finish can cancel it; once disposed, anything added
     * later is disposed at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BillingViewModel billingViewModel;

    @Override
    public void initImmersionBar() {
        // Transparent status and navigation bars with light icons, so the popup's own background
        // fills the edges.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false).transparentNavigationBar().navigationBarDarkIcon(false).init();
    }

	@Override
	public void showTags(HashMap<String, String> productMap, List<String> tags) {
        PayPopupWindow popupShow = new PayPopupWindow(this, productMap, 0, "inapp", tags);
        popupShow.cancelListener = new PayPopupWindow.OnPayCancelListener() {
            @Override
            public void onCancel() {

            }
        };
	}

	/**
	 * Dismiss clicks try to close the screen via refreshList; clicks on the root, button, image or
	 * other-button text only stop the presenter.
	 */
	public final DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onValidClick(View v) {
            switch (v.getId()) {
                case R.id.iv_pop_club_old_dismiss:
                    refreshList();
                    break;
                case R.id.ctl_pop_club_old_top_root:
                case R.id.btn_pop_club_old:
                case R.id.iv_pop_club_type_img:
                case R.id.tv_pop_club_btn_other:
                    if (presenter != null) {
                        presenter.stop();
                    }
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pop_club_layout_old;
    }

    /**
     * Builds the notice-bar transition. Incoming text slides up from two of its own heights below
     * while fading in over 1000 ms. Outgoing text slides up one height while fading out over 500
     * ms. The duration set on the AnimationSet applies to both children.
     */
    public final Animation createFlipAnimation(boolean isIn) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(isIn?1000:500);

        Animation showAnimation = isIn ? new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,0.0f,Animation.RELATIVE_TO_PARENT,0.0f,
                Animation.RELATIVE_TO_SELF,2.0f,Animation.RELATIVE_TO_SELF,0.0f) :
                new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,0.0f,Animation.RELATIVE_TO_PARENT,0.0f,
                Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,-1.0f);
        showAnimation.setFillEnabled(true);
        showAnimation.setFillAfter(true);
        showAnimation.setFillBefore(true);
        Animation alphaAnimation = isIn ? new AlphaAnimation(0f,1f) : new AlphaAnimation(1f,0f);
        animationSet.addAnimation(showAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    public final void startFlipping() {
        // Each notice stays 2000 ms; autoStart makes the flipper start cycling by itself once it
        // is attached to the window.
        flipper.setFlipInterval(2000);
        flipper.setAutoStart(true);
        flipper.setInAnimation(createFlipAnimation(true));
        flipper.setOutAnimation(createFlipAnimation(false));
    }

    @Override
    public void initData() {
        // Data loading happens only after initView has created the presenter.
        if (presenter != null)
            presenter.data();
    }

    @Override
    public void bindViews() {

        topRootLayout = findViewById(R.id.ctl_pop_club_old_top_root);
        topRootLayout.setOnClickListener(clickListener);

        typeImage = findViewById(R.id.iv_pop_club_type_img);
        typeImage.setOnClickListener(clickListener);

        dismissImage = findViewById(R.id.iv_pop_club_old_dismiss);
        dismissImage.setOnClickListener(clickListener);
        dismissImage.setVisibility(View.INVISIBLE);
        // Uses the flipper found in initView, so initView has to run first.
        startFlipping();

        dismissImage.setOnClickListener(clickListener);
        EventBusHelper.register(this);

        buttonLayout = findViewById(R.id.btn_pop_club_old);
        buttonLayout.setOnClickListener(clickListener);

        otherButtonText = findViewById(R.id.tv_pop_club_btn_other);
        otherButtonText.setOnClickListener(clickListener);

        // The billing view model is shared through the application object, so pay results from
        // anywhere reach this screen while it is at least started.
        billingViewModel = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel;
        billingViewModel.getPayResult().observe(this, this::handleProductChange);
    }

    @Override
    public void showMessages(List<IMMessage> messages) {
        // Messages are dropped while a shock popup is on screen; the carousel is opened if needed
        // and then handed the whole list.
        boolean isShockShowing = ShockPop.isShockPopShowing();
        if (!isShockShowing) {
            Log.e("clubpopwindow", "shockisshowing==false" + "show");

            if (!carouselPopup.isShowing()) {
                carouselPopup.showPopupWindow();
            }

            carouselPopup.setMessages(messages);
        }
    }

    @Override
    public void onPopupMessage(String productTypeInfo){
        // A club membership event pauses the presenter instead of closing the screen.
        if(TextUtils.equals(productTypeInfo, "CLUBMEMBER")){
            if (presenter != null) {
                presenter.pause();
            }
        }
    }

    @Override
    public void showReplyMessages(IMMessage newMessage, List<IMMessage> messages) {

        // Sorts a new reply by attachment type. With no shock or WeChat popup showing, a plain
        // message is shown or queued, and a tips attachment is ignored. A WeChat attachment of
        // show type "2" or a shock attachment falls through to dismiss the carousel, but only if
        // it is showing. While either popup is showing, only a WeChat type "2" attachment gets
        // through, again only with the carousel open.
        boolean isShockShowing = ShockPop.isShockPopShowing();
        boolean isWechatShowing = WechatStrongPop.isAnyShowing();

        MsgAttachment attachment = newMessage.getAttachment();
        if (!isShockShowing && !isWechatShowing) {
            if (attachment instanceof SendWeChatAttachment && !TextUtils.isEmpty(((SendWeChatAttachment) attachment).getShowType()) && ((SendWeChatAttachment) attachment).getShowType().equals("2")) {
                if (!carouselPopup.isShowing()) {
                    return;
                }
            } else if (attachment instanceof ShockAttachment) {
                if (!carouselPopup.isShowing()) {
                    return;
                }
            } else if (attachment instanceof TipsAttachment) {
                return;
            } else {
                //弹窗弹出，去展示，否则就去队列展示
                if (firstShow) {
                    if (!carouselPopup.isShowing()) {
                        carouselPopup.showPopupWindow();
                    }
                    carouselPopup.setMessages(messages);
                    Log.e("clubpopwindow", "shockisshowing==false想去队列轮询list");
                    firstShow = false;
                } else {
                    carouselPopup.addMessage(newMessage);
                    Log.e("clubpopwindow", "shockisshowing==false想加入队列轮询");
                }
                return;
            }

        } else {
            // Only logged; this attachment is not a SendWeChatAttachment, so the next check
            // returns without dismissing.
            if (attachment instanceof ShockAttachment) {
                Log.e("clubpopwindow", "shockisshowing==true取消轮询");
            }

            if (attachment instanceof SendWeChatAttachment) {

                if (!TextUtils.isEmpty(((SendWeChatAttachment) attachment).getShowType()) && ((SendWeChatAttachment) attachment).getShowType().equals("2")) {

                    if (!carouselPopup.isShowing()) {
                        return;
                    }

                } else {
                    return;
                }

            } else {
                return;
            }
        }


        // Reached only for a WeChat show type "2" or shock attachment while the carousel is
        // showing.
        carouselPopup.dismiss();
    }

    @Override
    public void setRefreshing(boolean refreshing) {


    }

    @Override
    public void setSending(boolean show) {
        // Shows or hides the shared loading dialog; refreshList and onDestroy pass false so no
        // dialog outlives the screen.
        if (show) {
            LoadingDialog.show(this);
        } else {
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void setUnreadCount(int unreadCount) {
    }

    @Override
    public void clearMessages() {
    }

    @Override
    public void updateItem(int index, boolean isTimeUpdate) {
    }

    @Override
    public void finish() {
        // Disposing here, before the activity goes away, stops any pending avatar preload from
        // posting a top popup afterwards.
        disposables.dispose();
        super.finish();
    }

    @Override
    public void showActivatePop(ActivatePopBean activatePopBean) {
        // A null bean, or a screen already finishing, ends the screen instead of showing anything.
        if (activatePopBean != null && !isFinishing()) {
            //adjust visibility of views
            dismissImage.setVisibility(activatePopBean.isClose() ? View.VISIBLE : View.INVISIBLE);
            typeLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(activatePopBean.getBackgroundImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(typeImage);

            // Warms the image cache with the follow-up avatar at 100 dp square, presumably the
            // size it is later drawn at.
            if (activatePopBean.getAfterPop() != null && !TextUtils.isEmpty(activatePopBean.getAfterPop().getOtherAvatar())) {
                int pixelLength = DensityUtil.dpToPx(this, 100.0f);
                Glide.with(this).load(activatePopBean.getAfterPop().getOtherAvatar())
                        .override(pixelLength, pixelLength)
                        .preload();
            }

            // A popNum of 0 or less means no top-club popup is queued.
            if (activatePopBean.getTopClubPop() != null && activatePopBean.getTopClubPop().getPopNum() >= 1) {
                DisposableSubscriber<ActivatePopBean.TopClubPopBean> topClubPopBeanSubscriber = new DisposableSubscriber<ActivatePopBean.TopClubPopBean>() {
                    @Override
                    public void onNext(ActivatePopBean.TopClubPopBean topClubPopBean) {
                        Log.e("TAGA", "onNext: ");
                        // Posted rather than set, so the observer in initView picks the value up
                        // on the main thread.
                        topPopLiveData.postValue(topClubPopBean);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                };

                // Avatar loads block, so they run on the IO scheduler; if a load throws, the
                // stream ends in the empty onError and no top popup appears.
                Flowable.just(activatePopBean.getTopClubPop())
                        .subscribeOn(Schedulers.io())
                        .map(topClubPopBean -> preloadAvatars(this, topClubPopBean))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(topClubPopBeanSubscriber);

                disposables.add(topClubPopBeanSubscriber);

            }

        } else {
            finish();
        }
    }

    /**
     * Loads each avatar URL in turn and blocks on get() until it is cached, so it must not run on
     * the main thread. The other avatar is always fetched when present. Left and right avatars are
     * fetched only for popNum below 3, matching the important-popup layout. For example, popNum 2
     * with all three URLs set loads three images, and popNum 5 loads one.
     */
    public static ActivatePopBean.TopClubPopBean preloadAvatars(Activity activity, ActivatePopBean.TopClubPopBean topClubPopBean) throws Throwable {
        if (!TextUtils.isEmpty(topClubPopBean.getOtherAvatar())) {
            GlideFacade.withActivity(activity).load(topClubPopBean.getOtherAvatar())
                    .submit()
                    .get();
        }

        if (topClubPopBean.getPopNum() < 3) {
            if (!TextUtils.isEmpty(topClubPopBean.getLeftAvatar())) {
                GlideFacade.withActivity(activity).load(topClubPopBean.getLeftAvatar())
                        .submit()
                        .get();
            }

            if (!TextUtils.isEmpty(topClubPopBean.getRightAvatar())) {
                GlideFacade.withActivity(activity).load(topClubPopBean.getRightAvatar())
                        .submit()
                        .get();
            }
        }

        return topClubPopBean;
    }

    @Override
    public void initView() {
        flipper = findViewById(R.id.flipper_pop_club_old);
        typeLayout = findViewById(R.id.ct_pop_club_type);
        imageLayout = findViewById(R.id.ct_pop_club_img);
        headerLayout = findViewById(R.id.ct_pop_club_header);
        sharedViewModel = (SharedViewModel) getViewModel(SharedViewModel.class);
        Log.e("club", "initView: ");
        StatusBarUtils.setTransparentStatusBar(this);
        // The window is stretched to the full screen, whatever size the theme gives it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // The presenter reads its setup from the launching intent's extras.
        presenter = new ClubPopPresenter(this, getIntent().getExtras());
        carouselPopup = new CarouselMessagePopup(this);

        // A true reset event throws away the current carousel, then makes a new one and
        // resubscribes to recent messages, so old messages are not shown again.
        sharedViewModel.getResetMessagesEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDestroy) {
                if (isDestroy) {
                    if (carouselPopup != null) {
                        carouselPopup.dismiss();
                    }

                    carouselPopup = new CarouselMessagePopup(ClubActivity.this);

                    if (presenter != null) {
                        presenter.subscribeRecentMessages();
                    }
                }
            }
        });

        sharedViewModel.getClubClickEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDestroy) {
                if (isDestroy) {
                    // Cleared first, so the same true value is not acted on twice when the
                    // observer becomes active again.
                    sharedViewModel.setClubClickEvent(false);
                    if (presenter != null) {
                        presenter.stop();
                    }
                }
            }
        });

        topPopLiveData.observe(this, new Observer<ActivatePopBean.TopClubPopBean>() {
            @Override
            public void onChanged(ActivatePopBean.TopClubPopBean topClubPopBean) {
                if (topClubPopBean != null) {
                    // popNum 1 or 2 uses the important popup (the only one whose side avatars were
                    // preloaded); 3 or more uses the regular one.
                    if (topClubPopBean.getPopNum() < 3) {
                        ClubTopMessageImportantPop.show(getSupportFragmentManager(), topClubPopBean);
                    } else {
                        ClubTopMessagePop.show(getSupportFragmentManager(), topClubPopBean);
                    }
                    // Resetting to null stops LiveData from showing the same bean again when the
                    // screen returns to the foreground.
                    topPopLiveData.setValue(null);
                }
            }
        });
    }


    @Override
    public void showPop(ActivatePopBean activatePopBean) {
        if (activatePopBean != null && activatePopBean.getAfterPop() != null) {
            activatePopBean.getAfterPop().getOtherAvatar();
            // Hands the follow-up popup to TokenExpiryHandler, then always closes this screen,
            // even when there is no follow-up.
            TokenExpiryHandler.show(this, activatePopBean.getAfterPop());
        }
        finish();
    }

    @Override
    public void showSaved(SaveBean save) {
        // Only a non-empty notice list starts the barrage, which begins at index 0.
        if (save != null && save.getClubNotices() != null && save.getClubNotices().size() != 0) {
            NoticeFlipperHelper.showClubBarrage(this, flipper, save.getClubNotices(), 0);
        }
    }

    @Override
    public void refreshList() {
        Log.e("club", "down: ");
        // The notice bar is stopped whether or not the screen closes.
        if (flipper != null) {
            if (flipper.isFlipping()) {
                flipper.stopFlipping();
            }
            flipper.clearAnimation();
        }
        if (presenter == null) {
            return;
        }
        // An inactive presenter keeps the screen open, except while the app is in online-audit
        // mode.
        if (!presenter.isActive() && !MyApplication.isOnlineAudit()) {
            return;
        }
        setSending(false);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy while the application and account are still available.
        loadTopMessage();
        Log.e("club", "ondestroy: ");
        super.onDestroy();
        setSending(false);
        // Cleanup errors are swallowed so that each step above still runs, while a popup, event
        // bus or presenter already torn down cannot crash onDestroy.
        try {
            BasePopupWindow popup = carouselPopup;
            if (popup != null) {
                popup.dismiss();
            }
            carouselPopup = null;
            EventBusHelper.unregister(this);
            if (presenter != null)
                presenter.release();
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the same path as the dismiss image, and super is skipped for this key,
        // so closing depends on the refreshList checks.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            refreshList();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A missing productType gives null, which never equals "CLUBMEMBER", so the method just
     * returns. A club membership purchase refreshes saved notices and pauses the presenter.
     */
    private void handleProductChange(HashMap productTypeInfoMap) {
        CharSequence productType = (CharSequence) productTypeInfoMap.get("productType");

        if (!TextUtils.equals(productType, "CLUBMEMBER")) {
            return;
        }

        loadTopMessage();
        if (presenter != null)
            presenter.pause();
    }

    public final void loadTopMessage() {
        String accountId = MyApplication.getAccountId();
        // An empty account id skips the lookup; results and errors are ignored.
        if (!TextUtils.isEmpty(accountId))
            Flowable.just(accountId)
                    .subscribeOn(Schedulers.io())
                    .map(ClubActivity::saveNotice)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<String>() {
                        @Override
                        public void onNext(String s) {

                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }

    /**
     * Runs the notification database's custom-service lookup for the account on the calling thread
     * and returns the id unchanged. The lookup's result is not used.
     */
    public static String saveNotice(String savingAccountId) throws Throwable {
        NotificationDB.getInstance(Utils.getApp()).getCustomServiceMsgDao().findByUser(savingAccountId);
        return savingAccountId;
    }
}
