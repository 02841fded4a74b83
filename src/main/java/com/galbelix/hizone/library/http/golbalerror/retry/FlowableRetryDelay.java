/*
 * Decides, for each error of a retried Flowable, whether to resubscribe after a delay or to end
 * with that error. It has the shape RxJava's retryWhen takes: each item the returned publisher
 * emits triggers a resubscription, and an error ends the sequence. Each error gets its RetryConfig
 * from the provider, and one counter field tracks retries across the instance.
 */
package com.galbelix.hizone.library.http.golbalerror.retry;

import io.reactivex.annotations.NonNull;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;

public class FlowableRetryDelay implements Function<Flowable<Throwable>, Publisher<?>> {
    private int retryCount;
    private Function<Throwable, RetryConfig> provider;

    public FlowableRetryDelay(Function<Throwable, RetryConfig> provider) {
        if (provider == null) {
            throw new NullPointerException("The parameter provider can't be null!");
        }
        this.provider = provider;
    }

    @Override
    public Publisher<?> apply(@NonNull Flowable<Throwable> throwables) throws Exception {
        return throwables.flatMap(new Function<Throwable, Publisher<?>>() {
            @Override
            public Publisher<?> apply(final Throwable error) throws Exception {
                final RetryConfig retryInfo = provider.apply(error);
                final long delay = retryInfo.getDelay();
                // The counter is raised before the check, so with maxRetries 2 the first two
                // errors may retry and the third fails at once.
                ++retryCount;

                if (retryCount <= retryInfo.getMaxRetries()) {
                    return retryInfo.getRetryCondition().call().flatMapPublisher(new Function<Boolean, Publisher<?>>() {
                        @Override
                        public Publisher<?> apply(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                return Flowable.timer(delay, TimeUnit.MILLISECONDS);
                            } else {
                                return Flowable.error(error);
                            }
                        }
                    });
                }
                // do not retry anymore
                return Flowable.error(error);
            }
        });
    }
}
