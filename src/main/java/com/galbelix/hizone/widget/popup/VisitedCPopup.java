/*
 * Shows a single visitor avatar in a popup and turns a tap into an unlock, a purchase prompt or
 * navigation, depending on a stored visit-right flag and the message's action type. The
 * constructor inflates and binds the layout, reads the form strings and the right flag, then calls
 * populate to load the avatar and the button label. Taps on the button, the content area or the
 * sub view all reach doResponse. That handler either calls the server and waits for its reply, or
 * opens another popup or screen and then dismisses. A successful unlock flips the avatar with two
 * animator sets, then navigates and publishes the unlock through the app-wide SharedViewModel.
 */
package com.galbelix.hizone.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.SeeMeSurplusBean;
import com.galbelix.hizone.model.VisitedMsgBean;
import com.galbelix.hizone.nimkit.extension.PageRangeUtil;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;

import app.common.LoadingDialog;

import com.bumptech.glide.RequestBuilder;
import app.glide.GlideFacade;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.ToastUtils2;

public class VisitedCPopup extends BasePopupWindow {
    /**
     * Constructor context. doResponse casts it unchecked to Activity for the purchase popups, so
     * those branches need an Activity. It is checked with instanceof before being used as
     * MainActivity.
     */
    public Context context;

    @BindView(R.id.iv_pop_visited_title)
    ImageView ivImg;

    @BindView(R.id.tv_pop_visited_btn)
    TextView tvBtn;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    /**
     * Holds the most recent purchase popup created in doResponse; each new prompt replaces the
     * reference.
     */
    public BuyVisitPGPopup buyVisitPopup;
    public BuyVipPopupWindow buyVipPopup;

    /**
     * Whole string arrays from resources; only one entry of each is used, picked in the
     * constructor.
     */
    public String[] visitForms;
    public String[] vipForms;
    /**
     * Read once at construction so populate can decide whether the avatar request goes through
     * PageRangeUtil. doResponse re-reads the stored flag on every click and overwrites this field.
     */
    public boolean hasVisitRight;

    public String visitFormText = "";
    public String vipFormText = "";
    public String visitLabel;

    /**
     * Set only by startRotation. onDismiss cancels it because an animator with infinite repeat
     * never ends on its own.
     */
    public ObjectAnimator rotateAnimator = null;
    public VisitedMsgBean msgBean;

    public SharedViewModel sharedViewModel;

    /**
     * Copied from the bean in the constructor. It is sent with the unlock request and used as the
     * target of every navigation.
     */
    public String otherAccountId;
    /**
     * Chooses the branch in doResponse when the visit right is missing: 1 to 4 have their own
     * handling, and any other value opens the visit purchase popup.
     */
    public int actionType;

    /**
     * Content must be set first: onCreateContentView binds ivImg and tvBtn, which populate writes
     * to. hasVisitRight is likewise read before populate, because populate uses it to pick the
     * avatar request.
     */
    public VisitedCPopup(Context context, VisitedMsgBean bean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;

        actionType = bean.getActionType();
        otherAccountId = bean.getOtherAccountId();
        msgBean = bean;

        visitForms = this.context.getResources().getStringArray(R.array.VisitForm);
        vipForms = this.context.getResources().getStringArray(R.array.VipForm);

        // These indexes are fixed: VipForm needs at least six entries and VisitForm at least
        // three, or the reads throw ArrayIndexOutOfBoundsException.
        vipFormText = vipForms[5];
        visitFormText = visitForms[2];

        // An absent key reads as false, so the popup starts out treating the user as having no
        // visit right.
        hasVisitRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        MyApplication application = (MyApplication) Utils.getApp();
        sharedViewModel = application.getAppViewModel(SharedViewModel.class);

        setOverlayNavigationBarMode(536870912);
        populate(context, bean);
    }

