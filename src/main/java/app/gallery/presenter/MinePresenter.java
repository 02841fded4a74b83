/*
 * Loads data for the user's own screen through three form posts, all of which carry the stored
 * accountId and sessionId when present. Every request runs on the io scheduler, delivers on the
 * Android main thread and registers its Disposable in the inherited disposables container, so
 * onDestroy can cancel whatever is still in flight. Results go to the inherited view: loadUserInfo
 * feeds showCounters, loadBriefInfo feeds showUserInfo and release feeds showBriefInfo. onStart
 * does nothing, so no call is needed before the load methods.
 */
package app.gallery.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.MineBriefBean;
import com.galbelix.hizone.model.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import io.reactivex.Observer;

import api2.ServerApi;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.common.LoadingDialog;

import app.contract2.MineContract;

import io.reactivex.disposables.Disposable;

public class MinePresenter extends MineContract.MinePresenter {

  public MinePresenter(MineContract.MineCallback view) {
    super(view);
  }

  @Override
  public void onStart() {

  }

  @Override
  public void loadUserInfo() {
    HashMap<String, String> params = new HashMap<>();
    // Account and session come from stored login values and are only added when non-empty, so a
    // logged-out user sends a form holding just the keys field.
    String account = SPUtils.getInstance().getString("key_login_accountId");
    String session = SPUtils.getInstance().getString("key_login_sessionId");
    if (!StringUtils.isEmpty(account)) {
      params.put("accountId", account);
    }
    if (!StringUtils.isEmpty(session)) {
      params.put("sessionId", session);
    }
    // The four names go to the server as one comma-separated string in a single keys field.
    params.put("keys", "sharetitle,sharephrase,shareicon,shareurl");
    RequestBody body = ServerApi.toFormBody(params);
    ServerApi.getInstance()
        .getActivityConfigs(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultResponse<Map<String, String>>>() {
          @Override
          public void onNext(ResultResponse<Map<String, String>> response) {
            LoadingDialog.dismiss();
            // response.code is not checked here, so whatever data the server returns, null
            // included, goes straight to showCounters.
            view.showCounters(response.data);
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onError(Throwable e) {
            LoadingDialog.dismiss();
            // Transport errors only dismiss the dialog and go to ExceptionUtils; unlike
            // loadBriefInfo and release, the view is not called.
            ExceptionUtils.handleException(e, false);
          }

          @Override
          public void onComplete() {
          }
        });
  }

  @Override
  public void loadBriefInfo() {
    HashMap<String, String> params = new HashMap<>();
    String account = SPUtils.getInstance().getString("key_login_accountId");
    String session = SPUtils.getInstance().getString("key_login_sessionId");
    if (!StringUtils.isEmpty(account)) {
      params.put("accountId", account);
    }
    if (!StringUtils.isEmpty(session)) {
      params.put("sessionId", session);
    }
    RequestBody body = ServerApi.toFormBody(params);
    ServerApi.getInstance()
        .getUserInfo(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultResponse<UserInfoBean>>() {
          @Override
          public void onNext(ResultResponse<UserInfoBean> response) {
            Integer code = response.code;
            UserInfoBean data = response.data;
            // Only code 100 counts as success; any other code still calls showUserInfo, but with
            // null in place of data, and then reports the code and msg through ExceptionUtils.
            if (code == 100) {
              view.showUserInfo(data);
            } else {
              view.showUserInfo(null);
              ExceptionUtils.serviceException(code, response.msg, false);
            }

          }

          @Override
          public void onError(Throwable e) {
            // The view is told of the failure before ExceptionUtils handles it; the loading dialog
            // is not dismissed on this path.
            view.showError(e);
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
  public void onDestroy() {
    // Disposing the container cancels every registered request and stops its callbacks from
    // reaching the view; a disposed CompositeDisposable disposes anything added later at once, so
    // load calls made after onDestroy never deliver.
    disposables.dispose();
  }

  @Override
  public void release() {
    // Posts the stored ids to getMineBrief and hands the result to showBriefInfo, with the same
    // success and failure rules as loadBriefInfo.
    HashMap<String, String> params = new HashMap<>();
    String account = SPUtils.getInstance().getString("key_login_accountId");
    String session = SPUtils.getInstance().getString("key_login_sessionId");
    if (!StringUtils.isEmpty(account)) {
      params.put("accountId", account);
    }
    if (!StringUtils.isEmpty(session)) {
      params.put("sessionId", session);
    }
    RequestBody body = ServerApi.toFormBody(params);
    ServerApi.getInstance()
        .getMineBrief(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultResponse<MineBriefBean>>() {
          @Override
          public void onNext(ResultResponse<MineBriefBean> response) {
            Integer code = response.code;
            MineBriefBean data = response.data;
            if (code == 100) {
              view.showBriefInfo(data);
            } else {
              view.showBriefInfo(null);
              ExceptionUtils.serviceException(code, response.msg, false);
            }

          }

          @Override
          public void onError(Throwable e) {
            view.showError(e);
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
}
