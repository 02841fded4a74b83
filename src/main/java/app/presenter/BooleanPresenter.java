/*
 * Sends a video operation request for each chat event and reports the outcome to a state listener.
 * onChatEvent runs ServerApi.operateVideo on the io scheduler, handles the reply on the main
 * thread and adds each subscription to disposables. onDestroy disposes them all. A disposed
 * CompositeDisposable also disposes anything added later, so requests made after onDestroy are
 * cancelled at once.
 */
package app.presenter;

import com.galbelix.hizone.library.http.ResultResponse;

import java.util.Map;

import app.chat.ChatContracts;
import api2.ServerApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

public class BooleanPresenter implements ChatContracts.ChatEventListener {
    public ChatContracts.ChatStateListener view;
    public CompositeDisposable disposables;

    public BooleanPresenter(ChatContracts.ChatStateListener view) {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    @Override
    public void onChatEvent(final int type, Map<String, String> params) {

        ServerApi.getInstance().operateVideo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<Boolean> booleanResultResponse) {
                // type is never sent to the server; it is echoed back with the raw code and data
                // so the listener can match the result to its request, while errors report code -1
                // with FALSE.
                view.onStateChanged(type, booleanResultResponse.code, booleanResultResponse.data);
            }

            @Override
            public void onError(Throwable e) {
                view.onStateChanged(type, -1, Boolean.FALSE);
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
        disposables.dispose();
    }
}
