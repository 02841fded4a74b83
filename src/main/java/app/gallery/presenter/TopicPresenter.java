/*
 * Loads the loathed topics and loathed users and removes entries from either list, reporting to a
 * TopicCallback. Every request puts the stored login accountId and sessionId into a new map, sends
 * it as a form body on the io scheduler and handles results on the main thread. The two list loads
 * send every response, or error, straight to the view. The two unloathe calls reach the view only
 * on code 100 and leave other failures to ExceptionUtils.
 */
package app.gallery.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.LoatheUserBean;
import com.galbelix.hizone.model.TopicDtoBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.RequestBody;

import api2.ServerApi;
import app.common.LoadingDialog;
import app.contract2.TopicContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the loathed topics and users and for unloathing them. All requests share one
 * disposable set that onDestroy clears.
 */
public class TopicPresenter implements TopicContract.TopicView {

	private TopicContract.TopicCallback view;
	private CompositeDisposable disposables;

	public TopicPresenter(TopicContract.TopicCallback view) {
		this.view = view;
		this.disposables = new CompositeDisposable();
	}

	@Override
	public void refreshTopics() {
		HashMap<String, String> params = new HashMap<String, String>();

		String accountId = SPUtils.getInstance().getString("key_login_accountId");
		String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

		if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
		if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

		// Holds the encoded form body for getTopicDtos.
		RequestBody responseBodyObservable = ServerApi.toFormBody(params);

		ServerApi.getInstance().getTopicDtos(responseBodyObservable)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultResponse<List<TopicDtoBean>>>() {

					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onError(Throwable t) {
						// Errors go to the view rather than to ExceptionUtils, so the screen
						// decides how to show a failed load.
						view.onLoathedTopicsError(t);
					}

					@Override
					public void onNext(ResultResponse<List<TopicDtoBean>> response) {
						// Only response.data is passed, with no code check, so on a failed service
						// response the view gets whatever data the server sent.
						view.showTopics(response.data);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onDestroy() {
		// Cancels all pending loads and unloathe calls of this presenter, since they all share
		// this set.
		disposables.dispose();
	}

	@Override
	public void unloatheTopic(String topicId) {
		HashMap<String, String> params = new HashMap<String, String>();

		String accountId = SPUtils.getInstance().getString("key_login_accountId");
		String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

		if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
		if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

		// Put unconditionally, unlike the login fields, so the caller must supply the topic id.
		params.put("topicId", topicId);

		RequestBody body = ServerApi.toFormBody(params);

		ServerApi.getInstance().unloatheTopic(body)
                .subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<String>>() {
				@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
	}

				@Override
					public void onNext(ResultResponse<String> response) {
					LoadingDialog.dismiss();
			
					if (response.code == 100) {
						// The view gets the topicId captured from this call together with the
						// server's data string, so overlapping unloathe calls each report their
						// own id.
						view.onTopicUnloathed(topicId, response.data);
					} else {
						ExceptionUtils.serviceException(response.code, response.msg);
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
	public void unloatheUser(String targetAccountId) {
		HashMap<String, String> params = new HashMap<String, String>();

		String accountId = SPUtils.getInstance().getString("key_login_accountId");
		String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

		if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
		if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

		// The target goes under unloatheAccountId, kept apart from accountId, which names the
		// logged-in user.
		params.put("unloatheAccountId", targetAccountId);
	
	
		RequestBody body = ServerApi.toFormBody(params);

		ServerApi.getInstance().unloatheUser(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultResponse<String>>() {

					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(ResultResponse<String> response) {
				
						// Unlike unloatheTopic, this path does not dismiss LoadingDialog in onNext
						// or onError.
						if (response.code == 100) {
							// Reports the captured targetAccountId with the server's data string,
							// only for code 100.
							view.onUserUnloathed(targetAccountId, response.data);
						} else {
							ExceptionUtils.serviceException(response.code, response.msg);
						}
					}

					@Override
					public void onComplete() {
					}

					@Override
					public void onError(Throwable e) {
						ExceptionUtils.handleException(e);
					}
				});
	}

	@Override
	public void loadLoathedUsers() {

		HashMap<String, String> params = new HashMap<String, String>();
		String accountId = SPUtils.getInstance().getString("key_login_accountId");
		String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

		if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
		if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

		RequestBody body = ServerApi.toFormBody(params);

		ServerApi.getInstance().getLoatheUsers(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultResponse<List<LoatheUserBean>>>() {
					@Override
					public void onComplete() {
					}

					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(ResultResponse<List<LoatheUserBean>> response) {
						// The view gets the code and data of every response, so it must check the
						// code itself; no ExceptionUtils call is made here.
						view.showLoathedUsers(response.code, response.data);
					}

					@Override
					public void onError(Throwable t) {
						// Failures go only to the view, matching refreshTopics for the topics
						// list.
						view.onLoathedUsersError(t);
					}
				});
	}
}
