package task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.lifecycle.ExecutorCallback;

/**
 * Thread pool of the app; a task that throws is reported to the callback.
 */
public class TaskExecutor {
    private final ThreadPoolExecutor pool;
    private final ExecutorCallback callback;

    private TaskExecutor(Builder builder) {
        // The queue has no bound. Idle threads above the core size end after 30 s.
        pool = new ThreadPoolExecutor(builder.corePoolSize, builder.maxPoolSize, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        callback = builder.callback;
    }

    public void execute(Runnable task) {
        // Catching here keeps a throwing task from ending its pool thread. With no callback the
        // error is dropped.
        pool.execute(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                if (callback != null) callback.onError(t);
            }
        });
    }

    public void shutdown() {
        // Queued tasks still run; later execute calls are rejected.
        pool.shutdown();
    }

    public static class Builder {
        private int corePoolSize = 1;
        private int maxPoolSize = 1;
        private ExecutorCallback callback;

        /**
         * Entry point of the builder. A negative size makes build throw IllegalArgumentException.
         */
        public static Builder corePoolSize(int size) {
            Builder builder = new Builder();
            builder.corePoolSize = size;
            builder.maxPoolSize = Math.max(size, builder.maxPoolSize);
            return builder;
        }

        public Builder maxPoolSize(int size) {
            // Never below the core size: core 4 followed by maxPoolSize(2) keeps 4.
            maxPoolSize = Math.max(size, corePoolSize);
            return this;
        }

        public Builder callback(ExecutorCallback callback) {
            this.callback = callback;
            return this;
        }

        public TaskExecutor build() {
            return new TaskExecutor(this);
        }
    }
}
