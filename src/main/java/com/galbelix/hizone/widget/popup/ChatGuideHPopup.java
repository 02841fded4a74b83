/*
 * Shows a match-result popup for a QuickMatchBean. The constructor inflates the layout, binds the
 * bean's avatars, texts and flags to views, and then applies a dark backdrop and the caller's
 * back-press setting. Two seconds after binding, a delayed task hides the matching spinner and
 * reveals either the success or the failure container, depending on whether the bean carries
 * another account id. Buttons open a URL, start a chat with the other account, show an ImagePopup
 * or close. bindLifecycleOwner must be called before any close, because dismiss writes to the
 * shared view model that only that method assigns.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.QuickMatchBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;

import app.config2.AppKeys;
import app.chat2.P2pMessageBuilder;
import asset.UrlRouter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 匹配成功popup弹窗
 */
public class ChatGuideHPopup extends BasePopupWindow {

    public Context context;
    public CircleImageView myAvatar;
    public CircleImageView otherAvatar;
    public TextView matchedText;
    public TextView actionButton;
    public RelativeLayout subButtonLayout;
    public TextView subTitle;
    public TextView subSubTitle;
    public ImageView closeButton;
    public ImageView failCloseButton;
    public ImageView tipsButton;
    public ImageView failTipsButton;
    public ProgressBar progressBar;
    public ConstraintLayout successContainer;
    public ConstraintLayout failContainer;
    public TextView matchingText;
    public SharedViewModel sharedViewModel;

