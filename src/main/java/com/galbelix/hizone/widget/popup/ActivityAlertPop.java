/*
 * Shows a rounded popup that presents an alert either as a clickable image alone or as an image
 * with optional text and a button, depending on the type of the bean's custom alert. The
 * constructor inflates and binds the layout, stores the context and bean, rounds the container,
 * fills the views through refreshAlert, and lets outside touches close the popup. Both click paths
 * open the alert's goto URL through UrlRouter when it is non-empty, then dismiss the popup.
 * refreshAlert reads only the shared alertBean field, so it can draw only after the constructor
 * has set that field.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import asset.UrlRouter;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.ActivityAlertBean;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import com.galbelix.hizone.widget.DensityUtil;
import razerdp.basepopup.BasePopupWindow;

public class ActivityAlertPop extends BasePopupWindow {

    public Context context;
    public ActivityAlertBean alertBean;

    @BindView(R.id.iv_pop_activity_alert)
    ImageView ivAlert;

    @BindView(R.id.tv_pop_activity_alert_content)
    TextView tvContent;

    @BindView(R.id.tv_pop_activity_alert_btn)
    TextView tvBtn;

    @BindView(R.id.ct_activity_alert)
    QMUIConstraintLayout ctContainer;

    public ActivityAlertPop(Context context, ActivityAlertBean alertBean) {
        super(context);
        // onCreateContentView calls refreshAlert before context and alertBean are assigned.
        // alertBean is still null then, so that call draws nothing, and the views are actually
        // filled by the refreshAlert call below.
        setContentView(onCreateContentView());
        this.context = context;
        this.alertBean = alertBean;

        ctContainer.setRadius(DensityUtil.dpToPx(context, 15.0F));

        refreshAlert();

        setOutSideDismiss(true);
    }

    private void onImageClick(ActivityAlertBean.CustomAlertBean customAlertBean, View view) {
        // An empty or null URL skips navigation, but the popup is still dismissed.
        if (!TextUtils.isEmpty(customAlertBean.getGotoUrl())) {
            UrlRouter.openUrl(context, customAlertBean.getGotoUrl(), false);
        }
        dismiss();
    }

    private void onButtonClick(ActivityAlertBean.CustomAlertBean customAlertBean, View view) {
        if (!TextUtils.isEmpty(customAlertBean.getGotoUrl())) {
            UrlRouter.openUrl(context, customAlertBean.getGotoUrl(), false);
        }
        dismiss();
    }

    /**
     * Returns without changes when alertBean or its custom alert is null, and leaves the views
     * untouched for any type other than 1 or 2.
     */
    public final void refreshAlert() {
        if (null != alertBean) {
            ActivityAlertBean.CustomAlertBean customAlertBean = alertBean.getCustomAlert();
            if (null != customAlertBean) {
                // Type 2 shows only the image and makes only the image clickable. The text and
                // button views are hidden.
                if (customAlertBean.getType() == 2) {
                    ivAlert.setOnClickListener(view -> {
                        onImageClick(customAlertBean, view);
                    });

                    Glide.with(context)
                            .load(customAlertBean.getImageUrl())
                            .into(ivAlert);
                    tvContent.setVisibility(View.GONE);
                    tvBtn.setVisibility(View.GONE);
                } else if (customAlertBean.getType() == 1) {
                    // In type 1, the content and the button each appear only when their string is
                    // non-empty. For example, content "" with button name "OK" hides the text and
                    // shows the button.
                    if (TextUtils.isEmpty(customAlertBean.getContent())) {
                        tvContent.setVisibility(View.GONE);
                    } else {
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(customAlertBean.getContent());
                    }

                    if (TextUtils.isEmpty(customAlertBean.getBtnName())) {
                        tvBtn.setVisibility(View.GONE);
                    } else {
                        tvBtn.setVisibility(View.VISIBLE);
                        tvBtn.setText(customAlertBean.getBtnName());
                    }

                    Glide.with(context)
                            .load(customAlertBean.getImageUrl())
                            .into(ivAlert);
                    // The button listener is set even when the button is hidden, and in this type
                    // the image gets no listener.
                    tvBtn.setOnClickListener(view -> {
                        onButtonClick(customAlertBean, view);
                    });
                }
            }
        }
    }

    public View onCreateContentView() {
        // ButterKnife.bind fills the @BindView fields from this view, so it must run before
        // refreshAlert or the constructor touches them.
        View view = createPopupById(R.layout.popup_activity_alert_layout);
        ButterKnife.bind(this, view);
        refreshAlert();
        return view;
    }
}
