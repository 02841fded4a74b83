// Stands in for the NetEase IM SDK internals that the in-tree SqliteRetryHelper calls.
package com.netease.nimlib.trace;

import com.netease.nimlib.log.core.base.CoreLog;
import com.netease.nimlib.trace.model.DbOperationType;

/** Database failures go to the log; there is no trace server here. */
public class DbTraceReporter {
    public static void report(String traceFlag, DbOperationType type, String message, String info) {
        CoreLog.error("db_trace", traceFlag + " " + type + " " + message + " " + info);
    }
}
