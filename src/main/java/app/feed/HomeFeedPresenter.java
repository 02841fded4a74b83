/*
 * Holds the home feed list and fetches it from the server for a view that shows and refreshes it.
 * request() resets paging and calls requestHomeList, which posts the stored login ids plus any
 * lastId and score as a form body, runs the call on the io scheduler and handles the reply on the
 * main thread. A code-100 reply either replaces homeList on a full refresh or appends to it on
 * load more, then the view stops its refresh indicator and redraws. Item clicks are resolved
 * against homeList by position.
 */
package app.feed;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.HomeBean;
import com.galbelix.hizone.model.HomeDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.ListUtils;

import contract.HomeFeedContract;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

public class HomeFeedPresenter implements HomeFeedContract.HomeFeedListener {

    public HomeFeedContract.HomeFeedView view;

    /**
     * Page counter: request() resets it to 0 and loadMore() increments it, while an empty
     * load-more page or any failed call steps it back by one.
     */
    public int pageNum = 0;
    /**
     * Sent only when non-empty; request() and an empty full refresh clear it.
     */
    public String lastId = "";
    /**
     * Sent as the score field only when non-empty.
     */
    public String score = "";
    /**
     * The list handed to the view; positions given to onItemClick index into it.
     */
    public List<HomeBean> homeList = new ArrayList<>();
    /**
     * Read once in the constructor and not refreshed afterwards.
     */
    public boolean vpnEnabled;

    public HomeFeedPresenter(HomeFeedContract.HomeFeedView baseView) {
        this.view = baseView;
        vpnEnabled = MyApplication.isVpnActive();
    }

    @Override
    public void onItemClick(int position) {
        if (view != null) {
            // position must lie within homeList, otherwise get throws IndexOutOfBoundsException.
            view.onItemClick(homeList.get(position));
        }
    }

    @Override
    public void onItemVisible(int position) {

    }

    @Override
    public void loadMore() {
        pageNum++;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void release() {

    }

    @Override
    public void setLoading(boolean on) {

    }

    @Override
    public void request() {
        pageNum = 0;
        lastId = "";
        requestHomeList(false);
    }

    public final void requestHomeList(final boolean loadMore) {
        HashMap<String, String> map = new HashMap<>();
        // Both ids come from SharedPreferences through SPUtils; an empty or missing value is left
        // out of the form rather than sent blank.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }

        if (!TextUtils.isEmpty(lastId)) {
            map.put("lastId", lastId);
        }

        if (!TextUtils.isEmpty(score)) {
            map.put("score", score);
        }

        RequestBody body = ServerApi.toFormBody(map);
        // The call runs on the io scheduler and callbacks arrive on the Android main thread, so
        // homeList and the view are only changed there.
        ServerApi.getInstance().getHomeData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<HomeDataBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultResponse<HomeDataBean> resultResponse) {
                        // Any code other than 100 is dropped without touching homeList, pageNum or
                        // the refresh indicator.
                        if (resultResponse.code != 100) {
                            return;
                        }

                        if (ListUtils.isNullOrEmpty(resultResponse.data.getHomeDtoList())) {
                            // An empty full refresh clears the list; an empty load-more page
                            // undoes the increment, e.g. pageNum 3 returns nothing and goes back
                            // to 2.
                            if (!loadMore) {
                                lastId = "";
                                homeList.clear();
                                view.refresh(-1);
                            } else {
                                pageNum--;
                            }
                        } else {

                            // A full refresh replaces the list; a load-more page is appended.
                            if (!loadMore) {
                                homeList.clear();
                            }
                            homeList.addAll(resultResponse.data.getHomeDtoList());
                        }
                        // Reached for every code-100 reply, whether it carried items or not.
                        view.setRefreshing(false);
                        //全量刷新
                        if (!loadMore) {
                            // Passes the same homeList object, not a copy.
                            view.showTopics(homeList);
                            view.refresh(-1);
                        }else{
                            view.refresh(-1);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call steps pageNum back and stops the refresh indicator but
                        // leaves homeList unchanged.
                        pageNum--;
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

}
