/*
 * Three-level logging contract: info, warning, and error with a throwable.
 */
package async.callback;

public interface Logger {
    void onInfo(String msg);

    void warn(String msg);

    void error(String msg, Throwable thr);
}
