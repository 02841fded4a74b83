/*
 * Shows up to four visitor avatars in a dimmed popup and turns a tap into an unlock, a purchase
 * prompt or navigation. The constructor inflates and binds the layout, picks the hint strings, and
 * calls populate. populate fills one avatar slot per user entry and blurs the images unless the
 * stored visit right is set or the bean is marked unlocked. Taps on the button or sub view reach
 * doResponse, which follows the same branches as VisitedCPopup but finishes a server unlock
 * without any animation. Success marks the bean unlocked, navigates by the server's action type
 * and publishes the unlock through SharedViewModel.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import api2.ServerApi;

import asset.UrlRouter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.chat2.P2pMessageBuilder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.SeeMeSurplusBean;
import com.galbelix.hizone.model.VisitedMsgBean;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;

import app.common.LoadingDialog;

import app.glide.GlideFacade;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import razerdp.basepopup.BasePopupWindow;

import jp.wasabeef.glide.transformations.BlurTransformation;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.ToastUtils2;

public class VisitedDPopup extends BasePopupWindow {
    /**
     * Constructor context. The purchase branches cast it unchecked to Activity, while the
     * MainActivity use is guarded by instanceof.
     */
    public Context context;

    /**
     * Four image/frame pairs form fixed slots; populate fills slot n from user n-1 and makes its
     * frame visible.
     */
    @BindView(R.id.siv_img1)
    ImageView siv_img1;
    @BindView(R.id.siv_img2)
    ImageView siv_img2;
    @BindView(R.id.siv_img3)
    ImageView siv_img3;
    @BindView(R.id.siv_img4)
    ImageView siv_img4;
    @BindView(R.id.tv_pop_visited_btn)
    TextView tvBtn;
    @BindView(R.id.fl_imgView1)
    FrameLayout fl_imgView1;
    @BindView(R.id.fl_imgView2)
    FrameLayout fl_imgView2;
    @BindView(R.id.fl_imgView3)
    FrameLayout fl_imgView3;
    @BindView(R.id.fl_imgView4)
    FrameLayout fl_imgView4;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subTitle)
    TextView tv_subTitle;

    /**
     * Whole string arrays from resources; the constructor takes one entry of each as a hint.
     */
    public String[] visitForms;
    public String[] vipForms;

    /**
     * Hints passed to the purchase popups; the constructor replaces them with VisitForm[3] and
     * VipForm[6].
     */
    public String visitHint = "";
    public String vipHint = "";

    public VisitedMsgBean msgBean;

    public SharedViewModel sharedViewModel;

    public String otherAccountId;
    public int actionType;

    /**
     * setContentView must come first because populate writes to the bound image, frame and text
     * views. populate runs before sharedViewModel is assigned, so any use of it inside populate
     * would need that assignment moved up.
     */
    public VisitedDPopup(Context context, VisitedMsgBean msgBean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;

        actionType = msgBean.getActionType();
        otherAccountId = msgBean.getOtherAccountId();
        this.msgBean = msgBean;

        visitForms = this.context.getResources().getStringArray(R.array.VisitForm);
        vipForms = this.context.getResources().getStringArray(R.array.VipForm);

        // VipForm must hold at least seven entries and VisitForm at least four, or these reads
        // throw ArrayIndexOutOfBoundsException.
        vipHint = vipForms[6];
        visitHint = visitForms[3];

        populate(context, msgBean);

        // #B3000000 is ARGB: black with alpha 0xB3 (179 of 255, about 70 % opaque) drawn behind
        // the popup.
        setBackgroundColor(Color.parseColor("#B3000000"));
        MyApplication application = (MyApplication) Utils.getApp();
        sharedViewModel = application.getAppViewModel(SharedViewModel.class);

        setOverlayNavigationBarMode(805306368);
    }

    /**
     * Returns true without calling dismiss(), so a back press does not close the popup.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Bound to the close view; dismisses without any unlock, purchase or navigation handling.
     */
    @OnClick(R.id.iv_pop_visited_close)
    public void closeThis(View view) {
        dismiss();
    }

    /**
     * Two views share this handler; unlike VisitedCPopup, the content area is not a target. The
     * visit right and count are read on each click rather than cached in a field. Example: with
     * the right false, actionType 1 and key_visit_times at 3, the unlock request is sent and the
     * method returns, leaving dismissal to the reply handler.
     */
    @OnClick({R.id.tv_pop_visited_btn, R.id.fl_subView})
    public void doResponse(View view) {
        int times = SPUtils.getInstance().getInt("key_visit_times", -1);
        boolean hasVisitRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        if (hasVisitRight) {//有查看权限，跳转到消息详细
            if (context instanceof MainActivity) {
                ((MainActivity) context).selectMessageTab(1, true);
            }
        } else {
            switch (actionType) {
                case 1: //没有查看权限，如果有次数用次数解锁，否则跳转到购买
                    if (times > 0) {
                        // The request runs on the io scheduler and its reply arrives on the main
                        // thread, where navigation and dismissal happen.
                        ServerApi.getInstance()
                                .getSeeMeSurplus(otherAccountId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ResultResponse<SeeMeSurplusBean>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(ResultResponse<SeeMeSurplusBean> response) {
                                        LoadingDialog.dismiss();
                                        // Only code 100 is treated as success; other codes and
                                        // request errors are reported through ExceptionUtils and
                                        // leave the popup open.
                                        if (response.code == 100) {
                                            ToastUtils2.showToast(context, response.data.getMsg());

                                            // setUnlock(true) is called once per user entry;
                                            // populate checks isUnlock() to choose the unblurred
                                            // options.
                                            for (int i = 0; i < msgBean.getUsers().size(); i++) {
                                                msgBean.setUnlock(true);
                                            }

                                            // The server's action type picks the destination: 1
                                            // opens the user's home page, and anything else opens
                                            // a chat with the account.
                                            if (response.data.getActionType() == 1) {
                                                UrlRouter.openUserHome(VisitedDPopup.this.getContext(), otherAccountId, -1);
                                            } else {
                                                new P2pMessageBuilder(getContext(), otherAccountId)
                                                        .withFrom(msgBean.getFrom())
                                                        .queryTopInfoNoRequestCode();
                                            }
                                            // Publishes the unlock on the app-wide view model
                                            // before this popup closes.
                                            sharedViewModel.setVisitUnlocked(true);
                                            VisitedDPopup.this.dismiss();
                                        } else {
                                            ExceptionUtils.serviceException(response.code, response.msg);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        LoadingDialog.dismiss();
                                        ExceptionUtils.handleException(e);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        //解锁成功后在回调中关闭弹窗
                        return;
                    } else {
                        //跳转到购买次数
                        new BuyVisitPGPopup((Activity) context, visitHint, "");
                    }
                    break;
                case 2:  //没有查看权限，跳转到购买次数
                    // Purchase popups here are created but not kept, unlike VisitedCPopup, which
                    // stores them in fields; the Activity cast throws for any other Context.
                    new BuyVisitPGPopup((Activity) context, visitHint, "");
                    break;
                case 3:  //没有查看权限，跳转到付费vip
                    new BuyVipPopupWindow((Activity) context, "VISITED", vipHint, false);
                    break;
                case 4:  //没有查看权限，跳转到聊天
                    // Opens the chat and returns before dismiss(), so this popup stays showing.
                    new P2pMessageBuilder(getContext(), otherAccountId)
                            .withFrom(msgBean.getFrom())
                            .queryTopInfoNoRequestCode();
                    return;
                default: //其他情况跳转到购买次数
                    new BuyVisitPGPopup((Activity) context, visitHint, "");
                    break;
            }
        }
        // Reached by every branch except the pending server unlock and the chat case.
        this.dismiss();
    }

    /**
     * A null bean, a null user list or an empty one dismisses the popup and loads nothing.
     */
    public final void populate(Context context, VisitedMsgBean bean) {
        if (bean == null || bean.getUsers() == null || bean.getUsers().size() == 0) {
            this.dismiss();
            return;
        }

        // Read here rather than taken from a field. Together with the bean's unlock flag, it
        // decides whether the avatars are shown without blur.
        boolean hasVisitRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);

        RequestOptions options;
        // Both option sets cache all forms on disk and show a light grey #E2E2E2 drawable while
        // loading, on error and for a null model. The locked set adds BlurTransformation with
        // radius 25 and sampling 3.
        if (hasVisitRight || bean.isUnlock()) {
            options = new RequestOptions()
                    .centerCrop()
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .fallback(new ColorDrawable(Color.parseColor("#E2E2E2")))
                    .placeholder(new ColorDrawable(Color.parseColor("#E2E2E2")))
                    .error(new ColorDrawable(Color.parseColor("#E2E2E2")));
        } else {
            // 未解锁时模糊头像
            options = new RequestOptions()
                    .centerInside()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .fallback(new ColorDrawable(Color.parseColor("#E2E2E2")))
                    .placeholder(new ColorDrawable(Color.parseColor("#E2E2E2")))
                    .error(new ColorDrawable(Color.parseColor("#E2E2E2")))
                    .transform(new BlurTransformation(25, 3));
        }

        // Slots are filled in order, only while the list is long enough. With two users, slots 1
        // and 2 load and become visible, slots 3 and 4 keep the visibility set in the layout, and
        // users after the fourth are never shown.
        if (bean.getUsers().size() > 0) {
            // Each avatar uses the anim_user_img_in resource as its Glide transition.
            GlideFacade.withContext(context).load(bean.getUsers().get(0).getAvatarGif()).transition(com.bumptech.glide.GenericTransitionOptions.with(R.anim.anim_user_img_in)).apply(options).into(siv_img1);
            fl_imgView1.setVisibility(View.VISIBLE);
        }
        if (bean.getUsers().size() > 1) {
            GlideFacade.withContext(context).load(bean.getUsers().get(1).getAvatarGif()).transition(com.bumptech.glide.GenericTransitionOptions.with(R.anim.anim_user_img_in)).apply(options).into(siv_img2);
            fl_imgView2.setVisibility(View.VISIBLE);
        }
        if (bean.getUsers().size() > 2) {
            GlideFacade.withContext(context).load(bean.getUsers().get(2).getAvatarGif()).transition(com.bumptech.glide.GenericTransitionOptions.with(R.anim.anim_user_img_in)).apply(options).into(siv_img3);
            fl_imgView3.setVisibility(View.VISIBLE);
        }
        if (bean.getUsers().size() > 3) {
            GlideFacade.withContext(context).load(bean.getUsers().get(3).getAvatarGif()).transition(com.bumptech.glide.GenericTransitionOptions.with(R.anim.anim_user_img_in)).apply(options).into(siv_img4);
            fl_imgView4.setVisibility(View.VISIBLE);
        }

        // The title view receives the bean's subtitle, and the subtitle view its description.
        tv_title.setText(bean.getSubTitle());
        tv_subTitle.setText(bean.getDesc());

        // A null or empty button name falls back to the fixed text "Say hi to them".
        if(TextUtils.isEmpty(bean.getBtnName())){
            tvBtn.setText("Say hi to them");
        }else{
            tvBtn.setText(bean.getBtnName());
        }
    }

    /**
     * Inflates the layout and binds annotated fields and click handlers through ButterKnife for
     * setContentView.
     */
    public View onCreateContentView() {
        View v = createPopupById(R.layout.pop_visited_d_layout);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Only defers to the base class; this popup starts no animator that would need cancelling.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();

    }
}
