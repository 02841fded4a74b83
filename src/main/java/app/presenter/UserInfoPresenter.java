/*
 * Loads a user's profile and submits user or topic reports, passing results to the view held by
 * the superclass. Each request adds the stored login accountId and sessionId to a form, runs on
 * the io scheduler and reports on the main thread. It registers its subscription in the inherited
 * disposables. Results reach the view only if it also implements UserProfileView. loadProfile
 * ignores failures and non-100 codes entirely, while both report methods dismiss LoadingDialog on
 * every outcome and pass failures to ExceptionUtils.
 */
package app.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.UserInfoBean;

import java.util.HashMap;

import app.chat.UserProfileContract;
import app.common.LoadingDialog;
import app.upload.UploadContract;
import api2.ServerApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

import okhttp3.RequestBody;

/**
 * Profile presenter. view and disposables come from the superclass, which receives the view
 * passed to the constructor.
 */
public class UserInfoPresenter extends UserProfileContract.UserProfilePresenter {

    /**
     * A public field with a getter and a setter. setExtraParams stores the caller's map itself,
     * not a copy, so later changes on either side are shared.
     */
    public HashMap<String, String> extraParams;

    /**
     * The constructor accepts any UploadContract.View, so the type check before each view callback
     * decides whether results are delivered.
     */
    public UserInfoPresenter(UploadContract.View view) {
        super(view);
    }

    @Override
    public void loadProfile(String toAccountId) {

        // A fresh map is used here, unlike reportUser and reportTopic, which add keys to the
        // caller's map.
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);
        // viewAccountId is put even when toAccountId is null or empty, unlike the two credentials,
        // which are skipped when empty.
        params.put("viewAccountId", toAccountId);
        RequestBody formBody = ServerApi.toFormBody(params);
        ServerApi.getInstance().getUserInfo(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<UserInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<UserInfoBean> userInfoBeanResultResponse) {

                // Any other code is dropped without notice: the view gets no callback and no error
                // is reported.
                if (userInfoBeanResultResponse.code == 100) {
                    // Only views that implement UserProfileView receive the data. Other
                    // UploadContract.View implementations are silently skipped.
                    if (view instanceof UserProfileContract.UserProfileView)
                        ((UserProfileContract.UserProfileView) view).showUserInfo(userInfoBeanResultResponse.data);

                }
            }

            // Network and parsing errors are swallowed too, so a caller waiting on showUserInfo
            // gets no signal that loading failed.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * params must be a non-null, mutable map because the credentials are written into it. A
     * non-empty stored value replaces any accountId or sessionId the caller already put there, and
     * the caller still sees these keys afterwards.
     */
    @Override
    public void reportUser(HashMap<String, String> params) {

        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        RequestBody formBody = ServerApi.toFormBody(params);
        ServerApi.getInstance().impeachUser(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<String> stringResultResponse) {
                // Dismissed before the code check, so the loading dialog closes on success and on
                // service errors alike.
                LoadingDialog.dismiss();
                if (stringResultResponse.code == 100) {

                    // onReportSent receives the server's data string as it arrived.
                    if (view instanceof UserProfileContract.UserProfileView)
                        ((UserProfileContract.UserProfileView) view).onReportSent(stringResultResponse.data);
                }
                else {

                    ExceptionUtils.serviceException(stringResultResponse.code, stringResultResponse.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // onError dismisses the dialog as well, so every failure path closes it.
                LoadingDialog.dismiss();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Follows the same flow as reportUser, against impeachTopic, with the same rule that the
     * caller's map is written into and must not be null.
     */
    @Override
    public void reportTopic(HashMap<String, String> params) {

        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        RequestBody formBody = ServerApi.toFormBody(params);
        ServerApi.getInstance().impeachTopic(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<String> stringResultResponse) {
                LoadingDialog.dismiss();

                if (stringResultResponse.code == 100) {

                    if (view instanceof UserProfileContract.UserProfileView)
                        ((UserProfileContract.UserProfileView) view).onReportSent(stringResultResponse.data);
                }
                 else {

                    ExceptionUtils.serviceException(stringResultResponse.code, stringResultResponse.msg);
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


    /**
     * Returns the stored map itself, which is null if setExtraParams was never called.
     */
    public HashMap<String, String> getExtraParams() {

        return extraParams;
    }

    public void setExtraParams(HashMap<String, String> extraParams) {

        this.extraParams = extraParams;
    }
}
