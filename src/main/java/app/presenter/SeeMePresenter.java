/*
 * Runs the requests behind the see-me chat list and shows their results through a SeeMeView.
 * onOpenChat loads the unfiltered list, onShowDialog loads a list filtered by a search string for
 * showMoreChats, and onViewClick fetches per-account data for a clicked view. Code 100 feeds the
 * view, and code 107 on either list request opens a BuyVisitPGPopup for the given activity. Other
 * codes go to onResult and serviceException, and stream errors call showEmpty before
 * handleException. All subscriptions share disposables, which onDestroy cancels.
 */
package app.presenter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.SeeMeChatsBean;
import com.galbelix.hizone.model.SeeMeSurplusBean;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;

import app.chat.SeeMeContract;
import app.common.LoadingDialog;
import api2.ServerApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

public class SeeMePresenter implements SeeMeContract.SeeMeActions {
    public SeeMeContract.SeeMeView view;
    public CompositeDisposable disposables;

    public SeeMePresenter(SeeMeContract.SeeMeView view) {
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
    public void onOpenChat(FragmentActivity activity) {
        // An empty search string asks for the unfiltered list. Unlike the other two requests, this
        // one never dismisses LoadingDialog.
        ServerApi.getInstance().getSeeMeChats("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<SeeMeChatsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The same composite holds the other two requests, so one dispose call in
                // onDestroy cancels all of them.
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<SeeMeChatsBean> seeMeChatsBeanResultResponse) {

                if (seeMeChatsBeanResultResponse.code == 100) {

                    view.showChats(seeMeChatsBeanResultResponse.data);
                } else if(seeMeChatsBeanResultResponse.code == 107){
                    // The popup is created with a null second argument and no reference to it is
                    // kept. This branch sends nothing to onResult, unlike the one in onShowDialog.
                    new BuyVisitPGPopup(activity, null, "");
                } else {
                    // The view receives the code and msg before the shared exception handler runs.
                    view.onResult(seeMeChatsBeanResultResponse.code, seeMeChatsBeanResultResponse.msg);
                    ExceptionUtils.serviceException(seeMeChatsBeanResultResponse.code, seeMeChatsBeanResultResponse.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // showEmpty is called on any stream error, even if a list was shown before.
                view.showEmpty();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onShowDialog(String searchString, FragmentActivity activity) {
        ServerApi.getInstance().getSeeMeChats(searchString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<SeeMeChatsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<SeeMeChatsBean> seeMeChatsBeanResultResponse) {

                // Dismissed first on every reply, before the code is checked, so the loading
                // dialog closes whatever the outcome; onError does the same.
                LoadingDialog.dismiss();
                if (seeMeChatsBeanResultResponse.code == 100) {

                    view.showMoreChats(seeMeChatsBeanResultResponse.data);
                } else if(seeMeChatsBeanResultResponse.code == 107){
                    new BuyVisitPGPopup(activity, null, "");
                    // Here code 107 also reaches onResult, so the view learns of the code
                    // alongside the popup.
                    view.onResult(seeMeChatsBeanResultResponse.code, seeMeChatsBeanResultResponse.msg);
                } else {
                    view.onResult(seeMeChatsBeanResultResponse.code, seeMeChatsBeanResultResponse.msg);
                    ExceptionUtils.serviceException(seeMeChatsBeanResultResponse.code, seeMeChatsBeanResultResponse.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                view.showEmpty();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * The View parameter shadows the view field, so the observer reaches the presenter's SeeMeView
     * through SeeMePresenter.this.view. The clicked View is handed back unchanged to showSurplus
     * together with accountId.
     */
    @Override
    public void onViewClick(String accountId, View view){
        ServerApi.getInstance().getSeeMeSurplus(accountId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<SeeMeSurplusBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<SeeMeSurplusBean> seeMeSurplusBeanResultResponse) {
                LoadingDialog.dismiss();
                if(seeMeSurplusBeanResultResponse.code == 100) {
                    SeeMePresenter.this.view.showSurplus(accountId, seeMeSurplusBeanResultResponse.data, view);
                } else {
                    SeeMePresenter.this.view.onResult(seeMeSurplusBeanResultResponse.code, seeMeSurplusBeanResultResponse.msg);
                    ExceptionUtils.serviceException(seeMeSurplusBeanResultResponse.code, seeMeSurplusBeanResultResponse.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                SeeMePresenter.this.view.showEmpty();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
