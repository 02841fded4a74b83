/*
 * Shows a notice built from a SeeMePopwonBean: a title, a subtitle with a colored span from
 * MyApplication.buildStyledText, the logged-in user's avatar cropped to a circle, and a button
 * whose text falls back to got_it. The button switches to tab 2 when key_is_show_topic is stored
 * true and to tab 1 otherwise. It does this directly on a MainActivity host or through the
 * app-wide SharedViewModel from any other context, then closes.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.SeeMePopwonBean;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;

import razerdp.basepopup.BasePopupWindow;

public class SeeMeSurplusPop extends BasePopupWindow {
    @BindView(R.id.tv_pop_success_2_title)
    TextView tvTitle;
    @BindView(R.id.tv_pop_success_2_sub_subtitle)
    TextView tvSubTitle;
    @BindView(R.id.iv_pop_success_2)
    ImageView ivContent;
    @BindView(R.id.civ_fg_mine_photo)
    ImageView civ_fg_mine_photo;
    @BindView(R.id.ctl_pop_club_old_container)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tv_pop_success_2_btn)
    TextView tvBtn;

    public final SharedViewModel sharedViewModel;
    public Context context;
    public SeeMePopwonBean popBean;

    /**
     * popon must not be null because initData reads it at once; sharedViewModel is needed only by
     * onButtonClick, so it is assigned after initData.
     */
    public SeeMeSurplusPop(Context context, SeeMePopwonBean popon) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.popBean = popon;
        initData();
        // An ARGB value with high alpha, giving a nearly opaque black backdrop.
        setBackgroundColor(Color.parseColor("#f2000000"));
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
    }

    public final void initData(){
        tvTitle.setText(popBean.getTitle());
        int vipColor = Color.parseColor("#FE377B");
        ForegroundColorSpan colorSpanVip = new ForegroundColorSpan(vipColor);
        tvSubTitle.setText(MyApplication.buildStyledText(popBean.getSubTitle(),colorSpanVip));
        Glide.with(context)
                .load(MyApplication.getLoginHead())
                .circleCrop().into(civ_fg_mine_photo);

        // An empty or null button name falls back to the got_it string.
        if (TextUtils.isEmpty(popBean.getButtonName())){
            tvBtn.setText(R.string.got_it);
        }else {
            tvBtn.setText(popBean.getButtonName());
        }
    }


    @Override
    public void showPopupWindow() {
        super.showPopupWindow();

    }

    @Override
    public void dismiss(boolean tranAnim) {
        super.dismiss(tranAnim);
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_see_me_layout);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @OnClick(R.id.tv_pop_success_2_btn)
    public void onButtonClick(View v) {
        // A MainActivity host switches tabs itself; any other context routes the same choice
        // through sharedViewModel.switchTab.
        if (context instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)context;
            if (SPUtils.getInstance().getBoolean("key_is_show_topic", false)) {
                mainActivity.selectTab(2);
            }else {
                mainActivity.selectTab(1);
            }
        } else {
            if (SPUtils.getInstance().getBoolean("key_is_show_topic", false)) {
                sharedViewModel.switchTab(2);
            }else{
                sharedViewModel.switchTab(1);
            }
        }
        dismiss();
    }
}
