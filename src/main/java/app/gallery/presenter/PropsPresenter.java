/*
 * Fetches the current user's props and passes them to a PropsCallback. refreshProps sends only the
 * stored login accountId and sessionId as a form body on the io scheduler. The response is handled
 * on the main thread. The subscription joins a CompositeDisposable that onDestroy disposes.
 */
package app.gallery.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.PropsBean;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.RequestBody;

import api2.ServerApi;
import app.common.LoadingDialog;
import app.contract2.PropsContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class PropsPresenter implements PropsContract.PropsView {

	private PropsContract.PropsCallback view;
	/**
	 * Collects every request's Disposable so onDestroy can cancel all pending refreshes at once.
	 */
	private CompositeDisposable disposables;

	public PropsPresenter(PropsContract.PropsCallback view) {
		this.view = view;
		this.disposables = new CompositeDisposable();
	}

	@Override
	public void refreshProps() {
		HashMap<String, String> params = new HashMap<String, String>();

		String accountId = SPUtils.getInstance().getString("key_login_accountId");
		String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

		// The request carries no other fields; when neither login value is stored, an empty form
		// is sent.
		if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
		if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

		RequestBody body = ServerApi.toFormBody(params);

		ServerApi.getInstance().getProps(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultResponse<PropsBean>>() {

					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(ResultResponse<PropsBean> response) {
						// Dismissed before branching, so success, service errors and, in onError,
						// transport failures all close the dialog.
						LoadingDialog.dismiss();
				
						if (response.code == 100) {
							// Only the data is passed on, and only for code 100; other codes go to
							// serviceException with the extra true argument and leave the view
							// untouched.
							view.showProps(response.data);
						} else {
							ExceptionUtils.serviceException(response.code, response.msg, true);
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
	public void onStart() {
	}

	@Override
	public void onDestroy() {
		disposables.dispose();
	}
}
