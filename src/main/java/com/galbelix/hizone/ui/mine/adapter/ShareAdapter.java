/*
 * Binds a list of share-target labels to rows and wires click handling for each recognised label.
 * The copy-link and QR rows call instance methods that first report the share type to the server
 * through reportShareType and then act locally. The local action either copies shareConfig's share
 * URL to the clipboard or renders a poster from shareConfig's QR settings. The report request and
 * the local action run independently, so the copy or poster never waits for the server. Both paths
 * read the shared shareConfig and context fields.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.LongPosterBean;
import com.galbelix.hizone.model.ShareConfigBean;
import com.galbelix.hizone.widget.LongPosterHeadShot;
import com.galbelix.hizone.widget.LongPosterShot;

import api2.ServerApi;
import app.common.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class ShareAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Supplies the share URL and QR configuration and is read at click time, so it must be
     * non-null, and its QR config must be set before the QR row is clicked.
     */
    public final ShareConfigBean shareConfig;
    /**
     * Used for string lookups, Glide and toasts; the copy actions cast it to Activity, so it has
     * to be an Activity or a copy click throws ClassCastException.
     */
    public final Context context;
    /**
     * This field and clipData are overwritten on every copy click and hold only the last clipboard
     * service and clip used.
     */
    public ClipboardManager clipboardManager;
    public ClipData clipData;

    public ShareAdapter(@Nullable List<String> data, ShareConfigBean shareConfig, Context context) {
        super(R.layout.item_share_layout, data);
        this.shareConfig = shareConfig;
        this.context = context;
    }

    public static void onWechatClick(View view) {
    }

    public static void onWxCircleClick(View view) {
    }

    /**
     * Reports the "shareUrl" type, then puts shareConfig's share URL on the clipboard as plain
     * text labelled "text" and confirms with a long toast; copyShareLinkFromItem does the same for
     * the label view.
     */
    private void copyShareLink(View view) {
        reportShareType("shareUrl");
        clipData = ClipData.newPlainText("text", shareConfig.getShareUrl());
        clipboardManager = (ClipboardManager) ((Activity) context).getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, R.string.link_copied, Toast.LENGTH_LONG).show();
    }

    private void copyShareLinkFromItem(View view) {
        reportShareType("shareUrl");
        clipData = ClipData.newPlainText("text", shareConfig.getShareUrl());
        clipboardManager = (ClipboardManager) ((Activity) context).getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, R.string.link_copied, Toast.LENGTH_LONG).show();
    }

    public static void onQqClick(View v) {
    }

    public static void onQqZoneClick(View v) {
    }

    /**
     * Both QR handlers delegate to saveQrCodePoster, one bound to the icon and one to the label.
     */
    private void onQrCodeClick(View v) {
        saveQrCodePoster();
    }

    private void onQrCodeItemClick(View v) {
        saveQrCodePoster();
    }


    /**
     * Compares the row label with localized strings, and with the literal "QQ", to give the icon
     * and the label the same action, so either view triggers it. Only the copy-link row gets its
     * icon loaded here. A label matching no branch gets its text but no listener from this method.
     */
    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView ivAvatar = helper.getView(R.id.iv_item_share_image);
        TextView tvShareName = helper.getView(R.id.tv_item_share_name);
        tvShareName.setText(item);
        if (context.getString(R.string.wechat).equals(item)) {
            ivAvatar.setOnClickListener(ShareAdapter::onWechatClick);
            tvShareName.setOnClickListener(ShareAdapter::onWechatClick);
        } else if (context.getString(R.string.wx_circle).equals(item)) {
            ivAvatar.setOnClickListener(ShareAdapter::onWxCircleClick);
            tvShareName.setOnClickListener(ShareAdapter::onWxCircleClick);
        } else if ("QQ".equals(item)) {
            ivAvatar.setOnClickListener(ShareAdapter::onQqClick);
            tvShareName.setOnClickListener(ShareAdapter::onQqClick);
        } else if (context.getString(R.string.qqzone).equals(item)) {
            ivAvatar.setOnClickListener(ShareAdapter::onQqZoneClick);
            tvShareName.setOnClickListener(ShareAdapter::onQqZoneClick);
        } else if (context.getString(R.string.copy_the_qr_code).equals(item)) {
            ivAvatar.setOnClickListener(this::onQrCodeClick);
            tvShareName.setOnClickListener(this::onQrCodeItemClick);
        } else if (context.getString(R.string.copy_link).equals(item)) {
            Glide.with(context).load(R.mipmap.icon_share_copy).into(ivAvatar);
            ivAvatar.setOnClickListener(this::copyShareLink);
            tvShareName.setOnClickListener(this::copyShareLinkFromItem);
        }

    }

    /**
     * Reports the "qr" type, then builds a LongPosterBean holding only the QR URL and picks a
     * renderer from qrType. An empty value or "1" uses LongPosterShot; "2" uses LongPosterHeadShot
     * and also passes the full QR config; any other value renders nothing. When a shot is saved,
     * each listener dismisses the shared loading dialog and logs the file path.
     */
    public final void saveQrCodePoster() {
        reportShareType("qr");
        LongPosterBean legacyBean = new LongPosterBean();
        legacyBean.setQrCodeUrl(shareConfig.getQrConfig().getQrUrl());
        if (TextUtils.isEmpty(shareConfig.getQrConfig().getQrType())) {
            LongPosterShot.showLongPoster(context, legacyBean, new LongPosterShot.LongPosterShotListener() {
                @Override
                public void onShotSaved(String path) {
                    LoadingDialog.dismiss();
                    Log.e("TAG", "path" + path);
                }

                @Override
                public void onShotFailed() {

                }
            });
        } else if ("1".equals(shareConfig.getQrConfig().getQrType())) {
            LongPosterShot.showLongPoster(context, legacyBean, new LongPosterShot.LongPosterShotListener() {
                @Override
                public void onShotSaved(String path) {
                    LoadingDialog.dismiss();
                    Log.e("TAG", "path" + path);
                }

                @Override
                public void onShotFailed() {

                }
            });

        } else if ("2".equals(shareConfig.getQrConfig().getQrType())) {

            LongPosterHeadShot.showLongPoster(context, legacyBean, shareConfig.getQrConfig(), new LongPosterHeadShot.HeadShotListener() {
                @Override
                public void onShotSaved(String path) {
                    LoadingDialog.dismiss();
                    Log.e("TAG", "path" + path);
                }

                @Override
                public void onShotFailed() {

                }
            });

        }
    }

    /**
     * Sends the share type as a form body together with the stored account and session ids. An id
     * missing from SPUtils' default store is left out rather than sent empty, so with only an
     * account id saved and type "qr" the body holds just accountId and type. The request
     * subscribes on the IO scheduler and delivers on the main thread, so dialog and error handling
     * run on the UI thread.
     */
    public final void reportShareType(String shareType) {
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("type", shareType);
        ServerApi.getInstance().reportShareOut(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultResponse<Boolean> resultResponse) {
                        // Any response dismisses the loading dialog; a code other than 100 goes to
                        // ExceptionUtils.serviceException with the server message, and a 100
                        // response needs no further work.
                        LoadingDialog.dismiss();
                        if (resultResponse.code != 100) {
                            ExceptionUtils.serviceException(resultResponse.code, (resultResponse.msg), true);
                            return;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error also dismisses the dialog before ExceptionUtils handles
                        // the throwable.
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
