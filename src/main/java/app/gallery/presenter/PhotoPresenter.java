/*
 * Loads and saves a user's photo list through two form posts that carry the stored accountId and
 * sessionId when present. Both requests run on the io scheduler, deliver on the main thread,
 * dismiss the loading dialog and add their Disposable to the inherited disposables container. The
 * constructor accepts any UploadContract.View, so a result is only passed on when that view also
 * implements UserPhotoCallback; otherwise it is dropped. The photoUrls field is only read and
 * written through its getter and setter, and neither request uses it.
 */
package app.gallery.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonElement;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.ViewUserPhotoBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import io.reactivex.Observer;

import api2.ServerApi;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.common.LoadingDialog;

import app.upload.UploadContract;

import app.contract2.UserPhotoContract;

import io.reactivex.disposables.Disposable;

public class PhotoPresenter extends UserPhotoContract.UserPhotoPresenter {

  /**
   * Holds whatever list the caller sets; it stays null until setPhotoUrls is called.
   */
  private List<String> photoUrls ;

  public PhotoPresenter(UploadContract.View view) {
    super(view);
  }

  @Override
  public void loadPhotos(String other) {
    HashMap<String, String> param = new HashMap<>();
    String account = SPUtils.getInstance().getString("key_login_accountId");
    String session = SPUtils.getInstance().getString("key_login_sessionId");
    if (!StringUtils.isEmpty(account)) {
      param.put("accountId", account);
    }
    if (!StringUtils.isEmpty(session)) {
      param.put("sessionId", session);
    }
    // otherAccountId is only sent for a non-empty argument, so loadPhotos(null) or loadPhotos("")
    // posts just the caller's own ids.
    if (!TextUtils.isEmpty(other)) {
      param.put("otherAccountId", other);
    }

    RequestBody body = ServerApi.toFormBody(param);
    ServerApi.getInstance()
        .getViewUserPhoto(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultResponse<ViewUserPhotoBean>>() {

          @Override
          public void onNext(ResultResponse<ViewUserPhotoBean> response) {
            LoadingDialog.dismiss();
            Integer code = response.code;
            ViewUserPhotoBean data = response.data;
            // Photos reach the view only for code 100 with non-null data. Code 100 with null data
            // shows nothing and reports nothing, while any other code goes to ExceptionUtils
            // below.
            if (code == 100 && data != null) {
              if (view instanceof UserPhotoContract.UserPhotoCallback) {
                ((UserPhotoContract.UserPhotoCallback) view).showPhotos(data.getUserPhotoList());
              }
            }
            if (code != 100) {
              ExceptionUtils.serviceException(code, response.msg, false);
            }
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onError(Throwable e) {
            ExceptionUtils.handleException(e);
            LoadingDialog.dismiss();
          }

          @Override
          public void onComplete() {

          }
        });



  }

  @Override
  public void submitPhotos(HashMap<String, String> param) {
    // The ids are written into the caller's map and replace any accountId or sessionId it already
    // held, so the map is changed after the call.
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
        .savePhoto(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultResponse<JsonElement>>() {
          @Override
          public void onNext(ResultResponse<JsonElement> response) {
            LoadingDialog.dismiss();
            Integer code = response.code;
            // A successful save sends nothing to the view. Only a code other than 100 reaches it,
            // as showError with that code and a Throwable wrapping the server message.
            if (code != 100) {
              if (view instanceof UserPhotoContract.UserPhotoCallback) {
                ((UserPhotoContract.UserPhotoCallback) view)
                        .showError(response.code, new Throwable(response.msg));
              }
              ExceptionUtils.serviceException(code, response.msg, true);
            }
          }

          @Override
          public void onError(Throwable e) {
            LoadingDialog.dismiss();
            ExceptionUtils.handleException(e, true);
            // Transport failures pass the fixed code -100 in place of a server code, after
            // ExceptionUtils has handled the error.
            if (view instanceof UserPhotoContract.UserPhotoCallback) {
              ((UserPhotoContract.UserPhotoCallback) view)
                  .showError(-100, e);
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


  public List<String> getPhotoUrls() {
    return photoUrls;
  }

  public void setPhotoUrls(List<String> photoUrls) {
    this.photoUrls = photoUrls;
  }
}
