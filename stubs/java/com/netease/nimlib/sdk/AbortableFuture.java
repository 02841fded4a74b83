// Stands in for the NetEase IM SDK (in-memory replacement, see README).
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
