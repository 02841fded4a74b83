/*
 * Shows a dimmed popup where the user picks an age range, a distance, a relationship type, a
 * message and a private-photo option, then sends that choice as one server request. bindView
 * builds a single local MessageFilterBean from popBean, and the radio group, the message shuffle
 * buttons, the checkbox row and both wheel pickers all write into that same bean. The send button
 * either passes the bean to MessageBoomUseingPop or posts it through sendMessageRequest. When the
 * server answers with code 100, playBombAnimation runs a chain of AnimatorSets, each started from
 * the previous one's end listener. The chain finishes in flyToEnd, which notifies the shared view
 * model and dismisses the popup.
 */
package com.galbelix.hizone.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.CustomAlertBean;
import com.galbelix.hizone.model.MessageBombPopBean;
import com.galbelix.hizone.model.MessageFilterBean;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.DebouncedClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;

import app.chat2.ParamMapFactory;
import app.common.LoadingDialog;
import app.common.StringUtils;
import app.zodiac.WheelDataFactory;

import asset.UrlRouter;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

public class MessageBoomMalePop extends BasePopupWindow {
    @BindView(R.id.tv_messag_boom_content)
    TextView tvContent;
    @BindView(R.id.tv_message_boom_change)
    TextView tvChange;
    @BindView(R.id.tv_message_boom_age_num)
    TextView tvAgeNum;
    @BindView(R.id.tv_message_boom_distance_num)
    TextView tvDistanceNum;
    @BindView(R.id.rb_message_hang_out)
    RadioButton rbHangOut;
    @BindView(R.id.rb_message_hook_up)
    RadioButton rbHookUp;
    @BindView(R.id.rb_message_dating)
    RadioButton rbDating;
    @BindView(R.id.rl_message_boom_age)
    RelativeLayout rlAge;
    @BindView(R.id.rl_message_boom_distance)
    RelativeLayout rlDistance;
    @BindView(R.id.ll_message_boom_interest)
    LinearLayout llInterest;
    @BindView(R.id.rl_message_boom_content)
    RelativeLayout rlContent;
    @BindView(R.id.rg_message_boom)
    RadioGroup radioGroup;
    @BindView(R.id.iv_message_boom_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_message_boom_head_1)
    CircleImageView ivHead1;
    @BindView(R.id.iv_message_boom_head_2)
    CircleImageView ivHead2;
    @BindView(R.id.iv_message_boom_head_3)
    CircleImageView ivHead3;
    @BindView(R.id.iv_message_boom_head_4)
    CircleImageView ivHead4;
    @BindView(R.id.iv_message_boom_head_5)
    CircleImageView ivHead5;
    @BindView(R.id.iv_message_boom_head_6)
    CircleImageView ivHead6;
    @BindView(R.id.ct_message_boom_head_container)
    ConstraintLayout ctHeadContainer;
    @BindView(R.id.ct_message_boom_container)
    ConstraintLayout ctContainer;
    @BindView(R.id.ct_message_boom_outside)
    ConstraintLayout ctOutside;
    @BindView(R.id.tv_btn_message_boom)
    TextView tvBtnSend;
    @BindView(R.id.iv_message_boom_big)
    ImageView ivMessageBig;
    @BindView(R.id.iv_message_boom_big_circle)
    ImageView ivBigCircle;
    @BindView(R.id.iv_message_boom_small_cirle)
    ImageView ivSmallCircle;
    @BindView(R.id.iv_message_boom_head_big)
    ImageView ivHeadBig;
    @BindView(R.id.iv_message_boom_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_message_boom_end)
    CircleImageView ivEnd;
    @BindView(R.id.iv_message_boom_help)
    ImageView ivHelp;
    @BindView(R.id.rl_pop_message_boom_cb)
    RelativeLayout rlCheckBox;
    @BindView(R.id.cb_pop_message_boom_photo)
    CheckBox checkBox;
    /**
     * Context passed to the constructor; it loads avatars, starts pickers and other popups, and is
     * checked against MainActivity in flyToEnd.
     */
    public Context context;
    /**
     * minAge, maxAge and maxDistance are copied from popBean in bindView; only minAge is read
     * there, and the pickers read their limits from popBean directly.
     */
    public int minAge;
    public int maxAge;
    public int maxDistance;
    /**
     * Server-supplied settings that decide closability, relationship lists, messages, button text
     * and the private-photo option.
     */
    public MessageBombPopBean popBean;
    public SharedViewModel sharedViewModel;
    /**
     * Built anew by each flyToEnd call and read by its update listener on every frame.
     */
    public PathMeasure pathMeasure;
    /**
     * Reused output buffer for PathMeasure.getPosTan: index 0 gets x and index 1 gets y of the
     * current point on the path.
     */
    public float[] position = new float[2];
    public boolean showTopic;
    /**
     * Starts true and is overwritten by the switch in bindView for the values 0, -1 and 1; any
     * other value leaves it true and leaves filterBean's private-photo flag at its default.
     */
    public boolean sendPrivatePhoto = true;

