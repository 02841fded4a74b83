package com.galbelix.hizone.ui.vip.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.RecReasonBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import app.util.ToastUtils2;
import asset.UrlRouter;
import io.reactivex.observers.DefaultObserver;
import okhttp3.RequestBody;
import razerdp.basepopup.BasePopupWindow;
import io.reactivex.schedulers.Schedulers;

/**
 * Popup listing server-supplied reason tags; the user may pick at most three, and the button posts
 * them joined by commas.
 */
public class QuickSelectPopup extends BasePopupWindow {


    @BindView(R.id.tv_pop_quick_select_title)
    TextView tvTitle;
    @BindView(R.id.tv_pop_quick_select_des)
    TextView tvDes;
    @BindView(R.id.ctl_pop_quick_select_words)
    ConstraintLayout ctlWords;
    @BindView(R.id.tv_rec_reason_center)
    TextView tvReasonCenter;
    @BindView(R.id.tv_rec_reason_002)
    TextView tvReason002;
    @BindView(R.id.tv_rec_reason_003)
    TextView tvReason003;
    @BindView(R.id.tv_rec_reason_004)
    TextView tvReason004;
    @BindView(R.id.tv_rec_reason_005)
    TextView tvReason005;
    @BindView(R.id.tv_rec_reason_006)
    TextView tvReason006;
    @BindView(R.id.tv_rec_reason_007)
    TextView tvReason007;
    @BindView(R.id.tv_rec_reason_008)
    TextView tvReason008;
    @BindView(R.id.tv_rec_reason_009)
    TextView tvReason009;
    @BindView(R.id.tv_rec_reason_0010)
    TextView tvReason0010;
    @BindView(R.id.tv_pop_quick_select_btn)
    TextView tvBtn;

    /**
     * Grows by one on every selected-style render and is taken modulo 3 to pick a gradient, so it
     * advances on re-renders too, not only on new picks.
     */
    public int selectedColorIndex = 0;
    public Context context;
    /**
     * Null until bindReasons runs with a non-empty list or the first tag click; click order is
     * kept, so index 0 is always the oldest pick.
     */
    public List<String> selectedWords;
    public int[] backgroundDrawables = new int[]{R.drawable.text_bg_gradient_corner200_1, R.drawable.text_bg_gradient_corner200_2, R.drawable.text_bg_gradient_corner200_3};

    public QuickSelectPopup(Context context, RecReasonBean recReasonBean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        setOutSideDismiss(false);
        // Back press only dismisses while the application's feature flag reports disabled; outside
        // taps never dismiss.
        setBackPressEnable(MyApplication.isFeatureDisabled());
        // Views are already bound here because the BasePopupWindow constructor creates the content
        // view; a null config list leaves every slot as laid out in XML.
        if (recReasonBean != null && recReasonBean.getConfigs() != null) {
            bindReasons(recReasonBean);
        }
        setBackgroundColor(Color.parseColor("#f2000000"));
    }

