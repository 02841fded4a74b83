/*
 * Fetches the list of received gifts and passes it to a GiftReceivedContract view.
 * loadReceivedGifts adds the stored login fields to the caller's map and sends it as a form body
 * on the io scheduler. Results arrive on the main thread through a ResourceObserver kept in a
 * field, which onDestroy disposes.
 */
package app.gallery.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.GiftReceivedBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.observers.ResourceObserver;
import okhttp3.RequestBody;

import api2.ServerApi;
import app.common.LoadingDialog;
import app.contract2.GiftReceivedContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GiftReceivedPresenter implements GiftReceivedContract.Presenter {

    private GiftReceivedContract.View view;
    /**
     * Each call overwrites this reference, so onDestroy disposes the observer of the most recent
     * call; it stays null until the first load.
     */
    private ResourceObserver<ResultResponse<List<GiftReceivedBean>>> observer;

    public GiftReceivedPresenter(GiftReceivedContract.View view) {
        this.view = view;
    }

    @Override
    public void loadReceivedGifts(HashMap<String, String> params) {
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        // Writes into the caller's map, so a map reused across calls keeps the login fields from
        // the previous call.
        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        RequestBody body = ServerApi.toFormBody(params);

        observer = ServerApi.getInstance().getReceivedGifts(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceObserver<ResultResponse<List<GiftReceivedBean>>>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        // The value returned by handleException is forwarded to the view, so the
                        // view shows what the shared handler produced for this Throwable.
                        view.showHttpError(ExceptionUtils.handleException(e));
                    }

                    @Override
                    public void onNext(ResultResponse<List<GiftReceivedBean>> response) {
                        LoadingDialog.dismiss();
                        // Every response reaches the view with its code, message and data;
                        // serviceException runs afterwards only when the code is not 100.
                        view.showGiftsReceived(response.code, response.msg, response.data);
                        if (response.code != 100) {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }
                });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        // The null check covers onDestroy being called before any load was started.
        if (observer != null) observer.dispose();
    }
}
