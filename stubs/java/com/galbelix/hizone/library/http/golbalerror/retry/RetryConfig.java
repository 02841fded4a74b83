// Stand-in for RxWeaver's RetryConfig (vendored under golbalerror.retry), not served by a registry.
package com.galbelix.hizone.library.http.golbalerror.retry;

import com.galbelix.hizone.library.http.golbalerror.func.Suppiler;
import io.reactivex.Single;

/** How often and after what delay (ms) a failed request is retried, and whether to retry at all. */
public class RetryConfig {
    private final int maxRetries;
    private final int delay;
    private final Suppiler<Single<Boolean>> retryCondition;

    public RetryConfig(int maxRetries, int delay, Suppiler<Single<Boolean>> retryCondition) {
        this.maxRetries = maxRetries;
        this.delay = delay;
        this.retryCondition = retryCondition;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getDelay() {
        return delay;
    }

    public Suppiler<Single<Boolean>> getRetryCondition() {
        return retryCondition;
    }
}
