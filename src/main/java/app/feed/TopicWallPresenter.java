/*
 * Keeps the topic list for a moments wall and drives its paging, likes and removals against the
 * server. request() resets pageNum and lastId and calls requestTopics, which posts the login ids,
 * an optional coordinate pair, the VPN flag, lastId and pageNum, then on a code-100 reply replaces
 * or appends topics and moves lastId to the last non-zero topic id. likeTopic posts a like and, on
 * success, bumps the count of the topic still found at that position. Network replies are handled
 * on the Android main thread, where topics and the view are updated.
 */
package app.feed;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.TopicWallBean;

import contract.MomentContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.ListUtils;

import app.values.ValueStore;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

public class TopicWallPresenter implements MomentContract.Presenter {

    public MomentContract.MomentView view;

    /**
     * Zero-based page sent with every topic request; loadMore() increments it before requesting,
     * and an empty load-more page or a failed call steps it back.
     */
    public int pageNum = 0;
    /**
     * Paging cursor holding the id of the last topic with a non-zero id after a successful reply;
     * request() and an empty full refresh clear it.
     */
    public String lastId = "";
    /**
     * Backing list for the wall; every position-based callback indexes into it, so positions must
     * match its current contents.
     */
    public List<DynamicBean> topics = new ArrayList<>();
    /**
     * Read once in the constructor and sent as the vpnSwitch form field on each topic request.
     */
    public boolean vpnEnabled;

    public TopicWallPresenter(MomentContract.MomentView baseView) {
        this.view = baseView;
        vpnEnabled = MyApplication.isVpnActive();
    }

    /**
     * The list reports no header or footer rows, empty type 0 and a single span.
     */
    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    @Override
    public int getEmptyType() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public void onItemClick(int position) {
        if (view != null) {
            view.onMessageClick(topics.get(position));
        }
    }

    @Override
    public void onItemLongClick(int position) {
        if (view != null) {
            view.showReportPop(topics.get(position));
        }
    }

    @Override
    public void onItemSwipe(int position) {

    }

    @Override
    public void onItemVisible(int position) {

    }

    @Override
    public void onItemChanged(int position) {

    }

    @Override
    public void loadMore() {
        // The increment comes first so the request already carries the next page, e.g. pageNum 0
        // becomes 1 before requestTopics(true) builds the form.
        pageNum++;
        requestTopics(true);
    }

    @Override
    public void onTagChanged(String tag) {
        // The tag argument is not used; only refreshTopics(false) is called.
        refreshTopics(false);
    }

    @Override
    public void onMoreClick() {
        if (view != null) {
            view.onLoadMore();
        }
    }

    @Override
    public void onResume() {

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
        view.onRefreshState(false);
        // Paging resets before the call so the first page is sent with pageNum 0 and an empty
        // lastId.
        pageNum = 0;
        lastId = "";
        requestTopics(false);
    }

    public final void refreshTopics(boolean notify) {
    }

    @Override
    public void onItemDetail(int position) {
        if (view != null) {
            view.onAvatarClick(topics.get(position));
        }
    }

    @Override
    public void onTopicAction(DynamicBean bean, int type) {
        // Passes the action type and topic straight to the view without changing topics or calling
        // the server.
        view.onItemUpdate(type, bean);
    }

    @Override
    public void removeTopic(String topicId) {
        // Matches by turning each topic id into a string and comparing it with topicId; each match
        // is removed and the view is told the index it occupied.
        for (int i = 0; i < topics.size(); i++) {
            if (TextUtils.equals("" + topics.get(i).getTopicId(), topicId)) {
                topics.remove(i);
                view.refresh(i);
            }
        }
    }

