/*
 * Drives the profile edit screen with three requests: loadUserInfo fetches the edit details,
 * saveUserInfo fetches the user info, and submitEdit posts the changed fields. Each one adds
 * accountId and sessionId from SPUtils when they are non-empty, sends a form body on the io
 * scheduler and handles the reply on the Android main thread. Replies reach the screen only
 * through the inherited view, and only if it implements UserEditContract.EditCallback. Each
 * subscription goes into the inherited disposables. selectedTags is a plain holder that none of
 * the request methods read.
 */
package app.gallery.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonElement;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.EditDetailBean;
import com.galbelix.hizone.model.UserInfoBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;

import api2.ServerApi;
import app.common.LoadingDialog;
import app.contract2.UserEditContract;
import app.upload.UploadContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * view and disposables are inherited from UserEditContract.EditPresenter; nothing here
 * tears them down.
 */
public class EditDetailPresenter extends UserEditContract.EditPresenter {

    /**
     * Tag list kept for the screen; it is only set and returned through the accessors at the end
     * of the class.
     */
    public List<String> selectedTags;

    /**
     * The view is passed straight to the superclass constructor; this class keeps no reference of
     * its own.
     */
    public EditDetailPresenter(UploadContract.View view) {
        super(view);
    }

    @Override
    public void loadUserInfo() {
        // Starts empty, so only the session keys below are sent.
        HashMap<String, String> params = new HashMap<>();
        //默认参数
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        //发网络请求
        ServerApi.getInstance().getEditDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<EditDetailBean>>(){

                    @Override
                    public void onNext(ResultResponse<EditDetailBean> data) {
                        LoadingDialog.dismiss();
                        // The constructor accepts any UploadContract.View. Results reach the
                        // screen only when that view also implements EditCallback; otherwise they
                        // are dropped.
                        if (view instanceof UserEditContract.EditCallback) {
                            ((UserEditContract.EditCallback)view).showEditDetail(data.data);
                        }
                        // A code other than 100 is reported through serviceException only after
                        // the view has already received data.data.
                        if (data.code != 100) {
                            ExceptionUtils.serviceException(data.code, data.msg, false);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parse failure only closes the loading dialog; unlike the
                        // other two requests, nothing is passed to the view or to handleException.
                        LoadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void saveUserInfo() {
        // Builds the same session-only form as loadUserInfo, but sends it to getUserInfo and
        // passes the UserInfoBean to showUserInfo.
        HashMap<String, String> params = new HashMap<>();
        //默认参数
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        //发网络请求
        ServerApi.getInstance().getUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<UserInfoBean>>(){

                    @Override
                    public void onNext(ResultResponse<UserInfoBean> data) {
                        LoadingDialog.dismiss();
                        if (view instanceof UserEditContract.EditCallback) {
                            ((UserEditContract.EditCallback)view).showUserInfo(data.data);
                        }
                        if (data.code != 100) {
                            ExceptionUtils.serviceException(data.code, data.msg, false);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error goes to the one-argument handleException before the dialog
                        // closes; the view is not told.
                        ExceptionUtils.handleException(e);
                        LoadingDialog.dismiss();
                    }
                });
    }

    /**
     * Writes accountId and sessionId into the caller's own map, so the map still holds them after
     * the call. Entries with those names are overwritten whenever the stored values are non-empty.
     */
    @Override
    public void submitEdit(HashMap<String, String> params) {
        //默认参数
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        //发网络请求
        ServerApi.getInstance().updateUserProfile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<JsonElement>>(){

                    @Override
                    public void onNext(ResultResponse<JsonElement> data) {
                        LoadingDialog.dismiss();
                        // Every reply, whatever its code, is passed to showEditFailure with its
                        // code and message. A code other than 100 also goes to serviceException
                        // with true as its last argument.
                        if (view instanceof UserEditContract.EditCallback) {
                            ((UserEditContract.EditCallback)view).showEditFailure(data.code, data.msg);
                        }
                        if (data.code != 100) {
                            ExceptionUtils.serviceException(data.code, data.msg, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog closes first, then handleException runs with true, and then
                        // an EditCallback view, if there is one, receives the throwable.
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e, true);
                        if (view instanceof UserEditContract.EditCallback) {
                            ((UserEditContract.EditCallback)view).showError(e);
                        }
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public List<String> getSelectedTags() {
        return selectedTags;
    }

    public void setSelectedTags(List<String> selectedTags) {
        this.selectedTags = selectedTags;
    }


}
