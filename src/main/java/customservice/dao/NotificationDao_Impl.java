/*
 * Reads and writes NOTIFICATION_BEAN rows for NotificationBean objects through one shared
 * RoomDatabase. Each of the three write methods opens a transaction, hands the beans to one of the
 * adapters built in the constructor, and commits only if every bean was written, so a batch lands
 * whole or not at all. The snapshot readers acquire a pooled RoomSQLiteQuery, then bind, read and
 * release it within a single call. The live readers bind once and give the statement to a Callable
 * that owns it from then on. The SQL column lists, the numeric bind indexes and the by-name cursor
 * lookups all describe the same sixteen columns and have to change together.
 */
package customservice.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galbelix.hizone.generator.NotificationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access object for the NOTIFICATION_BEAN table, built around a single RoomDatabase. Writes
 * go through three prepared-statement adapters. Reads come in two forms. The list methods run once
 * on the calling thread and return a snapshot. The live methods return LiveData that runs the same
 * query again whenever the table changes. Every read maps all sixteen columns back onto a new
 * NotificationBean.
 */
@SuppressWarnings("unchecked")
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Shared handle used for transactions, queries and change tracking. Every method goes through
   * it.
   */
  public final RoomDatabase database;

  /**
   * Used only by insert. It turns each bean into the sixteen bound values of one INSERT OR REPLACE
   * row, so insert also acts as an upsert for beans whose id is already stored.
   */
  public final EntityInsertionAdapter<NotificationBean> insertionAdapter;

  /**
   * Used by both delete overloads. Only the bean's id reaches the SQL, so a bean with nothing but
   * its id set is enough to remove the matching row.
   */
  public final EntityDeletionOrUpdateAdapter<NotificationBean> deletionAdapter;

  /**
   * Used only by update. Every non-key column is overwritten with whatever the bean holds, so
   * updating from a partly filled bean writes NULL for its unset strings and 0 for its unset
   * flags.
   */
  public final EntityDeletionOrUpdateAdapter<NotificationBean> updateAdapter;

  /**
   * All three adapters compile their SQL lazily against this database. Building the DAO therefore
   * does not touch the database connection.
   */
  public NotificationDao_Impl(RoomDatabase database) {
    // The database is stored first and then passed to each adapter, so writes, reads and change
    // tracking all go through the same instance.
    this.database = database;
    // The binding positions below must match the column order in the INSERT text. Index 1 is `_id`
    // and index 16 is `ANTI_SPAM_CONFIG_ID`. Adding a column means changing the SQL and the bind
    // method together.
    this.insertionAdapter = new EntityInsertionAdapter<NotificationBean>(database) {
      // Room calls this to get the SQL text when the adapter's statement is first needed. The
      // sixteen placeholders are filled by bind below, in the listed column order.
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is deleted, and the new values are
        // then inserted in its place. An existing bean passed here is overwritten, not rejected.
        // Every column is rewritten, including the ones the caller did not change.
        return "INSERT OR REPLACE INTO `NOTIFICATION_BEAN` (`_id`,`IS_MARK_READ`,`SESSION_ID`,`SESSION_TYPE_VALUE`,`FROM_ACCOUNT`,`USER_ACCOUNT`,`TIME`,`CONTENT`,`SEND_TO_ONLINE_USER_ONLY`,`APNS_TEXT`,`ENABLE_PUSH`,`ENABLE_PUSH_NICK`,`ENABLE_UNREAD_COUNT`,`ANTI_SPAM_ENABLE`,`ANTI_SPAM_CONTENT`,`ANTI_SPAM_CONFIG_ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per bean in a batch, on the same statement. All sixteen indexes are bound on
      // every call, so no value from the previous bean survives into the next row.
      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationBean value) {
        // A null id binds NULL. Whether the database then assigns a key depends on how the `_id`
        // column is declared in the schema.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          // get_id returns a boxed Long, and bindLong unboxes it. The null check above must
          // therefore come first, or a bean with no id would throw here instead of binding NULL.
          stmt.bindLong(1, value.get_id());
        }
        // The booleans are bound as 1 or 0 integers. The read queries compare IS_MARK_READ against
        // that same encoding.
        final int _tmp;
        _tmp = value.isMarkRead() ? 1 : 0;
        // Index 2 is IS_MARK_READ, the column findByReadStatus filters on. A bean with isMarkRead
        // true stores 1 and is later found by readState 1.
        stmt.bindLong(2, _tmp);
        // Strings follow the same pattern as the id: a null field becomes SQL NULL, not an empty
        // string, and the readers' isNull checks turn it back into null.
        if (value.getSessionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionId());
        }
        // The session type comes from a primitive int, so it can never bind NULL.
        stmt.bindLong(4, value.getSessionTypeValue());
        // FROM_ACCOUNT and USER_ACCOUNT are separate columns. Only USER_ACCOUNT is used by the
        // finder queries, so a bean saved with a null user account is stored but no account-based
        // query can return it.
        if (value.getFromAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromAccount());
        }
        if (value.getUserAccount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserAccount());
        }
        // TIME is bound from a primitive long and is never NULL on write.
        stmt.bindLong(7, value.getTime());
        // CONTENT is bound as text at index 8. A null content is stored as NULL and comes back as
        // null from every reader.
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        // Each boolean gets its own temporary. The index passed to bindLong, not the temporary's
        // name, is what ties the value to SEND_TO_ONLINE_USER_ONLY at position 9.
        final int _tmp_1;
        _tmp_1 = value.isSendToOnlineUserOnly() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // APNS_TEXT at index 10 uses the same null-to-NULL rule as the other text columns.
        if (value.getApnsText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApnsText());
        }
        // Indexes 11 to 14 are four flags in a row. Swapping two of these indexes would still
        // compile and run, but would silently store one flag under another's column.
        final int _tmp_2;
        _tmp_2 = value.isEnablePush() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isEnablePushNick() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEnableUnreadCount() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAntiSpamEnable() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        // ANTI_SPAM_CONTENT at index 15 keeps a null as NULL, so it stays distinct from an empty
        // string on read.
        if (value.getAntiSpamContent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAntiSpamContent());
        }
        // ANTI_SPAM_CONFIG_ID is bound as text, not as a number, so it reads back as the same
        // string the getter returned. Being the sixteenth binding, it fills the last placeholder
        // of the INSERT.
        if (value.getAntiSpamConfigId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAntiSpamConfigId());
        }
      }
    };
    // Deletion keys on `_id` alone. None of the other fields of the bean affect which row is
    // removed.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NotificationBean>(database) {
      // The DELETE text has a single placeholder, the key, so the statement compiled for it is
      // shared by every bean in a delete batch.
      @Override
      public String createQuery() {
        return "DELETE FROM `NOTIFICATION_BEAN` WHERE `_id` = ?";
      }

      // Only index 1 exists in the DELETE text, so this is the only binding needed per bean.
      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationBean value) {
        // A bean whose id is null binds NULL. Since `_id = NULL` matches nothing, deleting a bean
        // that has no id removes no rows and raises no error.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          // For example, a bean with id 5 binds 5 here, and the statement removes every row whose
          // `_id` equals 5.
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    // Update binds the same sixteen values in the same order as the insert adapter, and then binds
    // the key once more for the WHERE clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<NotificationBean>(database) {
      // The update SQL lists seventeen placeholders: sixteen in the SET list followed by one in
      // the WHERE clause.
      @Override
      public String createQuery() {
        // Both the SET list and the WHERE clause use `_id`. Binding 1 and binding 17 come from the
        // same getter, so the key is written back unchanged. If a write breaks a constraint, OR
        // ABORT stops the statement and throws. The surrounding transaction is then never marked
        // successful and rolls back the whole batch.
        return "UPDATE OR ABORT `NOTIFICATION_BEAN` SET `_id` = ?,`IS_MARK_READ` = ?,`SESSION_ID` = ?,`SESSION_TYPE_VALUE` = ?,`FROM_ACCOUNT` = ?,`USER_ACCOUNT` = ?,`TIME` = ?,`CONTENT` = ?,`SEND_TO_ONLINE_USER_ONLY` = ?,`APNS_TEXT` = ?,`ENABLE_PUSH` = ?,`ENABLE_PUSH_NICK` = ?,`ENABLE_UNREAD_COUNT` = ?,`ANTI_SPAM_ENABLE` = ?,`ANTI_SPAM_CONTENT` = ?,`ANTI_SPAM_CONFIG_ID` = ? WHERE `_id` = ?";
      }

      // Indexes 1 to 16 mirror the insert adapter's bind line for line. A column added to one must
      // also be added to the other and to both SQL strings, or the two write paths would disagree
      // on what a row holds.
      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationBean value) {
        // Binding 1 is the new `_id`. A bean with a null id binds NULL here and also at binding
        // 17, so its WHERE clause matches no row and the update silently changes nothing.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          // The id is written back into `_id` from the same getter that later feeds the WHERE
          // clause, so an update can never move a row to a different key.
          stmt.bindLong(1, value.get_id());
        }
        final int _tmp;
        _tmp = value.isMarkRead() ? 1 : 0;
        // IS_MARK_READ is rewritten on every update. Marking a bean read means setting its flag
        // and passing the whole bean here.
        stmt.bindLong(2, _tmp);
        if (value.getSessionId() == null) {
          stmt.bindNull(3);
        } else {
          // SESSION_ID at index 3 keeps the same null-to-NULL rule as in the insert adapter.
          stmt.bindString(3, value.getSessionId());
        }
        // SESSION_TYPE_VALUE and TIME are primitives, so update always writes a number into these
        // two columns, even when the caller never set them on the bean.
        stmt.bindLong(4, value.getSessionTypeValue());
        if (value.getFromAccount() == null) {
          stmt.bindNull(5);
        } else {
          // The FROM_ACCOUNT and USER_ACCOUNT bindings at 5 and 6 follow the insert order exactly.
          stmt.bindString(5, value.getFromAccount());
        }
        if (value.getUserAccount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserAccount());
        }
        // TIME is rewritten too. The newest-first order of findByUser therefore follows whatever
        // time the updated bean carries.
        stmt.bindLong(7, value.getTime());
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          // CONTENT at index 8. A null content clears the stored value to NULL.
          stmt.bindString(8, value.getContent());
        }
        final int _tmp_1;
        _tmp_1 = value.isSendToOnlineUserOnly() ? 1 : 0;
        // SEND_TO_ONLINE_USER_ONLY at index 9 is stored as 1 or 0, like every flag.
        stmt.bindLong(9, _tmp_1);
        if (value.getApnsText() == null) {
          stmt.bindNull(10);
        } else {
          // APNS_TEXT at index 10 is rewritten from the bean even if only another field was meant
          // to change.
          stmt.bindString(10, value.getApnsText());
        }
        final int _tmp_2;
        _tmp_2 = value.isEnablePush() ? 1 : 0;
        // The four flags at 11 to 14 are all rewritten. An update meant to toggle only push must
        // still carry the current values of the other three.
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isEnablePushNick() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEnableUnreadCount() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAntiSpamEnable() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        if (value.getAntiSpamContent() == null) {
          stmt.bindNull(15);
        } else {
          // ANTI_SPAM_CONTENT at index 15 is rewritten like the other text columns.
          stmt.bindString(15, value.getAntiSpamContent());
        }
        if (value.getAntiSpamConfigId() == null) {
          stmt.bindNull(16);
        } else {
          // ANTI_SPAM_CONFIG_ID at index 16 closes the SET list. The key follows at 17.
          stmt.bindString(16, value.getAntiSpamConfigId());
        }
        // This binds the WHERE-clause key at placeholder 17. It must stay the last binding,
        // because the SQL lists the sixteen SET columns before the key.
        if (value.get_id() == null) {
          stmt.bindNull(17);
        } else {
          // With id 5, both index 1 and index 17 receive 5, so the statement rewrites the row
          // keyed 5 with the bean's other values and leaves its key as 5.
          stmt.bindLong(17, value.get_id());
        }
      }
    };
  }

  /**
   * Each bean is one execution of the shared INSERT OR REPLACE statement. If the same id appears
   * twice in one array, the later bean's values are the ones left in the table.
   */
  @Override
  public void insert(final NotificationBean... beans) {
    // This throws if the caller is inside a suspending (coroutine) transaction. A blocking write
    // there could deadlock on the connection that transaction holds.
    database.assertNotSuspendingTransaction();
    // All beans are written in one transaction, so a batch succeeds or fails as a whole. If the
    // adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back every row
    // written so far.
    database.beginTransaction();
    // Only the adapter call and the success mark are inside the try, so the finally block always
    // pairs the beginTransaction above with one endTransaction.
    try {
      // Each bean in the varargs array is bound and executed in turn on the same compiled
      // statement. An empty array writes nothing, but it still opens and commits an empty
      // transaction.
      insertionAdapter.insert(beans);
      database.setTransactionSuccessful();
    } finally {
      // This always runs, so the transaction is closed even when the insert throws. That keeps the
      // database from staying locked.
      database.endTransaction();
    }
  }

  /**
   * Every delete in the list runs in one transaction, so if a later bean's delete throws, rows
   * already removed for earlier beans come back when the transaction rolls back.
   */
  @Override
  public void delete(final List<NotificationBean> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Beans in the list are deleted one at a time by id. An empty list is a no-op inside an
      // otherwise empty transaction. A bean that matches no row is skipped without error.
      deletionAdapter.handleMultiple(list);
      // The success mark is set only after all beans in the list were handled. endTransaction then
      // commits the whole set of deletes together.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Because the parameter is varargs, delete() with no arguments compiles and runs as an empty
   * delete.
   */
  @Override
  public void delete(final NotificationBean... beans) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Same per-bean delete as delete(List), taking an array instead of a list.
      deletionAdapter.handleMultiple(beans);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Unlike insert, update never creates rows. A bean whose id is not in the table is not written
   * at all, so callers who need a row to exist afterwards must use insert.
   */
  @Override
  public void update(final NotificationBean... beans) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each bean is updated by its id. Beans whose id matches no row leave the table unchanged
      // and raise no error.
      updateAdapter.handleMultiple(beans);
      // Reaching this line means every bean's UPDATE ran without throwing. Beans that matched no
      // row count as handled too.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns every bean for one account as a fully read list. The cursor and statement are both
   * closed before the method returns, so the list does not change when the table later changes.
   */
  @Override
  public List<NotificationBean> findByUser(String account) {
    // ORDER BY TIME DESC returns the newest rows first. The order among rows with an equal TIME is
    // left to SQLite.
    final String _sql = "SELECT * FROM NOTIFICATION_BEAN WHERE USER_ACCOUNT = (?) ORDER BY TIME DESC";
    // acquire takes a statement from Room's shared pool with room for one argument. It must be
    // handed back, which the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The index starts at 1 because SQLite numbers placeholders from 1, not 0.
    int _argIndex = 1;
    // A null account binds SQL NULL. Because `USER_ACCOUNT = NULL` is never true in SQL, a null
    // account returns an empty list. It does not return the rows whose USER_ACCOUNT is null.
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // The guard comes after binding but before the query, so a call from inside a suspending
    // transaction throws before any cursor is opened.
    database.assertNotSuspendingTransaction();
    // The false flag asks the database for a plain cursor, not a fully copied one. The null
    // argument means no cancellation signal is attached, so the query cannot be cancelled once it
    // starts.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, instead of once per row.
      // Each lookup throws if the column is missing from the result. A renamed column therefore
      // fails at once here, not later as a bad value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_ID");
      final int _cursorIndexOfSessionTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_TYPE_VALUE");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
      final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
      // TIME is looked up like the other columns even though the SQL sorts on it. The sort happens
      // inside SQLite, so the loop already receives rows in order.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
      final int _cursorIndexOfSendToOnlineUserOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "SEND_TO_ONLINE_USER_ONLY");
      final int _cursorIndexOfApnsText = CursorUtil.getColumnIndexOrThrow(_cursor, "APNS_TEXT");
      final int _cursorIndexOfEnablePush = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_PUSH");
      final int _cursorIndexOfEnablePushNick = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_PUSH_NICK");
      final int _cursorIndexOfEnableUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_UNREAD_COUNT");
      final int _cursorIndexOfAntiSpamEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_ENABLE");
      final int _cursorIndexOfAntiSpamContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_CONTENT");
      final int _cursorIndexOfAntiSpamConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_CONFIG_ID");
      // getCount sizes the list to the number of rows up front. With no matching rows the method
      // returns an empty list, never null.
      final List<NotificationBean> _result = new ArrayList<NotificationBean>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once it passes the last, so an
      // empty result skips the loop and the presized empty list is returned.
      while(_cursor.moveToNext()) {
        final NotificationBean _item;
        // A new bean is made for each row and filled only through its setters. Every column is
        // set, so none of the bean's own default values shows through.
        _item = new NotificationBean();
        final Long _tmp;
        // The isNull check is needed because Cursor.getLong returns 0 for a NULL column. Without
        // it a missing id would come back as 0 and not null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        // set_id receives a boxed Long, which keeps a NULL key distinct from an id of 0.
        _item.set_id(_tmp);
        final boolean _tmp_1;
        final int _tmp_2;
        // Booleans are stored as 1 or 0. Any value other than zero reads back as true, and NULL
        // reads as 0, which gives false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfMarkRead);
        _tmp_1 = _tmp_2 != 0;
        // For a stored 1 the bean gets isMarkRead true, and for a stored 0 it gets false.
        _item.setIsMarkRead(_tmp_1);
        final String _tmp_3;
        // Each text column is checked with isNull first and mapped to a Java null. This mirrors
        // the bindNull calls on the write side, so a stored NULL reads back as null and not as an
        // empty string.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmp_3);
        final int _tmp_4;
        // SESSION_TYPE_VALUE is read into a primitive int, so a NULL column becomes 0.
        _tmp_4 = _cursor.getInt(_cursorIndexOfSessionTypeValue);
        _item.setSessionTypeValue(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFromAccount)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFromAccount);
        }
        // FROM_ACCOUNT and USER_ACCOUNT are read separately. The query filtered on USER_ACCOUNT,
        // so every bean returned here has a user account equal to the argument.
        _item.setFromAccount(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUserAccount)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUserAccount);
        }
        _item.setUserAccount(_tmp_6);
        final long _tmp_7;
        // TIME is read as a primitive long, so a NULL column becomes 0. With the descending sort
        // such rows come last.
        _tmp_7 = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfContent);
        }
        // CONTENT comes back exactly as it was bound at index 8 on write.
        _item.setContent(_tmp_8);
        final boolean _tmp_9;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSendToOnlineUserOnly);
        _tmp_9 = _tmp_10 != 0;
        // SEND_TO_ONLINE_USER_ONLY follows the same int-to-boolean rule as IS_MARK_READ: a stored
        // 1 gives true and a stored 0 gives false.
        _item.setSendToOnlineUserOnly(_tmp_9);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfApnsText)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfApnsText);
        }
        // APNS_TEXT keeps a null stored value as null on the bean.
        _item.setApnsText(_tmp_11);
        final boolean _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfEnablePush);
        _tmp_12 = _tmp_13 != 0;
        // The four flags come back in the order they were written. A row stored with ENABLE_PUSH 1
        // and ANTI_SPAM_ENABLE 0 yields enablePush true and antiSpamEnable false.
        _item.setEnablePush(_tmp_12);
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfEnablePushNick);
        _tmp_14 = _tmp_15 != 0;
        _item.setEnablePushNick(_tmp_14);
        final boolean _tmp_16;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfEnableUnreadCount);
        _tmp_16 = _tmp_17 != 0;
        _item.setEnableUnreadCount(_tmp_16);
        final boolean _tmp_18;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfAntiSpamEnable);
        _tmp_18 = _tmp_19 != 0;
        _item.setAntiSpamEnable(_tmp_18);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAntiSpamContent)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfAntiSpamContent);
        }
        _item.setAntiSpamContent(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAntiSpamConfigId)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfAntiSpamConfigId);
        }
        // This is the last of the sixteen columns. Once it is set, the bean holds every value the
        // row had.
        _item.setAntiSpamConfigId(_tmp_21);
        // Rows are appended in cursor order, so the list keeps the newest-first order from the
        // SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, because the cursor was produced
      // from that statement. Both calls also run when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The SQL is set up and bound here, once, on the calling thread. The Callable below does the
   * reading each time the tracker runs it.
   */
  @Override
  public LiveData<List<NotificationBean>> findByUserLive(String account) {
    final String _sql = "SELECT * FROM NOTIFICATION_BEAN WHERE USER_ACCOUNT = (?) ORDER BY TIME DESC";
    // The statement is acquired now, but unlike in findByUser it is not released when this method
    // returns. The Callable below owns it from here on.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same null rule as the list form. With a null account the LiveData always emits an empty
    // list.
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // Any write committed to NOTIFICATION_BEAN through this database invalidates the LiveData and
    // runs call() again, on a background executor, while the LiveData has active observers. The
    // false flag means the query is not wrapped in a transaction. The table-name array must list
    // every table the SQL reads, or changes to an unlisted table would not trigger a refresh.
    return database.getInvalidationTracker().createLiveData(new String[]{"NOTIFICATION_BEAN"}, false, new Callable<List<NotificationBean>>() {
      // Each run reads the current table contents from scratch. The list goes to the LiveData's
      // observers and is never returned to the code that created the LiveData.
      @Override
      public List<NotificationBean> call() throws Exception {
        // No assertNotSuspendingTransaction call is made here, because call() runs on the
        // invalidation tracker's executor and not on the caller's thread.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The column positions are looked up again on every run, because each run opens a new
          // cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_ID");
          final int _cursorIndexOfSessionTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_TYPE_VALUE");
          final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
          final int _cursorIndexOfSendToOnlineUserOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "SEND_TO_ONLINE_USER_ONLY");
          final int _cursorIndexOfApnsText = CursorUtil.getColumnIndexOrThrow(_cursor, "APNS_TEXT");
          final int _cursorIndexOfEnablePush = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_PUSH");
          final int _cursorIndexOfEnablePushNick = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_PUSH_NICK");
          final int _cursorIndexOfEnableUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_UNREAD_COUNT");
          final int _cursorIndexOfAntiSpamEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_ENABLE");
          final int _cursorIndexOfAntiSpamContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_CONTENT");
          final int _cursorIndexOfAntiSpamConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_CONFIG_ID");
          // Each refresh builds a new list and new beans. Observers never get the earlier
          // emission's list mutated in place.
          final List<NotificationBean> _result = new ArrayList<NotificationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationBean _item;
            _item = new NotificationBean();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            // This is the same field-by-field mapping as in findByUser. The two copies must stay
            // in step when a column is added or renamed.
            _item.set_id(_tmp);
            final boolean _tmp_1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMarkRead);
            _tmp_1 = _tmp_2 != 0;
            _item.setIsMarkRead(_tmp_1);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSessionId);
            }
            _item.setSessionId(_tmp_3);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSessionTypeValue);
            _item.setSessionTypeValue(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFromAccount)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFromAccount);
            }
            _item.setFromAccount(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUserAccount);
            }
            _item.setUserAccount(_tmp_6);
            final long _tmp_7;
            // TIME is read as a primitive long here as well, so the live list sorts and reads
            // exactly like the snapshot form.
            _tmp_7 = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmp_8);
            final boolean _tmp_9;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSendToOnlineUserOnly);
            _tmp_9 = _tmp_10 != 0;
            _item.setSendToOnlineUserOnly(_tmp_9);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfApnsText)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfApnsText);
            }
            _item.setApnsText(_tmp_11);
            final boolean _tmp_12;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfEnablePush);
            _tmp_12 = _tmp_13 != 0;
            _item.setEnablePush(_tmp_12);
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfEnablePushNick);
            _tmp_14 = _tmp_15 != 0;
            _item.setEnablePushNick(_tmp_14);
            final boolean _tmp_16;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfEnableUnreadCount);
            _tmp_16 = _tmp_17 != 0;
            _item.setEnableUnreadCount(_tmp_16);
            final boolean _tmp_18;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAntiSpamEnable);
            _tmp_18 = _tmp_19 != 0;
            _item.setAntiSpamEnable(_tmp_18);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAntiSpamContent)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfAntiSpamContent);
            }
            _item.setAntiSpamContent(_tmp_20);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfAntiSpamConfigId)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfAntiSpamConfigId);
            }
            _item.setAntiSpamConfigId(_tmp_21);
            // Rows are appended in cursor order, so each emitted list is newest first.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per refresh. The statement stays acquired for the next
          // refresh and is released in finalize.
          _cursor.close();
        }
      }

      // The live query reuses this one statement every time the table changes and the LiveData
      // runs the query again. For that reason call() never releases it. It goes back to the
      // statement pool only when this Callable is finalized. Releasing it earlier would leave
      // later refreshes running against a statement that may already be handed to another query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a snapshot of every row whose read flag equals readState, across all accounts. Unlike
   * findByUser, it does not filter by account.
   */
  @Override
  public List<NotificationBean> findByReadStatus(int readState) {
    // This query has no ORDER BY, so rows come back in whatever order SQLite chooses. Callers must
    // sort the list themselves if order matters.
    final String _sql = "SELECT * FROM NOTIFICATION_BEAN WHERE IS_MARK_READ = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // readState is compared with the stored 1 or 0. Pass 1 for rows marked read and 0 for unread.
    // Any other number matches nothing, because writes only ever store 1 or 0.
    _statement.bindLong(_argIndex, readState);
    database.assertNotSuspendingTransaction();
    // The same plain, non-cancellable cursor as in findByUser, opened on the calling thread.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_ID");
      final int _cursorIndexOfSessionTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_TYPE_VALUE");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
      final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
      final int _cursorIndexOfSendToOnlineUserOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "SEND_TO_ONLINE_USER_ONLY");
      final int _cursorIndexOfApnsText = CursorUtil.getColumnIndexOrThrow(_cursor, "APNS_TEXT");
      final int _cursorIndexOfEnablePush = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_PUSH");
      final int _cursorIndexOfEnablePushNick = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_PUSH_NICK");
      final int _cursorIndexOfEnableUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_UNREAD_COUNT");
      final int _cursorIndexOfAntiSpamEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_ENABLE");
      final int _cursorIndexOfAntiSpamContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_CONTENT");
      final int _cursorIndexOfAntiSpamConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_CONFIG_ID");
      // The list is sized from the cursor's row count. When no row has the requested flag, the
      // result is empty, never null.
      final List<NotificationBean> _result = new ArrayList<NotificationBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationBean _item;
        // Each matching row becomes its own bean, built by the same mapping as the other readers.
        _item = new NotificationBean();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final boolean _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMarkRead);
        // IS_MARK_READ is read back as well, so every bean here has isMarkRead equal to readState
        // != 0. For example, readState 1 yields only beans with isMarkRead true.
        _tmp_1 = _tmp_2 != 0;
        _item.setIsMarkRead(_tmp_1);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSessionTypeValue);
        _item.setSessionTypeValue(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFromAccount)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFromAccount);
        }
        _item.setFromAccount(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUserAccount)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUserAccount);
        }
        // USER_ACCOUNT is read back unfiltered, so one result list can mix beans from several
        // accounts, including beans whose account is null.
        _item.setUserAccount(_tmp_6);
        final long _tmp_7;
        _tmp_7 = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmp_8);
        final boolean _tmp_9;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSendToOnlineUserOnly);
        _tmp_9 = _tmp_10 != 0;
        _item.setSendToOnlineUserOnly(_tmp_9);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfApnsText)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfApnsText);
        }
        _item.setApnsText(_tmp_11);
        final boolean _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfEnablePush);
        _tmp_12 = _tmp_13 != 0;
        _item.setEnablePush(_tmp_12);
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfEnablePushNick);
        _tmp_14 = _tmp_15 != 0;
        _item.setEnablePushNick(_tmp_14);
        final boolean _tmp_16;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfEnableUnreadCount);
        _tmp_16 = _tmp_17 != 0;
        _item.setEnableUnreadCount(_tmp_16);
        final boolean _tmp_18;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfAntiSpamEnable);
        _tmp_18 = _tmp_19 != 0;
        _item.setAntiSpamEnable(_tmp_18);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAntiSpamContent)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfAntiSpamContent);
        }
        _item.setAntiSpamContent(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAntiSpamConfigId)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfAntiSpamConfigId);
        }
        _item.setAntiSpamConfigId(_tmp_21);
        _result.add(_item);
      }
      // The list is returned in whatever order the cursor produced, since the SQL sets none.
      return _result;
    } finally {
      // The cursor is closed and the statement handed back to the pool even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This is the live form of findByReadStatus. Because the query has no ORDER BY, two emissions
   * holding the same rows may list them in a different order.
   */
  @Override
  public LiveData<List<NotificationBean>> findByReadStatusLive(int readState) {
    final String _sql = "SELECT * FROM NOTIFICATION_BEAN WHERE IS_MARK_READ = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The read-state binding is done once, when the LiveData is created, so every later refresh
    // reuses the same value. Observing a different state needs a new LiveData.
    _statement.bindLong(_argIndex, readState);
    // Listing only NOTIFICATION_BEAN is enough, because the SQL reads from that single table. A
    // write to any of its rows reruns the query, whatever that row's read flag is.
    return database.getInvalidationTracker().createLiveData(new String[]{"NOTIFICATION_BEAN"}, false, new Callable<List<NotificationBean>>() {
      @Override
      public List<NotificationBean> call() throws Exception {
        // This is the same cursor setup as in findByUserLive, rerun on each refresh against the
        // statement bound above.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_ID");
          final int _cursorIndexOfSessionTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_TYPE_VALUE");
          final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
          final int _cursorIndexOfSendToOnlineUserOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "SEND_TO_ONLINE_USER_ONLY");
          final int _cursorIndexOfApnsText = CursorUtil.getColumnIndexOrThrow(_cursor, "APNS_TEXT");
          final int _cursorIndexOfEnablePush = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_PUSH");
          final int _cursorIndexOfEnablePushNick = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_PUSH_NICK");
          final int _cursorIndexOfEnableUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_UNREAD_COUNT");
          final int _cursorIndexOfAntiSpamEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_ENABLE");
          final int _cursorIndexOfAntiSpamContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_CONTENT");
          final int _cursorIndexOfAntiSpamConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_CONFIG_ID");
          // A new list on every refresh, sized to the current row count, so an emission with no
          // matching rows is an empty list.
          final List<NotificationBean> _result = new ArrayList<NotificationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationBean _item;
            _item = new NotificationBean();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final boolean _tmp_1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMarkRead);
            // Every bean emitted here has the same read flag, the one fixed when the LiveData was
            // created.
            _tmp_1 = _tmp_2 != 0;
            _item.setIsMarkRead(_tmp_1);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSessionId);
            }
            _item.setSessionId(_tmp_3);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSessionTypeValue);
            _item.setSessionTypeValue(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFromAccount)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFromAccount);
            }
            _item.setFromAccount(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUserAccount);
            }
            _item.setUserAccount(_tmp_6);
            final long _tmp_7;
            _tmp_7 = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmp_8);
            final boolean _tmp_9;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSendToOnlineUserOnly);
            _tmp_9 = _tmp_10 != 0;
            _item.setSendToOnlineUserOnly(_tmp_9);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfApnsText)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfApnsText);
            }
            _item.setApnsText(_tmp_11);
            final boolean _tmp_12;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfEnablePush);
            _tmp_12 = _tmp_13 != 0;
            _item.setEnablePush(_tmp_12);
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfEnablePushNick);
            _tmp_14 = _tmp_15 != 0;
            _item.setEnablePushNick(_tmp_14);
            final boolean _tmp_16;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfEnableUnreadCount);
            _tmp_16 = _tmp_17 != 0;
            _item.setEnableUnreadCount(_tmp_16);
            final boolean _tmp_18;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAntiSpamEnable);
            _tmp_18 = _tmp_19 != 0;
            _item.setAntiSpamEnable(_tmp_18);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAntiSpamContent)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfAntiSpamContent);
            }
            _item.setAntiSpamContent(_tmp_20);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfAntiSpamConfigId)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfAntiSpamConfigId);
            }
            _item.setAntiSpamConfigId(_tmp_21);
            _result.add(_item);
          }
          // The refreshed list is handed back to the LiveData, which passes it on to observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This is the same deferred release as in findByUserLive, since every refresh of this query
      // reuses the statement bound above.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the rows that match both the read flag and the account, in no guaranteed order. For
   * example, readState 0 with account "x" returns only x's unread beans.
   */
  @Override
  public List<NotificationBean> findByReadStatusAndUser(int readState, String account) {
    // Both conditions must hold. As in findByUser, a null account matches no rows, whatever
    // readState is.
    final String _sql = "SELECT * FROM NOTIFICATION_BEAN WHERE IS_MARK_READ = (?) and USER_ACCOUNT = (?)";
    // The 2 is the number of placeholders. The binding indexes below follow their order in the
    // SQL: read state first, then account.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readState);
    // Index 2 is the USER_ACCOUNT placeholder. Swapping the two bindings would compare the account
    // string with IS_MARK_READ.
    _argIndex = 2;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // The guard runs after both arguments are bound, and before the query is executed.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_ID");
      final int _cursorIndexOfSessionTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_TYPE_VALUE");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
      final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
      final int _cursorIndexOfSendToOnlineUserOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "SEND_TO_ONLINE_USER_ONLY");
      final int _cursorIndexOfApnsText = CursorUtil.getColumnIndexOrThrow(_cursor, "APNS_TEXT");
      final int _cursorIndexOfEnablePush = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_PUSH");
      final int _cursorIndexOfEnablePushNick = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_PUSH_NICK");
      final int _cursorIndexOfEnableUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_UNREAD_COUNT");
      final int _cursorIndexOfAntiSpamEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_ENABLE");
      final int _cursorIndexOfAntiSpamContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_CONTENT");
      final int _cursorIndexOfAntiSpamConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_CONFIG_ID");
      // With no row matching both conditions, this is an empty list, never null.
      final List<NotificationBean> _result = new ArrayList<NotificationBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationBean _item;
        _item = new NotificationBean();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final boolean _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMarkRead);
        _tmp_1 = _tmp_2 != 0;
        // Every bean here carries the same isMarkRead and userAccount values, because both columns
        // were filter conditions.
        _item.setIsMarkRead(_tmp_1);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSessionTypeValue);
        _item.setSessionTypeValue(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFromAccount)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFromAccount);
        }
        _item.setFromAccount(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUserAccount)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUserAccount);
        }
        // USER_ACCOUNT is read back as well and always equals the bound account, since a null
        // account matches no rows at all.
        _item.setUserAccount(_tmp_6);
        final long _tmp_7;
        _tmp_7 = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmp_8);
        final boolean _tmp_9;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSendToOnlineUserOnly);
        _tmp_9 = _tmp_10 != 0;
        _item.setSendToOnlineUserOnly(_tmp_9);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfApnsText)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfApnsText);
        }
        _item.setApnsText(_tmp_11);
        final boolean _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfEnablePush);
        _tmp_12 = _tmp_13 != 0;
        _item.setEnablePush(_tmp_12);
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfEnablePushNick);
        _tmp_14 = _tmp_15 != 0;
        _item.setEnablePushNick(_tmp_14);
        final boolean _tmp_16;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfEnableUnreadCount);
        _tmp_16 = _tmp_17 != 0;
        _item.setEnableUnreadCount(_tmp_16);
        final boolean _tmp_18;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfAntiSpamEnable);
        _tmp_18 = _tmp_19 != 0;
        _item.setAntiSpamEnable(_tmp_18);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAntiSpamContent)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfAntiSpamContent);
        }
        _item.setAntiSpamContent(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAntiSpamConfigId)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfAntiSpamConfigId);
        }
        _item.setAntiSpamConfigId(_tmp_21);
        _result.add(_item);
      }
      // The list is returned in whatever order SQLite produced, since the SQL has no ORDER BY.
      return _result;
    } finally {
      // The same closing order as the other snapshot readers: the cursor first, then the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This is the live form of findByReadStatusAndUser. Each pair of readState and account needs its
   * own LiveData, because both values are bound only once.
   */
  @Override
  public LiveData<List<NotificationBean>> findByReadStatusAndUserLive(int readState, String account) {
    // Same query as findByReadStatusAndUser, with both arguments fixed when the LiveData is created.
    final String _sql = "SELECT * FROM NOTIFICATION_BEAN WHERE IS_MARK_READ = (?) and USER_ACCOUNT = (?)";
    // Two placeholders are reserved in the pooled statement, matching the two bindings that
    // follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readState);
    // As in the snapshot form, the account goes to placeholder 2, after the read state.
    _argIndex = 2;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // Only NOTIFICATION_BEAN is tracked, so a write to any of its rows reruns this query, even a
    // write to a row for another account or read state.
    return database.getInvalidationTracker().createLiveData(new String[]{"NOTIFICATION_BEAN"}, false, new Callable<List<NotificationBean>>() {
      @Override
      public List<NotificationBean> call() throws Exception {
        // Each refresh runs the same query, with both arguments fixed at creation.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MARK_READ");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_ID");
          final int _cursorIndexOfSessionTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_TYPE_VALUE");
          final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_ACCOUNT");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ACCOUNT");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
          final int _cursorIndexOfSendToOnlineUserOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "SEND_TO_ONLINE_USER_ONLY");
          final int _cursorIndexOfApnsText = CursorUtil.getColumnIndexOrThrow(_cursor, "APNS_TEXT");
          final int _cursorIndexOfEnablePush = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_PUSH");
          final int _cursorIndexOfEnablePushNick = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_PUSH_NICK");
          final int _cursorIndexOfEnableUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_UNREAD_COUNT");
          final int _cursorIndexOfAntiSpamEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_ENABLE");
          final int _cursorIndexOfAntiSpamContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_CONTENT");
          final int _cursorIndexOfAntiSpamConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "ANTI_SPAM_CONFIG_ID");
          // The list is rebuilt on each refresh, so an earlier emission's list is never changed in
          // place.
          final List<NotificationBean> _result = new ArrayList<NotificationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationBean _item;
            _item = new NotificationBean();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final boolean _tmp_1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMarkRead);
            _tmp_1 = _tmp_2 != 0;
            // Every bean emitted here has the read flag that was fixed when the LiveData was
            // created.
            _item.setIsMarkRead(_tmp_1);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSessionId);
            }
            _item.setSessionId(_tmp_3);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSessionTypeValue);
            _item.setSessionTypeValue(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFromAccount)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFromAccount);
            }
            _item.setFromAccount(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUserAccount);
            }
            // The user account read back equals the account bound when the LiveData was created.
            _item.setUserAccount(_tmp_6);
            final long _tmp_7;
            _tmp_7 = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmp_8);
            final boolean _tmp_9;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSendToOnlineUserOnly);
            _tmp_9 = _tmp_10 != 0;
            _item.setSendToOnlineUserOnly(_tmp_9);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfApnsText)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfApnsText);
            }
            _item.setApnsText(_tmp_11);
            final boolean _tmp_12;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfEnablePush);
            _tmp_12 = _tmp_13 != 0;
            _item.setEnablePush(_tmp_12);
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfEnablePushNick);
            _tmp_14 = _tmp_15 != 0;
            _item.setEnablePushNick(_tmp_14);
            final boolean _tmp_16;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfEnableUnreadCount);
            _tmp_16 = _tmp_17 != 0;
            _item.setEnableUnreadCount(_tmp_16);
            final boolean _tmp_18;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAntiSpamEnable);
            _tmp_18 = _tmp_19 != 0;
            _item.setAntiSpamEnable(_tmp_18);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAntiSpamContent)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfAntiSpamContent);
            }
            _item.setAntiSpamContent(_tmp_20);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfAntiSpamConfigId)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfAntiSpamConfigId);
            }
            _item.setAntiSpamConfigId(_tmp_21);
            // Rows are appended in cursor order, and the SQL sets none, so each emission lists
            // them in whatever order SQLite produced.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, so the next refresh can reuse the bound statement.
          _cursor.close();
        }
      }

      // The release is deferred to finalize, just as in the other live queries, because the
      // statement keeps both bound arguments for later refreshes.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The entity uses no custom type converters. Every field maps directly to a SQLite integer or
   * text value.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns an immutable list, so callers cannot add converters to the
    // returned value.
    return Collections.<Class<?>>emptyList();
  }
}
