/*
 * Drives a share-and-rank screen. Three methods post forms built from the stored login ids plus
 * their arguments and pass successful results to the ShareRankCallback given to the constructor,
 * while showShareResult only builds a form body. Every request runs on the io scheduler, delivers
 * on the main thread, dismisses the loading dialog in both onNext and onError, and adds its
 * Disposable to this class's own CompositeDisposable. Only code 100 reaches the view; other codes
 * and transport errors go to ExceptionUtils and the view is not called. onStart and onDestroy do
 * nothing.
 */
package app.gallery.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.RankDateBean;
import com.galbelix.hizone.model.ShareConfigBean;

import java.util.HashMap;

import okhttp3.RequestBody;

import io.reactivex.Observer;

import api2.ServerApi;

import app.common.LoadingDialog;

import app.contract2.ShareRankContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RankSharePresenter implements ShareRankContract.ShareRankView {

  /**
   * Set once in the constructor and never replaced; its callbacks run on the main thread because
   * of observeOn.
   */
  private ShareRankContract.ShareRankCallback view;
  /**
   * Receives the Disposable of every request from onSubscribe.
   */
  private CompositeDisposable disposables;

  public RankSharePresenter(ShareRankContract.ShareRankCallback view) {
    this.view = view;
    disposables = new CompositeDisposable();
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onDestroy() {

  }

  @Override
  public void loadRankStatus(String type) {
    final HashMap<String, String> param = new HashMap<>();
    // Account and session ids are read from stored login values and only sent when StringUtils.isEmpty rejects
    // them, so a logged-out user sends a form without them.
    String account = SPUtils.getInstance().getString("key_login_accountId");
    String session = SPUtils.getInstance().getString("key_login_sessionId");
    if (!StringUtils.isEmpty(account)) {
      param.put("accountId", account);
    }
    if (!StringUtils.isEmpty(session)) {
      param.put("sessionId", session);
    }
    // The type goes in even when empty or null, unlike loadRankDate and loadShareConfig, which
    // skip an empty type.
    param.put("type", type);
    RequestBody body = ServerApi.toFormBody(param);
    ServerApi.getInstance()
        .getRankStatus(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultResponse<Boolean>>() {

          @Override
          public void onNext(ResultResponse<Boolean> response) {
            LoadingDialog.dismiss();
            Integer code = response.code;
            if (code == 100) {
              // response.data is a Boolean and is passed on unchanged, so the view may receive
              // null.
              view.showRankStatus(response.data);
            } else {
              // The true flag here and in loadRankDate differs from loadShareConfig, which calls
              // the two-argument serviceException.
              ExceptionUtils.serviceException(code, response.msg, true);
            }
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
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
  public void loadRankDate(String period, String type) {
    HashMap<String, String> param = new HashMap<>();
    String account = SPUtils.getInstance().getString("key_login_accountId");
    String session = SPUtils.getInstance().getString("key_login_sessionId");
    if (!StringUtils.isEmpty(account)) {
      param.put("accountId", account);
    }
    if (!StringUtils.isEmpty(session)) {
      param.put("sessionId", session);
    }

    // period and type are each optional: an empty or null value leaves its key out, so
    // loadRankDate(null, null) posts only the login ids, or an empty form when logged out.
    if (!TextUtils.isEmpty(period)) {
      param.put("period", period);
    }
    if (!TextUtils.isEmpty(type)) {
      param.put("type", type);
    }
    RequestBody body = ServerApi.toFormBody(param);
    ServerApi.getInstance()
        .getRankDate(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultResponse<RankDateBean>>() {

          @Override
          public void onNext(ResultResponse<RankDateBean> response) {
            LoadingDialog.dismiss();
            Integer code = response.code;
            if (code == 100) {
              view.showRankDate(response.data);
            } else {
              ExceptionUtils.serviceException(code, response.msg, true);
            }
          }

          @Override
          public void onSubscribe(Disposable d) {
          	disposables.add(d);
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
  public void showShareResult(HashMap<String, String> param) {

    // The login ids are written into the caller's map, replacing any accountId or sessionId
    // already there, and the map keeps them after the call.
    String account = SPUtils.getInstance().getString("key_login_accountId");
    String session = SPUtils.getInstance().getString("key_login_sessionId");
    if (!StringUtils.isEmpty(account)) {
      param.put("accountId", account);
    }
    if (!StringUtils.isEmpty(session)) {
      param.put("sessionId", session);
    }
    // the form body is built but no request is sent
    ServerApi.toFormBody(param);
  }

  @Override
  public void loadShareConfig(String type) {
    HashMap<String, String> param = new HashMap<>();
    String account = SPUtils.getInstance().getString("key_login_accountId");
    String session = SPUtils.getInstance().getString("key_login_sessionId");
    if (!StringUtils.isEmpty(account)) {
      param.put("accountId", account);
    }
    if (!StringUtils.isEmpty(session)) {
      param.put("sessionId", session);
    }
    // The same optional-type rule as loadRankDate applies, and the result goes to showShareConfig
    // as it is, null data included.
    if (!TextUtils.isEmpty(type)) {
      param.put("type", type);
    }
    RequestBody body = ServerApi.toFormBody(param);
    ServerApi.getInstance()
        .getShareConfig(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultResponse<ShareConfigBean>>() {

          @Override
          public void onNext(ResultResponse<ShareConfigBean> response) {
            LoadingDialog.dismiss();
            Integer code = response.code;
            if (code == 100) {
              view.showShareConfig(response.data);
            } else {
              ExceptionUtils.serviceException(code, response.msg);
            }
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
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
