/*
 * Shows a free-gift popup in one of two modes, chosen by which constructor is used. The
 * GiveGiftBean constructor builds a receive-mode popup that only dismisses on tap. The other
 * constructor builds a send-mode popup that, on tap, posts giftId and toAccountId plus any stored
 * account and session ids to giveBagGift. The reply comes back on the main thread through
 * notifyResult into handleResult, which calls the callback on code 100, reports any other code,
 * then dismisses. Both modes load the gift picture from app assets by gift type.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.GiftFreeSendBean;
import com.galbelix.hizone.model.GiftVoBean;
import com.galbelix.hizone.model.GiveGiftBean;

import java.util.HashMap;

import app.common.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api2.ServerApi;

import asset.UrlRouter;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import app.picture.callback.ResultCallback;

import io.reactivex.schedulers.Schedulers;

public class FreeGiftPopup extends BasePopupWindow {

    @BindView(R.id.iv_pop_free_gift_img)
    ImageView ivImg;
    @BindView(R.id.tv_pop_free_gift_btn)
    TextView tvBtn;
    @BindView(R.id.tv_pop_free_gift_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.ct_content)
    ConstraintLayout ctContent;

    /**
     * True for the receiving constructor and false for the sending one; doResponse branches on it.
     */
    public boolean receiveMode;

    public String toAccountId;

    public ResultCallback<GiftVoBean> callback;

    /**
     * Set only by bindSendGift. doResponse reads its id, so send mode depends on bindSendGift
     * having run.
     */
    public GiftFreeSendBean giftData;

    public Context context;

    public FreeGiftPopup(Context context, GiveGiftBean receiveGiftBean) {
        super(context);
        // Runs before the bind methods, which write into the views that this binds.
        setContentView(onCreateContentView());
        this.context = context;
        receiveMode = true;
        bindReceiveGift(context, receiveGiftBean);
        setBackgroundColor(Color.parseColor("#f2000000"));
        // Stores false under this preference key each time a received-gift popup is built; with
        // the third argument false, blankj writes with apply rather than commit.
        SPUtils.getInstance().put("key_system_show_free_gift", false, false);
        // Only receive mode disables back press; send mode keeps the default.
        setBackPressEnable(false);
    }

    public FreeGiftPopup(Context context, String toAccountId, GiftFreeSendBean giftData) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        receiveMode = false;
        this.toAccountId = toAccountId;
        bindSendGift(context, giftData);
    }

    /**
     * Static entry point that forwards to handleResult; the network observer calls it with the
     * outer instance.
     */
    public static void notifyResult(FreeGiftPopup popup, Integer code, String message) {
        popup.handleResult(code, message);
    }

    @OnClick({R.id.tv_pop_free_gift_btn, R.id.ct_content})
    public void doResponse(View view) {
        if (receiveMode) {
            dismiss();
        } else {
            String giftId = giftData.getId();
            // With a missing gift id or recipient, no request is made and the popup just closes.
            if (TextUtils.isEmpty(giftId) || TextUtils.isEmpty(toAccountId)) {
                dismiss();
                return;
            }

            LoadingDialog.show(context);
            HashMap<String, String> parms = new HashMap<>();
            parms.put("giftId", giftId);
            parms.put("toAccountId", toAccountId);
            // Credentials come from preferences and are added only when non-empty, so without them
            // the request carries just giftId and toAccountId.
            String uid = SPUtils.getInstance().getString("key_login_accountId");
            String ssid = SPUtils.getInstance().getString("key_login_sessionId");
            if (!StringUtils.isEmpty(uid)) {
                parms.put("accountId", uid);
            }
            if (!StringUtils.isEmpty(ssid)) {
                parms.put("sessionId", ssid);
            }
            RequestBody requestBody = ServerApi.toFormBody(parms);
            // The request runs on the io scheduler and its results arrive on the main thread,
            // where the loading dialog and the popup can be touched.
            ServerApi.getInstance().giveBagGift(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse>() {
                        @Override
                        public void onNext(ResultResponse response) {
                            LoadingDialog.dismiss();
                            notifyResult(FreeGiftPopup.this, response.code, response.msg);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a network failure the loading dialog closes, the exception goes
                            // to ExceptionUtils, and the popup is dismissed without calling the
                            // callback.
                            LoadingDialog.dismiss();
                            ExceptionUtils.handleException(e);
                            FreeGiftPopup.this.dismiss();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    public void setCallback(ResultCallback<GiftVoBean> callback) {
        this.callback = callback;
    }

    public final void bindReceiveGift(Context context, GiveGiftBean receiveGiftBean) {
        String subtitle = receiveGiftBean.getSubTitle();
        String btn = receiveGiftBean.getButtonName();
        receiveGiftBean.getGiftText();
        tvSubtitle.setText(subtitle);
        if (TextUtils.isEmpty(btn)) {
            // An empty button name falls back to the receive string resource.
            tvBtn.setText(R.string.receive_happy);
        } else {
            tvBtn.setText(btn);
        }
        Bitmap bitmap;
        // Only "Rose" uses a larger asset: type "Rose" loads gift/Rose_big.png, while a type such
        // as "Cake" loads gift/Cake.png.
        if (TextUtils.equals(receiveGiftBean.getGiftType(), "Rose")) {
            bitmap = UrlRouter.loadAssetBitmap(ivImg.getContext(), "gift/" + receiveGiftBean.getGiftType() + "_big.png");
        } else {
            bitmap = UrlRouter.loadAssetBitmap(ivImg.getContext(), "gift/" + receiveGiftBean.getGiftType() + ".png");
        }
        ivImg.setImageBitmap(bitmap);
    }

    public final void bindSendGift(Context context, GiftFreeSendBean giftData) {
        this.giftData = giftData;
        giftData.getTitle();
        String subtitle = giftData.getSubTitle();
        String btn = giftData.getButtonName();
        giftData.getName();
        giftData.getNameExplane();
        Bitmap bitmap;
        if (TextUtils.equals(giftData.getGiftType(), "Rose")) {
            bitmap = UrlRouter.loadAssetBitmap(ivImg.getContext(), "gift/" + giftData.getGiftType() + "_big.png");
        } else {
            bitmap = UrlRouter.loadAssetBitmap(ivImg.getContext(), "gift/" + giftData.getGiftType() + ".png");
        }
        ivImg.setImageBitmap(bitmap);

        tvSubtitle.setText(subtitle);
        if (TextUtils.isEmpty(btn)) {
            // An empty button name falls back to the send string resource.
            tvBtn.setText(R.string.send_to_ta);
        } else {
            tvBtn.setText(btn);
        }
    }

    public final void handleResult(Integer code, String message) {
        // A reply that arrives after the popup was closed is ignored, so the callback never fires
        // for a dismissed popup.
        if (!isShowing())
            return;
        // Code 100 counts as success, and the callback, if one was set, receives the gift data
        // that was sent. Any other code goes to serviceException with the server message.
        if (code == 100) {
            if (callback != null) {
                callback.onResult(giftData);
            }
        } else {
            ExceptionUtils.serviceException(code, message);
        }
        // Dismisses after both success and error codes.
        dismiss();
    }


    @Override
    public boolean onBackPressed() {
        return true;
    }

    public View onCreateContentView() {
        View popView = createPopupById(R.layout.pop_free_git_layout);
        ButterKnife.bind(this, popView);
        return popView;
    }
}
