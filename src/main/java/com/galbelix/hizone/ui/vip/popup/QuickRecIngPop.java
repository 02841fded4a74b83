/*
 * Shows a popup with a message, a countdown and one button, and keeps an image spinning while it
 * is open. The constructor inflates and binds the layout, stores the context and bean, then fills
 * the views through refreshContent. The button tap dismisses the popup, and any dismissal stops
 * the spin. refreshContent can be called again to show new bean data without stacking a second
 * rotation.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.QuickRecBean;

import razerdp.basepopup.BasePopupWindow;

public class QuickRecIngPop extends BasePopupWindow {

    @BindView(R.id.iv_pop_quick_rec_blue)
    ImageView ivPopQuickRecBlue;
    @BindView(R.id.iv_pop_quick_rec_red)
    ImageView ivPopQuickRecRed;
    @BindView(R.id.iv_pop_quick_rec_anim)
    ImageView ivAnim;
    @BindView(R.id.rl_pop_qieck_rec)
    RelativeLayout rlPopQieckRec;
    @BindView(R.id.cdv_pop_quick_rec_count)
    CountdownView cdvPopQuickRecCount;
    @BindView(R.id.tv_pop_quick_rec_content)
    TextView tvPopQuickRecContent;
    @BindView(R.id.tv_pop_quick_rec_btn)
    TextView tvPopQuickRecBtn;
    @BindView(R.id.ctl_pop_quick_rec_content)
    ConstraintLayout ctlPopQuickRecContent;
    /**
     * Assigned after setContentView but before refreshContent, which needs it for the fallback
     * button label.
     */
    public Context context;
    public QuickRecBean recBean;

    public QuickRecIngPop(Context context, QuickRecBean recBean) {
        super(context);
        // Views must be bound here first, because refreshContent writes to them at the end of the
        // constructor.
        setContentView(onCreateContentView());
        this.context = context;
        this.recBean = recBean;
        refreshContent();
    }

    public final void refreshContent() {

        tvPopQuickRecContent.setText(recBean.getContent());

        // 单位是毫秒
        int leftSeconds = recBean.getLeftSeconds();
        // Restarts the countdown on every call and converts seconds to milliseconds, so 90 left
        // seconds start it at 90000.
        cdvPopQuickRecCount.start(leftSeconds * 1000);
        // A missing or empty button name falls back to the got_it string.
        if (TextUtils.isEmpty(recBean.getButtonName())) {
            tvPopQuickRecBtn.setText(context.getString(R.string.got_it));
        }else {
            tvPopQuickRecBtn.setText(recBean.getButtonName());
        }

        Animation animation = ivAnim.getAnimation();
        // A rotation starts only when none is running, so repeated refreshes keep the current spin
        // instead of restarting it. One turn takes 5000 ms around the view's centre and repeats
        // until it is cancelled.
        if (animation == null || animation.hasEnded()) {
            Animation rotateAnimation = new RotateAnimation(0, 359,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(5000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            ivAnim.startAnimation(rotateAnimation);
        }


    }

    @OnClick(R.id.tv_pop_quick_rec_btn)
    public void onButtonClick(View v) {
        dismiss();
    }

    @Override
    public void dismiss(boolean allowAnimate) {
        super.dismiss(allowAnimate);
        // Cancels the endless rotation after the base dismissal, so the image stops spinning once
        // the popup is gone.
        Animation animation = ivAnim.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_quick_rec_ing_layout);
        ButterKnife.bind(this, contentView);
        return contentView;
    }
}
