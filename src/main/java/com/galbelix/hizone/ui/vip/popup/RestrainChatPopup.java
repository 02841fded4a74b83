/*
 * Blocks chatting with a target user until a gift is sent. The constructor binds views, builds a
 * horizontal gift list and loads the gift offer for targetAccountId from the server.
 * GiftListObserver fills the list and preselects the gift marked checked, or closes the popup on
 * an empty list, a non-100 code or an error. Send spends coins on the selected gift: code 100
 * shows a toast, passes the gift to giftCallback and closes, while 112 creates BuyCoinByBCPopup.
 * The canSend flag blocks overlapping sends, and dismiss disposes any pending load.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.GiftVoBean;
import com.galbelix.hizone.model.RestrainPopBean;
import com.galbelix.hizone.ui.vip.adapter.RestrainGiftAdapter;

import java.util.HashMap;
import java.util.List;

import app.common.LoadingDialog;
import app.common.StringUtils;

import app.util.ToastUtils2;

import api2.ServerApi;

import io.reactivex.observers.DefaultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import app.picture.callback.ResultCallback;

import io.reactivex.schedulers.Schedulers;

public class RestrainChatPopup extends BasePopupWindow {

    @BindView(R.id.ctl_pop_restrain_chat_content)
    ConstraintLayout ctlContentContainer;

    @BindView(R.id.tv_pop_restrain_chat_title)
    TextView tvTitle;

    @BindView(R.id.tv_pop_restrain_chat_hint)
    TextView tvHint;

    @BindView(R.id.rlv_pop_restrain_chat_gifts)
    RecyclerView rlvGifts;

    @BindView(R.id.tv_pop_restrain_chat_send)
    TextView tvSendBtn;

    @BindView(R.id.tv_pop_restrain_chat_cancel)
    TextView tvCancelBtn;

    @BindView(R.id.fl_pop_restrain_chat_loading)
    FrameLayout flLoading;

    public RestrainGiftAdapter giftAdapter;

    // 目标用户
    public String targetAccountId;

    /**
     * False while a consumeCoin request is in flight; requestSendGift ignores taps until onNext or
     * onError sets it back.
     */
    public boolean canSend = true;

    public Context context;

    /**
     * The pending gift-list load; each loadRestrainPop call replaces it and dismiss disposes it.
     */
    public GiftListObserver loadObserver;

    /**
     * Invoked with the sent gift on a code-100 result and then cleared, so it fires at most once.
     */
    public ResultCallback<GiftVoBean> giftCallback;

    /**
     * setContentView must come first because onCreateContentView binds the ButterKnife fields that
     * initGiftList and loadRestrainPop use. Outside taps close the popup only when
     * MyApplication.isFeatureDisabled() returns true, and the back key never does.
     */
    public RestrainChatPopup(Context context, String targetAccountId) {
        super(context);
        setContentView(onCreateContentView());
        this.targetAccountId = targetAccountId;
        this.context = context;
        setOutSideDismiss(MyApplication.isFeatureDisabled());
        setBackPressEnable(false);
        initGiftList(context);
        loadRestrainPop(targetAccountId);
    }

    @OnClick(R.id.tv_pop_restrain_chat_cancel)
    public void closePopThis(View v) {
        dismiss();
    }

    @Override
    public void dismiss(boolean tranAnim) {
        // Disposing the load here stops a gift-list response that arrives later from touching the
        // list or dismissing again.
        super.dismiss(tranAnim);
        if (null != loadObserver) {
            loadObserver.cancel();
            loadObserver = null;
        }
    }

    public final void loadRestrainPop(String targetAccountId) {
        // An empty target returns before the loading overlay is shown, so the list stays empty and
        // nothing is requested.
        if (TextUtils.isEmpty(targetAccountId)) {
            return;
        }
        // Any earlier load is disposed first, so only the newest response fills the list.
        if (loadObserver != null) {
            loadObserver.cancel();
        }
        loadObserver = new GiftListObserver();
        flLoading.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // Account and session ids are added only when com.blankj.utilcode.util.StringUtils.isEmpty returns false for them.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("targetAccountId", targetAccountId);
        RequestBody body = ServerApi.toFormBody(params);
        // The request runs on the IO scheduler, and its result reaches loadObserver on the main
        // thread, where it may update views.
        ServerApi.getInstance().getRestrainPop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadObserver);
    }

    public ResultCallback<GiftVoBean> getGiftCallback() {
        return giftCallback;
    }

    public final void initGiftList(Context context) {
        int dpValue = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rlvGifts.setLayoutManager(layoutManager);
        giftAdapter = new RestrainGiftAdapter(null);
        rlvGifts.setAdapter(giftAdapter);
        // Every item gets dpValue above and below; only items between the first and the last get
        // dpValue on both sides. With three gifts, there is one dpValue gap on each side of the
        // middle item; with two gifts, the items touch.
        rlvGifts.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);

                outRect.bottom = outRect.top = dpValue;
                if (pos == 0 || pos == layoutManager.getItemCount() - 1) {
                    outRect.left = 0;
                    outRect.right = 0;
                    return;
                }
                outRect.left = dpValue;
                outRect.right = dpValue;
            }
        });

        // A tap only moves the selection and scrolls to it; nothing is sent until the send button
        // is pressed.
        giftAdapter.setOnItemClickListener((adapter, view, position) -> onGiftItemClick(layoutManager, adapter, view, position));
    }

    private void onGiftItemClick(LinearLayoutManager layoutManager, BaseQuickAdapter adapter, View view, int position) {
        giftAdapter.setSelectedPosition(position);
        layoutManager.scrollToPosition(position);
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_restrain_chat_layout);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @OnClick(R.id.tv_pop_restrain_chat_send)
    public void sendGift(View v) {
        GiftVoBean giftVoBean = null;
        // If no item is found at the selected position, requestSendGift receives null and does
        // nothing.
        int selectedIndex = giftAdapter.getSelectedPosition();
        giftVoBean = giftAdapter.getItem(selectedIndex);
        requestSendGift(giftVoBean);
    }

    public final void requestSendGift(GiftVoBean giftBean) {
        if (TextUtils.isEmpty(targetAccountId)) {
            return;
        }

        if (!canSend) {
            return;
        }
        if (null == giftBean) {
            return;
        }

        // consumeType is the seventh entry of the CoinUseType array, so reordering that array
        // resource changes what is sent.
        String shopType = Utils.getApp().getResources().getStringArray(R.array.CoinUseType)[6];

        String productId = giftBean.getId();
        String coinAmount = giftBean.getCoinAmount();

        HashMap<String, String> params = new HashMap<>();
        params.put("productId", productId);
        params.put("consumeType", shopType);
        params.put("coinAmount", coinAmount);
        params.put("targetAccountId", targetAccountId);

        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        // Cleared before the request and restored in both onNext and onError, so a failure does
        // not leave sending blocked; onComplete does nothing.
        canSend = false;
        LoadingDialog.show(this.getContext());
        ServerApi.getInstance().consumeCoin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<Boolean>>() {
                    @Override
                    public void onNext(ResultResponse<Boolean> response) {
                        LoadingDialog.dismiss();
                        handleSendResult(response.code, response.msg, giftBean);
                        canSend = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                        canSend = true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setGiftCallback(ResultCallback<GiftVoBean> giftCallback) {
        this.giftCallback = giftCallback;
    }

    public final void handleSendResult(Integer code, String msg, GiftVoBean giftBean) {
        // A response that arrives after the popup has closed is dropped, callback included.
        if (isShowing()) {
            if (code.intValue() == 100) {
                // 送礼成功后提示可以开始会话
                ToastUtils2.showToast(getContext(), context.getString(R.string.you_can_start_a_conversation));
                if (null != giftCallback) {
                    giftCallback.onResult(giftBean);
                    giftCallback = null;
                }
                dismiss();

            } else if (code.intValue() == 112) {
                ToastUtils2.showToast(getContext(), msg);
                //金币不足
                if (getContext() != null) {
                    new BuyCoinByBCPopup(getContext());
                }
            } else {
                ExceptionUtils.serviceException(code, msg);
            }
        }
    }

    /**
     * A DisposableObserver, so dismiss and a newer load can stop it through cancel().
     */
    public class GiftListObserver extends io.reactivex.observers.DisposableObserver<ResultResponse<RestrainPopBean>> {
        @Override
        public void onNext(ResultResponse<RestrainPopBean> response) {
            if (response.code == 100) {
                if (null == response.data || null == response.data.getGifts() || response.data.getGifts().isEmpty()) {
                    dismiss();
                    return;
                }
                List<GiftVoBean> gifts = response.data.getGifts();
                // 字段check是默认选中
                int checkedIndex = 0;
                // Picks the first gift whose checked string parses as true, and falls back to 0.
                // For example, checked values false, true, true select index 1.
                for (int i = 0; i < gifts.size(); i++) {
                    String check = gifts.get(i).getChecked();
                    boolean isCheck = StringUtils.parseBooleanWithDefault(check, false);
                    if (isCheck) {
                        checkedIndex = i;
                        break;
                    }
                }
                flLoading.setVisibility(View.GONE);
                // The selection is set before setNewData, so the refreshed list is drawn with it
                // already applied.
                giftAdapter.setSelectedPosition(checkedIndex);
                giftAdapter.setNewData(response.data.getGifts());
                return;
            }
            // Any other code closes the popup, then reports the code and message through
            // ExceptionUtils.
            dismiss();
            ExceptionUtils.serviceException(response.code, response.msg);

        }

        public void cancel() {
            dispose();
        }

        @Override
        public void onError(Throwable e) {
            // A failed request closes the popup without showing a message.
            dismiss();
        }

        @Override
        public void onComplete() {

        }
    }

}