    @Override
    public void likeTopic(final int position) {
        DynamicBean topic = topics.get(position);
        // A topic already marked as liked returns early, so a second tap sends no request.
        if (topic.isUserLiked()) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // The topic id is read at call time, from whatever topic sits at position now.
        map.put("topicId", String.valueOf(topics.get(position).getTopicId()));

        RequestBody body = ServerApi.toFormBody(map);
        ServerApi.getInstance().likeTopic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultResponse<Boolean> resultResponse) {
                        // A non-100 code is reported through ExceptionUtils and leaves the topic
                        // unchanged.
                        if (resultResponse.code != 100) {
                            ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg);
                            return;
                        }
                         /*
                            没有数据了
                          */
                        if (ListUtils.isNullOrEmpty(topics)) {
                            return;
                        }

                        // The list may have been cleared or shortened while the request was in
                        // flight, e.g. position 5 with only 3 topics left skips the update.
                        if (topics.size() <= position) {
                            //  没更新
                            return;
                        }
                        // The count is raised locally by one instead of re-fetching, e.g. 7 likes
                        // become 8, and the liked flag then blocks further requests for this
                        // topic.
                        topics.get(position).setLikeNum(topics.get(position).getLikeNum() + 1);
                        topics.get(position).setUserLiked(true);
                        if (view != null) {
                            view.refresh(position);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the topic keeps its old count and liked flag.
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 获取话题列表
     */
    public final void requestTopics(final boolean loadMore) {
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }

        // Double.MIN_VALUE in either value marks the pair as unset, and then neither coordinate is
        // sent.
        double firstValue= ValueStore.getInstance().getFirstValue();
        double secondValue=ValueStore.getInstance().getSecondValue();

        if(firstValue!=Double.MIN_VALUE&&secondValue!=Double.MIN_VALUE) {
            // secondValue goes out as longitude and firstValue as latitude.
            map.put("longitude", String.valueOf(secondValue));
            map.put("latitude", String.valueOf(firstValue));
        }
        map.put("vpnSwitch", vpnEnabled ? "true" : "false");

        // Unlike the login ids, lastId and pageNum are always sent, an empty lastId included.
        map.put("lastId", lastId);
        map.put("pageNum", String.valueOf(pageNum));

        RequestBody body = ServerApi.toFormBody(map);
        ServerApi.getInstance().getTopicWall(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<TopicWallBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultResponse<TopicWallBean> resultResponse) {
                        // Non-100 replies return before hideLoading, so the loading state, topics
                        // and pageNum stay as they were.
                        if (resultResponse.code != 100) {
                            return;
                        }
                        if (view != null) {
                            view.hideLoading();
                        }
                        // A null or empty topic list on a full refresh clears topics and shows the
                        // empty tip; on load more it only undoes the pageNum increment.
                        if (ListUtils.isNullOrEmpty(resultResponse.data.getTopics())) {
                            /*
                            全量刷新
                            没有数据了
                             */
                            if (!loadMore) {
                                lastId = "";
                                topics.clear();
                                view.refresh(-1);
                                view.onEmptyTip("");
                            } else {
                                pageNum--;
                            }
                        } else {
                            if (!loadMore) {
                                topics.clear();
                            }
                            topics.addAll(resultResponse.data.getTopics());
                            /*
                            设置下次请求的参数
                             */
                            for (int i = topics.size() - 1; i >= 0; i--) {
                                // Scans from the end for the last non-zero id, e.g. ids [12, 9, 0]
                                // give lastId 9; if every id is 0, lastId keeps its previous
                                // value.
                                if (topics.get(i).getTopicId()==0)
                                    continue;
                                lastId = String.valueOf(topics.get(i).getTopicId());
                                break;
                            }
                        }
                        // Reached on every code-100 reply, with or without topics.
                        view.onRefreshState(false);
                        //全量刷新
                        if (!loadMore) {
                            // Passes the same topics object, not a copy.
                            view.setMoments(topics);
                            view.refresh(-1);
                        }else{
                            view.refresh(-1);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment from loadMore, and pageNum can
                        // reach -1 after a failed first page.
                        pageNum--;
                        // Errors go through ExceptionUtils and both the loading and refresh
                        // indicators are cleared, while topics is left unchanged.
                        ExceptionUtils.handleException(e);
                        if (view != null) {
                            view.hideLoading();
                            view.onRefreshState(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


}
