/*
 * Shows a modal popup that offers one gift paid for with coins. The constructor inflates the
 * layout through onCreateContentView, where ButterKnife fills the view fields, then stores the
 * bean and target account and calls bindView, so the views are bound before any data is applied.
 * bindView builds the title from a list of tokens, loads the images, starts an optional countdown
 * and a looping pulse animation, and wires the buttons. Tapping the main button runs buyByCoin,
 * which posts a coin-consume form on an IO thread and passes the response code to
 * handleRequestResult on the main thread.
 */
package com.galbelix.hizone.widget.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.GiftOnePopBean;
import com.galbelix.hizone.ui.vip.popup.BuyCoinByBCPopup;
import com.galbelix.hizone.widget.RoundAngleImageFourView;
import com.galbelix.hizone.widget.SineSwingInterpolator;

import de.hdodenhof.circleimageview.CircleImageView;

import api2.ServerApi;

import app.common.LoadingDialog;
import app.common.SpanBuilder;
import app.util.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

public class GiftOnePop extends BasePopupWindow {
    @BindView(R.id.tv_gift_one_title)
    TextView tvTitle;
    @BindView(R.id.iv_gift_one_head)
    RoundAngleImageFourView ivHead;
    @BindView(R.id.tv_gift_one_content)
    TextView tvContent;
    @BindView(R.id.tv_gift_one_btn)
    TextView tvBtn;
    @BindView(R.id.rl_gift_one_count)
    RelativeLayout rlCont;
    @BindView(R.id.cv_pop_retain_vip_count)
    CountdownView ctCount;
    @BindView(R.id.tv_gift_one_kiss)
    CircleImageView ivKiss;
    @BindView(R.id.iv_gift_one_kiss)
    ImageView ivLove;
    @BindView(R.id.iv_gift_one_close)
    ImageView ivClose;

    public GiftOnePopBean bean;
    public Context context;
    public String targetAccountId;
    public GiftOnePop(Context context, GiftOnePopBean bean,String targetAccountId) {
        super(context);
        // This must run before bindView, because bindView reads the view fields that ButterKnife
        // assigns while onCreateContentView builds the layout.
        setContentView(onCreateContentView());
        this.context = context;
        this.bean = bean;
        this.targetAccountId = targetAccountId;
        // Outside taps and the back key are both ignored, so the popup closes only through the
        // close icon or a result code of 100.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setBackgroundColor(Color.parseColor("#CC000000"));
        bindView();
    }

    public final void bindView() {
        List<String> title = bean.getTitle();
        SpanBuilder builder = new SpanBuilder();
        // The title list must not be null, or the for-each loop throws. The exact token "$coin$"
        // puts an inline coin icon in the title. Any entry starting with "http" is kept out of the
        // title and loaded into ivKiss instead. Everything else is appended as plain text. For
        // example, ["Send ", "$coin$", "10"] renders "Send ", then the icon, then "10". If there
        // are several "http" entries, each later load replaces the earlier one in ivKiss.
        for (String s : title) {
            //用$分开的是小标签类型
            if ("$coin$".equals(s)) {//$coin$是币类型
                Drawable infoDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_coin);
                // The same dp_14 pixel size is used for width and height, so the icon stays
                // square.
                int infoSize = context.getResources().getDimensionPixelSize(R.dimen.dp_14);
                builder.appendDrawableFull(infoDrawable, 1, infoSize, infoSize);
            } else if (s.startsWith("http")) {
                ((RequestBuilder) Glide.with(context).load(s).diskCacheStrategy(DiskCacheStrategy.ALL)).into(ivKiss);
            } else {
                builder.appendPlain(s);
            }
        }
        tvTitle.setText(builder.build());

