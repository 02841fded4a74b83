/*
 * Forwards logging and result calls to optional delegates, running each delivery on the supplied
 * executor. A null logger or callback makes the matching calls do nothing, but the executor must
 * be non-null whenever the relevant delegate is present. Errors logged through error are also sent
 * to the callback's onError. Exceptions thrown by the callback's onSuccess are passed to onError
 * as well.
 */
package async.callback;

import java.util.concurrent.Executor;

/**
 * Implements both interfaces so that one object can be passed wherever either is expected.
 */
public final class CallbackWrapper implements Logger, Callback {
    public Executor executor;
    public Logger delegate;
    public Callback callback;

    public CallbackWrapper(Logger delegate, Executor executor, Callback callback) {
        this.delegate = delegate;
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * onInfo goes only to the logger delegate, even though Callback also declares it.
     */
    @Override
    public void onInfo(final String msg) {
        if (delegate == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                CallbackWrapper.this.delegate.onInfo(msg);
            }
        });
    }

    @Override
    public void warn(final String statement) {
        if (delegate == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                CallbackWrapper.this.delegate.warn(statement);
            }
        });
    }

    @Override
    public void error(final String statement, final Throwable thr) {
        // The callback's onError is scheduled first, so the callback is notified even when no
        // logger is set.
        onError(thr);
        if (delegate == null) {
            return;
        }
        executor.execute(new Runnable() {
            public void run() {
                delegate.error(statement, thr);
            }
        });
    }

    @Override
    public void onError(final Throwable t) {
        if (callback == null) {
            return;
        }
        executor.execute(new Runnable() {
            public void run() {
                callback.onError(t);
            }
        });
    }

    @Override
    public void onSuccess(final Object r) {
        if (callback == null) {
            return;
        }
        executor.execute(new Runnable() {
            public void run() {
                try {
                    callback.onSuccess(r);
                } catch (Throwable t) {
                    CallbackWrapper.this.onError(t);
                }
            }
        });
    }
}
