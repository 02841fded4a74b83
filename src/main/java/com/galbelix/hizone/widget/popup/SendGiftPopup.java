/*
 * Shows a paged gift grid for unlocking chat with one target account. It loads the target's name,
 * avatar, given coins, balance and gift list, lets the user pick one gift and spend coins on it,
 * and switches to a success view once the given coins exceed what the chat needs. The constructor
 * binds views through ButterKnife, builds the pager grid in initViews and, when a target id is
 * present, calls fetchGiftData for the first load. selectGift writes the choice into each item's
 * checked flag, and sendGift asks the adapter for the checked position. After a successful send or
 * a coin top-up, fetchGiftData(true) reloads everything into bindUnlockInfo, which also redraws
 * the page dots; page changes from the layout manager redraw only the dots.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.GiftVoBean;
import com.galbelix.hizone.model.UnLockChatBean;
import com.galbelix.hizone.ui.vip.adapter.GiftAdapter;
import com.galbelix.hizone.ui.vip.popup.BuyCoinByBCPopup;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import app.common.DisplayUtils;
import app.common.LoadingDialog;
import app.util.ToastUtils2;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.schedulers.Schedulers;

public class SendGiftPopup extends BasePopupWindow implements PagerGridLayoutManager.PageChangeListener {

    /**
     * The constructor's context, used for the avatar load, the strings and the indicator views;
     * getContext() comes from the base popup instead.
     */
    public Context context;
    public GiftAdapter giftAdapter;
    public PagerGridLayoutManager pagerLayoutManager;
    public String targetAccountId;

    @BindView(R.id.rv_pop_send_gift)
    RecyclerView rlGify;

    @BindView(R.id.tv_pop_send_gift_remain)
    TextView tvPopGiftRemain;

    @BindView(R.id.tv_pop_send_gift_deposit)
    TextView tvPopGiftDeposit;

    @BindView(R.id.tv_pop_send_gift_send)
    TextView tvPopGiftSend;


    @BindView(R.id.ctl_pop_send_gift_content_root)
    ConstraintLayout ctlPopGiftContentRoot;

    @BindView(R.id.pbar_pop_send_gift_loading)
    ProgressBar progressBar;

    @BindView(R.id.ll_pop_send_gift_indicator_container)
    LinearLayout llIndicatorRoot;

    @BindView(R.id.iv_pop_send_gift_head)
    ImageView ivHead;
    @BindView(R.id.tv_pop_send_gift_name)
    TextView tvName;
    @BindView(R.id.tv_pop_send_gift_current_coin)
    TextView tvCurrentCoin;

    @BindView(R.id.tv_pop_send_gift_success)
    TextView tvSendSucess;
    @BindView(R.id.tv_pop_send_gift_success_btn)
    TextView tvSendSucessBtn;

    /**
     * Used only by the success button, and only when set; without a listener that button does
     * nothing.
     */
    public GiftSendListener listener;

    public SendGiftPopup(Context context, String targetAccountId) {
        super(context);
        // Content must be set first, because the ButterKnife binding in onCreateContentView fills
        // the @BindView fields that initViews uses.
        setContentView(onCreateContentView());
        this.context = context;
        this.targetAccountId = targetAccountId;
        setOutSideDismiss(true);
        setBackgroundColor(Color.parseColor("#CC000000"));
        initViews();

        // With an empty target id no request is made and the grid stays empty.
        if (!TextUtils.isEmpty(targetAccountId)) {
            fetchGiftData(false);
        }
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_send_gift_layout);
        // ButterKnife.bind uses SendGiftPopup_ViewBinding, which fills the fields and wires the
        // deposit and send clicks.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onPageSelected(int index) {
        updateIndicators();
    }

    @Override
    public void onPageUnselected(int index) {

    }

    @Override
    public void dismiss(boolean tryPop) {
        super.dismiss(tryPop);
    }

    @OnClick(R.id.tv_pop_send_gift_deposit)
    public void doDepositCoins(View view) {
        if (getContext() != null) {
            BuyCoinByBCPopup buyCoinByBCPopup = new BuyCoinByBCPopup(getContext());
            buyCoinByBCPopup.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    fetchGiftData(true);
                }
            });
        }
    }

    @OnClick(R.id.tv_pop_send_gift_send)
    public void sendGift(View view) {
        // -1 means no gift is checked; that case only shows a toast and sends nothing.
        int checkedPosition = giftAdapter.getCheckedPosition();
        if (giftAdapter.getCheckedPosition() != -1) {
            GiftVoBean gift = giftAdapter.getData().get(checkedPosition);
            Context appContext = Utils.getApp();
            // consumeType is entry 6 of the CoinUseType string array from the app resources, so
            // the array needs at least seven entries.
            String[] coinUseTypes = appContext.getResources().getStringArray(R.array.CoinUseType);
            String consumeType = coinUseTypes[6];
            String productId = gift.getId();
            String coinAmount = gift.getCoinAmount();
            HashMap<String, String> params = new HashMap<>();
            params.put("productId", productId);
            params.put("consumeType", consumeType);
            params.put("coinAmount", coinAmount);
            params.put("targetAccountId", targetAccountId);
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!StringUtils.isEmpty(accountId)) {
                params.put("accountId", accountId);
            }
            if (!StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }
            RequestBody body = ServerApi.toFormBody(params);
            // The loading dialog is dismissed in both onNext and onError; on an error the popup
            // stays open.
            LoadingDialog.show(getContext());
            ServerApi.getInstance()
                    .consumeCoin(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<Boolean>>() {
                        @Override
                        public void onNext(ResultResponse<Boolean> booleanResultResponse) {
                            LoadingDialog.dismiss();
                            notifySendResult(booleanResultResponse.code, booleanResultResponse.msg, gift);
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
        } else {
            ToastUtils2.showToastResource(getContext(), R.string.please_choose_gift);
        }

    }

    public final void notifySendResult(Integer code, String msg, GiftVoBean gift) {
        // Results that arrive after the popup was closed are dropped.
        if (!isShowing()) {
            return;
        }

        // Code 100 reloads the data quietly so the given coins, balance and success view update.
        // Code 112 toasts the server message and sets up the coin purchase popup with the same
        // reload on close. Any other code goes to serviceException.
        if (code == 100) { //赠送成功
            fetchGiftData(true);
        } else if (code == 112) {//余额不足
            ToastUtils2.showToast(getContext(), msg);
            if (getContext() != null) {
                BuyCoinByBCPopup buyCoinByBCPopup = new BuyCoinByBCPopup(getContext());
                buyCoinByBCPopup.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        fetchGiftData(true);
                    }
                });
            }
        } else {
            ExceptionUtils.serviceException(code, msg);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because the adapter's data is only ever the products list set in
        // bindUnlockInfo.
        GiftVoBean giftVoBean = (GiftVoBean) adapter.getData().get(position);
        selectGift(giftVoBean, adapter, position);
    }

    public final void selectGift(GiftVoBean giftVoBean, BaseQuickAdapter adapter, int selectPos) {
        List<GiftVoBean> data = adapter.getData();
        // Writes the string "true" for selectPos and "false" for every other item, so at most one
        // gift is checked; tapping position 3 after 1 clears 1 and checks 3. The whole list is
        // then redrawn, since two items can change.
        for (int i = 0; i < data.size(); i++) {
            String p = "false";
            if (selectPos == i) {
                p = "true";
            }
            data.get(i).setChecked(p);
        }
        adapter.notifyDataSetChanged();
    }

    public void setListener(GiftSendListener listener) {
        this.listener = listener;
    }

    public final void initViews() {
        // The success text and button start hidden; only bindUnlockInfo reveals them.
        tvSendSucess.setVisibility(View.GONE);
        tvSendSucessBtn.setVisibility(View.GONE);
        // The adapter starts with no data; fetchGiftData fills it later through setNewData.
        giftAdapter = new GiftAdapter(null);
        // The grid has 2 rows by 4 columns, so 8 gifts per page, and the snap helper pages the
        // RecyclerView's scrolling.
        pagerLayoutManager = new PagerGridLayoutManager(2, 4, 1);
        pagerLayoutManager.setPageChangeListener(this);
        rlGify.setLayoutManager(pagerLayoutManager);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(rlGify);
        rlGify.setAdapter(giftAdapter);
        giftAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
    }

    public final void bindUnlockInfo(UnLockChatBean unLockChatBean, boolean fromRefresh) {
        // Null data or a closed popup leaves the views as they are, so a late reply never writes
        // into a dismissed popup.
        if (null == unLockChatBean || !isShowing()) {
            return;
        }
        String nickNmae = unLockChatBean.getNickName();
        String avatarGif = unLockChatBean.getAvatarGif();
        int giveCoins = unLockChatBean.getHasGivenCoins();
        int needCoins = unLockChatBean.getChatNeedCoins();

        int leftCoins = unLockChatBean.getLeftCoins();

        tvName.setText(nickNmae);
        Glide.with(context).load(avatarGif).into(ivHead);

        // The given-coin count is wrapped in <# #> markers and passed with a red foreground span
        // to buildStyledText; the same styled text is reused for the success label below.
        String gCoinsStr = context.getString(R.string.you_have_given_gift) + "<#" + giveCoins + "#> " + context.getString(R.string.count);
        ForegroundColorSpan totalForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.red_fd));
        tvCurrentCoin.setText(MyApplication.buildStyledText(gCoinsStr, totalForegroundColorSpan));

        tvPopGiftRemain.setText(leftCoins + "");
        List<GiftVoBean> products = unLockChatBean.getProducts();
        // setNewData replaces the whole list, and the dots are redrawn because the page count
        // depends on how many gifts there are.
        giftAdapter.setNewData(products);
        updateIndicators();

        // The success view shows only when the given coins are strictly more than needed: given 50
        // with need 50 keeps the grid, while given 60 hides it with INVISIBLE, which keeps its
        // space, and shows the success label and button.
        if (giveCoins > needCoins) {
            ctlPopGiftContentRoot.setVisibility(View.INVISIBLE);
            tvSendSucess.setVisibility(View.VISIBLE);
            tvSendSucessBtn.setVisibility(View.VISIBLE);

            tvSendSucess.setText(MyApplication.buildStyledText(gCoinsStr, totalForegroundColorSpan));

            tvSendSucessBtn.setOnClickListener(view -> onSuccessButtonClick(view));
        }
    }

    private void onSuccessButtonClick(View view) {
        // Without a listener the tap does nothing, not even dismiss.
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    public final void updateIndicators() {
        // Old dots are removed before the early return, so one page, or none, shows no dots at
        // all.
        llIndicatorRoot.removeAllViews();
        Context appContext = llIndicatorRoot.getContext();
        int pageCount = pagerLayoutManager.getPageCount();
        int currentSelectIndex = pagerLayoutManager.getCurrentPageIndex();
        if (appContext == null || pageCount <= 1) {
            return;
        }
        // Each dot is dp_8 square with 4 dp left, right and bottom margins. For example, 10 gifts
        // at 8 per page give 2 pages and 2 dots, and the dot at getCurrentPageIndex is marked
        // selected for the selector drawable.
        int indicatorSize = appContext.getResources().getDimensionPixelSize(R.dimen.dp_8);
        int margin = DisplayUtils.dpToPx(appContext, 4.0);
        for (int i = 0; i < pageCount; i++) {
            ImageView indicatorItem = new ImageView(context);
            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            itemLayoutParams.leftMargin = margin;
            itemLayoutParams.rightMargin = margin;
            itemLayoutParams.bottomMargin = margin;
            indicatorItem.setLayoutParams(itemLayoutParams);
            indicatorItem.setBackgroundResource(R.drawable.gift_indicator_selector);
            indicatorItem.setSelected(currentSelectIndex == i);
            indicatorItem.setOnClickListener(v -> {
            });
            llIndicatorRoot.addView(indicatorItem);
        }
    }

    public final void fetchGiftData(boolean fromRefresh) {
        // Only the first load shows the progress bar; refreshes after a send or top-up run without
        // it.
        if (!fromRefresh) {
            progressBar.setVisibility(View.VISIBLE);
        }
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // toAccountId is always sent, while accountId and sessionId go only when stored values are
        // present.
        params.put("toAccountId", targetAccountId);
        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance()
                .getUnLockChat(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<UnLockChatBean>>() {
                    @Override
                    public void onNext(ResultResponse<UnLockChatBean> unLockChatBeanResultResponse) {
                        // The progress bar is hidden before either branch runs.
                        progressBar.setVisibility(View.INVISIBLE);
                        if (unLockChatBeanResultResponse.code == 100) {
                            // With null data but gifts already shown, bindUnlockInfo returns at
                            // once and the old list stays; with null data and an empty list, the
                            // popup closes.
                            if (unLockChatBeanResultResponse.data != null || !giftAdapter.getData().isEmpty()) {
                                bindUnlockInfo(unLockChatBeanResultResponse.data, fromRefresh);
                            } else {
                                if (isShowing()) dismiss();
                            }
                        } else {
                            ExceptionUtils.serviceException(unLockChatBeanResultResponse.code, unLockChatBeanResultResponse.msg);
                            // A failed code closes the popup only when there is nothing to show
                            // yet; after a refresh the old list stays.
                            if (isShowing() && giftAdapter.getData().isEmpty()) {
                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are reported only on the first load; a failed quiet refresh just
                        // hides the progress bar.
                        if (!fromRefresh) {
                            ExceptionUtils.handleException(e);
                        }

                        progressBar.setVisibility(View.INVISIBLE);
                        if (isShowing() && giftAdapter.getData().isEmpty()) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Callback run when the user taps the success view's button.
     */
    public interface GiftSendListener {
        void onConfirm();
    }
}
