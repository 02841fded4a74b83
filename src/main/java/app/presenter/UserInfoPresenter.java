package app.presenter;

import com.blankj.utilcode.util.o1_2;
import com.blankj.utilcode.util.v1_2;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.UserInfoBean;

import java.util.HashMap;

import app.chat.UserProfileContract;
import app.common.LoadingDialog;
import app.upload.UploadContract;
import api2.ServerApi;
import background.IoScheduler;
import io.reactivex.disposables.Disposable;
import mainthread.MainScheduler;
import observer.ResponseObserver;

import okhttp3.RequestBody;

/**
 * Profile presenter. view and disposables come from the superclass, which receives the View2
 * passed to the constructor.
 */
public class UserInfoPresenter extends UserProfileContract.UserProfilePresenter {

    /**
     * Kept only through the getter and setter; none of the requests in this class reads it.
     */
    public HashMap<String, String> extraParams;

    public UserInfoPresenter(UploadContract.View2 view) {
        super(view);
    }

    @Override
    public void loadProfile(String toAccountId) {

        // A fresh map is used here, unlike updateProfile and saveProfile, which add keys to the
        // caller's map.
        HashMap<String, String> params = new HashMap<>();
        String accountId = o1_2.i().q("key_login_accountId");
        String sessionId = o1_2.i().q("key_login_sessionId");
        if (!v1_2.g(accountId)) params.put("accountId", accountId);
        if (!v1_2.g(sessionId)) params.put("sessionId", sessionId);
        // viewAccountId is always put, even when toAccountId is null.
        params.put("viewAccountId", toAccountId);
        RequestBody formBody = ServerApi.toFormBody(params);
        ServerApi.getInstance().getUserInfo(formBody).subscribeOn(IoScheduler.scheduler()).observeOn(MainScheduler.scheduler()).subscribe(new ResponseObserver<ResultResponse<UserInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.b(d);
            }

            @Override
            public void onNext(ResultResponse<UserInfoBean> userInfoBeanResultResponse) {

                if (userInfoBeanResultResponse.code == 100) {
                    // Only views that implement UserProfileView receive the data. Other View2
                    // implementations are silently skipped.
                    if (view instanceof UserProfileContract.UserProfileView)
                        ((UserProfileContract.UserProfileView) view).showUserInfo(userInfoBeanResultResponse.data);

                }
            }

            // Errors and codes other than 100 are ignored, so the view gets no callback and no
            // message on failure.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void updateProfile(HashMap<String, String> params) {

        String accountId = o1_2.i().q("key_login_accountId");
        String sessionId = o1_2.i().q("key_login_sessionId");
        if (!v1_2.g(accountId)) params.put("accountId", accountId);
        if (!v1_2.g(sessionId)) params.put("sessionId", sessionId);

        RequestBody formBody = ServerApi.toFormBody(params);
        ServerApi.getInstance().getStringM(formBody).subscribeOn(IoScheduler.scheduler()).observeOn(MainScheduler.scheduler()).subscribe(new ResponseObserver<ResultResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.b(d);
            }

            @Override
            public void onNext(ResultResponse<String> stringResultResponse) {
                // Dismissed first, so the dialog closes whatever the result code is.
                LoadingDialog.dismiss2();
                if (stringResultResponse.code == 100) {

                    // On code 100 the returned string goes to onProfileError. Other codes go to
                    // serviceException.
                    if (view instanceof UserProfileContract.UserProfileView)
                        ((UserProfileContract.UserProfileView) view).onProfileError(stringResultResponse.data);
                }
                else {

                    ExceptionUtils.serviceException(stringResultResponse.code, stringResultResponse.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss2();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void saveProfile(HashMap<String, String> params) {

        String accountId = o1_2.i().q("key_login_accountId");
        String sessionId = o1_2.i().q("key_login_sessionId");
        if (!v1_2.g(accountId)) params.put("accountId", accountId);
        if (!v1_2.g(sessionId)) params.put("sessionId", sessionId);

        RequestBody formBody = ServerApi.toFormBody(params);
        ServerApi.getInstance().getStringN1(formBody).subscribeOn(IoScheduler.scheduler()).observeOn(MainScheduler.scheduler()).subscribe(new ResponseObserver<ResultResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.b(d);
            }

            @Override
            public void onNext(ResultResponse<String> stringResultResponse) {
                // Runs before the code check, so the dialog closes on both success and service
                // error.
                LoadingDialog.dismiss2();

                if (stringResultResponse.code == 100) {

                    if (view instanceof UserProfileContract.UserProfileView)
                        ((UserProfileContract.UserProfileView) view).onProfileError(stringResultResponse.data);
                }
                 else {

                    ExceptionUtils.serviceException(stringResultResponse.code, stringResultResponse.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss2();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public HashMap<String, String> getExtraParams() {

        return extraParams;
    }

    public void setExtraParams(HashMap<String, String> extraParams) {

        this.extraParams = extraParams;
    }
}
