/*
 * Runs tasks on a fixed pool of worker threads and posts success and failure callbacks through a
 * Handler to the thread that built the executor. The Handler binds to the constructing thread's
 * Looper, so construction must happen on a Looper thread such as the main thread.
 */
package app.task;

import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 主线程执行器
 */
public class MainThreadExecutor implements TaskExecutor {

   //默认线程池大小
   public static final int DEFAULT_POOL_SIZE = 2;
   //最大线程数
   public static final int MAX_POOL_SIZE = 8;
   //线程空闲后的存活时长
   public static final int KEEP_ALIVE_SECONDS = 30;
   //核心线程数
   public static final int CORE_POOL_SIZE = DEFAULT_POOL_SIZE * 2;

   public final Handler handler;

   public final ThreadPoolExecutor executor;


   public MainThreadExecutor() {
      this.handler = new Handler();
      // Core and maximum size are both CORE_POOL_SIZE, 2*2 = 4 threads; with an unbounded queue,
      // extra tasks wait rather than add threads.
      this.executor = new ThreadPoolExecutor(
         CORE_POOL_SIZE,
         CORE_POOL_SIZE,
         KEEP_ALIVE_SECONDS,
         TimeUnit.SECONDS,
         new LinkedBlockingQueue<>()
      );
   }

   public static void notifySuccess(BackgroundTask.TaskCallback callback, BackgroundTask.TaskParams data) {
      invokeSuccess(callback, data);
   }

   private static <A extends BackgroundTask.TaskParams> void invokeSuccess(BackgroundTask.TaskCallback<A> callback, A data) {
      if (callback != null) {
         callback.onSuccess(data);
      }
   }

   @Override
   public <Q extends BackgroundTask.TaskParams> void deliverSuccess(Q data, BackgroundTask.TaskCallback<Q> callback) {
      this.handler.post(() -> invokeSuccess(callback, data));
   }

   @Override
   public <Q extends BackgroundTask.TaskParams> void deliverFailure(BackgroundTask.TaskCallback<Q> callback) {
      // A null callback makes the posted action do nothing.
      this.handler.post(() -> {
         if (callback != null) {
            callback.onFailure();
         }
      });
   }

   @Override
   public void execute(Runnable runnable) {
      this.executor.execute(runnable);
   }
}
