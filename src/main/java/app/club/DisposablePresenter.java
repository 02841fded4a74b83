/*
 * Keeps a view callback and a CompositeDisposable. onStart does nothing, and onDestroy clears the
 * set, disposing its subscriptions while leaving it able to accept new ones.
 */
package app.club;

import app.contract.ChatCallbacks;

import io.reactivex.disposables.CompositeDisposable;

public class DisposablePresenter implements ChatCallbacks.MessageCallback {
    public ChatCallbacks.ConnectionCallback view;
    public CompositeDisposable disposables;

    public DisposablePresenter(ChatCallbacks.ConnectionCallback view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }

}
