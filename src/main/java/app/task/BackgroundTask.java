/*
 * Base for a unit of work with typed input and result. The caller sets input and callback before
 * start, which runs runTask with that input on the calling thread. runTask's implementation can
 * fetch the stored callback through getCallback and call onSuccess or onFailure. TaskInput and
 * TaskParams are empty marker types bounding the type parameters.
 */
package app.task;

/**
 * 定义任务执行的行为与流程
 */
public abstract class BackgroundTask<Q extends BackgroundTask.TaskInput, P extends BackgroundTask.TaskParams> {

   public Q input;

   public TaskCallback<P> callback;

   /**
    * 执行具体逻辑
    */
   public abstract void runTask(Q input);

   /**
    * 获取输入
    */
   public Q getInput() {
      return input;
   }

   /**
    * 获取回调
    */
   public TaskCallback<P> getCallback() {
      return callback;
   }

   /**
    * 启动任务
    */
   public void start() {
      runTask(input);
   }

   /**
    * 设置输入
    */
   public void setInput(Q input) {
      this.input = input;
   }

   /**
    * 设置回调
    */
   public void setCallback(TaskCallback<P> callback) {
      this.callback = callback;
   }

   /**
    * 任务回调
    */
   public interface TaskCallback<R> {

      /**
       * 后台任务执行成功回调
       */
      void onSuccess(R data);

      /**
       * 后台任务执行失败回调
       */
      void onFailure();
   }

   /**
    * 任务输入
    */
   public interface TaskInput {

      // 占位接口
   }

   /**
    * 任务输出
    */
   public interface TaskParams {

      // 占位接口
   }
}
