/*
 * Loads the nearby screen's banner and date data for a NearbyContract view. Each method adds the
 * stored login accountId and sessionId to the form when they are non-empty, subscribes on the io
 * scheduler and delivers on the main thread. Each subscription goes into the shared disposables
 * set, which dispose() clears. The banner request handles its own outcome by dismissing the
 * loading dialog and sending failures to ExceptionUtils. The two date requests pass code, message
 * and data to the view untouched.
 */
package app.presenter3;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.NearByDateBean;
import com.galbelix.hizone.model.NearbyBannerBean;

import api2.ServerApi;

import app.common.LoadingDialog;

import contract.NearbyContract;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class NearbyPresenter implements NearbyContract.Presenter {

    /**
     * Set in the constructor; every callback below reports to it on the main thread.
     */
    public NearbyContract.View view;
    /**
     * Holds the subscription of each request until dispose() clears it. Because it is cleared
     * rather than disposed, it can keep taking new subscriptions afterwards.
     */
    public CompositeDisposable disposables;

    public NearbyPresenter(NearbyContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    /**
     * Does nothing. Pending requests are cancelled only by dispose().
     */
    @Override
    public void release() {

    }

    @Override
    public void loadNearbyBanner() {
        // Builds a fresh map, so the banner request carries only the session fields that are
        // present.
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        RequestBody formbody = ServerApi.toFormBody(map);
        ServerApi.getInstance().getNearbyBanner(formbody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<NearbyBannerBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<NearbyBannerBean> result) {
                // The dialog is dismissed before the branch, so it closes whether or not the code
                // is 100.
                LoadingDialog.dismiss();
                // Only code 100 renders the banner. Any other code goes to ExceptionUtils with the
                // server message, and the view is not called.
                if (result.code == 100) {
                    view.renderBanner(result.data);
                } else {
                    ExceptionUtils.serviceException(result.code, result.msg, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                // Transport or parse failures also skip the view and go to ExceptionUtils after
                // the dialog is closed.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void dispose() {
        // Clears every pending request while keeping the set usable for later calls.
        disposables.clear();
    }

    @Override
    public void loadNearByDates(HashMap<String, String> map) {
        // The caller's map is changed in place: accountId and sessionId are written into it and
        // overwrite any existing values under those keys.
        ServerApi serverApi = ServerApi.getInstance();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // Uses the same getNearByDate endpoint as loadNearByDateList; the two methods differ only
        // in the view callback they use for success.
        serverApi.getNearByDate(ServerApi.toFormBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<NearByDateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<NearByDateBean> result) {
                // Code and msg go to the view unchecked, so the view decides whether the response
                // succeeded.
                view.onNearbyResult(result.code, result.msg, result.data);
            }

            @Override
            public void onError(Throwable e) {
                view.onNearbyError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadNearByDateList(HashMap<String, String> map) {
        ServerApi serverApi = ServerApi.getInstance();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // Sends the same request as loadNearByDates. Success goes to onNearbyListLoaded instead of
        // onNearbyResult, while both methods report errors through onNearbyError.
        serverApi.getNearByDate(ServerApi.toFormBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<NearByDateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<NearByDateBean> result) {
                view.onNearbyListLoaded(result.code, result.msg, result.data);
            }

            @Override
            public void onError(Throwable e) {
                view.onNearbyError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
