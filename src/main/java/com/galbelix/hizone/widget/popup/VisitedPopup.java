/*
 * Shows a popup telling the user that someone visited them, with that visitor's avatar, a styled
 * reason text and an action button, and routes a tap to the message tab, a purchase popup, a chat
 * or a paid reveal. The constructor binds the layout views first, picks purchase-source labels
 * from the source code, then fills the views through bindMessage. doResponse reads the visit right
 * and the remaining visit count from shared preferences at tap time and branches on the message's
 * action type. A paid reveal calls the server, flips the avatar with two animators and dismisses
 * only once the flip-out ends. The navigation bar is set black while the popup exists and white
 * again on dismiss.
 */
package com.galbelix.hizone.widget.popup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import app.glide.GlideFacade;

import io.reactivex.disposables.Disposable;

import app.util.ToastUtils2;

import api2.ServerApi;

import app.common.LoadingDialog;

import asset.UrlRouter;

import razerdp.basepopup.BasePopupWindow;

import app.chat2.P2pMessageBuilder;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

/**
 * 被访问提示框
 */

public class VisitedPopup extends BasePopupWindow {
    /**
     * Copied from the message in the constructor; when the user lacks the visit right, doResponse
     * branches on it: 1 spends a stored visit through the server, 2 and any unlisted value build
     * the visit-package purchase, 3 the VIP purchase, 4 the peer message query.
     */
    public int actionType;
    public Context context;
    /**
     * Label passed to BuyVisitPGPopup; stays empty unless the source is "b", "c" or "d".
     */
    public String visitFormText = "";
    /**
     * Label passed to BuyVipPopupWindow; set under the same source rule as visitFormText.
     */
    public String vipFormText = "";
    public String source;
    public String[] visitForms;
    public String[] vipForms;
    public SharedViewModel sharedViewModel;
    public String extraText;
    public BuyVipPopupWindow buyVipPopup;
    public BuyVisitPGPopup buyVisitPGPopup;
    public VisitedMsgBean msgBean;
    public String otherAccountId;

    @BindView(R.id.iv_pop_visited_title)
    ImageView ivImg;

    @BindView(R.id.tv_pop_visited_desc)
    TextView tvDesc;

    @BindView(R.id.tv_pop_visited_btn)
    TextView tvBtn;

    /**
     * Read from the "key_login_visit_other_right" preference; the constructor assigns it only
     * after bindMessage, so the avatar choice made during construction sees the default false,
     * while doResponse re-reads it on each tap.
     */
    public boolean hasVisitRight;

    /**
     * Both the content area and the button call this. It reads state fresh from preferences on
     * each tap rather than using the constructor's copy, so a right or count gained after the
     * popup opened is honored. Every path ends in dismiss except a counted reveal, which returns
     * early and leaves the popup open until its animation finishes.
     */
    @OnClick({R.id.ct_pop_visited_content, R.id.tv_pop_visited_btn})
    public void doResponse(final View view) {
        // Defaults to -1 when never stored; only a positive count lets action type 1 spend a
        // visit, so both -1 and the 0 written after a failed count lookup lead to the
        // visit-package purchase.
        final int times = SPUtils.getInstance().getInt("key_visit_times", -1);
        hasVisitRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        if (hasVisitRight) {
            // With the right, the popup switches MainActivity to message tab 1; hosted in any
            // other activity, nothing opens before the dismiss.
            if (context instanceof MainActivity) {
                ((MainActivity) context).selectMessageTab(1, true);
            }
        } else {
            switch (actionType) {
                case 3:
                    buyVipPopup = new BuyVipPopupWindow(((Activity) context),
                            "VISITED", vipFormText, false);
                    break;
                case 2:
                    buyVisitPGPopup = new BuyVisitPGPopup((Activity) context, visitFormText, "");
                    break;
                case 1:
                    // Example: with a stored count of 2 this asks the server to charge a visit for
                    // otherAccountId; with 0 it builds the purchase popup instead.
                    if (times > 0) {
                        ServerApi.getInstance().getSeeMeSurplus(otherAccountId)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ResultResponse<SeeMeSurplusBean>>() {
                                    @Override
                                    public void onNext(final ResultResponse<SeeMeSurplusBean> result) {
                                        LoadingDialog.dismiss();
                                        // Code 100 means success; any other code goes to
                                        // serviceException and the popup stays open.
                                        if (result.code == 100) {
                                            ToastUtils2.showToast(getContext(), result.data.getMsg());
                                            AnimatorSet mRightOutSet;
                                            final AnimatorSet mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(),
                                                    R.animator.rotate_in_anim);
                                            mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(),
                                                    R.animator.rotate_out_anim);
                                            // Camera distance scales with screen density so the 3D
                                            // flip looks alike on all screens; at density 2.0 this
                                            // is 32000.
                                            float scale = getContext().getResources().getDisplayMetrics().density * 16000;
                                            ivImg.setCameraDistance(scale);
                                            mLeftInSet.setTarget(ivImg);
                                            mRightOutSet.setTarget(ivImg);
                                            // Both animators target the same ImageView and run
                                            // together, one rotating the avatar out and one
                                            // rotating it in.
                                            mRightOutSet.start();
                                            mLeftInSet.start();
                                            // Everything after the reveal waits for the
                                            // out-animation to end, so the clear avatar replaces
                                            // the previous one only once it has turned away.
                                            mRightOutSet.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    // Loads the avatar through plain Glide without the
                                                    // applyRange wrapper, replacing the image
                                                    // bindMessage set.
                                                    Glide.with(getContext())
                                                            .load(msgBean.getAvatarGif())
                                                            .into(ivImg);
                                                    // The server's action type, not the message's,
                                                    // decides here: 1 opens the chat directly, anything
                                                    // else goes through P2pMessageBuilder.
                                                    if(result.data.getActionType()==1){
                                                        UrlRouter.openChat(getContext(), otherAccountId, -1);
                                                    }else {
                                                        new P2pMessageBuilder(getContext(), otherAccountId)
                                                                .withFrom(msgBean.getFrom())
                                                                .queryTopInfoNoRequestCode();
                                                    }
                                                    // Sets the refresh flag on the app-wide shared view
                                                    // model before the popup closes.
                                                    sharedViewModel.setRefresh(true);
                                                    dismiss();
                                                }
                                            });
                                        } else {
                                            ExceptionUtils.serviceException(result.code, result.msg);
                                        }
                                    }

