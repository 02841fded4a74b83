// Stands in for the NetEase IM SDK internals that the in-tree SqliteRetryHelper calls.
package com.netease.nimlib.database.cipher;

import net.sqlcipher.Cursor;

class DbCursors {
    /** Hands the query's cursor on; a failed query stays null. */
    static Cursor wrap(Cursor cursor) {
        return cursor;
    }
}
