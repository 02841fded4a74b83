package app.util3;

import df.o_2;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.http2.StreamResetException;

import xe.e0_2;
import xe.z_2;

/**
 * Retry handler that re-subscribes after delayMillis, at most maxRetries times.
 */
public class RetryWithDelay implements o_2<z_2<Throwable>, z_2<Throwable>> {

    /**
     * This count is shared by every subscription that uses the same instance and is never reset,
     * so a new instance is needed per request.
     */
    public int retriesLeft;
    public int delayMillis;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.retriesLeft = maxRetries;
        this.delayMillis = delayMillis;
    }
    @Override
    public z_2<Throwable> apply(z_2<Throwable> throwableObservable) throws Exception {

        return throwableObservable.concatMap(new o_2<Throwable, e0_2>() {
            @Override
            public e0_2 apply(Throwable throwable) throws Exception {
                return retryAfterDelay(throwable);
            }
        });
    }

    private e0_2 retryAfterDelay(Throwable throwable) throws Exception {
        // A StreamResetException is never retried and is passed on right away.
        if (retriesLeft > 0 && !(throwable instanceof StreamResetException)) {
            retriesLeft --;
            // Emitting an item triggers the retry; returning an error ends it.
            return z_2.just(throwable).delay(delayMillis, TimeUnit.MILLISECONDS);
        } else {
            return z_2.error(throwable);
        }
    }

}
