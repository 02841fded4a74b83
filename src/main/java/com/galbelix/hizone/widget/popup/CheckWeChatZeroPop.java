/*
 * Shows a modal popup with a banner image, a multi-line title and a two-line action button, all
 * filled from a VxProductPopInfoBean. The constructor inflates and binds the layout, then styles
 * the window so that outside taps neither pass through nor close it. bindData must be called after
 * construction to fill the views and attach the click handlers, and the close icon dismisses the
 * popup. While shown, the popup is registered on the app event bus, and any popup message it
 * receives dismisses it.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.VxProductPopInfoBean;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import java.util.HashMap;

import app.common.SpanBuilder;
import com.galbelix.hizone.widget.DensityUtil;
import razerdp.basepopup.BasePopupWindow;

/**
 * 应用内定向VX浮层
 */
public class CheckWeChatZeroPop extends BasePopupWindow implements event.PopupListener {
    @BindView(R.id.btn_pop_check_zero_wechat)
    Button btnWechat;
    @BindView(R.id.iv_pop_check_zero_wechat)
    ImageView ivWechat;

    @BindView(R.id.iv_pop_check_zero_close)
    ImageView ivWechatClose;
    @BindView(R.id.tv_pop_check_zero_wechat_title)
    TextView tvWechatTitle;
    @BindView(R.id.ct_pop_check_zero_wechat)
    QMUIConstraintLayout ctContainer;
    public Context context;

    public Callback callback;

    public String targetAccountId;

    public CheckWeChatZeroPop(Context context) {
        super(context);
        // Content must be set first, because onCreateContentView runs ButterKnife.bind, which
        // assigns ctContainer and the other view fields that the last constructor line uses.
        setContentView(onCreateContentView());
        this.context = context;
        setBackgroundColor(Color.parseColor("#b3000000"));
        setOutSideTouchable(false);
        setOutSideDismiss(false);
        ctContainer.setRadius(DensityUtil.dpToPx(context, 8.0F));
    }

    /**
     * Collects the product id, the amount, the fixed product types and, when it is non-empty,
     * targetAccountId into a map for the pay button. Returns at once when the bean is null.
     */
    private void trackPayClick(VxProductPopInfoBean vxProductPopInfoBean, View view) {
        if (vxProductPopInfoBean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("productId", vxProductPopInfoBean.getProductId());
        map.put("payAmount", vxProductPopInfoBean.getAmount());
        map.put("productType", "VMESSAGE");
        map.put("payProductType", "VMESSAGE");
        if (!TextUtils.isEmpty(targetAccountId)) {
            map.put("targetAccountId", targetAccountId);
        }
    }


    @Override
    public boolean onBackPressed() {
        return true;
    }

    public View onCreateContentView() {
        View v = createPopupById(R.layout.popup_check_wechat_zero_layout);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Registration follows the show and is paired with the unregister in dismiss(boolean), so
        // bus messages reach the popup while it is up.
        event.EventBusHelper.register(this);
    }

    @Override
    public void dismiss(boolean tryPopViewWindow) {
        super.dismiss(tryPopViewWindow);
        event.EventBusHelper.unregister(this);
    }

    @Override
    public void onPopupMessage(String tag) {
        dismiss();
    }

    /**
     * targetAccountId is stored even when the bean is null; the view contents are filled only when
     * the bean is present.
     */
    public void bindData(VxProductPopInfoBean vxProductPopInfoBean, String targetAccountId) {
        this.targetAccountId = targetAccountId;
        if (vxProductPopInfoBean != null) {
            Glide.with(context).load(vxProductPopInfoBean.getBannerUrl()).into(ivWechat);

            String content = vxProductPopInfoBean.getContent();
            // Turns literal backslash-n pairs in the text into real line breaks, e.g. "Line
            // one\nLine two" written with a literal backslash becomes two lines. Null or empty
            // content skips the replace and is set as it is.
            if (!TextUtils.isEmpty(content)) {
                content = vxProductPopInfoBean.getContent().replace("\\n", "\n");
            }
            tvWechatTitle.setText(content);

            // Builds a two-line button label: the button name at full size, a newline, then the
            // subtitle at 70% size.
            SpanBuilder spanBuilder = new SpanBuilder();
            spanBuilder.appendScaled(vxProductPopInfoBean.getUseButtonName(), 1f)
                    .appendPlain("\n")
                    .appendScaled(vxProductPopInfoBean.getUseButtonSub(), 0.7f);
            btnWechat.setText(spanBuilder.build());
        }

        // Listeners are attached even for a null bean; in that case the pay-click handler returns
        // early.
        btnWechat.setOnClickListener((v) -> {
            trackPayClick(vxProductPopInfoBean, v);
        });
        ivWechatClose.setOnClickListener((v) -> {
            dismiss();
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    public interface Callback {
        void onAction();
    }

}
