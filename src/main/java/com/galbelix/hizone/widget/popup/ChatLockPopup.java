/*
 * Shows a modal popup telling the user a chat is locked, filled once from a MsgLockPopBean when it
 * is built. The constructor inflates the layout, stores the context and bean, then calls bindView,
 * which reads the bean into the views and wires the clicks. The main button (tvBtn) always closes
 * the popup. When the bean has exactly two buttons, the second becomes an unlock area; if its link
 * points at the privilege-unlock page, tapping it sends an asynchronous unlock request. An
 * optional ChatLockListener hears onClosed from the close button and onUnlocked when that request
 * returns code 100.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import asset.UrlRouter;

import app.common.LoadingDialog;

import com.galbelix.hizone.widget.DensityUtil;

import app.glide.GlideFacade;

import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.MsgLockPopBean;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import io.reactivex.observers.DefaultObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.schedulers.Schedulers;

/**
 * @des 聊天被锁定弹窗
 */
public class ChatLockPopup extends BasePopupWindow {
    public Context context;
    public MsgLockPopBean popBean;
    /**
     * Optional; every use checks for null, so leaving it unset only skips the callbacks.
     */
    public ChatLockListener listener;

    /**
     * Order matters: setContentView must run before bindView because bindView finds its views in
     * the inflated layout, and context and popBean must be assigned before bindView reads them.
     */
    public ChatLockPopup(Context context, MsgLockPopBean popBean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.popBean = popBean;
        bindView();
        setBackgroundColor(Color.parseColor("#CC000000"));
    }

    public void setListener(ChatLockListener listener) {
        this.listener = listener;
    }

    public View onCreateContentView() {
        View v = createPopupById(R.layout.popup_chat_lock_layout);
        return v;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public final void bindView() {
        TextView tvTitle = findViewById(R.id.tv_pop_chat_lock_title);
        ImageView ivImg = findViewById(R.id.iv_pop_chat_lock);
        TextView tvContent = findViewById(R.id.tv_pop_chat_lock_content);
        TextView tvSubContent = findViewById(R.id.tv_pop_chat_lock_subcontent);
        TextView tvBtn = findViewById(R.id.tv_pop_chat_lock_btn);
        QMUIConstraintLayout ctContainer = findViewById(R.id.ct_pop_chat_lock);
        ConstraintLayout ctVip = findViewById(R.id.ct_pop_chat_lock_btn);
        TextView tvVip = findViewById(R.id.tv_pop_chat_lock_use_vip);
        TextView tvVipDes = findViewById(R.id.tv_pop_chat_lock_use_vip_des);
        // Button count picks the layout: null or empty changes neither tvBtn's text nor the unlock
        // area; one hides the unlock area and labels tvBtn with its name; two show the unlock area
        // with the second button's name and sub-name; three or more hide it.
        List<MsgLockPopBean.ButtonsBean> buttons = popBean.getButtons();
        if (buttons != null && buttons.size() != 0) {
            if (buttons.size() == 1) {
                ctVip.setVisibility(View.GONE);
                // A blank or null name falls back to the give_her_a_gift string.
                if (TextUtils.isEmpty(popBean.getButtons().get(0).getName())) {
                    tvBtn.setText(R.string.give_her_a_gift);
                } else {
                    tvBtn.setText(popBean.getButtons().get(0).getName());
                }
            } else if (buttons.size() == 2) {
                ctVip.setVisibility(View.VISIBLE);
                tvVip.setText(popBean.getButtons().get(1).getName());
                tvVipDes.setText(popBean.getButtons().get(1).getSubName());
                ctVip.setOnClickListener(v -> {
                    onUnlockClick(v);
                });
            } else {
                ctVip.setVisibility(View.GONE);
            }
        }
        // 15 dp is converted to pixels for the current screen density before rounding the
        // container's corners.
        ctContainer.setRadius(DensityUtil.dpToPx(context, 15));
        // The image loads only when a URL is present; otherwise ivImg keeps what the layout gives
        // it.
        if (!TextUtils.isEmpty(popBean.getImgUrl())) {
            GlideFacade.withContext(context)
                    .load(popBean.getImgUrl())
                    .into(ivImg);
        }
        tvTitle.setText(popBean.getTitle());
        int color = ContextCompat.getColor(context, R.color.text_red);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // The content text goes through MyApplication.buildStyledText together with a foreground
        // span in the text_red color.
        tvContent.setText(MyApplication.buildStyledText(popBean.getContent(), span));
        tvSubContent.setText(popBean.getSubContent());
        // Wired for every button count, so the close path exists even when the bean has no
        // buttons.
        tvBtn.setOnClickListener(v -> {
            onCloseClick(v);
        });
    }

    /**
     * The listener is told before the popup dismisses itself.
     */
    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onClosed();
        }
        dismiss();
    }

    /**
     * Only reachable with two buttons, so index 1 exists. A request is sent only when the second
     * button's link is non-empty and contains privilege.unlock.html. Otherwise the tap just
     * dismisses.
     */
    private void onUnlockClick(View v) {
        if (!TextUtils.isEmpty(popBean.getButtons().get(1).getGotoUrl())) {
            if (popBean.getButtons().get(1).getGotoUrl().contains("privilege.unlock.html")) {
                Uri uri = Uri.parse(popBean.getButtons().get(1).getGotoUrl());
                uri.getScheme();
                // Only the 'other' query parameter is forwarded. For example, a link ending in
                // ?other=abc sends "abc". If the parameter is absent, getQueryParameter returns
                // null and null is passed on.
                String other = uri.getQueryParameter("other");
                // The request runs on the io scheduler and results arrive on the main thread, so
                // the listener and dialogs run on the UI thread.
                UrlRouter.unlockPrivilege(context, other)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<ResultResponse<Boolean>>() {
                            @Override
                            public void onNext(ResultResponse<Boolean> t) {
                                LoadingDialog.dismiss();
                                // Only code 100 counts as success. Any other code goes, with the
                                // server message, to ExceptionUtils.serviceException.
                                if (t.code == 100) {
                                    if (listener != null) {
                                        listener.onUnlocked();
                                    }
                                } else {
                                    ExceptionUtils.serviceException(t.code, t.msg, true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LoadingDialog.dismiss();
                                ExceptionUtils.handleException(e);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
        // Dismissal happens at once, without waiting for the request; the observer still holds the
        // listener, so onUnlocked can arrive after the popup has closed.
        dismiss();
    }

    /**
     * Callbacks to the caller: onClosed comes from the close button, and onUnlocked comes after an
     * unlock request succeeds.
     */
    public static interface ChatLockListener {
        void onClosed();

        void onUnlocked();
    }
}
