/*
 * Shows a popup with up to four visitor cards, each with an animated avatar and a reason line,
 * plus highlighted content text, a close control and an action button. The constructor builds the
 * content view and its binding first, then fills them from a VisitedMsgBean. Click handlers reread
 * the stored visit count and visit-right flag when tapped. Without the right, actionType chooses
 * between a VIP or visit purchase popup, spending one visit on a card through the server followed
 * by a flip animation, or opening a chat. Closing with closeActionType -1 fetches and shows a
 * follow-up popup.
 */
package com.galbelix.hizone.widget.popup;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.PopVisitedALayoutBinding;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.SeeMePopwonBean;
import com.galbelix.hizone.model.SeeMeSurplusBean;
import com.galbelix.hizone.model.VisitedMsgBean;
import com.galbelix.hizone.nimkit.extension.PageRangeUtil;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;
import com.galbelix.hizone.ui.vip.popup.SeeMeSurplusPop;

import api2.ServerApi;

import app.chat2.P2pMessageBuilder;
import app.common.LoadingDialog;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import app.glide.GlideFacade;
import app.util.ToastUtils2;
import app.zodiac.ZodiacUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import asset.UrlRouter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

public class VisitedAPopup extends BasePopupWindow {
    public Context context;
    public SharedViewModel sharedViewModel;
    public BuyVisitPGPopup buyVisitPopup;
    public BuyVipPopupWindow buyVipPopup;

    /**
     * Kept so the chat opened from a card can carry the bean's from value.
     */
    public VisitedMsgBean visitedMsg;
    /**
     * Selects the click branch: 1 spends a stored visit, 2 opens the visit purchase popup, 3 opens
     * the VIP popup, 4 opens a chat from an avatar tap.
     */
    public int actionType;
    public List<VisitedMsgBean.CardsBean> cards;
    /**
     * Cached in the constructor, but both click handlers reread the preference before deciding.
     */
    public boolean hasVisitRight;
    public int closeActionType;
    /**
     * Assigned in onCreateContentView and must exist before bindContent runs.
     */
    public PopVisitedALayoutBinding binding;

