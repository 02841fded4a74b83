/*
 * Declares callbacks for a file task: an error with code, message and throwable, plus success and
 * finish, each given a non-null File.
 */
package callback;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * 文件任务的回调接口
 */
public interface FileCallback {
    /**
     * 当任务出错的时候调用
     */
    void onError(int code, String msg, Throwable throwable);

    /**
     * 当任务完成时调用
     */
    void onSuccess(@NonNull File file);

    void onFinish(@NonNull File file);
}