    public MessageBoomMalePop(Context context, MessageBombPopBean popBean) {
        super(context);
        // The content view must be created first, because onCreateContentView runs the ButterKnife
        // binding and every @BindView field used below is null until then.
        setContentView(onCreateContentView());
        this.context = context;
        this.popBean = popBean;
        // One flag, isCanClose, drives outside dismissal, the outside tap listener and the back
        // key together, so a popup that cannot be closed has none of the three.
        setOutSideDismiss(popBean.isCanClose());
        if (popBean.isCanClose()) {
            ctOutside.setOnClickListener(v -> dismiss());
        }
        setBackPressEnable(popBean.isCanClose());
        // Semi-transparent black dim behind the card; the animation chain clears it with
        // setBackgroundColor(0) before the final fly step.
        setBackgroundColor(Color.parseColor("#CC000000"));
        bindView();
        // Application-wide view model; the send flow and the end of the animation publish
        // messageSent, mainRefresh and popClosed through it.
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        showTopic = SPUtils.getInstance().getBoolean("key_is_show_topic", false);
        // The stored topic flag shifts ivEnd horizontally (bias 0.7 against 0.61), and because
        // flyToEnd reads ivEnd's window position, the end of the fly animation follows this
        // choice.
        if (showTopic) {
            ConstraintSet constraintSet2 = new ConstraintSet();
            constraintSet2.clone(ctOutside);
            constraintSet2.setHorizontalBias(ivEnd.getId(), 0.7f);
            constraintSet2.applyTo(ctOutside);
        } else {
            ConstraintSet constraintSet2 = new ConstraintSet();
            constraintSet2.clone(ctOutside);
            constraintSet2.setHorizontalBias(ivEnd.getId(), 0.61f);
            constraintSet2.applyTo(ctOutside);
        }
        // The six orbiting placeholder heads show the opposite gender to the logged-in user.
        if (MyApplication.isMaleUser()) {
            ivHead1.setImageResource(R.mipmap.icon_female_1);
            ivHead2.setImageResource(R.mipmap.icon_female_2);
            ivHead3.setImageResource(R.mipmap.icon_female_3);
            ivHead4.setImageResource(R.mipmap.icon_female_4);
            ivHead5.setImageResource(R.mipmap.icon_female_5);
            ivHead6.setImageResource(R.mipmap.icon_female_6);
        } else {
            ivHead1.setImageResource(R.mipmap.icon_male_1);
            ivHead2.setImageResource(R.mipmap.icon_male_2);
            ivHead3.setImageResource(R.mipmap.icon_male_3);
            ivHead4.setImageResource(R.mipmap.icon_male_4);
            ivHead5.setImageResource(R.mipmap.icon_male_5);
            ivHead6.setImageResource(R.mipmap.icon_male_6);
        }
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_message_boom_male_layout);
        // Binding here, on the inflated view, is what fills the annotated fields before the
        // constructor touches them.
        ButterKnife.bind(this, view);
        return view;
    }

    public final void bindView() {
        // An empty listener makes the card consume its own taps, so taps on the card do not reach
        // ctOutside, whose listener dismisses the popup.
        ctContainer.setOnClickListener(v -> {

        });
        // This bean is captured by every listener below and is the one object that is finally sent
        // or handed to the confirmation popup.
        MessageFilterBean filterBean = new MessageFilterBean();
        minAge = popBean.getMinAge();
        maxAge = popBean.getMaxAge();
        maxDistance = popBean.getMaxDistance();
        // Initial values shown and stored are minAge to 30 and 100 miles, independent of popBean's
        // maxAge and maxDistance, until a picker replaces them.
        tvAgeNum.setText(minAge + "~" + 30);
        tvDistanceNum.setText("100 miles");
        // Concatenating with an empty string turns the needText value into its string form for the
        // bean's type field.
        filterBean.setType(popBean.getNeedText() + "");
        filterBean.setAgeLeft(minAge);
        filterBean.setAgeRight(30);
        filterBean.setDistance(100);
        filterBean.setVerified(popBean.getVerified());
        tvBtnSend.setText(popBean.getFirstBtnName());

        // Mode 0 shows the row unchecked, -1 hides the row and sends 0, and 1 shows it checked;
        // the field and the bean's flag are kept equal in each case.
        switch (popBean.getShowSendPrivatePhoto()) {
            case 0:
                sendPrivatePhoto = false;
                rlCheckBox.setVisibility(View.VISIBLE);
                filterBean.setSendPrivatePhoto(0);
                break;
            case -1:
                sendPrivatePhoto = false;
                rlCheckBox.setVisibility(View.GONE);
                filterBean.setSendPrivatePhoto(0);
                break;
            case 1:
                sendPrivatePhoto = true;
                rlCheckBox.setVisibility(View.VISIBLE);
                filterBean.setSendPrivatePhoto(1);
                break;
        }
        checkBox.setChecked(sendPrivatePhoto);

        // Tapping the whole row flips the field, the checkbox and the bean together, so the three
        // stay in step.
        rlCheckBox.setOnClickListener(v -> {
            sendPrivatePhoto = !sendPrivatePhoto;
            checkBox.setChecked(sendPrivatePhoto);
            filterBean.setSendPrivatePhoto(sendPrivatePhoto ? 1 : 0);
        });

        List<MessageBombPopBean.RelationshipsBean> relationships = popBean.getRelationships();
        List<String> messageContents = popBean.getMessageContents();

        // The three radio buttons are filled in list order, rbHookUp from index 0, rbHangOut from
        // 1 and rbDating from 2, and unused buttons are hidden. A list longer than three matches
        // none of the size branches, so the buttons keep their layout text and visibility.
        if (relationships != null && relationships.size() != 0) {
            llInterest.setVisibility(View.VISIBLE);

            // The visible button labels are replaced by server values, so the radio listener
            // finds each label's relationship by name.
            if (relationships.size() == 3) {
                rbHookUp.setVisibility(View.VISIBLE);
                rbHangOut.setVisibility(View.VISIBLE);
                rbDating.setVisibility(View.VISIBLE);

                rbHookUp.setText(relationships.get(0).getRsType());
                rbHangOut.setText(relationships.get(1).getRsType());
                rbDating.setText(relationships.get(2).getRsType());
            } else if (relationships.size() == 2) {
                rbHookUp.setVisibility(View.VISIBLE);
                rbHangOut.setVisibility(View.VISIBLE);
                rbDating.setVisibility(View.GONE);

                rbHookUp.setText(relationships.get(0).getRsType());
                rbHangOut.setText(relationships.get(1).getRsType());
            } else if (relationships.size() == 1) {
                rbHookUp.setVisibility(View.VISIBLE);
                rbHangOut.setVisibility(View.GONE);
                rbDating.setVisibility(View.GONE);

                rbHookUp.setText(relationships.get(0).getRsType());
            }
        } else {
            llInterest.setVisibility(View.GONE);
        }

        // If relationships is null or empty but messageContents is not, the generic messages are
        // shown. If relationships is non-empty, the message comes from the radio listener instead. If
        // relationships is null, messageContents is assumed non-empty, and get(0) on an empty list
        // would throw.
        if (messageContents == null && relationships == null) {
            // With neither list present the message area is hidden and no msg is put in the bean,
            // so sendMessageRequest leaves msg out of the request.
            rlContent.setVisibility(View.GONE);
        } else {
            rlContent.setVisibility(View.VISIBLE);
            if (relationships == null || (relationships.isEmpty() && messageContents != null && !messageContents.isEmpty())) {
                tvContent.setText(messageContents.get(0));
                filterBean.setMsg(messageContents.get(0));

                if (messageContents.size() > 1) {
                    tvChange.setVisibility(View.VISIBLE);
                    // The shuffle button is shown only when there is more than one generic message
                    // to pick from.
                    tvChange.setOnClickListener(v -> showRandomMessage(messageContents, filterBean, v));
                }
            }
        }
        // Registered before rbHookUp.setChecked(true) further down, so that call can drive this
        // listener and load the first relationship's message.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is looked up in the popup's own content view to read the button's
                // current label.
                RadioButton radioButton = findViewById(checkedId);
                // The label is stored as rsType even when there are no relationships, so the
                // request can still carry a type.
                filterBean.setRsType(radioButton.getText().toString());
                if (relationships == null || relationships.size() == 0)
                    return;
                // The loop keeps the last relationship whose rsType equals the label and falls
                // back to index 0 when none match. Example: labels "A" and "B" with relationships
                // [A, B]; checking "B" gives position 1 and loads B's messages.
                int position = 0;
                for (int i = 0; i < relationships.size(); i++) {
                    if (radioButton.getText()
                            .equals(relationships.get(i).getRsType())) {
                        position = i;
                    }
                }
                List<String> list = relationships.get(position).getRsMessages();
                // A relationship without messages leaves the previous text, bean message and
                // shuffle button as they were.
                if (list == null || list.size() == 0)
                    return;
                tvContent.setText(list.get(0));
                filterBean.setMsg(list.get(0));

                // Hiding the button in the else branch keeps a shuffle listener from an earlier
                // relationship from staying reachable.
                if (list.size() > 1) {
                    tvChange.setVisibility(View.VISIBLE);
                    tvChange.setOnClickListener(view -> randomizeMessage(list, filterBean, view));
                } else {
                    tvChange.setVisibility(View.GONE);
                }
            }

            // Draws a uniform index from 0 to size minus 1, so the current message can be picked
            // again; the text view and the bean's msg are updated together.
            private void randomizeMessage(List<String> list, MessageFilterBean filterBean, View view) {
                int position;
                Random r = new Random();
                position = r.nextInt(list.size());
                tvContent.setText(list.get(position));
                filterBean.setMsg(list.get(position));
            }
        });
        // Checking the first button selects the first relationship through the listener above,
        // which must already be set for this to fill the message.
        rbHookUp.setChecked(true);
        // Both pickers write their result into the same filterBean and the matching label.
        rlAge.setOnClickListener(view -> showAgeRangePicker(filterBean));
        rlDistance.setOnClickListener(view -> showDistancePicker(filterBean));

        // The user's own avatar goes in the centre head that the small heads orbit during the
        // animation.
        Glide.with(context).load(MyApplication.getLoginHead()).into(ivHead);
        ivHelp.setOnClickListener(this::showWidenSearchNotice);
        tvBtnSend.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // With confirmation on, the bean goes to MessageBoomUseingPop and this popup
                // closes; otherwise the request is sent straight from here.
                if (popBean.isPopConfirm()) {
                    MessageBoomUseingPop messageBoomUseingPop = new MessageBoomUseingPop(context);
                    messageBoomUseingPop.showFilter(filterBean);
                    messageBoomUseingPop.showPopupWindow();
                    dismiss();
                } else {
                    sendMessageRequest(filterBean);
                }
            }
        });
    }

    private void showRandomMessage(List<String> list, MessageFilterBean filterBean, View view) {
        // nextInt(size) returns 0 to size minus 1; with three messages the index is 0, 1 or 2, and
        // repeats of the shown message are possible.
        int position = new Random().nextInt(list.size());
        tvContent.setText(list.get(position));
        filterBean.setMsg(list.get(position));
    }

    /**
     * Builds a form body from the stored login values and the bean. Example: ageLeft 18, ageRight
     * 30, distance 100 gives minAge=18, maxAge=30, maxDistance=100.
     */
    public final void sendMessageRequest(MessageFilterBean filterBean) {
        HashMap<String, String> params = ParamMapFactory.createParamMap(context);
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // accountId and sessionId are sent only when a stored value is present.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // Age bounds are always sent, including -1 when a picker value failed to parse.
        params.put("minAge", filterBean.getAgeLeft() + "");
        params.put("maxAge", filterBean.getAgeRight() + "");
        // A distance of 0 leaves maxDistance out; msg and rsType are likewise left out when empty.
        if (filterBean.getDistance() != 0) {
            params.put("maxDistance", filterBean.getDistance() + "");
        }
        if (!TextUtils.isEmpty(filterBean.getMsg())) {
            params.put("msg", filterBean.getMsg());
        }
        if (!TextUtils.isEmpty(filterBean.getRsType())) {
            params.put("rsType", filterBean.getRsType());
        }
        params.put("verified", filterBean.getVerified() + "");
        params.put("sendPrivatePhoto", filterBean.getSendPrivatePhoto() + "");
        RequestBody body = ServerApi.toFormBody(params);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the view changes in onNext and onError are allowed.
        ServerApi.getInstance().updateStatus(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<Boolean>>() {
            @Override
            public void onNext(ResultResponse<Boolean> r) {
                LoadingDialog.dismiss();
                // On code 100, ctOutside taps no longer dismiss and the back key is disabled, so
                // the popup stays until flyToEnd closes it.
                if (r.code == 100) {
                    ctOutside.setOnClickListener(MessageBoomMalePop::noOpClick);
                    setBackPressEnable(false);
                    playBombAnimation();
                    sharedViewModel.setMessageSent(true);
                } else if (r.code == 242) {
                    // Code 242 opens an in-app route through UrlRouter instead of showing an
                    // error.
                    UrlRouter.openUrl(context, "sjapp://bombmsg.buy.pop.html", false);
                } else {
                    // Any other code is passed with its message to ExceptionUtils for display.
                    ExceptionUtils.serviceException(r.code, r.msg, true);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                if (isShowing()) {
                    dismiss();
                }
                ExceptionUtils.handleException(e, false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    /**
     * Target of the ctOutside listener after a successful send, so outside taps do nothing.
     */
    private static void noOpClick(View v) {

    }

    /**
     * First stage, 800 ms: the card shrinks and fades toward its bottom centre, the head group
     * slides down and the big message image fades in. Each stage is started from the previous
     * stage's end listener.
     */
    public final void playBombAnimation() {

        ObjectAnimator oa1 = ObjectAnimator.ofFloat(ctContainer, "scaleX", 1f, 0f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(ctContainer, "scaleY", 1f, 0f);
        ObjectAnimator oa3 = ObjectAnimator.ofFloat(ctContainer, "alpha", 1f, 0f);



        // Pivot at the horizontal middle and bottom edge, so the card collapses toward its base.
        ctContainer.setPivotX(ctContainer.getWidth() / 2);
        ctContainer.setPivotY(ctContainer.getHeight());
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        // Offset that brings the head group toward mid-screen. Example: screen height 2000 and
        // container height 400 give 1000 − 200 = 800 px of translationY.
        int centerY = screenHeight / 2 - ctHeadContainer.getHeight() / 2;


        ObjectAnimator translationContainer = ObjectAnimator.ofFloat(ctHeadContainer, "translationY", centerY);

        ivMessageBig.setVisibility(View.VISIBLE);
        ObjectAnimator bigOa = ObjectAnimator.ofFloat(ivMessageBig, "alpha", 0f, 1f);

        AnimatorSet bombAnimation = new AnimatorSet();
        bombAnimation.setDuration(800L);
        bombAnimation.playTogether(oa3, oa1, oa2, translationContainer, bigOa);

        bombAnimation.start();

        // Attached after start(), yet it still receives onAnimationEnd because the set runs over
        // later frames.
        bombAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ctContainer.setVisibility(View.INVISIBLE);
                // Example: screen height 2000 gives 1000; with ivHead 200 tall, targetY is 1200
                // and the image moves to translationY −1200 in 500 ms.
                int centerHeight = displayMetrics.heightPixels / 2;
                int targetY = centerHeight + ivHead.getHeight();
                ObjectAnimator bigMove = ObjectAnimator.ofFloat(ivMessageBig, "translationY", -targetY);

                bigMove.setDuration(500);
                bigMove.start();
                bigMove.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // CycleInterpolator(3f) applies sin over three full cycles, so the image
                        // bobs around −targetY by up to 50 px and settles back at −targetY.
                        ObjectAnimator bigShake = ObjectAnimator.ofFloat(ivMessageBig, "translationY", -targetY, -targetY - 50);
                        bigShake.setInterpolator(new CycleInterpolator(3f));

                        // Each small head orbits around the center of ivHead
                        ValueAnimator va1 = ObjectAnimator.ofFloat(ivHead1, "rotation", 0, -360);
                        // The pivot is ivHead's centre expressed in ivHead1's own coordinates.
                        // Example: ivHead at x 300 and 200 wide with ivHead1 at x 100 gives pivotX
                        // 300 − 100 + 100 = 300, so ivHead1 circles ivHead's centre.
                        ivHead1.setPivotX(ivHead.getX() - ivHead1.getX() + ivHead.getWidth() / 2);
                        ivHead1.setPivotY(ivHead.getY() - ivHead1.getY() + ivHead.getHeight() / 2);

                        // Neighbouring heads turn in opposite directions, −360 and 360
                        // alternating.
                        ObjectAnimator va2 = ObjectAnimator.ofFloat(ivHead2, "rotation", 0, 360);
                        ivHead2.setPivotX(ivHead.getX() - ivHead2.getX() + ivHead.getWidth() / 2);
                        ivHead2.setPivotY(ivHead.getY() - ivHead2.getY() + ivHead.getHeight() / 2);

                        ObjectAnimator va3 = ObjectAnimator.ofFloat(ivHead3, "rotation", 0, -360);
                        ivHead3.setPivotX(ivHead.getX() - ivHead3.getX() + ivHead.getWidth() / 2);
                        ivHead3.setPivotY(ivHead.getY() - ivHead3.getY() + ivHead.getHeight() / 2);

                        ObjectAnimator va4 = ObjectAnimator.ofFloat(ivHead4, "rotation", 0, 360);
                        ivHead4.setPivotX(ivHead.getX() - ivHead4.getX() + ivHead.getWidth() / 2);
                        ivHead4.setPivotY(ivHead.getY() - ivHead4.getY() + ivHead.getHeight() / 2);

                        ObjectAnimator va5 = ObjectAnimator.ofFloat(ivHead5, "rotation", 0, -360);
                        ivHead5.setPivotX(ivHead.getX() - ivHead5.getX() + ivHead.getWidth() / 2);
                        ivHead5.setPivotY(ivHead.getY() - ivHead5.getY() + ivHead.getHeight() / 2);

                        ObjectAnimator va6 = ObjectAnimator.ofFloat(ivHead6, "rotation", 0, 360);
                        ivHead6.setPivotX(ivHead.getX() - ivHead6.getX() + ivHead.getWidth() / 2);
                        ivHead6.setPivotY(ivHead.getY() - ivHead6.getY() + ivHead.getHeight() / 2);


                        AnimatorSet rotateAnimation = new AnimatorSet();
                        // Duration set on the AnimatorSet applies to all seven children, so the
                        // shake and the full orbit take 2000 ms each.
                        rotateAnimation.setDuration(2000L);
                        rotateAnimation.playTogether(bigShake, va1, va2, va3, va4, va5, va6);
                        rotateAnimation.start();
                        rotateAnimation.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ivMessageBig.setImageResource(R.mipmap.icon_message_boom_rec);
                                ivMessageBig.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                // Example: ivHead 200 tall and targetY 1200 give 400 − 25 − 1200 =
                                // −825, so the image moves down from −1200 while shrinking to
                                // 0.4125 of its size.
                                ObjectAnimator bigMove2 = ObjectAnimator.ofFloat(ivMessageBig, "translationY", ivHead.getHeight() * 2 - 25 - targetY);
                                ObjectAnimator bigS1 = ObjectAnimator.ofFloat(ivMessageBig, "scaleX", 1f, 0.4125f);
                                ObjectAnimator bigS2 = ObjectAnimator.ofFloat(ivMessageBig, "scaleY", 1f, 0.4125f);
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.setDuration(500);
                                animatorSet.playTogether(bigMove2, bigS1, bigS2);
                                animatorSet.start();
                                animatorSet.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // The animated pieces are hidden and ivHeadBig is shown in
                                        // their place, the dim is cleared and update() refreshes
                                        // the popup before the last stage starts.
                                        ivHead.setVisibility(View.INVISIBLE);
                                        ivIcon.setVisibility(View.INVISIBLE);
                                        ivMessageBig.setVisibility(View.INVISIBLE);
                                        ivHeadBig.setVisibility(View.VISIBLE);
                                        setBackgroundColor(0);
                                        update();
                                        flyToEnd(ivHeadBig);
                                    }
                                });

                            }
                        });


                        // Near the end of the rotation, fade out the heads and shrink the circles
                        va1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                // The cast truncates toward zero, so the fade starts on a frame
                                // whose rotation falls in the range from −351 (exclusive) to −350
                                // (inclusive).
                                int f2 = (int) ((float) animation.getAnimatedValue());
                                if (f2 == -350) {
                                    ObjectAnimator oa11 = ObjectAnimator.ofFloat(ivHead1, "alpha", 1f, 0f);
                                    ObjectAnimator oa22 = ObjectAnimator.ofFloat(ivHead2, "alpha", 1f, 0f);
                                    ObjectAnimator oa33 = ObjectAnimator.ofFloat(ivHead3, "alpha", 1f, 0f);
                                    ObjectAnimator oa44 = ObjectAnimator.ofFloat(ivHead4, "alpha", 1f, 0f);
                                    ObjectAnimator oa55 = ObjectAnimator.ofFloat(ivHead5, "alpha", 1f, 0f);
                                    ObjectAnimator oa66 = ObjectAnimator.ofFloat(ivHead6, "alpha", 1f, 0f);
                                    ObjectAnimator small1 = ObjectAnimator.ofFloat(ivSmallCircle, "scaleX", 1f, 0f);
                                    ObjectAnimator small2 = ObjectAnimator.ofFloat(ivSmallCircle, "scaleY", 1f, 0f);
                                    ObjectAnimator big1 = ObjectAnimator.ofFloat(ivBigCircle, "scaleX", 1f, 0f);
                                    ObjectAnimator big2 = ObjectAnimator.ofFloat(ivBigCircle, "scaleY", 1f, 0f);
                                    AnimatorSet animatorSet = new AnimatorSet();
                                    animatorSet.setDuration(500L);
                                    animatorSet.playTogether(oa11, oa22, oa33, oa44, oa55, oa66, small1, small2, big1, big2);
                                    animatorSet.start();
                                }
                            }
                        });
                    }
                });

            }
        });
    }

    // Moves the view along a curve towards ivEnd while shrinking it
    public final void flyToEnd(ImageView iv) {
        // start and startLocation both hold iv's own window position, so startX and startY reduce
        // to half the view's width and height, and the path is measured from iv's position.
        int[] startLocation = new int[2];
        iv.getLocationInWindow(startLocation);
        int[] start = new int[2];
        iv.getLocationInWindow(start);
        int[] end = new int[2];
        ivEnd.getLocationInWindow(end);

        float startX = start[0] - startLocation[0] + iv.getWidth() / 2;
        float startY = start[1] - startLocation[1] + iv.getHeight() / 2;
        // Example: iv at (100, 800) and 200 px square, ivEnd at (600, 200) and 160 wide: start
        // (100, 100), end (480, −620), control point (290, 100), so the curve leaves level and
        // then bends toward ivEnd.
        float toX = end[0] - startLocation[0] - ivEnd.getWidth() / 8;
        float toY = end[1] - startLocation[1] - ivEnd.getWidth() / 8;
        Path path = new Path();
        path.moveTo(startX, startY);
        path.quadTo((startX + toX) / 2, startY, toX, toY);

        pathMeasure = new PathMeasure(path, false);
        // The animated value is the distance travelled along the path, from 0 to its total length;
        // with a linear interpolator the speed along the curve is constant.
        ValueAnimator flyAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        flyAnimator.setDuration(2000L);
        flyAnimator.setInterpolator(new LinearInterpolator());
        flyAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Only the point is needed, so the tangent output is null; each frame's point is
                // written straight into the translation.
                pathMeasure.getPosTan(value, position, null);
                iv.setTranslationX(position[0]);
                iv.setTranslationY(position[1]);
            }
        });

        // The scale to 0.53 runs alongside the flight, and the set's 2000 ms duration applies to
        // all three children.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(iv, "scaleX", 1f, 0.53f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(iv, "scaleY", 1f, 0.53f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(oa1, oa2, flyAnimator);
        animatorSet.setDuration(2000L);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A main-screen refresh is requested only when the popup was opened from
                // MainActivity; popClosed is published in every case before dismissing.
                if (context instanceof MainActivity) {
                    sharedViewModel.setMainRefresh(true);
                }
                sharedViewModel.setPopClosed(true);
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The age wheel is bounded by popBean's limits. The result is accepted only for the exact type
     * pair {TYPE_AGE_FROM, TYPE_AGE_TO}.
     */
    public final void showAgeRangePicker(MessageFilterBean filterBean) {
        final WheelPickerPopup popup = new WheelPickerPopup(context);
        // The wheel offers ages between popBean's minimum and maximum, independent of the 30 shown
        // at start.
        popup.setAgeRange(popBean.getMinAge(), popBean.getMaxAge());
        popup.setTypes(new int[]{WheelDataFactory.TYPE_AGE_FROM, WheelDataFactory.TYPE_AGE_TO});
        popup.setTitle("Age Range");
        popup.showPopupWindow();
        popup.resultListener = new WheelPickerPopup.OnResultListener() {
            @Override
            public void onResult(@Nullable int[] types, List<String> values) {

                if (types.length != 2) {
                    return;
                }
                if (types[0] != WheelDataFactory.TYPE_AGE_FROM || types[1] != WheelDataFactory.TYPE_AGE_TO) {
                    return;
                }

                int len = values.size();
                // Example: values ["20", "45+"] give ageLeft 20 and ageRight popBean.getMaxAge(),
                // and the label reads "20~45+"; an unparsable number is stored as -1.
                if (len == 2) {
                    filterBean.setAgeLeft(StringUtils.parseIntWithDefault(values.get(0), -1));
                    filterBean.setAgeRight(values.get(1).contains("+") ? popBean.getMaxAge() : StringUtils.parseIntWithDefault(values.get(1), -1));

                    tvAgeNum.setText(values.get(0) + "~" + values.get(1));
                } else {
                    for (int i = 0; i < len; i++) {
                        String value = values.get(i);

                    }
                }
            }
        };
    }

    /**
     * The distance wheel is limited to popBean.getMaxDistance(). Only TYPE_DISTANCE results are handled.
     */
    public final void showDistancePicker(MessageFilterBean filterBean) {
        final WheelPickerPopup popup = new WheelPickerPopup(context);
        int[] types = new int[]{WheelDataFactory.TYPE_DISTANCE};
        // The mile options offered are bounded by popBean's maximum distance.
        popup.addMileOptions(popBean.getMaxDistance());
        popup.setTypes(types);
        popup.setTitle("Maximum Distance");
        popup.showPopupWindow();
        popup.resultListener = new WheelPickerPopup.OnResultListener() {
            @Override
            public void onResult(@Nullable int[] types, List<String> values) {
                if (types.length == 1) {
                    String value = values.get(0);
                    switch (types[0]) {
                        case WheelDataFactory.TYPE_DISTANCE:
                            // The label shows the full picked text while the bean keeps only the
                            // first run of digits. Example: "50 miles" gives distance 50, and a
                            // failed parse stores -1.
                            tvDistanceNum.setText(values.get(0));
                            Pattern p = Pattern.compile("\\d+");
                            Matcher m = p.matcher(values.get(0));
                            m.find();
                            filterBean.setDistance(StringUtils.parseIntWithDefault(m.group(), -1));
                            break;
                    }
                }
            }
        };
    }

    /**
     * Opens a closable notice with a single "Got It" button and no delete button, explaining that
     * the search area widens when too few people are nearby.
     */
    private void showWidenSearchNotice(View v) {
        CustomAlertBean alertBean = new CustomAlertBean();
        alertBean.setCanClose(true);
        alertBean.setContent("The search will be widen when there are not enough people nearby");
        alertBean.setHasDelButton(false);
        ArrayList<CustomAlertBean.ButtonsBean> buttons = new ArrayList<>();
        CustomAlertBean.ButtonsBean btn = new CustomAlertBean.ButtonsBean();
        btn.setName("Got It");
        buttons.add(btn);
        alertBean.setButtons(buttons);
        SystemNotifyPop systemNotifyPop = new SystemNotifyPop(context, alertBean);
        systemNotifyPop.showPopupWindow();
    }
}
