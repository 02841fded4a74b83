/*
 * Plain holder for one download's URL, executor, timeout, callback and logger, with no behavior.
 */
package download;

import java.util.concurrent.Executor;

import async.callback.Callback;
import async.callback.Logger;

public final class DownloadTask {

    public String url;
    public Executor executor;
    public long timeoutMillis;
    public Callback config;
    public Logger listener;

}
