package moment;

import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.DynamicBean;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import asset.UrlRouter;
import app.feed.TopicWallPresenter;
import contract.MomentContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * The audit-mode moments feed: the topic wall list plus the picture preview and blocking an
 * author (the feed is then loaded again without them).
 */
public class MomentPresenter extends TopicWallPresenter {
    private MomentContract.MomentView momentView;
    /**
     * Holds the blockUser requests, so detachView can stop them before a late response reaches the
     * view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MomentPresenter(MomentContract.MomentView view) {
        super(view);
        momentView = view;
    }

    @Override
    public void onImageClicked(DynamicBean dynamic, int index) {
        // No preview once the view is detached.
        if (momentView != null) momentView.previewImage(dynamic, index);
    }

    @Override
    public void blockUser(String accountId) {
        // Login params first, then the account to block.
        HashMap<String, String> params = UrlRouter.loginParams(new HashMap<>());
        params.put("loatheAccountId", accountId);
        ServerApi.getInstance().loatheUser(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<String> response) {
                        // Only code 100 takes the success path: the message is shown and the feed
                        // reloaded. Any other code goes to the service error handling.
                        if (response.code == 100) {
                            if (momentView != null) momentView.onToast(response.msg);
                            // Reloading drops the blocked author's moments from the feed.
                            request();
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

    @Override
    public void detachView() {
        // clear disposes pending requests but leaves the container usable for later requests.
        disposables.clear();
        momentView = null;
        // Runs after the view is dropped, so anything release triggers no longer reaches
        // momentView.
        release();
    }
}
