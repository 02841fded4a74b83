// Stands in for the NetEase IM SDK internals that the in-tree SqliteRetryHelper calls.
package com.netease.nimlib.util;

import java.util.Collection;

public class CollectionStrings {
    public static String join(Collection<?> items) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
