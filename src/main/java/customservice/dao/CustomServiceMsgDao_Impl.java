/*
 * Maps CustomServiceMsgBean objects to rows of custom_service_msg and back. The constructor builds
 * three entity adapters and one shared delete statement, and each write method wraps one of them
 * in its own transaction. Each read acquires a RoomSQLiteQuery, binds the arguments in placeholder
 * order, looks up column indexes by name and copies every column of each row into a new bean. The
 * blocking finders release their query before returning, while the LiveData finders keep theirs
 * for every re-run. All methods share the one database field, so every write joins the
 * transactions that database opens.
 */
package customservice.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galbelix.hizone.generator.CustomServiceMsgBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access object for the custom_service_msg table. Blocking methods run on the caller's
 * thread; LiveData methods re-run their query whenever the table changes.
 */
public final class CustomServiceMsgDao_Impl implements CustomServiceMsgDao {
  /**
   * Every adapter and statement below is built on this same instance, so their statements run
   * inside the transactions opened on it.
   */
  public final RoomDatabase database;

  /**
   * Used only by insert.
   */
  public final EntityInsertionAdapter<CustomServiceMsgBean> insertAdapter;

  /**
   * Used only by delete; it matches rows on _id alone.
   */
  public final EntityDeletionOrUpdateAdapter<CustomServiceMsgBean> deleteAdapter;

  /**
   * Used only by update; it rewrites all ten columns of the row that has the bean's id.
   */
  public final EntityDeletionOrUpdateAdapter<CustomServiceMsgBean> updateAdapter;

  /**
   * Used only by deleteByUser.
   */
  public final SharedSQLiteStatement deleteByUserStatement;

