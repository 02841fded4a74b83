/*
 * IPickerPresenter for the ypx image picker that supplies the picker's look, loads thumbnails and
 * previews through GlideFacade, shows toasts and reports progress through the static
 * LoadingDialog. The canBurn flag and an optional next-button label are captured at construction
 * and reach the picker only through the BurnConfig built in getUiConfig. showProgressDialog opens
 * the loading dialog, and onVideoProgress updates the message of that same shared dialog. Every
 * intercept hook returns false and does not act on its arguments.
 */
package com.galbelix.hizone.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.galbelix.hizone.R;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;

import com.galbelix.hizone.widget.DensityUtil;

import com.ypx.imagepicker.bean.PickerUiConfig;

import app.common.LoadingDialog;

import app.glide.GlideFacade;

import java.util.ArrayList;
import java.util.Locale;

import picker.BurnConfig;

public class RedBookPresenter implements IPickerPresenter {

    /**
     * True with the no-argument constructor; mNextTxt stays null unless the three-argument
     * constructor is used.
     */
    private boolean canBurn;

    private CharSequence mNextTxt;

    public RedBookPresenter() {
        canBurn = true;
    }

    public RedBookPresenter(boolean canBurn) {
        this.canBurn = canBurn;
    }

    public RedBookPresenter(boolean canBurn, CharSequence nextTxt) {
        this.canBurn = canBurn;
        this.mNextTxt = nextTxt;
    }


    @Override
    public PickerUiConfig getUiConfig(Context context) {
        // Builds a new config on each call with a brand-colour title bar, black title and
        // background, no divider, a single column and a bottom bar 200 dp tall, converted to
        // pixels.
        PickerUiConfig uiConfig = new PickerUiConfig();
        uiConfig.setTitleBarColor(ContextCompat.getColor(context, R.color.theme_brand6));
        uiConfig.showDivider = false;
        uiConfig.titleColor = Color.BLACK;
        uiConfig.backgroundColor = Color.BLACK;
        uiConfig.columnCount = 1;
        uiConfig.bottomBarHeight = DensityUtil.dpToPx(context, 200);
        // Passes the flag and label held by this presenter; the label is null when none was given.
        uiConfig.burnConfig = new BurnConfig(canBurn, mNextTxt);
        return uiConfig;
    }

    @Override
    public void displayImage(View view, ImageItem imageItem, int period, boolean isPreview) {
        // Prefers the content Uri and falls back to the file path only when the item has no Uri.
        Object model = imageItem.getUri() != null ? imageItem.getUri() : imageItem.path;
        // Previews decode as RGB_565, at 2 bytes per pixel, to save memory; the full view keeps
        // ARGB_8888 at 4 bytes per pixel.
        RequestOptions requestOptions = new RequestOptions().format(isPreview ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
        GlideFacade.withContext(view.getContext()).load(model)
                .apply(requestOptions)
                .override(isPreview ? period : 1080)
                .into((ImageView) view);
    }

    @Override
    public void onVideoProgress(float progress) {
        // progress is treated as a fraction; for example, 0.4567 becomes "45.67%". Locale.ENGLISH
        // keeps a dot as the decimal separator whatever the device locale.
        LoadingDialog.updateMessage(String.format(Locale.ENGLISH, "%.2f", progress * 100) + "%");
    }

    @Override
    public void tip(Context context, String toastStr) {
        if (context == null) return;
        // The application context keeps the toast from holding on to the calling activity.
        Toast.makeText(context.getApplicationContext(), toastStr, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void overMaxCountTip(Context context, int maxSelectCount) {
        if (context == null) return;
        // The choose_max_num format string receives the selection limit as its argument.
        ToastUtils.showShort(context.getString(R.string.choose_max_num, maxSelectCount));
    }

    @Override
    public DialogInterface showProgressDialog(@Nullable Activity context, ProgressSceneEnum useScene) {
        // useScene is ignored, so every scene gets the same cancellable loading dialog, and a null
        // activity is passed through unchanged.
        return LoadingDialog.showCancellable(context, false);
    }

    @Override
    public boolean interceptItemClick(@Nullable Activity context, ImageItem imageItem, ArrayList<ImageItem> imageItems, ArrayList<ImageItem> selectedImageList, BaseSelectConfig selectConfig, PickerItemAdapter adapter, boolean isAdd, @Nullable IReloadExecutor itemClickCallback) {
        return false;
    }

    @Override
    public boolean interceptCameraClick(@Nullable Activity context, ICameraExecutor cameraCallback) {
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectedList, BaseSelectConfig config) {
        return false;
    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectList) {
        if (activity != null && !activity.isFinishing()) {
            activity.isDestroyed();
        }
        return false;
    }


}
