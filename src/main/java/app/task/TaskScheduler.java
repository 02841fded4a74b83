/*
 * Dispatches BackgroundTasks to a TaskExecutor and returns their results. runTask sets the task's
 * input, wraps the caller's callback in a ResultDelivery and runs task.start on the executor. When
 * the task reports from its worker thread, ResultDelivery forwards to postSuccess or postFailure,
 * and the executor delivers the result, on the Handler thread for MainThreadExecutor. getInstance
 * lazily builds a MainThreadExecutor, so its first call needs a Looper thread.
 */
package app.task;

/**
 * 任务调度器
 */
public class TaskScheduler {

   /**
    * 执行器
    */
   public final TaskExecutor executor;

   public static TaskScheduler instance;

   public TaskScheduler(TaskExecutor executor) {
      this.executor = executor;
   }


   /**
    * 获取单例
    */
   public static TaskScheduler getInstance() {
      if (null == instance) {
         instance = new TaskScheduler(new MainThreadExecutor());
      }
      return instance;
   }

   /**
    * 执行任务
    */
   public <P extends BackgroundTask.TaskInput, Q extends BackgroundTask.TaskParams> void runTask(BackgroundTask<P, Q> task,
                                                                                                P input,
                                                                                                BackgroundTask.TaskCallback<Q> callback) {
      task.setInput(input);
      // The task gets the wrapper, not the caller's callback, so its reports pass through the
      // executor's delivery.
      task.setCallback(new ResultDelivery<>(callback, this));
      executor.execute(task::start);
   }

   /**
    * 任务失败回调
    */
   public final <Q extends BackgroundTask.TaskParams> void postFailure(BackgroundTask.TaskCallback<Q> callback) {
      executor.deliverFailure(callback);
   }

   /**
    * 任务成功回调
    */
   public final <Q extends BackgroundTask.TaskParams> void postSuccess(Q data, BackgroundTask.TaskCallback<Q> callback) {
      executor.deliverSuccess(data, callback);
   }

   /**
    * 结果分发器
    */
   public static final class ResultDelivery<A extends BackgroundTask.TaskParams> implements BackgroundTask.TaskCallback<A> {

      public final TaskScheduler scheduler;

      public final BackgroundTask.TaskCallback<A> callback;

      public ResultDelivery(BackgroundTask.TaskCallback<A> callback, TaskScheduler scheduler) {
         this.callback = callback;
         this.scheduler = scheduler;
      }

      @Override
      public void onSuccess(A data) {
         scheduler.postSuccess(data, this.callback);
      }

      @Override
      public void onFailure() {
         scheduler.postFailure(this.callback);
      }
   }
}
