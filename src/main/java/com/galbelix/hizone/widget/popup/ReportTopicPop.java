/*
 * Full-width action menu for one topic, identified by `topicId` and its `authorId`. Setting the
 * author switches the visible buttons: the current account sees only delete, and anyone else sees
 * report and block. Report opens `ReportActivity` for a result, and delete passes both ids to the
 * listener. Block posts the topic id, together with the stored account and session ids, to
 * `loatheTopic`. The popup closes as soon as the request starts, and the response is handled on
 * the main thread. Callers should set the author and topic before showing the popup.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.ui.chats.activity.ReportActivity;

import java.util.HashMap;

import app.util.ToastUtils2;

import api2.ServerApi;

import app.common.LoadingDialog;

import okhttp3.RequestBody;

import app.ui.BasePopupWindow2;

public class ReportTopicPop extends BasePopupWindow2 {
    public interface OnTopicActionListener{
        void onDelete(String authorId, String topicId);
        void onBlock(String authorId, String topicId);
    }

    @BindView(R.id.tv_pop_report_topic_delete)
    TextView tvDeleteBtn;
    @BindView(R.id.tv_pop_report_topic_report)
    TextView tvReportBtn;
    @BindView(R.id.tv_pop_report_topic_block)
    TextView tvBlockBtn;
    /**
     * Notified of delete right away, and of block only after the server returns code 100.
     */
    public OnTopicActionListener listener;
    public String authorId;
    public String topicId;
    /**
     * Keeps the Activity passed in; `doBlockTopic` uses this for the toast and the inherited
     * `activity` for the loading dialog.
     */
    public Activity activity2;

    public ReportTopicPop(Activity activity) {
        super(activity);
        activity2 = activity;
    }

    @Override
    public void initViews() {
        // The initial state before the author is known, matching the non-author case of
        // `setAuthorId`.
        tvDeleteBtn.setVisibility(View.GONE);
        tvReportBtn.setVisibility(View.VISIBLE);
        tvBlockBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvents() {
        // Spans the full width and wraps its content in height.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    @Override
    public float getDimAlpha() {
        return 0.4f;
    }

    @OnClick(R.id.tv_pop_report_topic_report)
    public void doReportTopic(View v) {
        // Started for a result so the caller's activity can react when the report finishes.
        ReportActivity.startForResult(activity2, authorId, topicId);
        dismiss();
    }

    @OnClick(R.id.tv_pop_report_topic_delete)
    public void doDeleteTopic(View v) {
        if (listener != null) {
            listener.onDelete(authorId, topicId);
        }
        dismiss();
    }

    @OnClick(R.id.tv_pop_report_topic_block)
    public void doBlockTopic(View v) {
        // A null or empty topic id skips the request entirely, but the popup still closes.
        if (!TextUtils.isEmpty(topicId)) {
            LoadingDialog.show(activity);
            HashMap<String, String> hashMap = new HashMap<>();
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            // The account and session ids are sent only when stored and non-empty; `topicId` is
            // always sent.
            if (!StringUtils.isEmpty(accountId)){
                hashMap.put("accountId", accountId);
            }
            if (!StringUtils.isEmpty(sessionId)){
                hashMap.put("sessionId", sessionId);
            }
            hashMap.put("topicId", topicId);
            RequestBody requestBody = ServerApi.toFormBody(hashMap);
            // The request runs on the IO scheduler, and results arrive on the main thread, where
            // the dialog, listener and toast touch the UI.
            ServerApi.getInstance().loatheTopic(requestBody)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<String>>() {
                        @Override
                        public void onNext(ResultResponse<String> response) {
                            // The loading dialog is closed in both `onNext` and `onError`, so it
                            // is closed whether the response is accepted, rejected or fails.
                            LoadingDialog.dismiss();
                            // Only code 100 counts as success; any other code goes to
                            // `ExceptionUtils` with the server's message, and the listener is not
                            // called.
                            if (response.code == 100) {
                                if (listener != null){
                                    listener.onBlock(authorId, topicId);
                                }
                                ToastUtils2.showToast(activity2, activity2.getString(R.string.blocked));
                            }else{
                                ExceptionUtils.serviceException(response.code, response.msg);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            LoadingDialog.dismiss();
                            ExceptionUtils.handleException(t);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        // Runs immediately after the request is started, without waiting for it; the observer
        // still calls the listener and shows the toast later.
        dismiss();
    }

    /**
     * A click on this view only closes the popup.
     */
    @OnClick(2131365089)
    public void doDismiss(View v) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_report_topic_layout;
    }

    public OnTopicActionListener getListener() {
        return listener;
    }

    public void setListener(OnTopicActionListener listener) {
        this.listener = listener;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
        // `TextUtils.equals` accepts nulls, so two null ids count as equal and a null against a
        // real id does not. For example, if `authorId` matches the logged-in account, only delete
        // is shown. The bound views must exist before this is called.
        if (TextUtils.equals(authorId, MyApplication.getAccountId())){
            tvDeleteBtn.setVisibility(View.VISIBLE);
            tvReportBtn.setVisibility(View.GONE);
            tvBlockBtn.setVisibility(View.GONE);
        }else{
            tvDeleteBtn.setVisibility(View.GONE);
            tvReportBtn.setVisibility(View.VISIBLE);
            tvBlockBtn.setVisibility(View.VISIBLE);
        }
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * Only stores the id; the visible buttons depend on the author alone.
     */
    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