    /**
     * Fetches reason tags and shows the popup only when the code is 100, data and its list are
     * non-empty, and the activity is still alive by the time the main thread gets the result.
     */
    public static void showPopupIfAvailable(Activity activity) {
        HashMap<String, String> params = new HashMap<>();
        String uid = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // Account and session ids are sent only when present; an absent id is left out of the form
        // rather than sent empty.
        if (!StringUtils.isEmpty(uid)) {
            params.put("accountId", uid);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().getRecReason(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ResultResponse<RecReasonBean>>() {
            @Override
            public void onNext(ResultResponse<RecReasonBean> racRecommendBeanResultResponse) {
                if (racRecommendBeanResultResponse.code == 100) {
                    RecReasonBean bean = racRecommendBeanResultResponse.data;
                    if (bean != null) {
                        // The response arrives asynchronously, so the activity may have been
                        // destroyed in between; building a popup on it then is skipped.
                        if (!activity.isDestroyed()) {
                            List<String> list = bean.getConfigs();
                            if (list != null && !list.isEmpty()) {
                                new QuickSelectPopup(activity, bean).showPopupWindow();
                            }
                        }
                    }
                } else {
                    ExceptionUtils.serviceException(racRecommendBeanResultResponse.code, racRecommendBeanResultResponse.msg);
                }
            }

            @Override
            public void onComplete() {
            }

            // Network errors are dropped silently, so a failed fetch simply shows nothing.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Same as showPopupIfAvailable, but also sends a non-empty "from" value with the request.
     */
    public static void showPopupFrom(Activity activity, String from) {
        HashMap<String, String> params = new HashMap<>();
        String uid = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(uid)) {
            params.put("accountId", uid);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        if (!TextUtils.isEmpty(from)) {
            params.put("from", from);
        }
        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().getRecReason(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ResultResponse<RecReasonBean>>() {
            @Override
            public void onNext(ResultResponse<RecReasonBean> racRecommendBeanResultResponse) {
                if (racRecommendBeanResultResponse.code == 100) {
                    RecReasonBean bean = racRecommendBeanResultResponse.data;
                    if (bean != null) {
                        if (!activity.isDestroyed()) {
                            List<String> list = bean.getConfigs();
                            if (list != null && !list.isEmpty()) {
                                new QuickSelectPopup(activity, bean).showPopupWindow();
                            }
                        }
                    }
                } else {
                    ExceptionUtils.serviceException(racRecommendBeanResultResponse.code, racRecommendBeanResultResponse.msg);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public static List getSelectedWords(QuickSelectPopup popup) {
        return popup.selectedWords;
    }

    public View onCreateContentView() {
        // Layout depends on the user's gender; both layouts must contain every bound id or binding
        // fails.
        View view = createPopupById(MyApplication.isMaleUser() ? R.layout.pop_quick_select_layout : R.layout.pop_quick_select_female_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_rec_reason_center, R.id.tv_rec_reason_002, R.id.tv_rec_reason_003, R.id.tv_rec_reason_004, R.id.tv_rec_reason_005, R.id.tv_rec_reason_006, R.id.tv_rec_reason_007, R.id.tv_rec_reason_008, R.id.tv_rec_reason_009, R.id.tv_rec_reason_0010})
    public void doSelectRecReason(View view) {
        // A click before bindReasons created the list still needs somewhere to record the pick.
        if (selectedWords == null) {
            selectedWords = new ArrayList<>();
        }
        Object tag = view.getTag();
        // Only slots that bindReasonView has tagged with a string react; an untagged slot's click
        // is ignored.
        if (tag instanceof String) {
            String word = (String) tag;
            int index = selectedWords.indexOf(word);
            boolean isSelected;
            if (index >= 0) {
                selectedWords.remove(index);
                isSelected = false;
            } else {
                // Picking a fourth tag evicts the oldest, so the list never holds more than three.
                // Example: picks A, B, C, then D leaves B, C, D with A's view reset to normal.
                if (selectedWords.size() >= 3) {
                    removeOldestSelection();
                }
                selectedWords.add(word);
                isSelected = true;
            }
            applyTagState(view, isSelected, selectedWords);
        }

    }

    /**
     * Precondition: selectedWords is non-empty. Resets the view showing the oldest pick, then
     * drops it from the list.
     */
    public final void removeOldestSelection() {
        String oldest = selectedWords.get(0);
        int cnt = ctlWords.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View child = ctlWords.getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof String) {
                String word = (String) tag;
                // Tag text is compared, not the view, so if two slots carry the same text only the
                // first found is reset.
                if (TextUtils.equals(oldest, word)) {
                    applyTagState(child, false, selectedWords);
                    break;
                }
            }
        }
        selectedWords.remove(0);
    }

    public final void applyTagState(View child, boolean isSelected, List<String> selectedWords) {
        if (child instanceof TextView) {
            TextView tv = (TextView) child;
            if (isSelected) {
                // Selected tags cycle through the gradient backgrounds
                tv.setBackgroundResource(backgroundDrawables[(selectedColorIndex++) % 3]);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                tv.setBackgroundResource(R.drawable.rec_reason_normal_bg);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black44));

            }
        }
    }

    @OnClick({R.id.tv_pop_quick_select_btn})
    public void doQuickRecommend(View view) {
        // A list not yet created means no tags were ever shown or clicked, so the button does
        // nothing.
        if (selectedWords == null) {
            return;
        }
        if (selectedWords.isEmpty()) {
            String text = view.getContext().getString(R.string.select_quick_rec_words);
            ToastUtils2.showToast(getContext(), text);
            return;
        }
        // Guard against a list grown past three outside doSelectRecReason.
        if (selectedWords.size() > 3) {
            ToastUtils2.showToast(getContext(), context.getString(R.string.up_to_3_keywords_can_be_selected));
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedWords.size(); i++) {
            // The literal two-character sequence backslash-n is removed before joining, so tags
            // sent match the list text minus that marker. Example: ["a\\nb", "c"] gives "ab,c".
            builder.append(selectedWords.get(i).replace("\\n", ""));
            builder.append(",");
        }
        // Drops the trailing comma; the list is known non-empty here, so there is always one to
        // drop.
        builder.deleteCharAt(builder.length() - 1);
        String wordList = builder.toString();

        HashMap<String, String> params = new HashMap<>();
        String uid = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(uid)) {
            params.put("accountId", uid);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("reasons", wordList);

        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().saveBoostInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ResultResponse>() {
            @Override
            public void onNext(ResultResponse resultResponse) {
                if (resultResponse.code == 100) {
                    // The popup is dismissed only after a code 100; code 220 opens the purchase
                    // page and keeps the popup open for a retry.
                    QuickRecSuccessPopup.requestAndShow(getContext(), getSelectedWords(QuickSelectPopup.this));
                    dismiss();
                } else if (resultResponse.code == 220) {
                    UrlRouter.openUrl(getContext(), "sjapp://supperrec.buy.pop.html", false);
                } else {
                    ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                ExceptionUtils.handleException(e);
            }
        });
    }

    public final void bindReasons(RecReasonBean bean) {
        // All slots are hidden first so that only those filled for this list size become visible.
        int cnt = ctlWords.getChildCount();
        for (int i = 0; i < cnt; i++) {
            ctlWords.getChildAt(i).setVisibility(View.GONE);
        }
        List<String> reasons = bean.getConfigs();
        if (reasons == null || reasons.isEmpty()) {
            return;
        }
        tvTitle.setText(bean.getTitle());
        tvDes.setText("Choose super tags and your profile will be boosted in your area for 30 mins");
        tvBtn.setText(bean.getButtonName());
        // Replaces any earlier selection, so rebinding starts with nothing picked.
        selectedWords = new ArrayList<>();
        TextView last = null;
        String lastText = null;
        // Each number of reasons fills its own set of slots; more than ten shows the first ten
        switch (reasons.size()) {
            case 1:
                last = tvReasonCenter;
                lastText = reasons.get(0);
                break;
            case 2:
                bindReasonView(tvReason002, reasons.get(0));
                last = tvReason003;
                lastText = reasons.get(1);
                break;
            case 3:
                bindReasonView(tvReason004, reasons.get(0));
                bindReasonView(tvReason005, reasons.get(1));
                last = tvReason006;
                lastText = reasons.get(2);
                break;
            case 4:
                bindReasonView(tvReasonCenter, reasons.get(0));
                bindReasonView(tvReason004, reasons.get(1));
                bindReasonView(tvReason005, reasons.get(2));
                last = tvReason006;
                lastText = reasons.get(3);
                break;
            case 5:
                bindReasonView(tvReasonCenter, reasons.get(0));
                bindReasonView(tvReason007, reasons.get(1));
                bindReasonView(tvReason008, reasons.get(2));
                bindReasonView(tvReason009, reasons.get(3));
                last = tvReason0010;
                lastText = reasons.get(4);
                break;
            case 6:
                bindReasonView(tvReasonCenter, reasons.get(0));
                bindReasonView(tvReason006, reasons.get(1));
                bindReasonView(tvReason007, reasons.get(2));
                bindReasonView(tvReason008, reasons.get(3));
                bindReasonView(tvReason005, reasons.get(4));
                last = tvReason009;
                lastText = reasons.get(5);
                break;
            case 7:
                bindReasonView(tvReasonCenter, reasons.get(0));
                bindReasonView(tvReason006, reasons.get(1));
                bindReasonView(tvReason007, reasons.get(2));
                bindReasonView(tvReason004, reasons.get(3));
                bindReasonView(tvReason008, reasons.get(4));
                bindReasonView(tvReason005, reasons.get(5));
                last = tvReason009;
                lastText = reasons.get(6);
                break;
            case 8:
                bindReasonView(tvReasonCenter, reasons.get(0));
                bindReasonView(tvReason006, reasons.get(1));
                bindReasonView(tvReason002, reasons.get(2));
                bindReasonView(tvReason004, reasons.get(3));
                bindReasonView(tvReason008, reasons.get(4));
                bindReasonView(tvReason003, reasons.get(5));
                bindReasonView(tvReason005, reasons.get(6));
                last = tvReason0010;
                lastText = reasons.get(7);
                break;
            case 9:
                bindReasonView(tvReasonCenter, reasons.get(0));
                bindReasonView(tvReason0010, reasons.get(1));
                bindReasonView(tvReason003, reasons.get(2));
                bindReasonView(tvReason004, reasons.get(3));
                bindReasonView(tvReason005, reasons.get(4));
                bindReasonView(tvReason006, reasons.get(5));
                bindReasonView(tvReason007, reasons.get(6));
                bindReasonView(tvReason008, reasons.get(7));
                last = tvReason009;
                lastText = reasons.get(8);
                break;
            default:
                bindReasonView(tvReasonCenter, reasons.get(0));
                bindReasonView(tvReason002, reasons.get(1));
                bindReasonView(tvReason003, reasons.get(2));
                bindReasonView(tvReason004, reasons.get(3));
                bindReasonView(tvReason005, reasons.get(4));
                bindReasonView(tvReason006, reasons.get(5));
                bindReasonView(tvReason007, reasons.get(6));
                bindReasonView(tvReason008, reasons.get(7));
                bindReasonView(tvReason009, reasons.get(8));
                last = tvReason0010;
                lastText = reasons.get(9);
                break;
        }
        // Every case assigns last and lastText, so the final slot is always filled; the list is
        // non-empty here, so reasons.get(0) exists.
        bindReasonView(last, lastText);

    }

    /**
     * Precondition: value is non-null and selectedWords is not null. The raw value is kept as the
     * tag so selection matching uses the server text, while the display turns backslash-n into a
     * real line break.
     */
    public final void bindReasonView(TextView view, String value) {
        view.setVisibility(View.VISIBLE);
        view.setTag(value);
        view.setText(value.replace("\\n", "\n"));
        applyTagState(view, selectedWords.contains(value), selectedWords);
    }

}
