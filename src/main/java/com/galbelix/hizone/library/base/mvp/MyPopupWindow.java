/*
 * Abstract popup based on BasePopupWindow that can hold an optional presenter, calling its onStart
 * from the constructor and its onDestroy when the popup is dismissed.
 */
package com.galbelix.hizone.library.base.mvp;

import android.content.Context;

import app.lifecycle2.PresenterLifecycle;

import razerdp.basepopup.BasePopupWindow;

public abstract class MyPopupWindow<T extends PresenterLifecycle> extends BasePopupWindow {
    public MyPopupWindow(Context context) {
        this(context, false);
    }

    public MyPopupWindow(Context context, boolean isFullScreen) {
        super(context);
        if (presenter != null) {
            presenter.onStart();
        }
    }

    public T presenter;

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Null-guarded because a subclass may never set the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