    public VisitedAPopup(Context context, VisitedMsgBean bean) {
        super(context);
        // Must come before bindContent, because binding is only assigned inside
        // onCreateContentView.
        setContentView(onCreateContentView());
        this.context = context;
        visitedMsg = bean;
        closeActionType = bean.getCloseActionType();
        bindContent(context, bean);
        actionType = bean.getActionType();
        hasVisitRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        setBackgroundColor(Color.parseColor("#ffffff"));
        // Application-wide view model that receives the unlocked signal once a flip animation
        // ends.
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    public View onCreateContentView() {
        View content = createPopupById(R.layout.pop_visited_a_layout);
        // The binding is attached to the inner content view found by id, not to the popup's root
        // view.
        binding = PopVisitedALayoutBinding.bind(content.findViewById(R.id.ct_pop_visited_a_content));

        return content;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public final void bindContent(Context context, VisitedMsgBean bean) {
        binding.closeView.setOnClickListener(view -> {
            closeThis(view);
        });
        ZodiacUtils.expandTouchArea(binding.closeView, 40);

        cards = bean.getCards();
        if (cards != null) {

            View[] layList = new View[]{binding.cardLayout1, binding.cardLayout2, binding.cardLayout3, binding.cardLayout4};
            ImageView[] ivList = new ImageView[]{binding.avatar1, binding.avatar2, binding.avatar3, binding.avatar4};
            TextView[] tvList = new TextView[]{binding.reason1, binding.reason2, binding.reason3, binding.reason4};

            // All four slots are hidden first, so slots beyond the card count stay blank while
            // still keeping their layout space.
            for (int i = 0; i < 4; i++) {
                layList[i].setVisibility(View.INVISIBLE);
                ivList[i].setVisibility(View.INVISIBLE);
                tvList[i].setVisibility(View.INVISIBLE);
            }

            // Caps the filled slots at four. For example, six cards fill slots 1 to 4, two cards
            // leave slots 3 and 4 invisible, and an empty list fills none.
            int max = Math.min(cards.size(), 4);

            for (int i = 0; i < max; i++) {
                VisitedMsgBean.CardsBean cardsBean = cards.get(i);

                String avatarGif = cardsBean.getAvatarGif();

                RequestBuilder<Drawable> builder = GlideFacade
                        .withContext(context)
                        .load(avatarGif)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                if (!hasVisitRight) {
                    builder = PageRangeUtil.applyRange(25, 3, builder);
                }

                builder.into(ivList[i]);

                layList[i].setVisibility(View.VISIBLE);
                ivList[i].setVisibility(View.VISIBLE);

                String reason = cardsBean.getReason();
                tvList[i].setText(reason);
                tvList[i].setVisibility(View.VISIBLE);
            }
        }

        String content = bean.getContent(); //弹窗文案高亮色 FDA225

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FDA225"));
        CharSequence styledString = MyApplication.buildStyledText(content, colorSpan);

        binding.contentText.setText(styledString);

        // A null or empty button name falls back to the default unlock label.
        if (TextUtils.isEmpty(bean.getBtnName())) {
            binding.buttonText.setText(R.string.unlock_view);
        } else {
            binding.buttonText.setText(bean.getBtnName());
        }

        // The text and its surrounding layout share one handler, so tapping either runs the same
        // action.
        binding.buttonText.setOnClickListener(view -> doResponse(view)); //btn 按钮
        binding.buttonLayout.setOnClickListener(view -> doResponse(view)); //btn 按钮

        // Each avatar passes its slot index, which is also its index into cards; slots left
        // invisible receive no taps.
        binding.avatar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAvatarClick(0);
            }
        });
        binding.avatar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAvatarClick(1);
            }
        });
        binding.avatar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAvatarClick(2);
            }
        });
        binding.avatar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAvatarClick(3);
            }
        });

    }

    /**
     * Dismisses first; only closeActionType -1 goes on to request the follow-up popup, and any
     * other value just closes.
     */
    public final void closeThis(View view) {
        dismiss();
        if (closeActionType == -1) {
            loadSeeMePopup();
        }
    }

    /**
     * Runs only for a logged-in user and sends accountId and sessionId as form fields, leaving out
     * either one when it is empty.
     */
    public final void loadSeeMePopup() {
        if (MyApplication.isLoggedIn()) {
            HashMap<String, String> params = new HashMap<>();

            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

            if (!StringUtils.isEmpty(accountId)) {
                params.put("accountId", accountId);
            }
            if (!StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }

            RequestBody body = ServerApi.toFormBody(params);

            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // because the callback shows a popup.
            ServerApi.getInstance().getSeeMePopwon(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<SeeMePopwonBean>>() {
                        @Override
                        public void onNext(ResultResponse<SeeMePopwonBean> response) {
                            if (response.code == 100) {
                                if (response.data != null) {

                                    // Stores the returned count as the remaining visits, which the
                                    // avatar handler later reads; the false flag writes
                                    // asynchronously.
                                    SPUtils.getInstance().put("key_visit_times", response.data.getTimes(), false);

                                    new SeeMeSurplusPop(context, response.data).showPopupWindow();
                                }
                            } else {

                                // Any code other than 100 resets the count to 0, so a later
                                // actionType 1 click leads to the purchase popup. Errors change
                                // nothing.
                                SPUtils.getInstance().put("key_visit_times", 0, false);

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    public final void handleAvatarClick(int index) {
        // -1 is the default when no count was ever stored, and it counts as no visits left.
        int visitTimes = SPUtils.getInstance().getInt("key_visit_times", -1);
        hasVisitRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        // With the right, only a MainActivity context switches to message tab 1, and the popup
        // still closes at the end.
        if (hasVisitRight) {
            if (context instanceof MainActivity) {
                ((MainActivity) context).selectMessageTab(1, true);
            }
        } else {
            String[] VisitForm = context.getResources().getStringArray(R.array.VisitForm);
            if (actionType == 3) {
                String[] VipForm = context.getResources().getStringArray(R.array.VipForm);
                // The VIP popup is constructed with the fourth VipForm entry as its source label.
                buyVipPopup = new BuyVipPopupWindow((Activity) context, "VISITED", VipForm[3], false);
            } else if (actionType == 2) {
                buyVisitPopup = new BuyVisitPGPopup((Activity) context, VisitForm[0], "");
            } else if (actionType == 1) {
                if (visitTimes > 0) {

                    // Asks the server to unlock the tapped card's account; the popup stays open so
                    // the flip can play on it.
                    ServerApi.getInstance().getSeeMeSurplus(cards.get(index).getOtherAccountId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ResultResponse<SeeMeSurplusBean>>() {
                                @Override
                                public void onNext(ResultResponse<SeeMeSurplusBean> response) {
                                    // The loading dialog is dismissed on both the success path and
                                    // the error path.
                                    LoadingDialog.dismiss();
                                    if (response.code == 100) {
                                        ToastUtils2.showToast(getContext(), response.data.getMsg());

                                        ImageView[] ivList = new ImageView[]{binding.avatar1, binding.avatar2, binding.avatar3, binding.avatar4};
                                        // Checks the index against both the card list and the four
                                        // slots before reloading that avatar and flipping it.
                                        if (context != null && index < cards.size() && index < 4) {
                                            GlideFacade.withContext(context).load(cards.get(index).getAvatarGif()).into(ivList[index]);
                                            playFlipAnimation(response, ivList[index], cards.get(index).getOtherAccountId());
                                        }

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

                                @Override
                                public void onSubscribe(Disposable d) {
                                }
                            });

                    // Returns without dismissing; the end listener of the flip animation closes
                    // the popup instead.
                    return;
                } else {
                    buyVisitPopup = new BuyVisitPGPopup((Activity) context, VisitForm[0], "");
                }
            }
            else if (actionType == 4) {
                // Opens a chat with the tapped card's account and returns before the final
                // dismiss, so the popup stays open.
                new P2pMessageBuilder(getContext(), cards.get(index).getOtherAccountId()).withFrom(visitedMsg.getFrom()).queryTopInfoNoRequestCode();
                return;
            } else {
                buyVisitPopup = new BuyVisitPGPopup((Activity) context, VisitForm[0], "");
            }
        }
        dismiss();
    }

    /**
     * Uses the same branching as an avatar tap, but it never spends a visit. With actionType 1 and
     * visits left, it only tells the user to tap a card. With none left, it builds the purchase
     * popup. In both cases it returns without dismissing. actionType 4 falls into the default
     * purchase branch here.
     */
    public final void doResponse(View view) {
        int visitTimes = SPUtils.getInstance().getInt("key_visit_times", -1);
        hasVisitRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        if (hasVisitRight) {
            if (context instanceof MainActivity) {
                ((MainActivity) context).selectMessageTab(1, true);
            }
        } else {
            String[] VisitForm = context.getResources().getStringArray(R.array.VisitForm);
            if (actionType == 3) {
                String[] VipForm = context.getResources().getStringArray(R.array.VipForm);
                buyVipPopup = new BuyVipPopupWindow((Activity) context, "VISITED", VipForm[3], false);
            } else if (actionType == 2) {
                buyVisitPopup = new BuyVisitPGPopup((Activity) context, VisitForm[0], "");
            } else if (actionType == 1) {
                if (visitTimes > 0) {

                    ToastUtils2.showToastResource(context, R.string.please_click_on_the_card_to_unlock);

                    return;
                } else {
                    buyVisitPopup = new BuyVisitPGPopup((Activity) context, VisitForm[0], "");
                    return;
                }
            } else {
                buyVisitPopup = new BuyVisitPGPopup((Activity) context, VisitForm[0], "");
            }
        }
        dismiss();
    }

    public final void playFlipAnimation(ResultResponse<SeeMeSurplusBean> response, ImageView ivList, String accountId) {
        // Read once before the animation starts and decremented when it ends. For example, a
        // stored 3 becomes 2.
        final int visitTimes = SPUtils.getInstance().getInt("key_visit_times", -1);

        AnimatorSet rotateInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.rotate_in_anim);
        AnimatorSet rotateOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.rotate_out_anim);
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Scales the camera distance by screen density so the 3D turn looks the same on every
        // screen; density 2 gives 32000.
        ivList.setCameraDistance(16000 * scale);

        rotateInAnimator.setTarget(ivList);
        rotateOutAnimator.setTarget(ivList);

        // Both animators run together on the same view. A listener added right after start on the
        // same thread still receives the end callback.
        rotateOutAnimator.start();
        rotateInAnimator.start();

        rotateOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                SPUtils.getInstance().put("key_visit_times", visitTimes - 1, false);
                // A response actionType of 1 opens the visitor's home page, and any other value
                // opens a chat. The popup then reports the unlock and closes.
                if (response.data.getActionType() == 1) {
                    UrlRouter.openUserHome(getContext(), accountId, -1);
                } else {
                    new P2pMessageBuilder(getContext(), accountId).withFrom(visitedMsg.getFrom()).queryTopInfoNoRequestCode();
                }
                sharedViewModel.setVisitUnlocked(true);
                dismiss();
            }
        });
    }
}
