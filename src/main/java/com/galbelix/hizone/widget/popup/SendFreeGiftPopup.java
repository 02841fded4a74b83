/*
 * Shows a full-screen gift popup that plays a PAG animation with the recipient's avatar and gift
 * texts, and sends one free gift to an account when its button is tapped. The constructor inflates
 * the layout, which sets binding, and then stores the image URL and target account. It then calls
 * setupGift, which starts the Glide avatar load; the loaded bitmap flows into playGiftAnimation. A
 * tap passes a one-second throttle into sendGift, which posts the form on an IO thread. The
 * response comes back on the main thread to handleSendResult, which closes the popup whatever the
 * result.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.databinding.PopSendFreeGiftLayoutBinding;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.MsgUserTopBean;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import app.common.DisplayUtils;
import app.common.LoadingDialog;
import okhttp3.RequestBody;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGText;

import com.bumptech.glide.request.target.CustomTarget;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import com.bumptech.glide.request.transition.Transition;

import razerdp.basepopup.BasePopupWindow;

import callback.PopGiftCallback;

import io.reactivex.schedulers.Schedulers;

public class SendFreeGiftPopup extends BasePopupWindow {

    public PopSendFreeGiftLayoutBinding binding;
    public PopGiftCallback<MsgUserTopBean.PopGiftBean> listener;
    public MsgUserTopBean.PopGiftBean gift;

    /**
     * 上一次点击时间
     */
    public long lastClickTime = 0L;
    /**
     * 延迟时间
     */
    public int clickIntervalMillis = 1000;
    public String imageUrl, toAccountId;
    public boolean isLoading = false;

    public SendFreeGiftPopup(Context context, String toAccountId, String imageUrl, MsgUserTopBean.PopGiftBean gift) {
        super(context);
        // setContentView must run first: onCreateContentView fills binding, which setupGift and
        // the animation use.
        setContentView(onCreateContentView());
        // Both fields are assigned before setupGift because it starts loadGiftImage, which reads
        // imageUrl at once, and the send button reads toAccountId.
        this.imageUrl = imageUrl;
        this.toAccountId = toAccountId;
        setupGift(context, gift);
        setBackgroundColor(Color.parseColor("#f2000000"));
    }

    /**
     * Returning true without calling dismiss means a back press does not go through the base
     * class's own back handling.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_send_free_gift_layout);
        // binding is bound to the inner ct_sent_gift_conent view, not the popup root, so it covers
        // only the views under that container.
        binding = PopSendFreeGiftLayoutBinding.bind(contentView.findViewById(R.id.ct_sent_gift_conent));
        return contentView;
    }

    public final void setupGift(Context ctx, MsgUserTopBean.PopGiftBean gf) {
        // gift must be stored before loadGiftImage, since the bitmap callback calls
        // playGiftAnimation, which reads gift.
        gift = gf;
        loadGiftImage();
        binding.btnSend.setOnClickListener(v -> onSendClick(ctx, v));
    }

    public final void playGiftAnimation(Bitmap bitmap) {
        String sentText = gift.getSubTitle();
        String nickName = gift.getButtonName();
        // The animation is loaded from the app assets on each call. Text layer 0 gets the gift's
        // button name and layer 1 its subtitle, and an empty value leaves the file's own text in
        // place.
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "send_gift_pop.pag");
        if (!TextUtils.isEmpty(nickName)) {
            PAGText nickText = pagFile.getTextData(0);
            nickText.text = nickName;
            pagFile.replaceText(0, nickText);
        }
        if (!TextUtils.isEmpty(sentText)) {
            PAGText giftTextData = pagFile.getTextData(1);
            giftTextData.text = sentText;
            pagFile.replaceText(1, giftTextData);
        }

        // The avatar replaces image slot 5 only when the file holds at least six images; for
        // example, numImages() of 5 leaves every image as it is instead of indexing past the end.
        if (pagFile.numImages() > 5) {
            PAGImage pagImage = PAGImage.FromBitmap(bitmap);
            pagFile.replaceImage(5, pagImage);
        }

        binding.pagView.setComposition(pagFile);
        binding.pagView.play();

    }

    public final void sendGift(Context context) {
        String giftId = gift.getId() + "";
        // Without a target account the popup closes with no request and no loading dialog.
        if (TextUtils.isEmpty(giftId)
                || TextUtils.isEmpty(toAccountId)) {
            dismiss();
            return;
        }

        // The loading dialog shown here is dismissed in both onNext and onError, so an answer or a
        // failure removes it.
        LoadingDialog.show(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("giftId", giftId);
        params.put("toAccountId", toAccountId);
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // accountId and sessionId are sent only when the stored values pass the StringUtils.isEmpty check;
        // otherwise the request goes out without them.
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        // giveBagGift runs on the IO scheduler and its callbacks on the main thread, so
        // handleSendResult and dismiss touch views on the UI thread.
        ServerApi.getInstance().giveBagGift(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse>() {
                    @Override
                    public void onNext(ResultResponse resultResponse) {
                        LoadingDialog.dismiss();
                        handleSendResult(resultResponse.code, resultResponse.msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                        // A failed request reports the exception and closes the popup; it is not
                        // retried.
                        SendFreeGiftPopup.this.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void handleSendResult(Integer code, String msg) {
        // The response can arrive after the popup was closed; in that case nothing is reported or
        // dismissed.
        if (!isShowing()) {
            return;
        }

        // Any code other than 100 is reported through serviceException first; in either case the
        // popup then closes.
        if (code != 100) {
            ExceptionUtils.serviceException(code, msg);
        }
        dismiss();
    }

    private void onSendClick(Context context, View view) {
        // Taps closer than clickIntervalMillis to the last accepted one are dropped, and
        // lastClickTime starts at 0, so the first tap always passes. With the 1000 ms interval,
        // taps at 5000, 5600 and 6000 ms send, skip and send, because only accepted taps move
        // lastClickTime.
        long nowTimeMillis = System.currentTimeMillis();
        if (nowTimeMillis - lastClickTime >= clickIntervalMillis) {
            lastClickTime = nowTimeMillis;
            sendGift(context);
        }
    }

    public void setListener(PopGiftCallback<MsgUserTopBean.PopGiftBean> listener) {
        this.listener = listener;
    }

    /**
     * 加载图片资源
     */
    public final void loadGiftImage() {
        // Requests a square bitmap 100 dp on each side, center-cropped and then cut to a circle
        // with a 2 dp white border.
        int w = DisplayUtils.dpToPx(getContext(), 100.0), h = w;
        Glide.with(getContext())
                .asBitmap()
                .override(w, h)
                .load(imageUrl)
                .centerCrop()
                .transform(new CropCircleWithBorderTransformation(DisplayUtils.dpToPx(getContext(), 2.0), Color.WHITE))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The animation starts only from here, so it plays once the avatar is
                        // ready; if the load fails, this is never called and no animation plays.
                        playGiftAnimation(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
