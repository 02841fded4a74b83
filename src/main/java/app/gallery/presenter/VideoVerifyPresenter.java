/*
 * Handles a video verification flow in three requests: uploadVideo sends multipart parts,
 * submitVerify posts the verification form and loadVerifyStatus fetches the result. The two form
 * posts add the stored accountId and sessionId to the caller's map, replacing any values already
 * under those keys. Every request runs on io, delivers on the main thread, dismisses the loading
 * dialog and adds its Disposable to the inherited container. Results reach the view only when it
 * implements VideoVerifyCallback.
 */
package app.gallery.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.UserVideoVerifyBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observer;

import api2.ServerApi;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.common.LoadingDialog;

import app.contract2.VideoVerifyContract;
import app.contract2.VideoVerifyContract.VideoVerifyCallback;

import io.reactivex.disposables.Disposable;

public class VideoVerifyPresenter extends VideoVerifyContract.VideoVerifyPresenter {

  public VideoVerifyPresenter(VideoVerifyContract.VideoVerifyCallback view) {
    super(view);
  }

  @Override
  public void uploadVideo(List<MultipartBody.Part> parts) {
    // No login ids are added to the upload; the parts list is sent exactly as given.
    ServerApi.getInstance()
        .uploadFile(parts)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultResponse<String>>() {
          @Override
          public void onNext(ResultResponse<String> response) {
            LoadingDialog.dismiss();
            Integer code = response.code;
            String data = response.data;
            // Code 100 passes the returned string to showUploadUrl. Other codes only go to
            // ExceptionUtils, so the view gets no callback for a failed upload.
            if (code == 100) {
              if (view instanceof VideoVerifyCallback) {
                ((VideoVerifyCallback) view).showUploadUrl(data);
              }
            } else {
              LoadingDialog.dismiss();
              ExceptionUtils.serviceException(code, response.msg);

            }

          }

          @Override
          public void onError(Throwable e) {
            LoadingDialog.dismiss();
            ExceptionUtils.handleException(e);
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

  @Override
  public void submitVerify(HashMap<String, String> param) {
    String account = SPUtils.getInstance().getString("key_login_accountId");
    String session = SPUtils.getInstance().getString("key_login_sessionId");
    if (!StringUtils.isEmpty(account)) {
      param.put("accountId", account);
    }
    if (!StringUtils.isEmpty(session)) {
      param.put("sessionId", session);
    }
    RequestBody body = ServerApi.toFormBody(param);
    ServerApi.getInstance().getUserVideoVerify(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultResponse<UserVideoVerifyBean>>() {
          @Override
          public void onNext(ResultResponse<UserVideoVerifyBean> response) {
            LoadingDialog.dismiss();
            // showVerifyStatus is called before the code is checked. The view therefore receives
            // response.data for every response, including failed ones where it may be null, and
            // ExceptionUtils reports the failure afterwards.
            if (view instanceof VideoVerifyCallback) {
              ((VideoVerifyCallback) view).showVerifyStatus(response.data);
            }
            Integer code = response.code;
            if (code != 100) {
              ExceptionUtils.serviceException(code, response.msg);
            }
          }

          @Override
          public void onError(Throwable e) {
            LoadingDialog.dismiss();
            // Transport errors go only to the view's showError; ExceptionUtils is not called on
            // this path.
            if (view instanceof VideoVerifyCallback) {
              ((VideoVerifyCallback) view).showError(e);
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

  @Override
  public void loadVerifyStatus(HashMap<String, String> param) {
    String account = SPUtils.getInstance().getString("key_login_accountId");
    String session = SPUtils.getInstance().getString("key_login_sessionId");
    if (!StringUtils.isEmpty(account)) {
      param.put("accountId", account);
    }
    if (!StringUtils.isEmpty(session)) {
      param.put("sessionId", session);
    }
    RequestBody body = ServerApi.toFormBody(param);
    ServerApi.getInstance()
        .getVerifyResult(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultResponse<String>>() {
          @Override
          public void onNext(ResultResponse<String> response) {
            LoadingDialog.dismiss();
            // showVerifyError gets the raw code and data for every response, success included, so
            // the view must tell the outcomes apart by code. A code other than 100 is also
            // reported through ExceptionUtils.
            if (view instanceof VideoVerifyCallback) {
              ((VideoVerifyCallback) view)
                  .showVerifyError(response.code, response.data);
            }

            Integer code = response.code;
            if (code != 100) {
              ExceptionUtils.serviceException(code, response.msg);
            }
          }

          @Override
          public void onError(Throwable e) {
            LoadingDialog.dismiss();
            if (view instanceof VideoVerifyCallback) {
              ((VideoVerifyCallback) view).showError(e);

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

}
