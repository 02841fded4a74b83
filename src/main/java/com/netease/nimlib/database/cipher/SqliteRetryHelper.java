/*
 * Runs SQLCipher deletes, replaces, inserts, raw queries and raw statements in loops of up to
 * three attempts. An attempt is retried only when it throws an SQLiteException whose message
 * mentions a lock, as judged by isDatabaseLocked. Each failure is printed, logged at debug level
 * and sent to DbTraceReporter with the caller's trace flag and its arguments joined into text, and
 * a lock failure also logs "locked" as an error. Attempts follow each other immediately, with no
 * delay. Exceptions never reach the caller, who instead gets 0, -1 or a wrapped cursor from the
 * last attempt.
 */
package com.netease.nimlib.database.cipher;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.Arrays;

import com.netease.nimlib.log.core.base.CoreLog;
import com.netease.nimlib.trace.DbTraceReporter;
import com.netease.nimlib.trace.model.DbOperationType;
import com.netease.nimlib.util.CollectionStrings;
import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public class SqliteRetryHelper {

    /**
     * Returns the row count from the first delete call that does not throw. Failures are always
     * reported as kExecuteSQL, whatever inTransaction holds.
     */
    public static int deleteWithRetry(String traceFlag, boolean inTransaction, SQLiteDatabase database, String table, String whereClause, String[] whereArgs) {
        // retval is never assigned, because a successful delete returns straight from the try. So
        // 0 comes back only after three lock failures or one other failure.
        int retval = 0;
        for (int i = 0; i < 3; i++) {
            boolean needRetry = false;
            try {
                // Returning here skips the retry checks below, so no done flag is needed in this
                // method.
                return database.delete(table, whereClause, whereArgs);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                CoreLog.debug("db", "exec delete exception: " + throwable);
                String whereArgsString;
                if (whereArgs == null) {
                    whereArgsString = "NULL";
                } else {
                    whereArgsString = CollectionStrings.join(Arrays.asList(whereArgs));
                }
                String message = "exeDelete table = " + table + ",whereClause = " + whereClause;
                String info = String.format("exec delete exception: %s whereArgsLog: %s", throwable, whereArgsString);
                DbTraceReporter.report(traceFlag, DbOperationType.kExecuteSQL, message, info);

                // Only an SQLiteException can set needRetry. Any other Throwable leaves it false,
                // and the loop ends after the first failure.
                if (throwable instanceof SQLiteException) {
                    needRetry = isDatabaseLocked((SQLiteException) throwable);
                }
            }

            if (needRetry) {
                CoreLog.error("db", "locked");
            }

            // Example: attempt 1 throws "database is locked", so needRetry is true and the loop
            // goes on. If attempt 2 succeeds, its count is returned. If all three attempts are
            // locked, the loop runs out and 0 is returned.
            if (!needRetry) {
                break;
            }
        }

        return retval;
    }

    /**
     * Returns the row id from replace, or -1 if every attempt threw. done only records whether
     * replace threw, so a -1 that replace returns without throwing ends the loop as if it had
     * succeeded.
     */
    public static long replaceWithRetry(String traceFlag, boolean inTransaction, SQLiteDatabase database, String table, String nullColumnHack, ContentValues values) {
        long retval = -1;
        for (int i = 0; i < 3; i++) {
            // done starts true and is cleared only in the catch, so an attempt that completes
            // stops the loop.
            boolean done = true;
            boolean needRetry = false;
            try {
                retval = database.replace(table, nullColumnHack, values);
            } catch (Throwable throwable) {
                done = false;
                throwable.printStackTrace();
                CoreLog.debug("db", "exec sql exception: " + throwable);
                String contentValuesSet;
                // When values is null, both the key text and the value text stay "NULL", so the
                // report still has both fields.
                String contentValuesValue = "NULL";
                if (values == null) {
                    contentValuesSet = "NULL";
                } else {
                    contentValuesSet = CollectionStrings.join(values.keySet());
                }

                if (values != null) {
                    contentValuesValue = CollectionStrings.join(values.valueSet());
                }

                String message;
                String info;
                DbOperationType operationType;
                // Both branches build the same message and info. Only the operation type differs:
                // kTransaction when the caller says it is inside a transaction, and kExecuteSQL
                // otherwise.
                if (inTransaction) {
                    operationType = DbOperationType.kTransaction;
                    message = "replace table = " + table + ",nullColumnHack = " + nullColumnHack;
                    info = String.format("replace exception: %s ContentValues: %s %s", throwable, contentValuesSet, contentValuesValue);
                } else {
                    operationType = DbOperationType.kExecuteSQL;
                    message = "replace table = " + table + ",nullColumnHack = " + nullColumnHack;
                    info = String.format("replace exception: %s ContentValues: %s %s", throwable, contentValuesSet, contentValuesValue);
                }
                DbTraceReporter.report(traceFlag, operationType, message, info);

                if (throwable instanceof SQLiteException) {
                    needRetry = isDatabaseLocked((SQLiteException) throwable);
                }
            }

            if (needRetry) {
                CoreLog.error("db", "locked");
            }

            // The loop exits if the call completed, or if the failure was not a lock. Example: a
            // constraint error whose message lacks "lock" stops after one attempt with retval
            // still -1.
            if (done || !needRetry) {
                break;
            }
        }
        return retval;
    }

    /**
     * Same loop as replaceWithRetry around insert: returns the new row id, or -1 when every
     * attempt threw.
     */
    public static long insertWithRetry(String traceFlag, boolean inTransaction, SQLiteDatabase database, String table, String nullColumnHack, ContentValues values) {
        long retval = -1;
        for (int i = 0; i < 3; i++) {
            boolean done = true;
            boolean needRetry = false;
            try {
                retval = database.insert(table, nullColumnHack, values);
            } catch (Throwable throwable) {
                done = false;
                throwable.printStackTrace();
                CoreLog.debug("db", "exec sql exception: " + throwable);

                String contentValuesSet;
                String contentValuesValue = "NULL";
                if (values == null) {
                    contentValuesSet = "NULL";
                } else {
                    contentValuesSet = CollectionStrings.join(values.keySet());
                }

                if (values != null) {
                    contentValuesValue = CollectionStrings.join(values.valueSet());
                }

                String message;
                String info;
                DbOperationType operationType;
                if (inTransaction) {
                    operationType = DbOperationType.kTransaction;
                    message = "insert table = " + table + ",nullColumnHack = " + nullColumnHack;
                    info = String.format("insert exception: %s ContentValues: %s %s", throwable, contentValuesSet, contentValuesValue);
                } else {
                    operationType = DbOperationType.kExecuteSQL;
                    message = "insert table = " + table + ",nullColumnHack = " + nullColumnHack;
                    info = String.format("insert exception: %s ContentValues: %s %s", throwable, contentValuesSet, contentValuesValue);
                }
                DbTraceReporter.report(traceFlag, operationType, message, info);

                if (throwable instanceof SQLiteException) {
                    needRetry = isDatabaseLocked((SQLiteException) throwable);
                }
            }

            if (needRetry) {
                CoreLog.error("db", "locked");
            }

            if (done || !needRetry) {
                break;
            }
        }
        return retval;
    }

    /**
     * conflictAlgorithm is passed to insertWithOnConflict unchanged and written into the failure
     * info so the report shows which conflict mode was used.
     */
    public static long insertWithConflictRetry(String traceFlag, boolean inTransaction, SQLiteDatabase database, String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        long retval = -1;
        for (int i = 0; i < 3; i++) {
            boolean done = true;
            boolean needRetry = false;
            try {
                retval = database.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
            } catch (Throwable throwable) {
                done = false;
                throwable.printStackTrace();
                CoreLog.debug("db", "exec sql exception: " + throwable);

                String contentValuesSet;
                String contentValuesValue = "NULL";
                if (values == null) {
                    contentValuesSet = "NULL";
                } else {
                    contentValuesSet = CollectionStrings.join(values.keySet());
                }

                if (values != null) {
                    contentValuesValue = CollectionStrings.join(values.valueSet());
                }

                String message;
                String info;
                DbOperationType operationType;
                if (inTransaction) {
                    operationType = DbOperationType.kTransaction;
                    message = "insertWithOnConflict table = " + table + ",nullColumnHack = " + nullColumnHack;
                    // %s turns the int conflictAlgorithm into its decimal digits.
                    info = String.format("insertWithOnConflict %s exception: %s ContentValues: %s %s", conflictAlgorithm, throwable, contentValuesSet, contentValuesValue);
                } else {
                    operationType = DbOperationType.kExecuteSQL;
                    message = "insertWithOnConflict table = " + table + ",nullColumnHack = " + nullColumnHack;
                    info = String.format("insertWithOnConflict %s exception: %s ContentValues: %s %s", conflictAlgorithm, throwable, contentValuesSet, contentValuesValue);
                }
                DbTraceReporter.report(traceFlag, operationType, message, info);

                if (throwable instanceof SQLiteException) {
                    needRetry = isDatabaseLocked((SQLiteException) throwable);
                }
            }

            if (needRetry) {
                CoreLog.error("db", "locked");
            }

            if (done || !needRetry) {
                break;
            }
        }
        return retval;
    }

    /**
     * 执行SQLite查询，数据库被锁定时最多尝试3次
     */
    public static final Cursor rawQueryWithRetry(String traceFlag, boolean inTransaction, SQLiteDatabase database,
                                                 String sql) {
        // Delegates with null selectionArgs, so it follows the same retry and reporting path as
        // the full overload.
        return rawQueryWithRetry(traceFlag, inTransaction, database, sql, null);
    }

    /**
     * 执行SQLite查询，数据库被锁定时最多尝试3次
     */
    public static final Cursor rawQueryWithRetry(String traceFlag, boolean inTransaction, SQLiteDatabase database,
                                                 String sql, String[] selectionArgs) {
        // This method has no done flag: a non-null cursor is what marks success.
        Cursor queryCursor = null;
        for (int i = 0; i < 3; i++) {
            boolean needRetry = false;
            try {
                // A throwing attempt leaves queryCursor as it was, which is null, because the loop
                // stops as soon as a cursor is obtained.
                queryCursor = database.rawQuery(sql, selectionArgs);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                CoreLog.debug("db", "exec sql exception: " + throwable);

                String selectionArgsString;
                if (selectionArgs == null) {
                    selectionArgsString = "NULL";
                } else {
                    selectionArgsString = CollectionStrings.join(Arrays.asList(selectionArgs));
                }

                // The SQL text itself is the report message, and the type is always kExecuteSQL,
                // whatever inTransaction holds.
                DbTraceReporter.report(traceFlag, DbOperationType.kExecuteSQL, sql, String.format("rawQuery exception: %s selectionArgs: %s", throwable, selectionArgsString));

                if (throwable instanceof SQLiteException) {
                    needRetry = isDatabaseLocked((SQLiteException) throwable);
                }
            }

            if (needRetry) {
                CoreLog.error("db", "locked");
            }

            // If rawQuery returned null without throwing, needRetry would be false and the loop
            // would still stop here.
            if (queryCursor != null || !needRetry) {
                break;
            }
        }
        // The result of the last attempt goes through DbCursors.wrap, including the case where all
        // three attempts failed and queryCursor is null.
        return DbCursors.wrap(queryCursor);
    }

    /**
     * Has no return value. A statement that fails on every attempt is visible only through the log
     * and the trace report.
     */
    public static void execSQLWithRetry(String traceFlag, boolean inTransaction, SQLiteDatabase database, String sql, Object[] bindArgs) {
        for (int i = 0; i < 3; i++) {
            boolean done = true;
            boolean needRetry = false;
            try {
                // A null bindArgs selects the one-argument execSQL, so plain statements run
                // without any argument binding.
                if (bindArgs == null) {
                    database.execSQL(sql);
                } else {
                    database.execSQL(sql, bindArgs);
                }
            } catch (Throwable throwable) {
                done = false;
                throwable.printStackTrace();
                CoreLog.debug("db", "exec sql exception: " + throwable);

                String info;
                if (bindArgs == null) {
                    info = "NULL";
                } else {
                    // The bind values are listed in the report in their given order, so a failed
                    // statement can be matched to its placeholders.
                    info = CollectionStrings.join(Arrays.asList(bindArgs));
                }

                DbOperationType operationType;
                if (inTransaction) {
                    operationType = DbOperationType.kTransaction;
                    // info is rebuilt here to wrap the joined arguments with the exception text.
                    // The same format is used in both branches, and only operationType differs.
                    info = String.format("exeSQL exception: %s bindArgs: %s", throwable, info);
                } else {
                    operationType = DbOperationType.kExecuteSQL;
                    info = String.format("exeSQL exception: %s bindArgs: %s", throwable, info);
                }
                DbTraceReporter.report(traceFlag, operationType, sql, info);

                if (throwable instanceof SQLiteException) {
                    needRetry = isDatabaseLocked((SQLiteException) throwable);
                }
            }

            if (needRetry) {
                CoreLog.error("db", "locked");
            }

            // Example: attempt 1 of a write inside a transaction throws "database is locked". It
            // is reported as kTransaction and retried. If attempt 2 runs without throwing, done
            // stays true and the loop ends.
            if (done || !needRetry) {
                break;
            }
        }
    }

    /**
     * 根据异常信息判断数据库是否被锁定
     */
    public static final boolean isDatabaseLocked(SQLiteException sqLiteException) {
        boolean result = false;
        String message = sqLiteException.getMessage();
        if (!TextUtils.isEmpty(message)) {
            result = message.contains("lock");
        }
        return result;
    }
}
