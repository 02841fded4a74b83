package app.gallery.presenter;

import com.blankj.utilcode.util.o1_2;
import com.blankj.utilcode.util.v1_2;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.LoatheUserBean;
import com.galbelix.hizone.model.TopicDtoBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.a_2;
import okhttp3.RequestBody;

import api2.ServerApi;
import app.common.LoadingDialog;
import app.contract2.TopicContract;
import mainthread.MainScheduler;
import observer.ResponseObserver;
import schedulers.IoScheduler;

/**
 * Presenter for topic lists, topic reports and the list of loathed users. All requests share one
 * disposable set that onDestroy clears.
 */
public class TopicPresenter implements TopicContract.TopicView {

	private TopicContract.TopicCallback view;
	private a_2 disposables;

	public TopicPresenter(TopicContract.TopicCallback view) {
		this.view = view;
		this.disposables = new a_2();
	}

	@Override
	public void refreshTopics() {
		HashMap<String, String> params = new HashMap<String, String>();

		String accountId = o1_2.i().q("key_login_accountId");
		String sessionId = o1_2.i().q("key_login_sessionId");

		if (!v1_2.g(accountId)) params.put("accountId", accountId);
		if (!v1_2.g(sessionId)) params.put("sessionId", sessionId);

		RequestBody responseBodyObservable = ServerApi.toFormBody(params);

		ServerApi.getInstance().getTopics(responseBodyObservable)
				.subscribeOn(IoScheduler.get())
				.observeOn(MainScheduler.get())
				.subscribe(new ResponseObserver<ResultResponse<List<TopicDtoBean>>>() {

					@Override
					public void onSubscribe(Disposable d) {
						disposables.b(d);
					}

					// Errors go to the view rather than to the shared exception handler, and no
					// loading dialog is closed here.
					@Override
					public void onError(Throwable t) {
						view.showLoadError(t);
					}

					@Override
					public void onNext(ResultResponse<List<TopicDtoBean>> response) {
						// The data is handed over whatever the response code is; the view has to
						// cope with failure codes and with null data.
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
		disposables.e();
	}

	@Override
	public void showTopicError(String topicId) {
		HashMap<String, String> params = new HashMap<String, String>();

		String accountId = o1_2.i().q("key_login_accountId");
		String sessionId = o1_2.i().q("key_login_sessionId");

		if (!v1_2.g(accountId)) params.put("accountId", accountId);
		if (!v1_2.g(sessionId)) params.put("sessionId", sessionId);

		params.put("topicId", topicId);

		RequestBody body = ServerApi.toFormBody(params);

		ServerApi.getInstance().reportTopic(body)
                .subscribeOn(IoScheduler.get())
				.observeOn(MainScheduler.get())
                .subscribe(new ResponseObserver<ResultResponse<String>>() {
				@Override
					public void onSubscribe(Disposable d) {
						disposables.b(d);
	}

				@Override
					public void onNext(ResultResponse<String> response) {
					LoadingDialog.dismiss();
			
					if (response.code == 100) {
						// The original topicId is handed back so the view can tell which item the
						// result belongs to.
						view.showReportResult(topicId, response.data);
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
	public void showJoinResult(String targetAccountId) {
		HashMap<String, String> params = new HashMap<String, String>();

		String accountId = o1_2.i().q("key_login_accountId");
		String sessionId = o1_2.i().q("key_login_sessionId");

		if (!v1_2.g(accountId)) params.put("accountId", accountId);
		if (!v1_2.g(sessionId)) params.put("sessionId", sessionId);

		params.put("unloatheAccountId", targetAccountId);
	
	
		RequestBody body = ServerApi.toFormBody(params);

		ServerApi.getInstance().unloatheUser(body)
				.subscribeOn(IoScheduler.get())
				.observeOn(MainScheduler.get())
				.subscribe(new ResponseObserver<ResultResponse<String>>() {

					@Override
					public void onSubscribe(Disposable d) {
						disposables.b(d);
					}

					@Override
					public void onNext(ResultResponse<String> response) {
				
						if (response.code == 100) {
							view.showTopicStatus(targetAccountId, response.data);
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
	public void hideLoading() {

		HashMap<String, String> params = new HashMap<String, String>();
		String accountId = o1_2.i().q("key_login_accountId");
		String sessionId = o1_2.i().q("key_login_sessionId");

		if (!v1_2.g(accountId)) params.put("accountId", accountId);
		if (!v1_2.g(sessionId)) params.put("sessionId", sessionId);

		RequestBody body = ServerApi.toFormBody(params);

		ServerApi.getInstance().getLoatheUsers(body)
				.subscribeOn(IoScheduler.get())
				.observeOn(MainScheduler.get())
				.subscribe(new ResponseObserver<ResultResponse<List<LoatheUserBean>>>() {
					@Override
					public void onComplete() {
					}

					@Override
					public void onSubscribe(Disposable d) {
						disposables.b(d);
					}

					@Override
					public void onNext(ResultResponse<List<LoatheUserBean>> response) {
						view.showLoathedUsers(response.code, response.data);
					}

					@Override
					public void onError(Throwable t) {
						view.showSubmitError(t);
					}
				});
	}
}
