/*
 * Loads and updates profile data for a ProfileContract view. It follows and unloathes topics,
 * fetches the logged-in user's info, another user's info and the dynamics list, and reads a text
 * string from the checkClub endpoint. Each request carries the stored accountId and sessionId when
 * they are non-empty, runs on io, delivers on the main thread and is added to this class's
 * disposables set. Most callbacks dismiss LoadingDialog first and show data only for code 100,
 * reporting other codes through ExceptionUtils. loadDynamics and loadTextData pass results on
 * without that check. dispose() calls the parent's onDestroy() before clearing this class's
 * requests.
 */
package app.presenter3;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.OtherUserBean;
import com.galbelix.hizone.model.UserInfoBean;

import api2.ServerApi;

import app.common.LoadingDialog;

import app.contract.ProfileContract;

import app.gallery.presenter.GiftReceivedPresenter;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Extends GiftReceivedPresenter, which receives the same view; this class keeps its own profileView
 * and its own disposable set alongside the parent's.
 */
public class ProfilePresenter extends GiftReceivedPresenter implements ProfileContract.Presenter {

    /**
     * The same object handed to super; it is kept typed as ProfileContract.View so the profile
     * callbacks can be called on it.
     */
    public ProfileContract.View profileView;
    /**
     * Each request made in this class registers here, and dispose() clears it.
     */
    public CompositeDisposable disposables;

    public ProfilePresenter(ProfileContract.View view) {
        super(view);
        this.profileView = view;
        this.disposables = new CompositeDisposable();
    }

    /**
     * topicId is final so the success callback can tell the view which topic was followed.
     */
    @Override
    public void followTopic(final String topicId) {
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }

        // topicId is always put in the form, unlike the session fields, which are added only when
        // present.
        map.put("topicId", topicId);

        RequestBody body = ServerApi.toFormBody(map);
        ServerApi.getInstance().likeTopic(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<Boolean> result) {
                // Dismissing before the branch closes the dialog on both success and a service
                // error.
                LoadingDialog.dismiss();
                if (result.code == 100) {
                    // Only code 100 reaches this call, so the code passed to onFollowTopic is
                    // always 100.
                    profileView.onFollowTopic(topicId, result.code);
                } else {
                    // A non-100 code is shown through ExceptionUtils, and the view does not learn
                    // that the follow failed.
                    ExceptionUtils.serviceException(result.code, result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                // Network or parse failures also bypass the view after the dialog is closed.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadTextData() {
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
        // Calls the same checkClub endpoint as HomePresenter.loadOnlineStatus but hands only
        // result.data to showTextData.
        ServerApi.getInstance().checkClub(formbody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<String> result) {
                // Passes data with no code check and no dialog dismissal, so a failed response can
                // deliver null.
                profileView.showTextData(result.data);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed and the view gets no callback.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Does nothing. Cancelling happens in dispose().
     */
    @Override
    public void release() {

    }

    @Override
    public void unloatheTopic(final String topicId) {
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // topicId is sent unconditionally, as in followTopic.
        map.put("topicId", topicId);
        RequestBody body = ServerApi.toFormBody(map);
        // Unloathing uses a different endpoint and response type from followTopic; only code 100
        // reaches the view.
        ServerApi.getInstance().unloatheTopic(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<String> result) {
                LoadingDialog.dismiss();
                if (result.code == 100) {
                    // This call is reached only when the code is 100, so the code passed is always
                    // 100.
                    profileView.onTopicUnloathed(topicId, result.code);
                } else {
                    ExceptionUtils.serviceException(result.code, result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadUserInfo(String viewAccountId) {
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }

        // The check comes after the session reads. An empty viewAccountId returns with no request
        // sent and no callback to the view.
        if (TextUtils.isEmpty(viewAccountId))
            return;
        map.put("viewAccountId", viewAccountId);


        RequestBody body = ServerApi.toFormBody(map);
        ServerApi.getInstance().getUserInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<UserInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<UserInfoBean> result) {
                LoadingDialog.dismiss();
                // Both conditions are required. A response with code 100 but null data falls
                // through to serviceException with that same code.
                if (result.code == 100 && result.data != null) {
                    profileView.showUserInfo(result.data);
                } else {
                    ExceptionUtils.serviceException(result.code, result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadDynamics(String viewAccountId, String lastId) {
        // viewAccountId and lastId are each optional; a null or empty value leaves its key out of
        // the form rather than sending it empty.
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(viewAccountId)) {
            map.put("viewAccountId", viewAccountId);
        }
        if (!TextUtils.isEmpty(lastId)) {
            map.put("lastId", lastId);
        }


        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(map);
        ServerApi.getInstance().getDynamics(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<List<DynamicBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<List<DynamicBean>> result) {
                // Code, msg and data go to the view unchecked, and LoadingDialog is not touched on
                // this path.
                profileView.showDynamics(result.code, result.msg, result.data);
            }

            @Override
            public void onError(Throwable e) {
                // Failures reach the view rather than ExceptionUtils, so the view decides how to
                // show them.
                profileView.showDynamicsError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadOtherUser(String viewAccountId) {

        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }

        // Same guard as loadUserInfo: an empty viewAccountId sends no request and calls nothing on
        // the view.
        if (TextUtils.isEmpty(viewAccountId))
            return;
        map.put("viewAccountId", viewAccountId);


        RequestBody body = ServerApi.toFormBody(map);
        ServerApi.getInstance().getOtherUser(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<OtherUserBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<OtherUserBean> result) {
                LoadingDialog.dismiss();
                // Shows the other user only when the code is 100 and data is non-null; every other
                // response goes to serviceException.
                if (result.code == 100 && result.data != null) {
                    profileView.showOtherUser(result.data);
                } else {
                    ExceptionUtils.serviceException(result.code, result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void dispose() {
        // The parent's onDestroy() runs first and this class's own set is cleared after it. Both
        // steps are needed because the requests made here are not in the parent's set.
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void updateUserInfo(UserInfoBean info) {
        // Shows the given info directly; only fetches it from the server when none is given
        if (info != null) {
            profileView.showUserInfo(info);
            return;
        }
        // Unlike loadUserInfo, no viewAccountId is added, so this request carries only the stored
        // session fields.
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(map);
        ServerApi.getInstance().getUserInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<UserInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<UserInfoBean> result) {
                LoadingDialog.dismiss();
                if (result.code == 100 && result.data != null) {
                    // The fetched info goes through the same showUserInfo path as info passed in
                    // directly, but only for code 100 with non-null data.
                    profileView.showUserInfo(result.data);
                } else {
                    ExceptionUtils.serviceException(result.code, result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
