/*
 * Shows a full-screen offer to buy a VIP membership that outside taps and the back key cannot
 * close, filled from a server request made as soon as the popup is built. The constructor inflates
 * the layout and binds views through ButterKnife. requestRetainData then hides the content behind
 * a progress bar and posts the login account and session. A code-100 reply with data goes to
 * fillContent, which sets the texts and either a countdown or an ending notice, then loads the
 * gift image; the content appears only once that load ends, whether it succeeds or fails. Any
 * other reply or an error dismisses the popup, and on dismissal a filled offer is handed to a chat
 * activity context.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.VipRetainBean;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;

import app.glide.GlideFacade;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api2.ServerApi;

import java.util.HashMap;

import okhttp3.RequestBody;

import com.bumptech.glide.request.target.Target;

import razerdp.basepopup.BasePopupWindow;

import app.zodiac.ZodiacUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * 挽留VIP
 */
public class RetainVipPopup extends BasePopupWindow {

    /**
     * Kept apart from getContext() because onDismiss tests this exact object to see whether it is
     * the chat activity.
     */
    public Context context;
    @BindView(R.id.cv_pop_retain_vip_count)
    CountdownView ctCount;
    @BindView(R.id.ctl_pop_retain_vip_content)
    ConstraintLayout ctlContainer;
    @BindView(R.id.iv_pop_retain_vip_close)
    ImageView ivClose;
    @BindView(R.id.iv_pop_retain_vip_img)
    ImageView ivGiftImg;
    @BindView(R.id.pbar_pop_retain_vip)
    ProgressBar progressBar;
    @BindView(R.id.rl_pop_retain_vip_count)
    RelativeLayout rlCount;
    @BindView(R.id.tv_pop_retain_vip_btn)
    TextView tvBtn;
    @BindView(R.id.tv_pop_retain_vip_sub_desc)
    TextView tvSubDesc;
    @BindView(R.id.tv_pop_retain_vip_time)
    TextView tvTime;
    @BindView(R.id.tv_pop_retain_vip_title)
    TextView tvTitle;
    /**
     * Never assigned in this class; whatever value it holds is passed to the purchase popup as is.
     */
    public String productType;//商品类型
    /**
     * Set when content is filled; if it is non-null at dismissal, the offer is handed back to the
     * chat activity.
     */
    public VipRetainBean retainBean;

    @OnClick({R.id.tv_pop_retain_vip_btn})
    public void onButtonClick(View view) {
        // The third entry of the VipForm string array goes to the purchase popup as its title, and
        // this popup dismisses itself whether or not a purchase popup was opened.
        if(getContext() != null){
            String[] productTitles = context.getResources().getStringArray(R.array.VipForm);
            new BuyVipPopupWindow(getContext(), productType, productTitles[2], false);
        }
        dismiss();
    }

    public RetainVipPopup(Context context) {
        super(context);
        // setContentView must run before requestRetainData, which touches the bound views;
        // this.context is assigned only afterwards, so nothing called from onCreateContentView can
        // use it.
        setContentView(onCreateContentView());
        this.context = context;
        // With both disabled, only the close icon, the button, or a failed request can close the
        // popup.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        requestRetainData();
        setBackgroundColor(Color.parseColor("#f2000000"));
    }

    @OnClick({R.id.iv_pop_retain_vip_close})
    public void doClose(View view) {
        dismiss();
    }

    public final void requestRetainData() {
        // The lambda replaces the debounced listener that ButterKnife bound to doClose; both
        // simply dismiss.
        ZodiacUtils.expandTouchArea(ivClose, 40);
        ivClose.setOnClickListener(view -> dismiss());
        // INVISIBLE rather than GONE keeps the content in the layout while the progress bar shows.
        ctlContainer.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // Blank credentials are left out of the form instead of being sent as empty fields.
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        RequestBody formBody = ServerApi.toFormBody(map);
        // The request runs on the io scheduler and delivers its result on the main thread, where
        // fillContent and dismiss change views.
        ServerApi.getInstance().getVipRetain(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<VipRetainBean>>() {
                    @Override
                    public void onNext(ResultResponse<VipRetainBean> response) {

                        // Only code 100 with data fills the popup; any other code, or success
                        // without data, closes it without showing anything.
                        if (response.code == 100 && response.data != null) {
                            fillContent(response.data);
                        } else {
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The bean is stored first so onDismiss can pass it on even if the popup closes before the
     * image loads. An empty button name falls back to a fixed string, and an empty title hides the
     * title view.
     */
    public final void fillContent(VipRetainBean vipRetainBean) {
        retainBean = vipRetainBean;
        String buttonName = vipRetainBean.getButtonName();
        if (TextUtils.isEmpty(buttonName)) {
            tvBtn.setText(R.string.open_vip_got_free_gift);
        } else {
            tvBtn.setText(buttonName);
        }
        // The same span object is passed to both buildStyledText calls for the title and the
        // description.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F76432"));
        String title = vipRetainBean.getTitle();
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(MyApplication.buildStyledText(title, foregroundColorSpan));
        }
        String content = vipRetainBean.getContent();
        tvSubDesc.setText(MyApplication.buildStyledText(content, foregroundColorSpan));
        long leftSeconds = vipRetainBean.getLeftSeconds();
        // Exactly 0 seconds shows the ending notice with no countdown. Any other value starts the
        // counter in milliseconds, so 90 becomes 90000.
        if (leftSeconds == 0) {
            tvTime.setText(R.string.the_event_is_about_to_end);
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.GONE);
            rlCount.setVisibility(View.VISIBLE);
            ctCount.start(leftSeconds * 1000);
            // When the counter reaches zero, the same notice as the zero case replaces it.
            ctCount.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView ctCount) {
                    tvTime.setText(R.string.the_event_is_about_to_end);
                    tvTime.setVisibility(View.VISIBLE);
                    rlCount.setVisibility(View.GONE);
                }
            });
        }
        // Posted to the image view's message queue, so the load starts only after fillContent has
        // returned.
        ivGiftImg.post(() -> loadGiftImage(vipRetainBean));
    }

    /**
     * Both callbacks swap the progress bar for the content, so the popup shows whether or not the
     * image arrives. Returning false leaves Glide to set the image or its error drawable on the
     * view itself.
     */
    private void loadGiftImage(VipRetainBean vipRetainBean) {
        String giftImageUrl = vipRetainBean.getGiftImageUrl();
        GlideFacade.withContext(getContext())
                .load(giftImageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        ctlContainer.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        ctlContainer.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(ivGiftImg);
    }

    /**
     * Static helper that only forwards to fillContent.
     */
    public static void bindBean(RetainVipPopup retainVipPopup, VipRetainBean data) {
        retainVipPopup.fillContent(data);
    }

    /**
     * Inflates the layout and binds the fields and click methods through ButterKnife; the
     * constructor passes the result to setContentView.
     */
    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.pop_retain_vip_layout);
        ButterKnife.bind(this, popupView);
        return popupView;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The offer goes to showVipRetain only if it was filled and the popup was built with the
        // chat activity as its context.
        if (retainBean != null && context instanceof NimP2PMessageActivity) {
            ((NimP2PMessageActivity) context).showVipRetain(retainBean);
        }
    }
}
