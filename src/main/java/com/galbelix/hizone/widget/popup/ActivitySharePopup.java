/*
 * Shows a share dialog for the logged-in user's invite code, either as a grid of share targets or
 * as a QR code with a save button, depending on the popup type in a ShareConfigBean. The
 * constructor inflates and binds the layout, and bindShareConfig must be called afterwards to fill
 * the views and attach the copy, save and close listeners. Copying the code and saving the poster
 * each send a fire-and-forget report to the server. Saving renders a long poster through
 * LongPosterShot or LongPosterHeadShot. The shared saved flag lets the close button either dismiss
 * at once or save first and dismiss once the poster is written.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.LongPosterBean;
import com.galbelix.hizone.model.ShareConfigBean;
import com.galbelix.hizone.ui.mine.adapter.ShareAdapter;
import com.galbelix.hizone.widget.LongPosterHeadShot;
import com.galbelix.hizone.widget.LongPosterShot;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api2.ServerApi;

import app.common.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.galbelix.hizone.widget.DensityUtil;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import qrcode.QrCodeUtil;

import io.reactivex.Observer;

public class ActivitySharePopup extends BasePopupWindow {
    @BindView(R.id.iv_pop_activate_share_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_pop_activity_share_code)
    TextView tvCode;
    @BindView(R.id.tv_pop_activity_share_copy)
    TextView tvCopy;
    @BindView(R.id.iv_pop_activate_share_close)
    ImageView ivClose;
    @BindView(R.id.iv_pop_activate_share_qr)
    ImageView ivQr;
    @BindView(R.id.rv_pop_activity_share)
    RecyclerView rvShare;
    @BindView(R.id.tv_pop_activity_share_select)
    TextView tvShareSelected;
    @BindView(R.id.tv_pop_activate_share_btn)
    TextView btnQr;
    /**
     * Used for Glide, string lookups and the clipboard; copying casts it to Activity, so the popup
     * must be built with an Activity context.
     */
    private Context context;
    ClipboardManager clipboardManager;
    ClipData clipData;
    /**
     * Set to true once a poster write reports success, and read by onCloseClick to choose between
     * dismissing and saving first; nothing resets it, so after one save the close button only
     * dismisses.
     */
    private boolean saved = false;
    public ActivitySharePopup(Context context) {
        super(context);
        // Inflates and binds the layout before the context field is assigned; onCreateContentView
        // does not read that field, so this order works.
        setContentView(onCreateContentView());
        this.context = context;
        // With outside taps and back press both disabled, the close button is the user's way out,
        // and it routes through onCloseClick and the save step.
        setOutSideDismiss(false);
        setBackPressEnable(false);

    }

    /**
     * Fills the popup from configBean; call it once after construction, because every listener is
     * attached here.
     */
    public void bindShareConfig(ShareConfigBean configBean) {
        Glide.with(context).load(MyApplication.getLoginHead()).into(ivHead);
        tvCode.setText(configBean.getCode());
        // The test is true for every popType except 2, so 2 selects the QR layout and any other
        // value, such as 0 or 3, selects the share grid.
        if (configBean.getPopType() == 1 || configBean.getPopType() != 2) {
            btnQr.setVisibility(View.GONE);
            tvShareSelected.setVisibility(View.VISIBLE);
            rvShare.setVisibility(View.VISIBLE);
            initShareOptions(configBean);
        } else {
            //二维码
            btnQr.setVisibility(View.VISIBLE);
            tvShareSelected.setVisibility(View.GONE);
            rvShare.setVisibility(View.GONE);
            if (configBean.getQrConfig() != null) {
                //展示二维码
                ivQr.setVisibility(View.VISIBLE);
                // Renders the QR URL into a square bitmap 170dp on each side, converted to pixels
                // for this screen, and hands it to Glide for display.
                Bitmap bt = QrCodeUtil.createQrCodeBitmap(configBean.getQrConfig().getQrUrl(), DensityUtil.dpToPx(context, 170.0F),
                        DensityUtil.dpToPx(context, 170.0F),
                        "UTF-8", "H", "1", Color.BLACK, Color.WHITE, null, 0.2f);
                Glide.with(context).load(bt).into(ivQr);
            } else {
                ivQr.setVisibility(View.GONE);
            }
            // This listener is set only in the QR branch; the grid branch sets its own in
            // initShareOptions, so tvCopy copies the code in either layout.
            tvCopy.setOnClickListener(v -> {
                copyInviteCode(configBean,v);
            });

        }
        // The save and close listeners are attached in both branches, although btnQr is hidden in
        // the grid layout.
        btnQr.setOnClickListener(v -> {
            onSaveQrClick(configBean,v);
        });
        ivClose.setOnClickListener(v -> {
            onCloseClick(configBean,v);
        });

    }
    /**
     * Saves the poster without dismissing; the popup stays open whether the save succeeds or not.
     */
    private void onSaveQrClick(ShareConfigBean configBean,View view){
        savePoster(configBean,false);
    }

    /**
     * Before any successful save, close calls savePoster with close=true. Without a QR config it
     * dismisses at once; otherwise it dismisses only from the poster's success callback, so a
     * failed write leaves the popup open and the next close tries again.
     */
    private void onCloseClick(ShareConfigBean configBean,View view){
        if (saved) {
            dismiss();
        } else {
            savePoster(configBean,true);
        }
    }

    /**
     * Reports the copy, then puts the code on the clipboard as plain text; the Activity cast
     * throws ClassCastException if the context is not an Activity.
     */
    private void copyInviteCode(ShareConfigBean configBean,View view){
        reportShareType("inviteCode");
        clipData = ClipData.newPlainText("text", configBean.getCode());
        clipboardManager = (ClipboardManager) ((Activity) context).getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, R.string.copied, Toast.LENGTH_LONG).show();
    }

    /**
     * Adds one label for each config that is present, in the order checked below. With all six
     * present, the four-column grid shows a row of four and a row of two; with none, the grid is
     * empty.
     */
    private void initShareOptions(ShareConfigBean configBean) {
        List<String> data = new ArrayList<>();
        if (configBean.getWechatConfig() != null) {
            data.add(context.getString(R.string.wechat));
        }
        if (configBean.getVxConfig() != null) {
            data.add(context.getString(R.string.wx_circle));
        }
        if (configBean.getQqConfig() != null) {
            data.add("QQ");

        }
        if (configBean.getQzoneConfig() != null) {
            data.add(context.getString(R.string.qqzone));
        }
        // A QR config both adds the copy-QR label and shows the QR image; without one, the image
        // is hidden.
        if (configBean.getQrConfig() != null) {
            data.add(context.getString(R.string.copy_the_qr_code));
            ivQr.setVisibility(View.VISIBLE);
            Bitmap bt = QrCodeUtil.createQrCodeBitmap(configBean.getQrConfig().getQrUrl(), DensityUtil.dpToPx(context, 170.0F),
                    DensityUtil.dpToPx(context, 170.0F),
                    "UTF-8", "H", "1", Color.BLACK, Color.WHITE, null, 0.2f);
            Glide.with(context).load(bt).into(ivQr);
        } else {
            ivQr.setVisibility(View.GONE);
        }

        if (configBean.getShareUrl() != null) {
            data.add(context.getString(R.string.copy_link));
        }
        tvCopy.setOnClickListener(v -> {
            copyInviteCodeToClipboard(configBean,v);
        });
        // The adapter starts with no data and receives configBean so each label can act on its
        // config; setNewData after setAdapter fills the grid.
        BaseQuickAdapter shareAdapter = new ShareAdapter(null, configBean, context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rvShare.setLayoutManager(gridLayoutManager);
        rvShare.setAdapter(shareAdapter);
        shareAdapter.setNewData(data);
    }

    private void copyInviteCodeToClipboard(ShareConfigBean configBean,View view){
        reportShareType("inviteCode");
        clipData = ClipData.newPlainText("text", configBean.getCode());
        clipboardManager = (ClipboardManager) ((Activity) context).getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, R.string.copied, Toast.LENGTH_LONG).show();
    }

    /**
     * Fire-and-forget report of a share action. Account and session ids are added only when StringUtils.isEmpty
     * does not flag them; the type is always sent.
     */
    private void reportShareType(String shareType){
        HashMap<String, String> data = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId))
            data.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId))
            data.put("sessionId", sessionId);

        data.put("type",shareType);

        // The request runs on an io thread and is observed on the main thread so the callbacks can
        // touch the UI; the Disposable is not kept, so the request runs to the end even if the
        // popup closes.
        RequestBody requestBody = ServerApi.toFormBody(data);
        ServerApi.getInstance().reportShareOut(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<Boolean>>() {

            @Override
            public void onNext(ResultResponse<Boolean> booleanResultResponse) {
                // Closes the shared loading dialog on reply; any code other than 100 goes to
                // ExceptionUtils.serviceException.
                LoadingDialog.dismiss();
                if (booleanResultResponse.code != 100)
                    ExceptionUtils.serviceException(booleanResultResponse.code, booleanResultResponse.msg, true);


            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {


            }
        });
    }
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_activity_share_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Without a QR config, nothing is rendered or reported, and the popup dismisses only when
     * close is true. Otherwise the save is reported before rendering, so the report goes out even
     * if the poster write later fails.
     */
    private void savePoster(ShareConfigBean configBean, boolean close) {
        if (configBean.getQrConfig() == null) {
            if (close) {
                dismiss();
            }
            return;
        }
        reportShareType("qrsave");
        LongPosterBean posterBean = new LongPosterBean();
        // getQrConfig() is non-null here; without a QR config the method returned above, after
        // dismissing when it was reached from close.
        posterBean.setQrCodeUrl(configBean.getQrConfig().getQrUrl());
        // qrType picks the poster. Null or empty uses LongPosterShot, "1" also uses
        // LongPosterShot, and "2" uses LongPosterHeadShot with the QR config. Any other value
        // renders nothing and leaves saved false.
        if (!TextUtils.isEmpty(configBean.getQrConfig().getQrType())){
            if ("1".equals(configBean.getQrConfig().getQrType())){
                LongPosterShot.showLongPoster(context, posterBean, new LongPosterShot.LongPosterShotListener() {

                    @Override
                    public void onShotSaved(String path) {
                        LoadingDialog.dismiss();
                        Log.e("TAG", "path" + path);
                        saved = true;
                        if (close) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onShotFailed() {
                    }
                });
            }else if ("2".equals(configBean.getQrConfig().getQrType())){
                // Same success handling as above, but the head-shot poster also receives the QR
                // config.
                LongPosterHeadShot.showLongPoster(context, posterBean, configBean.getQrConfig(), new LongPosterHeadShot.HeadShotListener() {
                    @Override
                    public void onShotSaved(String path) {
                        LoadingDialog.dismiss();
                        Log.e("TAG", "path" + path);
                        saved = true;
                        if (close) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onShotFailed() {
                    }
                });

            }

        }else {
            // Default when qrType is empty: the same poster and handling as type "1".
            LongPosterShot.showLongPoster(context, posterBean, new LongPosterShot.LongPosterShotListener() {

                @Override
                public void onShotSaved(String path) {
                    LoadingDialog.dismiss();
                    Log.e("TAG", "path" + path);
                    saved = true;
                    if (close) {
                        dismiss();
                    }
                }

                @Override
                public void onShotFailed() {
                }
            });
        }



    }
}