    /**
     * Returns true without calling dismiss(), so a back press does not close the popup; it closes
     * only through the close view or one of the actions.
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
     * Three views share this handler. Both stored values are read fresh on each click, so a count
     * or right saved after the popup opened is honoured. Only the server-unlock path and the chat
     * path return early; every other path ends in dismiss(). Example: with actionType 1 and no
     * stored key_visit_times, the default -1 fails times > 0, so the visit purchase popup opens
     * and this popup closes.
     */
    @OnClick({R.id.tv_pop_visited_btn, R.id.ct_pop_visited_content, R.id.fl_subView})
    public void doResponse(View view) {
        int times = SPUtils.getInstance().getInt("key_visit_times", -1);
        hasVisitRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        if (hasVisitRight) {//有查看权限，跳转到消息详细
            // Without a MainActivity context nothing is opened, but the popup still closes below.
            if (context instanceof MainActivity) {
                ((MainActivity) context).selectMessageTab(1, true);
            }
        } else {
            switch (actionType) {
                case 1: //没有查看权限，如果有次数用次数解锁，否则跳转到购买
                    if (times > 0) {
                        // The request runs on the io scheduler and its reply is delivered on the
                        // main thread, where views and animators may be touched.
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
                                        // Only code 100 counts as success. Any other code is
                                        // handed to ExceptionUtils, and the popup stays open since
                                        // nothing in that branch dismisses it.
                                        if (response.code == 100) {
                                            ToastUtils2.showToast(context, response.data.getMsg());
                                            AnimatorSet rotateInAnim = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.rotate_in_anim);
                                            AnimatorSet rotateOutAnim = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.rotate_out_anim);
                                            // Camera distance is scaled by screen density so the
                                            // 3D flip keeps its perspective across screens. At
                                            // density 2.0 the distance is 16000 × 2.0 = 32000.
                                            float scale = getContext().getResources().getDisplayMetrics().density;
                                            float scale2 = 16000 * scale;
                                            ivImg.setCameraDistance(scale2);
                                            rotateInAnim.setTarget(ivImg);
                                            rotateOutAnim.setTarget(ivImg);
                                            // Both sets target ivImg and start together; only the
                                            // end of rotateOutAnim triggers the follow-up work.
                                            rotateOutAnim.start();
                                            rotateInAnim.start();
                                            rotateOutAnim.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    // Once the flip-out has finished, reloads the avatar
                                                    // straight through Glide, without the PageRangeUtil
                                                    // step that populate applied.
                                                    Glide.with(VisitedCPopup.this.getContext()).load(msgBean.getAvatarGif()).into(ivImg);

                                                    // The server's action type, not the bean's, picks
                                                    // the destination: 1 opens the user's home page, and
                                                    // anything else opens a chat with the same account.
                                                    if (response.data.getActionType() == 1) {
                                                        UrlRouter.openUserHome(VisitedCPopup.this.getContext(), otherAccountId, -1);
                                                    } else {
                                                        new P2pMessageBuilder(getContext(), otherAccountId)
                                                                .withFrom(msgBean.getFrom())
                                                                .queryTopInfoNoRequestCode();
                                                    }
                                                    // Publishes the unlock on the app-wide view model
                                                    // before closing, so its observers see it after this
                                                    // popup is gone.
                                                    sharedViewModel.setVisitUnlocked(true);
                                                    VisitedCPopup.this.dismiss();
                                                }
                                            });
                                        } else {
                                            ExceptionUtils.serviceException(response.code, response.msg);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Request failures are reported through ExceptionUtils and
                                        // leave the popup open.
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
                        buyVisitPopup = new BuyVisitPGPopup((Activity) context, visitFormText, "");
                    }
                    break;
                case 2:  //没有查看权限，跳转到购买次数
                    // This case, case 3, the default case and case 1 without a count all cast
                    // context to Activity, which throws ClassCastException for any other Context.
                    buyVisitPopup = new BuyVisitPGPopup((Activity) context, visitFormText, "");
                    break;
                case 3:  //没有查看权限，跳转到付费vip
                    buyVipPopup = new BuyVipPopupWindow((Activity) context, "VISITED", vipFormText, false);

                    break;
                case 4:  //没有查看权限，跳转到聊天
                    // Opens the chat and returns before dismiss(), so this popup stays showing.
                    new P2pMessageBuilder(getContext(), otherAccountId)
                            .withFrom(msgBean.getFrom())
                            .queryTopInfoNoRequestCode();
                    return;
                default: //其他情况跳转到购买次数
                    buyVisitPopup = new BuyVisitPGPopup((Activity) context, visitFormText, "");
                    break;
            }
        }
        // Reached by every branch except the pending server unlock and the chat case.
        this.dismiss();
    }

    /**
     * Public and final, so it can be called again with another bean; with a null bean it only
     * dismisses.
     */
    public final void populate(Context context, VisitedMsgBean bean) {
        if (bean == null) {
            this.dismiss();
            return;
        }
        // The avatar is cached on disk in all forms. Without the visit right, the request is first
        // passed to PageRangeUtil.applyRange with 25 and 3.
        RequestBuilder<Drawable> requestBuilder = GlideFacade.withContext(context)
                .load(bean.getAvatarGif())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (!hasVisitRight) {
            requestBuilder = PageRangeUtil.applyRange(25, 3, requestBuilder);
        }
        requestBuilder.into(ivImg);

        // A null or empty button name falls back to the see_what_he_said string resource.
        if(TextUtils.isEmpty(bean.getBtnName())){
            tvBtn.setText(R.string.see_what_he_said);
        }else{
            tvBtn.setText(bean.getBtnName());
        }
    }

    /**
     * Inflates the layout and binds annotated fields and click handlers through ButterKnife; the
     * constructor passes the result to setContentView.
     */
    public View onCreateContentView() {
        View v = createPopupById(R.layout.pop_visited_c_layout);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Spins the given view one full turn every 8000 ms at constant speed and repeats without end;
     * only onDismiss stops it.
     */
    public final void startRotation(View v) {
        rotateAnimator = ObjectAnimator.ofFloat(v, "rotation", 0, 360);
        rotateAnimator.setDuration(8000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }

    /**
     * Cancels and forgets the rotation so an endless animator does not keep running on a dismissed
     * view.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }


}
