/*
 * Runs three server calls for a medal screen: the medal list, multipart file uploads, and a form
 * submission. Each runs on the io scheduler, with results delivered on the Android main thread.
 * Every subscription joins one CompositeDisposable that onDestroy disposes, which cancels whatever
 * is still running. The list and submit calls add the saved login account and session ids to the
 * form, while the upload does not. Upload and submit dismiss the shared LoadingDialog whether the
 * call succeeds or fails.
 */
package app.presenter2;

import io.reactivex.schedulers.Schedulers;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.MedalBean;

import java.util.HashMap;
import java.util.List;

import api2.ServerApi;
import app.common.LoadingDialog;
import contract.MedalContract;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MedalPresenter implements MedalContract.Presenter {

    public MedalContract.View view;

    /**
     * Holds every request started here. Once onDestroy disposes it, any request subscribed later
     * is disposed right away.
     */
    public CompositeDisposable disposables;

    public MedalPresenter(MedalContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    @Override
    public void loadMedals() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Both ids are read fresh from SharedPreferences, and an empty one is omitted from the
        // form rather than sent blank.
        String accountIdStr = SPUtils.getInstance().getString("key_login_accountId");
        String sessionIdStr = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountIdStr)) {
            paramsMap.put("accountId", accountIdStr);
        }
        if (!StringUtils.isEmpty(sessionIdStr)) {
            paramsMap.put("sessionId", sessionIdStr);
        }
        RequestBody body = ServerApi.toFormBody(paramsMap);
        ServerApi.getInstance().getMedals(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<List<MedalBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<List<MedalBean>> listResultResponse) {
                        // Code 100 with null data falls to the else branch, so serviceException
                        // receives code 100 and the message. Code 100 with an empty list makes no
                        // view call.
                        if (listResultResponse.code == 100 && listResultResponse.data != null) {
                            //解析奖牌数据
                            List<MedalBean> medalList = listResultResponse.data;
                            if (medalList.size() > 0) {
                                view.showMedals(medalList);
                            }
                        } else {
                            ExceptionUtils.serviceException(listResultResponse.code, listResultResponse.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ExceptionUtils.handleException(throwable);
                    }
                });
    }

    /**
     * The tag is not sent to the server; it is only handed back to the view, so the view can tell
     * which upload finished or failed.
     */
    @Override
    public void uploadImages(List<MultipartBody.Part> partList, final String tag) {
        ServerApi.getInstance().uploadFile(partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<String> resultResponse) {
                        //上传完成取消进度框
                        LoadingDialog.dismiss();
                        // On code 100 the returned string data goes to the view with the tag. Any
                        // other code reports failure for that tag before the error is handled.
                        if (resultResponse.code == 100) {
                            view.onMediaSelected(resultResponse.data, tag);
                        } else {
                            //取消卡片上传的状态
                            LoadingDialog.dismiss();
                            view.onUploadFailed(tag);
                            ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        //取消卡片上传的状态
                        LoadingDialog.dismiss();
                        // Network or parsing errors also end with onUploadFailed, called after the
                        // shared handler, so the view hears of failure on both failure paths.
                        ExceptionUtils.handleException(throwable, true);
                        view.onUploadFailed(tag);
                    }
                });
    }

    /**
     * Adds the login ids to the caller's own map, so the map passed in is changed, then sends it
     * through publishTopic.
     */
    @Override
    public void submitProfile(HashMap<String, String> hashMap) {
        String accountIdStr = SPUtils.getInstance().getString("key_login_accountId");
        String sessionIdStr = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountIdStr)) {
            hashMap.put("accountId", accountIdStr);
        }
        if (!StringUtils.isEmpty(sessionIdStr)) {
            hashMap.put("sessionId", sessionIdStr);
        }
        RequestBody body = ServerApi.toFormBody(hashMap);
        ServerApi.getInstance().publishTopic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<Boolean> booleanResultResponse) {
                        //上传完成取消进度框
                        LoadingDialog.dismiss();
                        if (booleanResultResponse.code == 100) {
                            // The view hears of success only when code is 100 and data is true. A
                            // false result closes the dialog with no further call.
                            if (booleanResultResponse.data) {
                                view.onPostSuccess();
                            }
                        } else {
                            ExceptionUtils.serviceException(booleanResultResponse.code, booleanResultResponse.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Unlike upload, a failed submit sends nothing to the view; the dialog is
                        // closed after the shared handler runs.
                        ExceptionUtils.handleException(throwable);
                        //取消进度框
                        LoadingDialog.dismiss();
                    }
                });
    }
}
