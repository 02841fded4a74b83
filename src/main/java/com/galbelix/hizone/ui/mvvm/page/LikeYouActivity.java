/*
 * Runs a screen with a top strip of selectable users, a detail list below it and a "sem" banner,
 * all bound to LikeYouViewModel through data binding. initViewModel starts the banner load with
 * "3" and a first-page load. It then routes each result stream to its handler: first-page results
 * go to applyVisitorData, which replaces the details, and load-more results go to
 * renderVisitorMsgUsers, which appends them. Both handlers reset the top strip with every user
 * checked. Taps toggle users and keep selectedCount and selectedAvatars in step, and the send
 * click posts the checked account ids, then shows the avatars in a popup.
 */
package com.galbelix.hizone.ui.mvvm.page;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import app.config2.AppKeys;
import app.device.StatusBarCompat;
import app.viewmodel.params.ViewModelParams;

import api2.ServerApi;

import asset.UrlRouter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.VisitorBean;
import com.galbelix.hizone.ui.mvvm.BaseVVCustomActivity;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.mvvm.page.adapter.ObjectConsumer;
import com.galbelix.hizone.ui.mvvm.state.LikeYouViewModel;
import com.galbelix.hizone.widget.popup.MessagePopup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.observers.DefaultObserver;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class LikeYouActivity extends BaseVVCustomActivity {
    private LikeYouViewModel viewModel;

    private SharedViewModel sharedViewModel;

    private BillingViewModel payManager;
    /**
     * Counts checked top users; each reload resets it to the number of users received, and each
     * toggle moves it by one.
     */
    private int selectedCount = 0;
    /**
     * Holds the avatar strings of checked users in selection order; the success popup shows them
     * and picks its wording from their count.
     */
    private List<String> selectedAvatars = new ArrayList<>();

    /**
     * Registered as binding variable 5 in createDataBindingConfig, so layout click attributes call
     * these methods.
     */
    public class ClickHandler {
        public void onSendMessageClick() {
            if (viewModel.topUsers == null)
                return;
            // emptyText holds the visitorMsg goto URL set by applyVisitorData, so a non-empty
            // value makes this button open that URL instead of sending.
            if (!TextUtils.isEmpty(viewModel.emptyText.getValue())) {
                UrlRouter.openUrl(LikeYouActivity.this, viewModel.emptyText.getValue(), false);
                return;
            }
            // Joins checked account ids with a trailing comma; for checked ids 11 and 42 this
            // gives "11,42,", and the deleteCharAt below trims it to "11,42".
            StringBuilder stringBuilder = new StringBuilder();
            for (VisitorBean.VisitorMsgBean.MsgUsersBean user : viewModel.topUsers) {
                if (user.isChecked()) {
                    stringBuilder.append(user.getAccountId()).append(",");
                }
            }
            HashMap<String, String> params = new HashMap<>();
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            params.put("toAccountId", String.valueOf(stringBuilder));
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            // accountId and sessionId are only added to the form when the stored values pass the
            // StringUtils.isEmpty check.
            if (!StringUtils.isEmpty(accountId)) {
                params.put("accountId", accountId);
            }
            if (!StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }
            params.put("from", "VISITORS");
            RequestBody rawObj = ServerApi.toFormBody(params);




            // The request runs on the io scheduler and results come back on the main thread, so
            // the popup can be created in onNext.
            ServerApi.getInstance().sendRandomMessage(rawObj)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<ResultResponse>() {
                        @Override
                        public void onNext(ResultResponse resultResponse) {
                            // A response code of 100 counts as success; any other code goes with
                            // its msg to ExceptionUtils.serviceException.
                            if (resultResponse.code.intValue() == 100) {

                                viewModel.isEmpty.set(Boolean.FALSE);
                                MessagePopup pop = new MessagePopup(LikeYouActivity.this);
                                String message = getString(R.string.message_sent_successfully_single);
                                // One selected avatar keeps the single-user string; two or more
                                // switch to the plural one.
                                if (LikeYouActivity.this.selectedAvatars.size() > 1) {
                                    message = getString(R.string.message_sent_successfully);
                                }
                                pop.showAvatarNotify(LikeYouActivity.this.selectedAvatars, message, "", "");
                                pop.showPopupWindow();
                            } else {
                                ExceptionUtils.serviceException(resultResponse.code.intValue(), resultResponse.msg);
                            }
                        }

                        @Override
                        public void onError(Throwable exception) {
                            ExceptionUtils.handleException(exception);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        public void onBackClick() {
            // The back-refresh signal on the shared view model is only sent while
            // AppKeys.isLocationGranted is true; the activity finishes either way.
            if (AppKeys.isLocationGranted)
                sharedViewModel.setBackRefresh(true);
            LikeYouActivity.this.finish();
        }

        /**
         * Serves both directions: load-more pages by cursor through loadVisitors, and refresh
         * reloads the first page through loadLikedVisitors.
         */
        public com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener createRefreshListener() {
            return new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // With zero or one detail item, load-more does nothing; otherwise the last
                    // item's msgId becomes the cursor, e.g. 5071 is sent as "5071".
                    if (viewModel.detailItems.size() > 1) {
                        List<VisitorBean.DetailsBean> mListDatas = viewModel.detailItems;
                        long msgId = mListDatas.get(mListDatas.size() - 1).getMsgId();
                        viewModel.detailBindingHelper.loadVisitors(msgId + "", viewModel, LikeYouActivity.this);
                    }

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // An empty cursor asks for the first page, whose result reaches
                    // applyVisitorData and replaces the details.
                    viewModel.detailBindingHelper.loadLikedVisitors("", viewModel, LikeYouActivity.this);
                }
            };

        }

        /**
         * Despite its name this returns a refresh-only listener that performs the same first-page
         * reload.
         */
        public com.scwang.smart.refresh.layout.listener.OnRefreshListener createLoadMoreListener() {
            return new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    viewModel.detailBindingHelper.loadLikedVisitors("", viewModel, LikeYouActivity.this);
                }
            };
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(LikeYouViewModel.class);
        sharedViewModel = getAppViewModel(SharedViewModel.class);
        payManager = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel;
        // After any payment result, the banner and first page are reloaded and payRefresh is set
        // so other observers of the shared view model can react.
        payManager.getPayResult().observe(this, payPrams -> {
            Log.e("pay-message-observe", "  payPrams=" + payPrams + "  position==likeyou");
            viewModel.topBindingHelper.loadSem("3");
            viewModel.detailBindingHelper.loadLikedVisitors("", viewModel, LikeYouActivity.this);
            sharedViewModel.setPayRefresh(true);
        });

        // Initial loads; their results arrive through the observers registered next.
        viewModel.topBindingHelper.loadSem("3");
        viewModel.detailBindingHelper.loadLikedVisitors("", viewModel, this);
        viewModel.topBindingHelper.getSem().observe(this, bean -> viewModel.semBean.setValue(bean));
        // First-page results: the handler stores the bean, sets isLoadingMore, then rebuilds the
        // top strip and replaces the details.
        viewModel.detailBindingHelper.getLikedVisitors().observe(this, bean -> {
            viewModel.visitorBean.setValue(bean);
            viewModel.isLoadingMore.setValue(Boolean.TRUE);
            applyVisitorData(bean);
        });

        // Load-more results: the handler stores the bean, sets isRefreshing, then rebuilds the top
        // strip and appends the details.
        viewModel.detailBindingHelper.getVisitors().observe(this, bean -> {
            viewModel.visitorBean.setValue(bean);
            viewModel.isRefreshing.setValue(Boolean.TRUE);
            renderVisitorMsgUsers(bean);
        });
        // A shared refresh event reloads only the banner, not the visitor lists.
        sharedViewModel.getRefreshEvent().observe(this, refresh -> {
            if (refresh)
                viewModel.topBindingHelper.loadSem("3");
        });
        // Attaches the click consumers to the item views under extra ids 4 and 2.
        viewModel.topItemView.bindExtra(4, visitorClickListener);
        viewModel.detailItemView.bindExtra(2, detailClickListener);
        setupWindowStyle();
    }

    /**
     * Toggles selection of a tapped top user, unless visiting is not allowed, in which case it
     * opens the user's goto URL.
     */
    private ObjectConsumer visitorClickListener = new ObjectConsumer() {
        @Override
        public void accept(Object o) {
            VisitorBean.VisitorMsgBean.MsgUsersBean bean = (VisitorBean.VisitorMsgBean.MsgUsersBean) o;

            String url = bean.getGotoUrl();
            if (!bean.isCheckVisited()) {
                UrlRouter.openUrl(LikeYouActivity.this, url, false);
                return;
            }
            if (viewModel.topUsers != null) {
                List<VisitorBean.VisitorMsgBean.MsgUsersBean> mList = viewModel.topUsers;
                int i = 0;
                for (; i < mList.size(); i++) {
                    // Matches on accountId and sets each match to the opposite of the tapped
                    // bean's checked state.
                    if (bean.getAccountId().equals(mList.get(i).getAccountId())) {
                        VisitorBean.VisitorMsgBean.MsgUsersBean item = mList.get(i);
                        item.setChecked(!bean.isChecked());
                        if (item.isChecked()) {
                            selectedCount++;
                            selectedAvatars.add(item.getAvatarGif());
                        } else {
                            selectedCount--;
                            selectedAvatars.remove(item.getAvatarGif());
                        }
                        viewModel.topUsers.set(i, item);
                    }
                }
                // isLiked stays true while at least one user is selected.
                if (selectedCount > 0) {
                    viewModel.isLiked.set(Boolean.TRUE);
                } else {
                    viewModel.isLiked.set(Boolean.FALSE);
                }
            }

        }
    };

    private ObjectConsumer detailClickListener = new ObjectConsumer() {

        @Override
        public void accept(Object o) {
            VisitorBean.DetailsBean bean = (VisitorBean.DetailsBean) o;

            String item = bean.getGotoUrl();
            UrlRouter.openUrl(LikeYouActivity.this, item, false);
        }
    };

    /**
     * Handles load-more results. It resets the top strip like applyVisitorData, but it appends the
     * details and leaves the title, subtitle and emptyText as they were.
     */
    public final void renderVisitorMsgUsers(VisitorBean bean) {
        if (bean != null) {

            if (bean.getVisitorMsg() != null) {
                List<VisitorBean.VisitorMsgBean.MsgUsersBean> msgUser = bean.getVisitorMsg().getMsgUsers();
                if (msgUser != null && msgUser.size() != 0) {
                    // isEmpty is set TRUE when there are users and FALSE when the list is null or
                    // empty.
                    viewModel.isEmpty.set(Boolean.TRUE);
                    // All users start checked, so the count equals the list size; for 3 users,
                    // selectedCount is 3 and isLiked is TRUE.
                    selectedCount = msgUser.size();
                    if (selectedCount > 0)
                        viewModel.isLiked.set(Boolean.TRUE);
                    else
                        viewModel.isLiked.set(Boolean.FALSE);
                    // Clearing both lists first keeps topUsers and selectedAvatars aligned with
                    // the new response only.
                    viewModel.topUsers.clear();
                    selectedAvatars.clear();
                    for (VisitorBean.VisitorMsgBean.MsgUsersBean item : msgUser) {
                        item.setChecked(true);
                        // visitorMsg-level checkVisited and goto URL are copied onto each user, so
                        // visitorClickListener can read them per item.
                        item.setCheckVisited(bean.getVisitorMsg().isCheckVisited());
                        item.setGotoUrl(bean.getVisitorMsg().getGotoUrl());
                        selectedAvatars.add(item.getAvatarGif());
                    }
                    viewModel.topUsers.addAll(msgUser);
                } else {
                    viewModel.isEmpty.set(Boolean.FALSE);
                }
            }

            List<VisitorBean.DetailsBean> detailBeans = bean.getDetails();
            if (detailBeans != null && detailBeans.size() != 0) {
                viewModel.detailItems.addAll(detailBeans);
                // Returning here skips the empty flag; a null bean or a response without details
                // falls through and sets showEmpty to TRUE.
                return;
            }
        }
        viewModel.showEmpty.setValue(Boolean.TRUE);
    }

    /**
     * Handles first-page results. It resets the top strip and sets the title from btnName, the
     * subtitle from title and emptyText from the goto URL.
     */
    public final void applyVisitorData(VisitorBean bean) {
        if (bean != null) {

            if (bean.getVisitorMsg() != null) {
                List<VisitorBean.VisitorMsgBean.MsgUsersBean> msgUser = bean.getVisitorMsg().getMsgUsers();
                if (msgUser != null && msgUser.size() != 0) {
                    viewModel.isEmpty.set(Boolean.TRUE);
                    selectedCount = msgUser.size();
                    if (selectedCount > 0)
                        viewModel.isLiked.set(Boolean.TRUE);
                    else
                        viewModel.isLiked.set(Boolean.FALSE);
                    viewModel.topUsers.clear();
                    selectedAvatars.clear();
                    for (VisitorBean.VisitorMsgBean.MsgUsersBean item : msgUser) {
                        item.setChecked(true);
                        item.setCheckVisited(bean.getVisitorMsg().isCheckVisited());
                        item.setGotoUrl(bean.getVisitorMsg().getGotoUrl());
                        selectedAvatars.add(item.getAvatarGif());
                    }
                    viewModel.topUsers.addAll(msgUser);
                    viewModel.title.setValue(bean.getVisitorMsg().getBtnName());
                    viewModel.subtitle.setValue(bean.getVisitorMsg().getTitle());
                    viewModel.emptyText.setValue(bean.getVisitorMsg().getGotoUrl());
                } else {
                    viewModel.isEmpty.set(Boolean.FALSE);
                }
            }

            List<VisitorBean.DetailsBean> detailBeans = bean.getDetails();
            // Details are replaced only when the response has some; an empty detail list keeps the
            // existing items.
            if (detailBeans != null && detailBeans.size() != 0) {
                viewModel.detailItems.clear();
                viewModel.detailItems.addAll(detailBeans);
            }
            // Reset to a single "Header" entry on every non-null result, so repeated loads never
            // add more header rows.
            viewModel.topTitles.clear();
            viewModel.topTitles.add("Header");
        }
    }


    @Override
    public ViewModelParams createDataBindingConfig() {
        // Binds the layout with viewModel as variable 10 and a new ClickHandler as variable 5.
        ViewModelParams viewModelParams = new ViewModelParams(R.layout.activity_like_you,
                10, viewModel).putIfAbsent(5, new ClickHandler());
        Color.parseColor("#EBE7FB");

        return viewModelParams;
    }

    /**
     * 设置白色状态栏和导航栏
     */
    public void setupWindowStyle() {
        Window window = getWindow();
        View view = window.getDecorView();
        window.setNavigationBarColor(Color.WHITE);
        window.setStatusBarColor(Color.WHITE);
        // Lets content lay out as though the navigation bar were hidden; light status-bar mode is
        // then applied so its icons stay visible on white.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        StatusBarCompat.setStatusBarLightMode(this, true);
    }


}