    /**
     * The content view is set first because bindData finds every view in the inflated layout. The
     * context is stored before bindData because Glide and the click handlers read it.
     */
    public ChatGuideHPopup(Context context, QuickMatchBean quickMatchBean, boolean isCanBack) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        bindData(quickMatchBean);
        setBackgroundColor(Color.parseColor("#f2000000"));
        // This runs after bindData, so the argument replaces the back-press setting that bindData
        // derived from backType. For example, backType 1 with isCanBack true ends with back press
        // enabled.
        setBackPressEnable(isCanBack);
    }

    /**
     * Looks up views, loads images, fills texts and sets visibility for both result containers up
     * front, so either one is ready when the delayed task reveals it.
     */
    public final void bindData(QuickMatchBean data) {

        myAvatar = findViewById(R.id.iv_match_me);
        otherAvatar = findViewById(R.id.iv_match_she);
        closeButton = findViewById(R.id.iv_match_close);
        failCloseButton = findViewById(R.id.iv_match_fail_close);
        tipsButton = findViewById(R.id.iv_match_tips);
        failTipsButton = findViewById(R.id.iv_match_fail_tips);
        matchedText = findViewById(R.id.tv_pop_match_sucess_text);
        actionButton = findViewById(R.id.tv_match_btn);
        subButtonLayout = findViewById(R.id.rl_match_sub);
        subTitle = findViewById(R.id.tv_match_sub_tiele);
        subSubTitle = findViewById(R.id.tv_match_sub_tiele_sub);
        progressBar = findViewById(R.id.pbar_pop_h);
        successContainer = findViewById(R.id.rl_pop_match_sucess_container);
        failContainer = findViewById(R.id.rl_pop_match_fail_container);
        matchingText = findViewById(R.id.tv_pop_h_matching);

        // 2秒后隐藏匹配中状态，按是否有对方账号显示成功或失败
        progressBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                matchingText.setVisibility(View.GONE);
                // TextUtils.isEmpty treats null and "" alike, so either shows failContainer. Any
                // non-empty id shows successContainer.
                ConstraintLayout constraintLayout = TextUtils.isEmpty(data.getOtherAccountId()) ? failContainer : successContainer;
                constraintLayout.setVisibility(View.VISIBLE);
            }
        }, 2000);

        // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk, so reopening
        // with the same avatar URL can skip the download.
        Glide.with(context).load(data.getMyAvatarGif()).diskCacheStrategy(DiskCacheStrategy.ALL).into(myAvatar);
        Glide.with(context).load(data.getOtherAvatarGif()).diskCacheStrategy(DiskCacheStrategy.ALL).into(otherAvatar);
        List<String> pendingPermissions = AppKeys.pendingPermissions;
        matchedText.setText(data.getMatchedText());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F76432"));

        actionButton.setText(data.getBtnName());
        // The secondary row is visible when at least one of its two labels is non-empty. Both
        // labels are set below even when the row is hidden.
        if (TextUtils.isEmpty(data.getSubBtnName()) && TextUtils.isEmpty(data.getSubBtnSubName())) {
            subButtonLayout.setVisibility(View.GONE);
        } else {
            subButtonLayout.setVisibility(View.VISIBLE);
        }
        subTitle.setText(data.getSubBtnName());
        subSubTitle.setText(data.getSubBtnSubName());

        subButtonLayout.setOnClickListener(view -> openSubUrl(data, view));

        actionButton.setOnClickListener(view -> startChat(data, view));

        // Each result container has its own close and tips icon, so both are toggled together.
        // backType 1 shows the close icons and blocks back press. Any other value hides them and
        // allows back press.
        if (data.getBackType() == 1) {
            closeButton.setVisibility(View.VISIBLE);
            failCloseButton.setVisibility(View.VISIBLE);
            setBackPressEnable(false);
        } else {
            closeButton.setVisibility(View.GONE);
            failCloseButton.setVisibility(View.GONE);
            setBackPressEnable(true);
        }

        // helpType 1 shows both tips icons. Any other value hides them.
        if (data.getHelpType() == 1) {
            tipsButton.setVisibility(View.VISIBLE);
            failTipsButton.setVisibility(View.VISIBLE);
        } else {
            tipsButton.setVisibility(View.GONE);
            failTipsButton.setVisibility(View.GONE);
        }
        tipsButton.setOnClickListener(view -> showTipsPopup(view));
        failTipsButton.setOnClickListener(view -> showFailTipsPopup(view));
        failCloseButton.setOnClickListener(view -> closeFailOnClick(view));
        closeButton.setOnClickListener(view -> closeOnClick(view));
    }

    /**
     * Routes the secondary URL through UrlRouter with false as the third argument, then closes
     * this popup.
     */
    private void openSubUrl(QuickMatchBean data, View view) {
        UrlRouter.openUrl(context, data.getSubBtnGotoUrl(), false);
        dismiss();
    }

    /**
     * Starts a peer chat with the matched account, tagged with the bean's btnFrom value, then
     * closes the popup.
     */
    private void startChat(QuickMatchBean data, View view) {
        new P2pMessageBuilder(context, data.getOtherAccountId())
                .withFrom(data.getBtnFrom())
                .queryTopInfoNoRequestCode();
        dismiss();
    }

    /**
     * Both tips icons open the same ImagePopup, and this popup stays open beneath it.
     */
    private void showTipsPopup(View view) {
        new ImagePopup(context).showPopupWindow();
    }

    private void showFailTipsPopup(View view) {
        new ImagePopup(context).showPopupWindow();
    }

    private void closeOnClick(View view) {
        dismiss();
    }

    private void closeFailOnClick(View view) {
        dismiss();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_match_success_layout);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * 监听关闭事件
     */
    private void onSharedDismissEvent(Boolean dismiss) {
        // Only true closes the popup. false is ignored.
        if (dismiss) {
            dismiss();
        }
    }

    @Override
    public BasePopupWindow bindLifecycleOwner(LifecycleOwner lifecycle) {
        MyApplication application = (MyApplication) Utils.getApp();
        sharedViewModel = application.getAppViewModel(SharedViewModel.class);
        sharedViewModel.getDismissEvent().observe(lifecycle, this::onSharedDismissEvent);
        return super.bindLifecycleOwner(lifecycle);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every close handler in this class ends here, so the guide is marked dismissed after the
        // window closes. sharedViewModel is set only in bindLifecycleOwner.
        sharedViewModel.setGuideDismissed(true);
    }
}
