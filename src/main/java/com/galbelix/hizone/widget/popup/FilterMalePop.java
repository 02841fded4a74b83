package com.galbelix.hizone.widget.popup;

import asset.UrlRouter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.FilterBean;
import com.galbelix.hizone.ui.vip.popup.BuyCoinByBCPopup;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.jaygoo.widget.RangeSeekBar;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

import api2.ServerApi;
import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;
import razerdp.basepopup.BasePopupWindow;
import widget.rangeseek.OnRangeChangeListener;

/**
 * Card filter of a male user: age range, distance and the "first" switches (online, verified,
 * with posts, with photos; VIP only). Loads the saved filter and saves it again on close.
 */
public class FilterMalePop extends BasePopupWindow {

    public ImageView ivLeft;
    public FrameLayout frameLayoutLeft;
    public TextView tvCenter;
    public View positionView;
    public TextView tvAge;
    public RangeSeekBar rsAge;
    public TextView tvDistance;
    public RangeSeekBar rsDistance;
    public RelativeLayout rlOnline;
    public SwitchButton sbOnline;
    public RelativeLayout rlVerify;
    public SwitchButton sbVerify;
    public RelativeLayout rlPosts;
    public SwitchButton sbPosts;
    public RelativeLayout rlPhotos;
    public SwitchButton sbPhotos;

    /**
     * Holds only the keys changed since loading, as strings: ages, distance, or "1"/"0" for the
     * switches.
     */
    public final HashMap<String, String> filter = new HashMap<>();
    /**
     * Stays null until the filter has loaded, and until then toggles are recorded without the VIP
     * check.
     */
    public FilterBean filterBean;

    public FilterMalePop(Context context) {
        super(context);
        setContentView(R.layout.popup_filter_male_layout);
        ButterKnife.bind(this, getContentView());
        ivLeft.setImageResource(R.mipmap.icon_close); // the close control's picture; the shared header gives none
        // Dismissing saves the changed values through onDismiss.
        frameLayoutLeft.setOnClickListener(v -> dismiss());
        rsAge.setRange(18, 99); // the ages the server takes; the distance bar keeps its own 0-100 miles, the server's maximum
        rsAge.setOnRangeChangedListener(rangeListener((left, right) -> showAge(tvAge, left, right)));
        rsDistance.setOnRangeChangedListener(rangeListener((left, right) -> showDistance(tvDistance, right)));
        bindSwitch(rlOnline, sbOnline, "onlineFirst");
        bindSwitch(rlVerify, sbVerify, "profilesFirst");
        bindSwitch(rlPosts, sbPosts, "postsFirst");
        bindSwitch(rlPhotos, sbPhotos, "photosFirst");
        loadFilter(this, bean -> {
            filterBean = bean;
            showAge(tvAge, bean.getMinAge(), bean.getMaxAge());
            rsAge.setProgress(bean.getMinAge(), bean.getMaxAge());
            showDistance(tvDistance, bean.getMaxDistance());
            rsDistance.setProgress(0, bean.getMaxDistance());
            sbOnline.setCheckedNoEvent(bean.getOnlineFirst() == 1);
            sbVerify.setCheckedNoEvent(bean.getProfilesFirst() == 1);
            sbPosts.setCheckedNoEvent(bean.getPostsFirst() == 1);
            sbPhotos.setCheckedNoEvent(bean.getPhotosFirst() == 1);
            // Clearing after the loaded values are shown keeps them from counting as user changes,
            // so an unchanged popup saves nothing.
            filter.clear();
        });
        showPopupWindow();
    }

    public interface RangeChange {
        void onChange(int left, int right);
    }

    public interface FilterLoaded {
        void onLoaded(FilterBean bean);
    }

    public void showAge(TextView label, int left, int right) {
        label.setText(left + "~" + right);
        filter.put("minAge", String.valueOf(left));
        filter.put("maxAge", String.valueOf(right));
    }

    public void showDistance(TextView label, int distance) {
        label.setText(distance + " miles");
        filter.put("maxDistance", String.valueOf(distance));
    }

    /**
     * Shared by both filter popups. Changes made in code, such as setProgress, are ignored.
     */
    public static OnRangeChangeListener rangeListener(RangeChange change) {
        return new OnRangeChangeListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The cast truncates, so 25.7 is reported as 25.
                if (isFromUser) change.onChange((int) leftValue, (int) rightValue);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        };
    }

    /** A switch of the VIP-only filters: non-members are offered VIP instead. */
    public void bindSwitch(View row, SwitchButton button, String key) {
        button.setOnCheckedChangeListener((b, checked) -> {
            // For a loaded filter without VIP, the switch is flipped back without an event and the
            // VIP offer opens instead. Nothing is recorded.
            if (filterBean != null && !filterBean.isCheckVip()) {
                button.setCheckedNoEvent(!checked);
                openVip(getContext());
                return;
            }
            filter.put(key, checked ? "1" : "0");
        });
        row.setOnClickListener(v -> button.toggle());
    }

    public static void openVip(Activity activity) {
        String type = activity.getResources().getStringArray(R.array.CoinUseType)[1];
        String from = activity.getResources().getStringArray(R.array.VipForm)[18];
        new BuyVipPopupWindow(activity, type, from, false);
    }

    /**
     * The request runs on the io scheduler and the reply arrives on the main thread. Only code 100
     * with data reaches loaded, and only while the popup still shows. Other codes and errors go to
     * ExceptionUtils, leaving the controls at their layout defaults.
     */
    public static void loadFilter(BasePopupWindow popup, FilterLoaded loaded) {
        ServerApi.getInstance().getFilter(ServerApi.toFormBody(UrlRouter.loginParams(new HashMap<>())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<FilterBean>>() {
                    @Override
                    public void onNext(ResultResponse<FilterBean> response) {
                        if (response.code == 100 && response.data != null) {
                            if (popup.isShowing()) loaded.onLoaded(response.data);
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Sends the changed values (only when something changed). */
    public static void saveFilter(HashMap<String, String> filter) {
        // Nothing changed means no request.
        if (filter.isEmpty()) return;
        HashMap<String, String> params = UrlRouter.loginParams(new HashMap<>());
        // The filter entries are put after the login parameters, so a key present in both takes
        // the filter's value.
        params.putAll(filter);
        ServerApi.getInstance().updateFilter(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<Boolean>>() {
                    @Override
                    public void onNext(ResultResponse<Boolean> response) {
                        // The refresh signal is posted only after code 100.
                        if (response.code != 100) ExceptionUtils.serviceException(response.code, response.msg);
                        // the home cards reload with the saved filter, as the home screen's own refresh does
                        else ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class).getRefreshSignal().postValue(100);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Saves on every dismissal, including the close control.
        saveFilter(filter);
    }
}
