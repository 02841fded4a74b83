// Stands in for the NetEase IM SDK internals that the in-tree SqliteRetryHelper calls.
package com.netease.nimlib.trace.model;

public enum DbOperationType {
    kExecuteSQL, kTransaction
}