                                    @Override
                                    public void onSubscribe(Disposable disposable) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On a network failure the error is reported and the popup
                                        // remains open so the user can tap again.
                                        LoadingDialog.dismiss();
                                        ExceptionUtils.handleException(e);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                           // Skips the dismiss at the end of the method; the animation listener
                           // dismisses instead.
                           return;
                    } else {
                        buyVisitPGPopup = new BuyVisitPGPopup((Activity) context, visitFormText, "");
                        break;
                    }
                case 4:
                    new P2pMessageBuilder(getContext(), otherAccountId)
                            .withFrom(msgBean.getFrom())
                            .queryTopInfoNoRequestCode();
                    break;
                case 0:
                default:
                    buyVisitPGPopup = new BuyVisitPGPopup((Activity) context, visitFormText, "");
                    break;
            }
        }
        // Reached by every branch except the counted reveal.
        dismiss();
    }

    /**
     * setContentView must come first because onCreateContentView binds ivImg, tvDesc and tvBtn,
     * which bindMessage writes to. The context is cast to Activity here, in doResponse and in
     * onDismiss, so callers must pass an Activity.
     */
    public VisitedPopup(Context context, VisitedMsgBean msgBean, String source) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        actionType = msgBean.getActionType();
        otherAccountId  = msgBean.getOtherAccountId();
        this.source = source;
        this.msgBean = msgBean;
        visitForms = this.context.getResources().getStringArray(R.array.VisitForm);
        vipForms = this.context.getResources().getStringArray(R.array.VipForm);
        // Source "b" takes VipForm index 4 and VisitForm index 1, "c" 5 and 2, "d" 6 and 3; any
        // other source, including null, keeps both labels empty.
        if ("b".equals(source)) {
            vipFormText = vipForms[4];
            visitFormText = visitForms[1];
        } else if ("c".equals(source)) {
            vipFormText = vipForms[5];
            visitFormText = visitForms[2];
        } else if ("d".equals(source)) {
            vipFormText = vipForms[6];
            visitFormText = visitForms[3];
        }
        bindMessage(context, msgBean);
        hasVisitRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        // #00000000 has zero alpha, so the backdrop behind the popup is fully transparent.
        setBackgroundColor(Color.parseColor("#00000000"));
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        if (this.context != null) {
            Window window = ((Activity) this.context).getWindow();
            window.getDecorView();
            window.setNavigationBarColor(Color.BLACK);
        }
    }

    /**
     * Loads the avatar, the reason text and the button label into the bound views; without the
     * visit right the Glide request is wrapped by PageRangeUtil.applyRange before loading.
     */
    public final void bindMessage(Context context, VisitedMsgBean msgBean) {
        String imgUrl = msgBean.getAvatarGif();
        // 无访问权限时头像模糊显示
        (hasVisitRight
                ? GlideFacade.withContext(context)
                        .load(imgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                : PageRangeUtil.applyRange(25, 3,
                        GlideFacade.withContext(context)
                                .load(imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)))
                .into(ivImg);
        String desc = msgBean.getReason();
        // The theme color span is handed to buildStyledText, which produces the styled reason
        // text.
        ForegroundColorSpan keyColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_auxiliary2));
        tvDesc.setText(MyApplication.buildStyledText(desc, keyColor));
        // A null or empty button name falls back to the see_what_he_said string.
        if (TextUtils.isEmpty(msgBean.getBtnName())) {
            tvBtn.setText(R.string.see_what_he_said);
        } else {
            tvBtn.setText(msgBean.getBtnName());
        }
    }

    /**
     * The close icon only dismisses; no purchase or request happens.
     */
    @OnClick(R.id.iv_pop_visited_close)
    public void closeThis(View view) {
        dismiss();
    }

    /**
     * Returns true without calling super, so the back key is reported handled and the superclass's
     * own back handling is skipped.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Inflates the layout and binds the ButterKnife fields and click handlers onto this popup; the
     * constructor calls it before any view is touched.
     */
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_visited_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Undoes the constructor's black navigation bar by setting it white, whatever color it had
        // before the popup.
        if (context != null) {
            Window window = ((Activity) context).getWindow();
            window.getDecorView();
            window.setNavigationBarColor(Color.WHITE);
        }
    }
}
