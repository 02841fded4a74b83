/*
 * Loads the invite-friends data for a tab and passes it to an InviteFriendsCallback.
 * loadInviteFriends builds a map from the stored login fields plus optional tab and lastTime
 * values. It sends the map as a form body on the io scheduler and handles the result on the main
 * thread. The subscription joins a CompositeDisposable that onDestroy disposes.
 */
package app.gallery.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.InviteFriendsBean;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.RequestBody;

import api2.ServerApi;
import app.common.LoadingDialog;
import app.contract2.InviteFriendsContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class InviteFriendsPresenter implements InviteFriendsContract.InviteFriendsView {

    /**
     * Named view but set from the callback argument; all results from this presenter go through
     * it.
     */
    private InviteFriendsContract.InviteFriendsCallback view;
    /**
     * Holds every request's Disposable; disposing it in onDestroy cancels pending loads and makes
     * later ones cancel on subscribe.
     */
    private CompositeDisposable disposables;

    public InviteFriendsPresenter(InviteFriendsContract.InviteFriendsCallback callback) {
        this.view = callback;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void loadInviteFriends(String tab, String lastTime) {
        HashMap<String, String> params = new HashMap<>();

        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        // Login fields go in first, then the optional filters. Blank values are skipped, so
        // loadInviteFriends("1", null) sends tab=1 with no lastTime key.
        if(!TextUtils.isEmpty(tab)) {
            params.put("tab", tab);
        }
        if(!TextUtils.isEmpty(lastTime)) {
            params.put("lastTime", lastTime);
        }

        RequestBody body = ServerApi.toFormBody(params);

        ServerApi.getInstance().getInviteFriends(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<InviteFriendsBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<InviteFriendsBean> response) {
                        // Closed on every outcome, including onError, so a shown dialog never
                        // outlives the request.
                        LoadingDialog.dismiss();

                        if (response.code == 100) {
                            // Only code 100 reaches the view; the code passed along is therefore
                            // always 100.
                            view.showInviteFriends(response.code, response.data);
                        } else {
                            // Unlike most presenters here, this call passes a third argument,
                            // true, to serviceException.
                            ExceptionUtils.serviceException(response.code, response.msg, true);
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
