/*
 * Shows a full-screen popup announcing free coins, filled from a NotifyFreeCoinBean. The
 * constructor inflates the layout and binds the views through onCreateContentView, then bindData
 * writes the texts and starts the image load. The button stays hidden behind a progress bar until
 * the image request finishes. A failed load closes the popup, a successful one reveals the button,
 * and tapping the button or the content area dismisses it.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.NotifyFreeCoinBean;

import app.glide.GlideFacade;

import com.bumptech.glide.request.target.Target;

import razerdp.basepopup.BasePopupWindow;

public class FreeCoinGetPopup extends BasePopupWindow {

    @BindView(R.id.iv_pop_free_coin_get_img)
    ImageView ivImg;
    @BindView(R.id.tv_pop_free_coin_get_title)
    TextView tvTitle;
    @BindView(R.id.tv_pop_free_coin_get_desc)
    TextView tvDesc;
    @BindView(R.id.tv_pop_free_coin_get_subtitle)
    TextView tvSubTitle;
    @BindView(R.id.tv_pop_free_coin_get_btn)
    TextView tvBtn;
    @BindView(R.id.ct_pop_free_coin_get_content)
    ConstraintLayout ctContent;
    @BindView(R.id.pbar_pop_free_get_coin)
    ProgressBar progressBar;

    public FreeCoinGetPopup(Context context, NotifyFreeCoinBean freeCoinBean) {
        super(context);
        // Must come before bindData, since the view fields stay null until ButterKnife.bind runs
        // inside onCreateContentView.
        setContentView(onCreateContentView());
        bindData(context, freeCoinBean);
        setBackgroundColor(Color.parseColor("#f2000000"));
    }

    @OnClick({R.id.tv_pop_free_coin_get_btn, R.id.ct_pop_free_coin_get_content})
    public void doGetFreeCoins(View view) {
        dismiss();
    }

    /**
     * Fills the views. An empty title keeps the layout's own text, and an empty button name falls
     * back to a string resource.
     */
    public final void bindData(Context context, NotifyFreeCoinBean freeCoinBean) {
        progressBar.setVisibility(View.VISIBLE);
        tvBtn.setVisibility(View.INVISIBLE);
        String title = freeCoinBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        String subTitle = freeCoinBean.getSubTitle();
        String text = freeCoinBean.getText();
        // getText goes to tvSubTitle and getSubTitle goes to tvDesc. A bean with subTitle "A" and
        // text "B" therefore shows "B" in the subtitle view and "A" in the description.
        tvSubTitle.setText(text);
        tvDesc.setText(subTitle);

        String btnName = freeCoinBean.getBtnName();
        if (TextUtils.isEmpty(btnName)) {
            tvBtn.setText(R.string.get_immediately);
        } else {
            tvBtn.setText(btnName);
        }
        String image = freeCoinBean.getImage();
        // Posting defers the Glide request until ivImg's message queue runs it, after the work
        // currently on the UI thread.
        ivImg.post(() -> loadImage(context, image));
    }

    /**
     * Both listener callbacks return false, so Glide still puts the result into ivImg itself; the
     * listener only adds the visibility changes.
     */
    private void loadImage(Context context, String image) {
        GlideFacade.withContext(context)
                .load(image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        tvBtn.setVisibility(View.VISIBLE);
                        // Without an image, the popup is closed rather than shown with a blank
                        // picture.
                        dismiss();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        tvBtn.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(ivImg);
    }


    @Override
    public boolean onBackPressed() {
        // Returns true for every back press and does not dismiss the popup here.
        return true;
    }

    public View onCreateContentView() {
        View popView = createPopupById(R.layout.pop_free_coin_get_layout);
        ButterKnife.bind(this, popView);
        return popView;
    }
}
