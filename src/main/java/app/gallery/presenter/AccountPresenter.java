/*
 * Sends a feedback form to the server and reports the outcome to a FeedbackCallback. sendFeedback
 * adds the stored login accountId and sessionId to the caller's map and encodes it as a form body.
 * It runs the request on the io scheduler and handles the result on the Android main thread. Each
 * subscription joins one CompositeDisposable that onDestroy disposes, which cancels any request
 * still in flight.
 */
package app.gallery.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.RequestBody;

import api2.ServerApi;
import app.common.LoadingDialog;
import app.contract2.FeedbackContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class AccountPresenter implements FeedbackContract.FeedbackView {

    private FeedbackContract.FeedbackCallback view;
    /**
     * Collects the Disposable of every request; once disposed, the set also disposes anything
     * added later, so a sendFeedback after onDestroy is cancelled on subscribe.
     */
    private CompositeDisposable disposables;

    public AccountPresenter(FeedbackContract.FeedbackCallback view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void sendFeedback(HashMap<String, String> params) {
        // Read on each call rather than cached, so a login change between two sends is picked up
        // by the second one.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        // The caller's map is changed in place; empty login values are left out instead of being
        // sent as blank fields.
        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        RequestBody body = ServerApi.toFormBody(params);
    
    
        ServerApi.getInstance().sendFeedback(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<String>>() {
    

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
    
                    @Override
                    public void onNext(ResultResponse<String> response) {
                        // Dismissed before the code check so the dialog closes on success and on
                        // service errors alike; onError does the same for transport failures.
                        LoadingDialog.dismiss();
                        // Only code 100 reaches the view, with response.data; any other code, say
                        // 5, goes to serviceException with the server's message and the view gets
                        // no call.
                        if (response.code == 100) {
                            view.showFeedbackError(response.data);
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                    }
                });
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }
}
