/*
 * Shows a modal popup listing several gifts in a horizontal list, so the user can pick one and pay
 * for it with coins, or follow a secondary link instead. The constructor inflates the layout and
 * binds the views before bindView applies the bean. Selection is kept as "true"/"false" strings on
 * the GiftVoBean items themselves. buyGift asks the adapter for the checked position and posts a
 * coin-consume form for that gift, and handleRequestResult reacts to the server code on the main
 * thread.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.GiftSomePopBean;
import com.galbelix.hizone.model.GiftVoBean;
import com.galbelix.hizone.ui.vip.adapter.GiftSomeAdapter;
import com.galbelix.hizone.ui.vip.popup.BuyCoinByBCPopup;

import api2.ServerApi;

import app.common.LoadingDialog;
import app.util.ToastUtils2;
import asset.UrlRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

public class GiftSomePop extends BasePopupWindow {

    @BindView(R.id.tv_gift_some_title)
    TextView tvTitle;

    @BindView(R.id.iv_gift_some_close)
    ImageView ivClose;

    @BindView(R.id.tv_gift_some_content)
    TextView tvContent;

    @BindView(R.id.tv_gift_some_btn)
    TextView tvBtn;

    @BindView(R.id.rl_gift_some_gift)
    RecyclerView rvGift;

    @BindView(R.id.tv_gift_some_free_gift)
    TextView tvFree;

    @BindView(R.id.rl_gift_some_free)
    RelativeLayout rlFree;

    public GiftSomePopBean popBean;
    public GiftSomeAdapter adapter;
    public Context context;
    public String targetAccountId;
    public GiftSomePop(Context context,GiftSomePopBean bean,String targetAccountId) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.popBean = bean;
        this.targetAccountId = targetAccountId;
        // Outside taps and the back key do not close this popup; it closes through the close icon,
        // the secondary button, or a result code of 100.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setBackgroundColor(Color.parseColor("#CC000000"));
        bindView();
    }

    public final void bindView() {
        tvTitle.setText(popBean.getTitle());
        tvContent.setText(popBean.getContent());
        tvBtn.setText(popBean.getButtonName());
        tvFree.setText(popBean.getSecondButtonName());
        // The secondary button opens its URL through UrlRouter, then dismisses the popup.
        rlFree.setOnClickListener(this::onSecondButtonClick);

        // The adapter is created empty and then given the bean's gift list, which is the same list
        // that selectGift later changes in place.
        adapter = new GiftSomeAdapter(null);
        adapter.setNewData(popBean.getGifts());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvGift.setLayoutManager(linearLayoutManager);
        rvGift.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
        tvBtn.setOnClickListener(this::onBuyClick);
        ivClose.setOnClickListener(this::onCloseClick);
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_gift_some_layout);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is untyped, so each item is cast to GiftVoBean.
        GiftVoBean bean = (GiftVoBean) adapter.getData().get(position);
        selectGift(bean,adapter,position);
    }

    private void onSecondButtonClick(View v) {
        UrlRouter.openUrl(context, popBean.getSecondButtonGotoUrl(), false);
        dismiss();
    }

    private void onBuyClick(View v){
        buyGift();
    }

    private void onCloseClick(View v){
        dismiss();
    }

    /**
     * 选择礼物
     */
    public final void selectGift(GiftVoBean bean,BaseQuickAdapter adapter,int position) {
        // Tapping the gift that is already checked buys it at once. Any other tap marks only that
        // item "true" and every other item "false", so exactly one stays checked. For example,
        // with three gifts, tapping the second gives false, true, false, and tapping it again
        // starts the purchase. A null checked value compares as unchecked.
        if ("true".equals(bean.getChecked())) {
            buyGift();
        } else {
            for (int i = 0;i<adapter.getData().size();i++){
                GiftVoBean oldBean = (GiftVoBean) adapter.getData().get(i);
                if (position ==i) {
                    oldBean.setChecked("true");
                }else {
                    oldBean.setChecked("false");
                }
            }
            // A full refresh is used because up to two rows change: the old choice and the new
            // one.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 购买礼物
     */
    public final void buyGift() {
        int p = adapter.getCheckedPosition();
        // A checked position of -1 means no gift is chosen, so the user is asked to pick one
        // instead of a request being sent.
        if (adapter.getCheckedPosition() !=-1) {
            GiftVoBean bean = (GiftVoBean) adapter.getData().get(p);
            String consumeType = Utils.getApp().getResources().getStringArray(R.array.CoinUseType)[6];
            // The id and coin amount are already strings on GiftVoBean and go into the form
            // unchanged.
            String productId = bean.getId();
            String coinAmount = bean.getCoinAmount();

            HashMap<String,String> map = new HashMap<>();
            map.put("productId", productId);
            map.put("consumeType", consumeType);
            map.put("coinAmount",coinAmount);
            map.put("targetAccountId",targetAccountId);
            // Login values are added only when present, as in the single-gift popup.
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!StringUtils.isEmpty(accountId)) {
                map.put("accountId", accountId);
            }
            if (!StringUtils.isEmpty(sessionId)) {
                map.put("sessionId", sessionId);
            }
            RequestBody formBody = ServerApi.toFormBody(map);
            LoadingDialog.show(getContext());
            ServerApi.getInstance().consumeCoin(formBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<Boolean>>() {
                        @Override
                        public void onNext(ResultResponse<Boolean> response) {
                            LoadingDialog.dismiss();
                            handleRequestResult(response.code, response.msg, bean);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadingDialog.dismiss();
                            ExceptionUtils.handleException(e);
                        }
                    });
        } else {
            ToastUtils2.showToastResource(getContext(), R.string.please_choose_gift);
        }
    }

    /**
     * Code 100 dismisses the popup. Code 112 shows the server message and builds a
     * BuyCoinByBCPopup while a context exists. Other codes go to ExceptionUtils.serviceException,
     * and a null code throws on unboxing.
     */
    public final void handleRequestResult(Integer code, String msg, GiftVoBean bean) {
        if (code == 100) {
            dismiss();
        } else if (code == 112) {
            ToastUtils2.showToast(getContext(),msg);
            if (getContext() != null) {
                final BuyCoinByBCPopup buyCoinByBCPopup = new BuyCoinByBCPopup(getContext());
            }
        } else {
            ExceptionUtils.serviceException(code, msg);
        }
    }
}
