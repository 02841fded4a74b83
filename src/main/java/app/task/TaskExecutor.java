package app.task;

/**
 * 执行器
 */
public interface TaskExecutor {

   /**
    * 任务成功回调
    */
   <Q extends BackgroundTask.TaskParams> void deliverSuccess(Q data, BackgroundTask.TaskCallback<Q> callback);

   /**
    * 任务失败回调
    */
   <Q extends BackgroundTask.TaskParams> void deliverFailure(BackgroundTask.TaskCallback<Q> callback);

   /**
    * 执行 Runnable
    */
   void execute(Runnable runnable);
}
