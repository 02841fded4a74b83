/*
 * Supplies the concrete database: it builds the SQLite open helper, sets up change tracking for
 * both tables, empties them on request and lazily creates the two DAO implementations. When a file
 * is opened, RoomOpenHelper either calls createAllTables and onCreate for a new file, or runs
 * migrations between onPreMigrate and onPostMigrate for an older one. After migrating,
 * onValidateSchema compares the real schema against the expected one. onOpen then stores the
 * connection and starts invalidation tracking before any registered callbacks run.
 */
package com.galbelix.hizone.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import customservice.dao.CustomServiceMsgDao;
import customservice.dao.CustomServiceMsgDao_Impl;
import customservice.dao.NotificationDao;
import customservice.dao.NotificationDao_Impl;

public final class NotificationDB_Impl extends NotificationDB {
    /**
     * Volatile lets the double-checked lazy creation in the getters publish a fully built DAO to
     * other threads without locking on every read.
     */
    public volatile CustomServiceMsgDao customServiceMsgDao;

    public volatile NotificationDao notificationDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 3 matches the @Database version. The two hash strings after the
        // delegate are checked against the identity_hash row in room_master_table, which catches a
        // schema change that came without a version bump.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This runs only for a file with no tables yet. Here _id uses AUTOINCREMENT, so
                // ids are not reused after rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NOTIFICATION_BEAN` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `IS_MARK_READ` INTEGER NOT NULL, `SESSION_ID` TEXT, `SESSION_TYPE_VALUE` INTEGER NOT NULL, `FROM_ACCOUNT` TEXT, `USER_ACCOUNT` TEXT, `TIME` INTEGER NOT NULL, `CONTENT` TEXT, `SEND_TO_ONLINE_USER_ONLY` INTEGER NOT NULL, `APNS_TEXT` TEXT, `ENABLE_PUSH` INTEGER NOT NULL, `ENABLE_PUSH_NICK` INTEGER NOT NULL, `ENABLE_UNREAD_COUNT` INTEGER NOT NULL, `ANTI_SPAM_ENABLE` INTEGER NOT NULL, `ANTI_SPAM_CONTENT` TEXT, `ANTI_SPAM_CONFIG_ID` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_service_msg` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `IS_MARK_READ` INTEGER NOT NULL, `FROM_ACCOUNT` TEXT, `USER_ACCOUNT` TEXT, `TIME` INTEGER NOT NULL, `CONTENT` TEXT, `TEXT_TYPE` TEXT, `AVATAR` TEXT, `NICK_NAME` TEXT, `EXT` TEXT)");
                // Room keeps its schema record in this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id keeps this table at a single row, which OR REPLACE overwrites on
                // each creation.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41b5cfde3165caa24aa4f689a6e73366')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // This is used for destructive recreation, and it drops only the two entity
                // tables; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `NOTIFICATION_BEAN`");
                _db.execSQL("DROP TABLE IF EXISTS `custom_service_msg`");
                // mCallbacks is null when the builder registered no callbacks, so the loop is
                // guarded.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored and change tracking is prepared before user callbacks
                // run, so a callback can already query and be observed.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Full-text-search sync triggers are removed so that migration statements cannot
                // fire them while tables change.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map is sized for the 16 columns. Each Column takes a name, a type, whether
                // it is NOT NULL, its primary key position and its default. For example, _id is
                // nullable with position 1, and IS_MARK_READ is NOT NULL with position 0.
                final HashMap<String, TableInfo.Column> _columnsNotificationBean = new HashMap<String, TableInfo.Column>(16);
                _columnsNotificationBean.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("IS_MARK_READ", new TableInfo.Column("IS_MARK_READ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("SESSION_ID", new TableInfo.Column("SESSION_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("SESSION_TYPE_VALUE", new TableInfo.Column("SESSION_TYPE_VALUE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("FROM_ACCOUNT", new TableInfo.Column("FROM_ACCOUNT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("USER_ACCOUNT", new TableInfo.Column("USER_ACCOUNT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("TIME", new TableInfo.Column("TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("CONTENT", new TableInfo.Column("CONTENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("SEND_TO_ONLINE_USER_ONLY", new TableInfo.Column("SEND_TO_ONLINE_USER_ONLY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("APNS_TEXT", new TableInfo.Column("APNS_TEXT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("ENABLE_PUSH", new TableInfo.Column("ENABLE_PUSH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("ENABLE_PUSH_NICK", new TableInfo.Column("ENABLE_PUSH_NICK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("ENABLE_UNREAD_COUNT", new TableInfo.Column("ENABLE_UNREAD_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("ANTI_SPAM_ENABLE", new TableInfo.Column("ANTI_SPAM_ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("ANTI_SPAM_CONTENT", new TableInfo.Column("ANTI_SPAM_CONTENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationBean.put("ANTI_SPAM_CONFIG_ID", new TableInfo.Column("ANTI_SPAM_CONFIG_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotificationBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificationBean = new TableInfo("NOTIFICATION_BEAN", _columnsNotificationBean, _foreignKeysNotificationBean, _indicesNotificationBean);
                // The table's actual structure is read from the open file, so the equals check
                // below compares columns, foreign keys and indices as they really exist.
                final TableInfo _existingNotificationBean = TableInfo.read(_db, "NOTIFICATION_BEAN");
                // On any mismatch, an invalid result carrying both descriptions is returned, and
                // Room refuses to open the database.
                if (!_infoNotificationBean.equals(_existingNotificationBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "NOTIFICATION_BEAN(com.galbelix.hizone.generator.NotificationBean).\n"
                            + " Expected:\n" + _infoNotificationBean + "\n"
                            + " Found:\n" + _existingNotificationBean);
                }
                // This repeats the check for custom_service_msg's 10 columns. A file upgraded by
                // migration2To3 must end up with exactly these names, types, NOT NULL flags and
                // _id as the primary key.
                final HashMap<String, TableInfo.Column> _columnsCustomServiceMsg = new HashMap<String, TableInfo.Column>(10);
                _columnsCustomServiceMsg.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomServiceMsg.put("IS_MARK_READ", new TableInfo.Column("IS_MARK_READ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomServiceMsg.put("FROM_ACCOUNT", new TableInfo.Column("FROM_ACCOUNT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomServiceMsg.put("USER_ACCOUNT", new TableInfo.Column("USER_ACCOUNT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomServiceMsg.put("TIME", new TableInfo.Column("TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomServiceMsg.put("CONTENT", new TableInfo.Column("CONTENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomServiceMsg.put("TEXT_TYPE", new TableInfo.Column("TEXT_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomServiceMsg.put("AVATAR", new TableInfo.Column("AVATAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomServiceMsg.put("NICK_NAME", new TableInfo.Column("NICK_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomServiceMsg.put("EXT", new TableInfo.Column("EXT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCustomServiceMsg = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCustomServiceMsg = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCustomServiceMsg = new TableInfo("custom_service_msg", _columnsCustomServiceMsg, _foreignKeysCustomServiceMsg, _indicesCustomServiceMsg);
                final TableInfo _existingCustomServiceMsg = TableInfo.read(_db, "custom_service_msg");
                if (!_infoCustomServiceMsg.equals(_existingCustomServiceMsg)) {
                    return new RoomOpenHelper.ValidationResult(false, "custom_service_msg(com.galbelix.hizone.generator.CustomServiceMsgBean).\n"
                            + " Expected:\n" + _infoCustomServiceMsg + "\n"
                            + " Found:\n" + _existingCustomServiceMsg);
                }
                // The result is valid only after both tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "41b5cfde3165caa24aa4f689a6e73366", "eabc3ea78c4ae7ab67d6487270530b4b");
        // The file name comes from the builder's configuration, and the factory that creates the
        // helper is also chosen by the builder.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The two table names are registered so that observers of queries reading them are
        // notified when they change. No views or shadow tables exist, so both maps stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NOTIFICATION_BEAN","custom_service_msg");
    }

    @Override
    public void clearAllTables() {
        // A call on the main thread throws unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or neither
            // is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `NOTIFICATION_BEAN`");
            _db.execSQL("DELETE FROM `custom_service_msg`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full checkpoint moves write-ahead-log pages into the main file before it is
            // compacted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller was already in an outer
            // transaction, endTransaction leaves it open and compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs type converters, so each maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(NotificationDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CustomServiceMsgDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMmigrationSpecsMap) {
        // No automatic migrations are declared. Upgrades rely only on the manual migration added
        // in NotificationDB.getInstance.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public CustomServiceMsgDao getCustomServiceMsgDao() {
        // Once the DAO exists, this path returns it without locking. The synchronized block
        // rechecks the field, so concurrent first callers create only one DAO per database
        // instance.
        if (customServiceMsgDao != null) {
            return customServiceMsgDao;
        } else {
            synchronized(this) {
                if(customServiceMsgDao == null) {
                    customServiceMsgDao = new CustomServiceMsgDao_Impl(this);
                }
                return customServiceMsgDao;
            }
        }
    }

    @Override
    public NotificationDao getNotificationDao() {
        // This getter follows the same double-checked lazy creation as getCustomServiceMsgDao,
        // with one NotificationDao_Impl per database instance.
        if (notificationDao != null) {
            return notificationDao;
        } else {
            synchronized(this) {
                if(notificationDao == null) {
                    notificationDao = new NotificationDao_Impl(this);
                }
                return notificationDao;
            }
        }
    }
}
