/*
 * Declares the Room database over the notification and custom service message tables and hands out
 * one shared instance, built on the first call under a lock. It also holds the step that upgrades
 * an existing version 2 file to version 3 by creating the custom service message table.
 */
package com.galbelix.hizone.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galbelix.hizone.generator.CustomServiceMsgBean;
import com.galbelix.hizone.generator.NotificationBean;

import customservice.dao.CustomServiceMsgDao;
import customservice.dao.NotificationDao;

/**
 * The version number here must equal the one the open helper delegate is built with. Raising it
 * needs a Migration from the old number added to the builder in getInstance.
 */
@Database(entities = {NotificationBean.class, CustomServiceMsgBean.class}, version = 3, exportSchema = false)
public abstract class NotificationDB extends RoomDatabase {
    public abstract CustomServiceMsgDao getCustomServiceMsgDao();

    public abstract NotificationDao getNotificationDao();

    public static NotificationDB instance;

    public static final Object lock = new Object();


    // The application context keeps the shared database from holding on to a short-lived context.
    // The lock lets concurrent first calls build only one database. Every later call returns that
    // same object, whatever context it passes.
    public static NotificationDB getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(),
                        NotificationDB.class, "magnify-db")
                        .addMigrations(migration2To3)
                        .build();
            }
            return instance;
        }
    }


    // Room runs this only when it opens a file recorded at version 2. A new file gets its tables
    // from createAllTables instead. The columns created here must match what onValidateSchema
    // expects for custom_service_msg, or the database will not open after the upgrade.
    public static final Migration migration2To3 = new Migration(2, 3) { //+表
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE custom_service_msg(_id INTEGER, IS_MARK_READ INTEGER NOT NULL," +
                    "FROM_ACCOUNT TEXT, USER_ACCOUNT TEXT , TIME INTEGER NOT NULL, CONTENT TEXT, TEXT_TYPE TEXT, AVATAR TEXT, NICK_NAME TEXT, EXT TEXT, PRIMARY KEY(_id))");

        }
    };
}
