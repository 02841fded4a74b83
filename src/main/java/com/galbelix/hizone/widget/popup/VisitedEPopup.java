/*
 * Shows a visitor-notice popup whose number, description and button text come from a
 * VisitedMsgBean, with its TextViews injected by ButterKnife while the content view is created.
 * Tapping the button or the content area switches MainActivity to message tab 1 and closes the
 * popup. Tapping the close icon closes it and, when the bean's close action is -1, asks the server
 * for follow-up data. That request stores a count under key_visit_times in SPUtils and opens
 * SeeMeSurplusPop; VisitedFPopup reads the same key to choose between a trial unlock and a
 * purchase popup.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.SeeMePopwonBean;
import com.galbelix.hizone.model.VisitedMsgBean;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;
import com.galbelix.hizone.ui.vip.popup.SeeMeSurplusPop;

import java.util.HashMap;

import api2.ServerApi;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VisitedEPopup extends BasePopupWindow {
    @BindView(R.id.tv_pop_visited_e_num)
    TextView tvNum;
    @BindView(R.id.tv_pop_visited_e_desc)
    TextView tvDesc;
    @BindView(R.id.tv_pop_visited_e_btn)
    TextView tvBtn;

    /**
     * Source bean; actionType, otherAccountId and closeActionType are copied from it once in the
     * constructor and do not track later changes to it.
     */
    public VisitedMsgBean visitedMsg;
    public BuyVipPopupWindow buyVipPopup;
    public BuyVisitPGPopup buyVisitPopup;
    public int actionType;
    public Context context;
    public SharedViewModel sharedViewModel;
    public String otherAccountId;
    public boolean visitOtherRight;
    /**
     * -1 makes closeThis request follow-up popup data after dismissing; any other value only
     * dismisses.
     */
    public int closeActionType;

    public VisitedEPopup(Context context, VisitedMsgBean msgBean) {
        super(context);
        // Must run before bindView: onCreateContentView performs the ButterKnife binding, and
        // tvNum, tvDesc and tvBtn stay null until it has run.
        setContentView(onCreateContentView());
        this.context = context;
        this.visitedMsg = msgBean;
        actionType = visitedMsg.getActionType();
        otherAccountId = visitedMsg.getOtherAccountId();
        closeActionType = visitedMsg.getCloseActionType();
        bindView(context, msgBean);
        // Falls back to false when the preference key has never been written.
        visitOtherRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
    }

    /**
     * Returns the context given to the constructor, so the response handler can open
     * SeeMeSurplusPop even though this popup is already dismissed by then.
     */
    public static Context getPopupContext(VisitedEPopup popup) {
        return popup.context;
    }

    @OnClick(R.id.iv_pop_visited_e_close)
    public void closeThis(View view) {
        // Dismisses first, so the follow-up request and any SeeMeSurplusPop it opens take place
        // after this popup is gone.
        dismiss();
        if (closeActionType == -1)//-1 关闭后需要弹框 0否
            requestSeeMePopup();
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_visited_e_layout);
        // Binds the @BindView fields against the inflated layout; the generated
        // VisitedEPopup_ViewBinding also attaches the click listeners here.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    public final void bindView(Context context, VisitedMsgBean msg) {
        String desc = msg.getContent();
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#EE4C4A"));
        // The content string is styled through buildStyledText together with a foreground color
        // span.
        tvDesc.setText(MyApplication.buildStyledText(desc, span));


        String num = msg.getNum();
        tvNum.setText(num);

        String btnName = msg.getBtnName();
        tvBtn.setText(btnName);
    }

    @OnClick({R.id.tv_pop_visited_e_btn, R.id.ct_pop_visited_e_content})
    public void doResponse(View view) {
        // Reloads the visit right from preferences on every tap.
        visitOtherRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        // Only a MainActivity host switches to message tab 1; with any other context the tap just
        // closes the popup.
        if (context instanceof MainActivity) {
            ((MainActivity) context).selectMessageTab(1, true);
        }
        dismiss();
    }

    public final void requestSeeMePopup() {
        // Makes no request when the user is not logged in.
        if (MyApplication.isLoggedIn()) {
            HashMap<String, String> params = new HashMap<>();
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            // Null or empty account and session ids are left out of the form body rather than sent
            // as empty values.
            if (!StringUtils.isEmpty(accountId)) {
                params.put("accountId", accountId);
            }
            if (!StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }
            RequestBody body = ServerApi.toFormBody(params);
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // where the new popup can be shown.
            ServerApi.getInstance().getSeeMePopwon(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<SeeMePopwonBean>>() {
                        @Override
                        public void onNext(ResultResponse<SeeMePopwonBean> result) {
                            // Code 100 with data whose times is 3 stores 3 and shows
                            // SeeMeSurplusPop; code 100 with null data changes nothing; any other
                            // code stores 0. SPUtils writes with apply, not commit, because the
                            // third argument is false.
                            if (result.code == 100) {
                                if (result.data != null) {
                                    SPUtils.getInstance().put("key_visit_times", result.data.getTimes(), false);
                                    new SeeMeSurplusPop(getPopupContext(VisitedEPopup.this), result.data).showPopupWindow();
                                }
                            } else {
                                SPUtils.getInstance().put("key_visit_times", 0, false);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        // Network errors are ignored: key_visit_times keeps its old value and no
                        // popup opens.
                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true without calling dismiss, so this handler never closes the popup on the back
        // key.
        return true;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