  /**
   * Only builds the adapters and the shared statement. No SQL is compiled or run until a method
   * first uses one of them.
   */
  public CustomServiceMsgDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // Room calls bind once for each bean passed to insert, filling placeholders 1 to 10 before
    // each execution.
    this.insertAdapter = new EntityInsertionAdapter<CustomServiceMsgBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a bean whose _id already exists overwrites that whole row, and a
        // null _id lets SQLite assign a new one. Column order here must match the bind positions
        // below.
        return "INSERT OR REPLACE INTO `custom_service_msg` (`_id`,`IS_MARK_READ`,`FROM_ACCOUNT`,`USER_ACCOUNT`,`TIME`,`CONTENT`,`TEXT_TYPE`,`AVATAR`,`NICK_NAME`,`EXT`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomServiceMsgBean value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          // bindLong unboxes the Long id, and this branch runs only when the id is non-null, so
          // unboxing cannot throw here.
          stmt.bindLong(1, value.get_id());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers turn any non-zero value back into true.
        _tmp = value.isMarkRead() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Each text column binds NULL for a null getter and the string otherwise, so a null field
        // is stored as NULL and every finder reads it back as null.
        if (value.getFromAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromAccount());
        }
        if (value.getUserAccount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserAccount());
        }
        // TIME is a primitive long, so it is always bound and never null, unlike the text columns.
        stmt.bindLong(5, value.getTime());
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getTextType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTextType());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatar());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNickName());
        }
        if (value.getExt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExt());
        }
      }
    };
    // Runs once per bean inside the single transaction that delete opens.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<CustomServiceMsgBean>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only; a bean with a null id binds NULL, which matches no row.
        return "DELETE FROM `custom_service_msg` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomServiceMsgBean value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    // Its ten SET bindings follow the same order as insertAdapter's bind, so a column added to one
    // must be added to both, in the same position.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CustomServiceMsgBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rolls back only this statement on a constraint clash, and the enclosing
        // transaction in update then ends without success, so none of the batch is kept.
        return "UPDATE OR ABORT `custom_service_msg` SET `_id` = ?,`IS_MARK_READ` = ?,`FROM_ACCOUNT` = ?,`USER_ACCOUNT` = ?,`TIME` = ?,`CONTENT` = ?,`TEXT_TYPE` = ?,`AVATAR` = ?,`NICK_NAME` = ?,`EXT` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomServiceMsgBean value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        final int _tmp;
        // Uses the same 1-or-0 encoding as insert, so an updated flag matches the same finder
        // arguments as an inserted one.
        _tmp = value.isMarkRead() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getFromAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromAccount());
        }
        if (value.getUserAccount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserAccount());
        }
        stmt.bindLong(5, value.getTime());
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getTextType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTextType());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatar());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNickName());
        }
        if (value.getExt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExt());
        }
        if (value.get_id() == null) {
          stmt.bindNull(11);
        } else {
          // The eleventh parameter is the WHERE key and repeats the id bound at position one, so
          // an update can change every column but never moves a row to a new id; a null id matches
          // no row and updates nothing.
          stmt.bindLong(11, value.get_id());
        }
      }
    };
    // One compiled statement is shared across calls; acquire and release must stay paired or the
    // next caller may get a statement still bound to old arguments.
    this.deleteByUserStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Passing null binds NULL, and "= NULL" is never true in SQL, so a null account deletes
        // nothing rather than the rows whose account is null.
        final String _query = "DELETE FROM custom_service_msg WHERE USER_ACCOUNT = (?)";
        return _query;
      }
    };
  }

  /**
   * Static accessor for the database this object was built with.
   */
  public static RoomDatabase getDatabase(CustomServiceMsgDao_Impl dao) {
    // Passing a null dao throws NullPointerException here.
    return dao.database;
  }

  /**
   * Inserts all given messages in one transaction, so either every row is written or none is. An
   * empty array commits an empty transaction.
   */
  @Override
  public void insert(final CustomServiceMsgBean... messages) {
    // Blocking work must not run inside a coroutine-suspending transaction, which would deadlock
    // or hold the wrong connection.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Binds and runs the insert once per bean, in array order. Because a matching _id replaces
      // the row, two beans with the same id in one call leave only the later one stored. Example:
      // ids 5, 5 with contents "a" then "b" leave one row 5 holding "b".
      insertAdapter.insert(messages);
      // Marking success must come last in the try; if insert throws, endTransaction rolls
      // everything back.
      database.setTransactionSuccessful();
    } finally {
      // If the caller already holds a transaction, this one nests inside it, and its rows commit
      // only when the outer transaction commits.
      database.endTransaction();
    }
  }

  /**
   * Updates each message by its id in one transaction; rows with no matching id are skipped
   * without error.
   */
  @Override
  public void update(final CustomServiceMsgBean... messages) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the bound update once per bean, in array order. A bean whose id matches no row
      // changes nothing, and duplicate ids are applied in turn, so the last copy wins.
      updateAdapter.handleMultiple(messages);
      database.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is closed even when binding or updating a bean
      // throws.
      database.endTransaction();
    }
  }

  /**
   * Removes every message stored for the given account in a single statement.
   */
  @Override
  public void deleteByUser(final String userAccount) {
    database.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens, and released in the finally block only
    // after endTransaction, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = deleteByUserStatement.acquire();
    if (userAccount == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userAccount);
    }
    database.beginTransaction();
    try {
      // The returned row count is discarded, so the caller cannot tell whether any row matched;
      // zero matches is not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByUserStatement.release(_stmt);
    }
  }

  /**
   * Deletes each message by its id inside one transaction; all deletions commit together or not at
   * all.
   */
  @Override
  public void delete(final CustomServiceMsgBean... messages) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Rows are matched by id alone. The other fields of the bean need not match the stored row,
      // and an id with no row is not an error.
      deleteAdapter.handleMultiple(messages);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Observable list of one account's messages, newest first. A null account binds NULL and so
   * always yields an empty list.
   */
  @Override
  public LiveData<List<CustomServiceMsgBean>> findByUserLive(final String userAccount) {
    // The SQL is the same as in findByUser, so the live and blocking reads return the same rows in
    // the same order. Rows with equal TIME have no fixed order among themselves.
    final String _sql = "SELECT * FROM custom_service_msg WHERE USER_ACCOUNT = (?) ORDER BY TIME DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The account is bound once here, and every re-run of call() reuses that binding, so the
    // LiveData stays tied to this one account.
    if (userAccount == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userAccount);
    }
    // Watches only custom_service_msg; any write to it re-runs call() and posts a fresh list. The
    // false flag means the query is not run inside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"custom_service_msg"}, false, new Callable<List<CustomServiceMsgBean>>() {
      @Override
      public List<CustomServiceMsgBean> call() throws Exception {
        // The bound statement is reused for every re-run, so it is released only in finalize
        // rather than after each query.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are found by column name once per run, so SELECT * still maps correctly if the
          // table's column order differs from the bean's.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIsMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
          final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
          final int _cursorIndexOfTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_TYPE");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "EXT");
          // Preallocated to the row count so the list does not grow while filling; an empty result
          // gives an empty list, never null.
          final List<CustomServiceMsgBean> _result = new ArrayList<CustomServiceMsgBean>(_cursor.getCount());
          // Rows are copied in cursor order, so the list keeps the query's newest-first order.
          // Example: rows with TIME 300, 200 and 100 give beans in that order.
          while(_cursor.moveToNext()) {
            final CustomServiceMsgBean _item;
            _item = new CustomServiceMsgBean();
            final Long _tmp;
            // The id is read as a nullable Long to match the bean's boxed id type.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final boolean _tmp_1;
            // IS_MARK_READ is read as an int; any non-zero value becomes true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarkRead) != 0;
            _item.setMarkRead(_tmp_1);
            final String _tmp_2;
            // A NULL cell gives a null field: isNull is checked before getString, as for every
            // text column below.
            if (_cursor.isNull(_cursorIndexOfFromAccount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFromAccount);
            }
            _item.setFromAccount(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUserAccount);
            }
            _item.setUserAccount(_tmp_3);
            final long _tmpTime;
            // TIME is read with getLong, so a NULL stored there comes back as 0.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTextType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTextType);
            }
            _item.setTextType(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.setAvatar(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfNickName);
            }
            _item.setNickName(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExt);
            }
            _item.setExt(_tmp_8);
            _result.add(_item);
          }
          // Each re-run builds a new list of new beans, so every change to the table gives
          // observers a different list object.
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws because the
          // table shape changed.
          _cursor.close();
        }
      }

      // The shared query statement is returned to Room's pool only once this callable is garbage
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list filtered by read flag and account, in no defined order since the query has no
   * ORDER BY. The flag is compared as an integer, so pass 1 or 0 to match stored values.
   */
  @Override
  public LiveData<List<CustomServiceMsgBean>> findByReadStatusAndUserLive(final int isMarkRead,
      final String userAccount) {
    // Both conditions must hold. With a null account, position 2 binds NULL, and the comparison
    // then matches no row whatever the flag is.
    final String _sql = "SELECT * FROM custom_service_msg WHERE IS_MARK_READ = (?) and USER_ACCOUNT = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The flag is bound as a long and compared with the stored 1 or 0. Any other value, such as 2,
    // matches no row written by this class.
    _statement.bindLong(_argIndex, isMarkRead);
    _argIndex = 2;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    // Watches the whole table, so any write to custom_service_msg, even for another account,
    // re-runs this query and posts a new list.
    return database.getInvalidationTracker().createLiveData(new String[]{"custom_service_msg"}, false, new Callable<List<CustomServiceMsgBean>>() {
      @Override
      public List<CustomServiceMsgBean> call() throws Exception {
        // Unlike the blocking finders, call() does not check assertNotSuspendingTransaction before
        // querying.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIsMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
          final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
          final int _cursorIndexOfTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_TYPE");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "EXT");
          final List<CustomServiceMsgBean> _result = new ArrayList<CustomServiceMsgBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomServiceMsgBean _item;
            _item = new CustomServiceMsgBean();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarkRead) != 0;
            _item.setMarkRead(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFromAccount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFromAccount);
            }
            _item.setFromAccount(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUserAccount);
            }
            _item.setUserAccount(_tmp_3);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTextType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTextType);
            }
            _item.setTextType(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.setAvatar(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfNickName);
            }
            _item.setNickName(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExt);
            }
            _item.setExt(_tmp_8);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of all messages whose stored read flag equals the given integer, across every
   * account.
   */
  @Override
  public LiveData<List<CustomServiceMsgBean>> findByReadStatusLive(final int isReader) {
    // Without ORDER BY, the rows come in whatever order SQLite produces, so a caller that needs
    // newest first must sort the list itself.
    final String _sql = "SELECT * FROM custom_service_msg WHERE IS_MARK_READ = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Example: binding 0 lists every message whose isMarkRead was false when it was written, for
    // all accounts together.
    _statement.bindLong(_argIndex, isReader);
    return database.getInvalidationTracker().createLiveData(new String[]{"custom_service_msg"}, false, new Callable<List<CustomServiceMsgBean>>() {
      @Override
      public List<CustomServiceMsgBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIsMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
          final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
          final int _cursorIndexOfTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_TYPE");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "EXT");
          final List<CustomServiceMsgBean> _result = new ArrayList<CustomServiceMsgBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomServiceMsgBean _item;
            _item = new CustomServiceMsgBean();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarkRead) != 0;
            _item.setMarkRead(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFromAccount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFromAccount);
            }
            _item.setFromAccount(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUserAccount);
            }
            _item.setUserAccount(_tmp_3);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTextType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTextType);
            }
            _item.setTextType(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.setAvatar(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfNickName);
            }
            _item.setNickName(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExt);
            }
            _item.setExt(_tmp_8);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of one account's messages, newest first; must not be called on a suspending
   * transaction thread.
   */
  @Override
  public List<CustomServiceMsgBean> findByUser(final String userAccount) {
    // Same SQL as findByUserLive, but it runs once: a write made after this call does not change
    // the returned list.
    final String _sql = "SELECT * FROM custom_service_msg WHERE USER_ACCOUNT = (?) ORDER BY TIME DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userAccount == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userAccount);
    }
    // The assertion runs after binding but before the query, so a misuse fails before any cursor
    // is opened.
    database.assertNotSuspendingTransaction();
    // The null cancellation signal means the query cannot be cancelled once it has started.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
      final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
      final int _cursorIndexOfTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_TYPE");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "EXT");
      final List<CustomServiceMsgBean> _result = new ArrayList<CustomServiceMsgBean>(_cursor.getCount());
      // A result of n rows yields n beans in newest-first order; an account with no rows gives an
      // empty list.
      while(_cursor.moveToNext()) {
        final CustomServiceMsgBean _item;
        _item = new CustomServiceMsgBean();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarkRead) != 0;
        _item.setMarkRead(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromAccount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFromAccount);
        }
        _item.setFromAccount(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUserAccount)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUserAccount);
        }
        _item.setUserAccount(_tmp_3);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTextType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTextType);
        }
        _item.setTextType(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfExt);
        }
        _item.setExt(_tmp_8);
        _result.add(_item);
      }
      // The finally block still runs after this return, so the caller receives the list only after
      // the cursor and statement are closed.
      return _result;
    } finally {
      // Cursor and statement are both released here, so the statement cannot be reused after this
      // method returns.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of every message whose read flag equals the given integer, with no ordering.
   */
  @Override
  public List<CustomServiceMsgBean> findByReadStatus(final int isReader) {
    // Same SQL as findByReadStatusLive, run once on the caller's thread.
    final String _sql = "SELECT * FROM custom_service_msg WHERE IS_MARK_READ = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is the only filter, so 1 returns every row stored with isMarkRead true, whatever
    // its account.
    _statement.bindLong(_argIndex, isReader);
    // Asserted after binding and before the query, the same order as in findByUser.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
      final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
      final int _cursorIndexOfTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_TYPE");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "EXT");
      final List<CustomServiceMsgBean> _result = new ArrayList<CustomServiceMsgBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomServiceMsgBean _item;
        _item = new CustomServiceMsgBean();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarkRead) != 0;
        _item.setMarkRead(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromAccount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFromAccount);
        }
        _item.setFromAccount(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUserAccount)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUserAccount);
        }
        _item.setUserAccount(_tmp_3);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTextType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTextType);
        }
        _item.setTextType(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfExt);
        }
        _item.setExt(_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so both are returned even if the
      // copy loop throws midway.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read filtered by read flag and account, with no ordering; a null account returns an
   * empty list.
   */
  @Override
  public List<CustomServiceMsgBean> findByReadStatusAndUser(final int isMrad,
      final String userAccount) {
    // Same SQL as findByReadStatusAndUserLive, so both return the same rows for the same
    // arguments, though this one reads only once.
    final String _sql = "SELECT * FROM custom_service_msg WHERE IS_MARK_READ = (?) and USER_ACCOUNT = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Values are bound in placeholder order: the flag at index 1, the account at index 2. Swapping
    // them would compare the flag with USER_ACCOUNT.
    _statement.bindLong(_argIndex, isMrad);
    _argIndex = 2;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
      final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
      final int _cursorIndexOfTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_TYPE");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "EXT");
      final List<CustomServiceMsgBean> _result = new ArrayList<CustomServiceMsgBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomServiceMsgBean _item;
        _item = new CustomServiceMsgBean();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarkRead) != 0;
        _item.setMarkRead(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromAccount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFromAccount);
        }
        _item.setFromAccount(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUserAccount)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUserAccount);
        }
        _item.setUserAccount(_tmp_3);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTextType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTextType);
        }
        _item.setTextType(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfExt);
        }
        _item.setExt(_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns unread-or-read rows for one account newer than the given time, newest first, capped by
   * the last argument. Runs on the calling thread and must not be called inside a suspending
   * transaction.
   */
  @Override
  public List<CustomServiceMsgBean> findRecentByReadStatusAndUser(final int isMread,
      final String userAccount, final long time, final int limitStart) {
    // The LIMIT binds limitStart as a row count, not an offset, so at most that many rows come
    // back; a negative value means no limit in SQLite. Example: limitStart 20 and time 1000
    // returns up to the 20 newest rows with TIME above 1000.
    final String _sql = "SELECT * FROM custom_service_msg WHERE IS_MARK_READ = (?) and USER_ACCOUNT = (?) and TIME > (?) ORDER BY TIME DESC LIMIT (?) ";
    // Four placeholders, bound in order: flag, account, time and the row cap.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isMread);
    _argIndex = 2;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    _argIndex = 3;
    // TIME must be strictly greater than the bound value. Example: time 1000 skips a row stored at
    // 1000 and keeps one stored at 1001.
    _statement.bindLong(_argIndex, time);
    _argIndex = 4;
    // limitStart is widened from int to long, and a value of 0 returns no rows at all.
    _statement.bindLong(_argIndex, limitStart);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
      final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
      final int _cursorIndexOfTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_TYPE");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "EXT");
      // The cap is applied in SQL, so when limitStart is non-negative this loop copies at most
      // limitStart rows.
      final List<CustomServiceMsgBean> _result = new ArrayList<CustomServiceMsgBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomServiceMsgBean _item;
        _item = new CustomServiceMsgBean();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarkRead) != 0;
        _item.setMarkRead(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromAccount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFromAccount);
        }
        _item.setFromAccount(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUserAccount)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUserAccount);
        }
        _item.setUserAccount(_tmp_3);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTextType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTextType);
        }
        _item.setTextType(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfExt);
        }
        _item.setExt(_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps to a primitive, boxed Long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Returns the shared empty list, which cannot be modified; adding to it throws.
    return Collections.emptyList();
  }
}
