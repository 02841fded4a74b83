/*
 * Shows a rounded alert popup that adds a caption view over the image and uses two destination
 * URLs. Type 2 shows the image, plus tvImg with styled content when content is present. Type 1
 * shows styled content text, an optional button and the image. Taps on the image or the button
 * open the button goto URL, while taps on the caption or the content text open the sub-button goto
 * URL; each handler dismisses the popup afterwards whether or not a URL was opened. refreshAlert
 * reads only the shared fields, so it draws only after the constructor has set alertBean.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import asset.UrlRouter;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.ActivityAlertNewBean;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import com.galbelix.hizone.widget.DensityUtil;
import razerdp.basepopup.BasePopupWindow;

public class ActivityAlertPopNew extends BasePopupWindow {

    public Context context;
    public ActivityAlertNewBean alertBean;

    @BindView(R.id.iv_pop_activity_alert)
    ImageView ivAlert;

    @BindView(R.id.tv_pop_activity_alert_content)
    TextView tvContent;

    @BindView(R.id.tv_pop_activity_alert_btn)
    TextView tvBtn;

    @BindView(R.id.tv_pop_activity_alert_img)
    TextView tvImg;

    @BindView(R.id.ct_activity_alert)
    QMUIConstraintLayout ctContainer;

    public ActivityAlertPopNew(Context context, ActivityAlertNewBean alertBean) {
        super(context);
        // alertBean is still null during the refreshAlert call inside onCreateContentView, so the
        // real fill is the call after the fields are assigned.
        setContentView(onCreateContentView());
        this.context = context;
        this.alertBean = alertBean;

        ctContainer.setRadius(DensityUtil.dpToPx(context, 15.0F));

        refreshAlert();

        // Touches outside the popup dismiss it.
        setOutSideDismiss(true);
    }

    /**
     * Opens getButtonGotoUrl only when it is non-empty, then dismisses in either case.
     * onButtonClick below behaves the same way.
     */
    private void onImageClick(ActivityAlertNewBean.CustomAlertBean customAlertBean, View view) {
        if (!TextUtils.isEmpty(customAlertBean.getButtonGotoUrl())) {
            UrlRouter.openUrl(context, customAlertBean.getButtonGotoUrl(), false);
        }
        dismiss();
    }

    /**
     * The emptiness check and navigation both use getSubButtonGotoUrl, so the URL that is checked
     * is the one that is opened.
     */
    private void onImgTextClick(ActivityAlertNewBean.CustomAlertBean customAlertBean, View view) {
        if (!TextUtils.isEmpty(customAlertBean.getSubButtonGotoUrl())) {
            UrlRouter.openUrl(context, customAlertBean.getSubButtonGotoUrl(), false);
        }
        dismiss();
    }

    private void onContentClick(ActivityAlertNewBean.CustomAlertBean customAlertBean, View view) {
        if (!TextUtils.isEmpty(customAlertBean.getSubButtonGotoUrl())) {
            UrlRouter.openUrl(context, customAlertBean.getSubButtonGotoUrl(), false);
        }
        dismiss();
    }

    private void onButtonClick(ActivityAlertNewBean.CustomAlertBean customAlertBean, View view) {
        if (!TextUtils.isEmpty(customAlertBean.getButtonGotoUrl())) {
            UrlRouter.openUrl(context, customAlertBean.getButtonGotoUrl(), false);
        }
        dismiss();
    }

    /**
     * Returns early with no changes when alertBean or its custom alert is null.
     */
    public final void refreshAlert() {
        if (null != alertBean) {
            ActivityAlertNewBean.CustomAlertBean customAlertBean = alertBean.getCustomAlert();
            if (null != customAlertBean) {
                if (customAlertBean.getType() == 2) {
                    ivAlert.setOnClickListener(view -> {
                        onImageClick(customAlertBean, view);
                    });

                    Glide.with(context)
                            .load(customAlertBean.getImageUrl())
                            .into(ivAlert);
                    // In image mode the text and button views are hidden, whatever content is
                    // present.
                    tvContent.setVisibility(View.GONE);
                    tvBtn.setVisibility(View.GONE);

                    // When content is present the caption is shown and the method returns here,
                    // which skips the tvImg hiding at the end. With empty content it falls
                    // through, and tvImg is hidden.
                    if (!TextUtils.isEmpty(customAlertBean.getContent())) {
                        tvImg.setVisibility(View.VISIBLE);
                        // Turns each literal backslash-n pair from the data into a real line
                        // break. For example, the four characters A, backslash, n, B become A, a
                        // line break, B.
                        String content = customAlertBean.getContent().replace("\\n", "\n");
                        // The span colour is parsed from a fixed hex string. The text and the span
                        // are passed to MyApplication.buildStyledText, and its result is what the
                        // view shows.
                        ForegroundColorSpan imgColor = new ForegroundColorSpan(Color.parseColor("#FFDC01"));
                        tvImg.setText(MyApplication.buildStyledText(content, imgColor));
                        tvImg.setOnClickListener(view -> {
                            onImgTextClick(customAlertBean, view);
                        });
                        return;
                    }
                } else if (customAlertBean.getType() == 1) {
                    if (TextUtils.isEmpty(customAlertBean.getContent())) {
                        tvContent.setVisibility(View.GONE);
                    } else {
                        tvContent.setVisibility(View.VISIBLE);
                        // Uses the same line-break conversion and styling as the type 2 caption,
                        // but here a tap goes through onContentClick to the sub-button URL.
                        String content = customAlertBean.getContent().replace("\\n", "\n");
                        ForegroundColorSpan imgColor = new ForegroundColorSpan(Color.parseColor("#FFDC01"));
                        tvContent.setText(MyApplication.buildStyledText(content, imgColor));
                        tvContent.setOnClickListener(view -> {
                            onContentClick(customAlertBean, view);
                        });
                    }

                    // The button shows only when its name is non-empty. Its listener is attached
                    // either way.
                    if (TextUtils.isEmpty(customAlertBean.getButtonName())) {
                        tvBtn.setVisibility(View.GONE);
                    } else {
                        tvBtn.setVisibility(View.VISIBLE);
                        tvBtn.setText(customAlertBean.getButtonName());
                    }

                    Glide.with(context)
                            .load(customAlertBean.getImageUrl())
                            .into(ivAlert);
                    tvBtn.setOnClickListener(view -> {
                        onButtonClick(customAlertBean, view);
                    });
                } else {
                    // Any type other than 1 or 2 leaves every view as it was, including tvImg.
                    return;
                }
                // Reached for type 1, and for type 2 with empty content, so the caption stays
                // hidden in those cases.
                tvImg.setVisibility(View.GONE);
            }
        }
    }

    public View onCreateContentView() {
        // This layout must contain tv_pop_activity_alert_img in addition to the ids the other
        // alert popup binds.
        View view = createPopupById(R.layout.popup_activity_alert_new_layout);
        ButterKnife.bind(this, view);
        refreshAlert();
        return view;
    }
}
