/*
 * Serves as a retryWhen handler: each upstream error is either re-emitted after a fixed delay,
 * which makes the source resubscribe, or turned into an error that ends retrying. The retry count
 * lives in the instance and is only ever decremented, so one instance allows at most maxRetries
 * retries in total.
 */
package app.util3;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.http2.StreamResetException;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

public class RetryWithDelay implements Function<Observable<Throwable>, Observable<Throwable>> {

    public int retriesLeft;
    public int delayMillis;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.retriesLeft = maxRetries;
        this.delayMillis = delayMillis;
    }
    @Override
    public Observable<Throwable> apply(Observable<Throwable> throwableObservable) throws Exception {

        // concatMap handles errors one at a time in order, so each delay finishes before the next
        // error is considered.
        return throwableObservable.concatMap(new Function<Throwable, ObservableSource<Throwable>>() {
            @Override
            public ObservableSource<Throwable> apply(Throwable throwable) throws Exception {
                return retryAfterDelay(throwable);
            }
        });
    }

    private ObservableSource<Throwable> retryAfterDelay(Throwable throwable) throws Exception {
        // StreamResetException is never retried. Example: maxRetries 2 gives two delayed retries,
        // and the third error passes through as failure.
        if (retriesLeft > 0 && !(throwable instanceof StreamResetException)) {
            retriesLeft --;
            return Observable.just(throwable).delay(delayMillis, TimeUnit.MILLISECONDS);
        } else {
            return Observable.error(throwable);
        }
    }

}