        ((RequestBuilder) Glide.with(context).load(bean.getAvatarGif()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(ivHead);

        tvContent.setText(bean.getContent());

        if (bean.getLeftSeconds() != 0) {//有剩余时间时显示倒计时
            rlCont.setVisibility(View.VISIBLE);
            // Seconds become milliseconds; for example, 90 becomes 90000. The 1000L literal makes
            // the product a long, so a large second count cannot overflow int.
            ctCount.start(bean.getLeftSeconds() * 1000L);
            ctCount.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // Hiding the row when the timer ends gives the same look as the zero-seconds
                    // branch below.
                    rlCont.setVisibility(View.GONE);
                }
            });

        } else {
            rlCont.setVisibility(View.GONE);
        }

        tvBtn.setText(bean.getButtonName());
        tvBtn.setOnClickListener(this::buyByCoin);
        ivClose.setOnClickListener(view -> dismiss());


        // The keyframes 0.8, 1, 1, 0.8 make the heart grow, hold, and shrink back within each
        // cycle.
        ValueAnimator scaleAnim_x = ObjectAnimator.ofFloat(ivLove, "scaleX", 0.8f, 1f, 1f,0.8f);
        ValueAnimator scaleAnim_y = ObjectAnimator.ofFloat(ivLove, "scaleY", 0.8f, 1f, 1f, 0.8f);
        scaleAnim_x.setRepeatCount(ValueAnimator.INFINITE);//设置循环次数
        scaleAnim_y.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        // The duration set on the AnimatorSet is applied to both child animators, so each pulse
        // cycle lasts 4 seconds, and both repeat without end.
        animatorSet.setDuration(4000);
        animatorSet.playTogether(scaleAnim_x, scaleAnim_y);
        animatorSet.setInterpolator(new SineSwingInterpolator());
        // The animation starts here, before the popup is shown; the attach listener below restarts
        // it only if it is not already running.
        animatorSet.start();
        // The pulse runs only while the view is attached, so it stops when the popup is dismissed
        // and starts again when the popup is shown.
        ivLove.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!animatorSet.isStarted()) {
                    animatorSet.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animatorSet.cancel();
            }
        });
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_gift_one_layout);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    private void onCloseClick(View v){
        dismiss();
    }

    /**
     * The form takes productId and coinAmount from the bean's gift, turned into strings with +""
     * (an id of 42 becomes "42"), and consumeType from the seventh entry of the CoinUseType string
     * array. accountId and sessionId come from SPUtils and are added only when non-empty, so a
     * missing login leaves those keys out rather than sending empty values.
     */
    private void buyByCoin(View v){
        String consumeType = Utils.getApp().getResources().getStringArray(R.array.CoinUseType)[6];
        String productId =bean.getGift().getId()+"";
        String coinAmount =bean.getGift().getCoinAmount()+"";

        HashMap<String,String> map = new HashMap<>();
        map.put("productId", productId);
        map.put("consumeType", consumeType);
        map.put("coinAmount",coinAmount);
        map.put("targetAccountId",targetAccountId);
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        RequestBody formBody = ServerApi.toFormBody(map);

        // The loading dialog is shown before the request is subscribed to, and both onNext and
        // onError dismiss it; onComplete has nothing to do because onNext has already handled the
        // single response.
        LoadingDialog.show(getContext());
          ServerApi.getInstance().consumeCoin(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<Boolean>>() {
                    @Override
                    public void onNext(ResultResponse<Boolean> response) {
                        LoadingDialog.dismiss();
                        handleRequestResult(response.code, response.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                    }
                });
    }

    /**
     * Code 100 dismisses the popup. Code 112 shows the server message and builds a
     * BuyCoinByBCPopup while a context is still available. Any other code goes to
     * ExceptionUtils.serviceException. Because the Integer is unboxed for each == comparison, a
     * null code throws.
     */
    public final void handleRequestResult(Integer code, String msg) {
        if (code == 100) {
            dismiss();
        } else if (code == 112) {
            ToastUtils2.showToast(getContext(), msg);
            if (getContext() != null) {
                final BuyCoinByBCPopup buyCoinByBCPopup = new BuyCoinByBCPopup(getContext());
            }
        } else {
            ExceptionUtils.serviceException(code, msg);
        }
    }

}
