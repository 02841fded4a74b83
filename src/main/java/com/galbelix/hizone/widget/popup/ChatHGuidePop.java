/*
 * Shows a dark full-screen quick-match popup. It starts with a spinning CircleMenuLayout of eight
 * icons and the user's avatar. When the flip chain ends, it hides that stage and shows a fail
 * layout if the bean has no other account id, or a success layout otherwise, and records success
 * in the shared view model. The success layout offers a main button that opens a chat and an
 * optional sub row that opens a URL. The popup registers itself with EventBusHelper as a
 * PopupListener, and dismiss removes it so hasActivePop can tell whether one is still showing.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.QuickMatchBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.CircleMenuLayout;

import app.chat2.P2pMessageBuilder;

import asset.UrlRouter;

import event.EventBusHelper;
import event.PopupListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChatHGuidePop extends BasePopupWindow implements PopupListener {

    public Context context;
    /**
     * Package-private so that ChatHGuidePop_ViewBinding can assign it when onCreateContentView
     * binds the layout.
     */
    @BindView(R.id.iv_chat_h_tips)
    ImageView ivTips;
    @BindView(R.id.iv_match_tips)
    ImageView ivMatchTips;
    @BindView(R.id.iv_match_fail_tips)
    ImageView ivFailTips;
    @BindView(R.id.iv_match_close)
    ImageView ivClose;
    @BindView(R.id.iv_match_fail_close)
    ImageView ivFailClose;
    @BindView(R.id.tv_pop_match_sucess_text)
    TextView tvContent;
    @BindView(R.id.tv_chat_h_pre_title)
    TextView tvPreTitle;
    @BindView(R.id.tv_match_btn)
    TextView tvBtn;
    @BindView(R.id.tv_match_sub_tiele)
    TextView tvSubTitle;
    @BindView(R.id.tv_match_sub_tiele_sub)
    TextView tvSub;
    @BindView(R.id.rl_match_sub)
    RelativeLayout rlSub;

    @BindView(R.id.iv_chat_h_pre_head_me)
    CircleImageView ivHeadMe;
    @BindView(R.id.iv_match_me)
    CircleImageView ivMe;
    @BindView(R.id.iv_match_she)
    CircleImageView ivShe;

    @BindView(R.id.iv_chat_h_pre_link)
    ImageView ivPreLink;
    @BindView(R.id.cm_chat_h_pre_conatiner)
    CircleMenuLayout cmContainer;
    @BindView(R.id.tv_chat_h_pre_bottom)
    TextView tvPreBottom;
    @BindView(R.id.ct_chat_h_matching)
    ConstraintLayout ctMatching;
    @BindView(R.id.rl_pop_match_sucess_container)
    ConstraintLayout ctSucess;
    @BindView(R.id.rl_pop_match_fail_container)
    ConstraintLayout ctFail;

    /**
     * Eight drawable ids handed to the circle menu as its items.
     */
    public int[] menuIcons = new int[]{R.mipmap.item_img1, R.mipmap.item_img2,
            R.mipmap.item_img3, R.mipmap.item_img4, R.mipmap.item_img5,
            R.mipmap.item_img6, R.mipmap.item_img7, R.mipmap.item_img8};
    public final SharedViewModel sharedViewModel;

    public ChatHGuidePop(Context context, QuickMatchBean bean, boolean isBack) {
        super(context);
        // ButterKnife fills every @BindView field here, so this must come before any view is
        // touched below.
        setContentView(onCreateContentView());
        this.context = context;
        setBackgroundColor(Color.parseColor("#f2000000"));
        // The backType branch below sets back-press again, so the final setting follows backType.
        setBackPressEnable(isBack);
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        // Registration puts this popup into the listener list that dismiss and hasActivePop read.
        EventBusHelper.register(this);
        Glide.with(this.context).load(MyApplication.getLoginHead()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHeadMe);
        cmContainer.setMenuItemIconsAndTexts(menuIcons);
        cmContainer.setOnMenuItemFlipListener(new CircleMenuLayout.OnMenuItemFlipListener() {
            @Override
            public void onRotationFinished() {
                // The layout chosen here depends only on whether the bean carries another account
                // id.
                ctMatching.setVisibility(View.GONE);
                if(TextUtils.isEmpty(bean.getOtherAccountId())){
                    ctFail.setVisibility(View.VISIBLE);
                }else{
                    ctSucess.setVisibility(View.VISIBLE);
                    sharedViewModel.setMatchSucceeded(true);
                    sharedViewModel.setMatchResultShown(true);
                }
            }

            @Override
            public void onItemFlipped(int pos) {
                // Positions up to 5 trigger another flip. The first flip past 5 stops the chain,
                // and onRotationFinished is expected to follow.
                if (pos <= 5) {
                    cmContainer.startFling();
                }
            }
        });

        Glide.with(context).load(bean.getMyAvatarGif())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivMe);
        Glide.with(context).load(bean.getOtherAvatarGif())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivShe);
        tvContent.setText(bean.getMatchedText());
        tvBtn.setText(bean.getBtnName());
        // The sub row is hidden only when both of its texts are empty; a single text is enough to
        // show it.
        if (TextUtils.isEmpty(bean.getSubBtnName()) && TextUtils.isEmpty(bean.getSubBtnSubName())) {
            rlSub.setVisibility(View.GONE);
        } else {
            rlSub.setVisibility(View.VISIBLE);
        }
        tvSubTitle.setText(bean.getSubBtnName());
        tvSub.setText(bean.getSubBtnSubName());
        rlSub.setOnClickListener(v -> onSubClick(context, bean, v));
        tvBtn.setOnClickListener(v -> onMatchBtnClick(context, bean, v));
        // backType 1 shows both close icons and blocks back-press; any other value hides them and
        // allows it.
        if (1 == bean.getBackType()) {//backtype是否拦截退出
            ivClose.setVisibility(View.VISIBLE);
            ivFailClose.setVisibility(View.VISIBLE);
            setBackPressEnable(false);
        } else {
            ivClose.setVisibility(View.GONE);
            ivFailClose.setVisibility(View.GONE);
            setBackPressEnable(true);
        }

        //helptype 是否展示提示弹窗
        if (1 == bean.getHelpType()) {
            ivTips.setVisibility(View.VISIBLE);
            ivFailTips.setVisibility(View.VISIBLE);
            ivMatchTips.setVisibility(View.VISIBLE);
        } else {
            ivTips.setVisibility(View.GONE);
            ivFailTips.setVisibility(View.GONE);
            ivMatchTips.setVisibility(View.GONE);
        }
        ivTips.setOnClickListener(v -> showHelpPopup(context, v));
        ivMatchTips.setOnClickListener(v -> showMatchHelpPopup(context, v));
        ivFailTips.setOnClickListener(v -> showFailHelpPopup(context, v));
        ivFailClose.setOnClickListener(v -> onFailCloseClick(v));
        ivClose.setOnClickListener(v -> onCloseClick(v));
    }

    public static void showFailHelpPopup(Context context, View v) {
        // Builds and shows a new ImagePopup on every tap.
        new ImagePopup(context).showPopupWindow();
    }

    public static void showMatchHelpPopup(Context context, View v) {
        new ImagePopup(context).showPopupWindow();
    }

    public static void showHelpPopup(Context context, View v) {
        new ImagePopup(context).showPopupWindow();
    }

    private void onFailCloseClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public View onCreateContentView() {
        // Binding happens inside this inflation step, so the constructor can use the views right
        // after setContentView.
        View view = createPopupById(R.layout.pop_chat_guaidu_h_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    private void onSubClick(Context context, QuickMatchBean bean, View v) {
        // Routes the sub button's URL, then closes the popup.
        UrlRouter.openUrl(context, bean.getSubBtnGotoUrl(), false);
        dismiss();
    }

    private void onMatchBtnClick(Context context, QuickMatchBean bean, View v) {
        // Opens a chat with the matched account, passing btnFrom as the entry source.
        new P2pMessageBuilder(context, bean.getOtherAccountId()).withFrom(bean.getBtnFrom()).queryTopInfoNoRequestCode();
        dismiss();
    }


    @Override
    public void onPopupMessage(String url) {
    }

    @Override
    public void dismiss() {
        // Removes ChatHGuidePop entries from the shared listener list, so that hasActivePop stops
        // finding them. It then dismisses and unregisters this instance.
        List<PopupListener> popupList = EventBusHelper.getPopupListeners();
        for (int i = 0; i < popupList.size(); i++) {
            PopupListener wrapper = popupList.get(i);
            if (wrapper instanceof ChatHGuidePop) {
                popupList.remove(wrapper);
            }
        }
        super.dismiss();
        EventBusHelper.unregister(this);
    }

    /**
     * Returns true if any listener in EventBusHelper's list is a ChatHGuidePop; an empty list
     * returns false.
     */
    public static boolean hasActivePop() {
        List<PopupListener> popupList = EventBusHelper.getPopupListeners();
        if (popupList.isEmpty()) {
            return false;
        }
        for (int i = 0; i < popupList.size(); i++) {
            PopupListener wrapper = popupList.get(i);
            if (wrapper instanceof ChatHGuidePop) {
                return true;
            }
        }
        return false;
    }
}
