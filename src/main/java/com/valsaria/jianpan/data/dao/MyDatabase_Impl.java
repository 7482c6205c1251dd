/*
 * This is the Room implementation for the single my_skin table. createOpenHelper hands schema
 * callbacks to the configured helper factory, and the DAO is created lazily once per database
 * object. The identity hash my_skin_v1 is passed to RoomOpenHelper as both the expected and the
 * legacy hash, and createAllTables stores the same text in room_master_table, so the hash check on
 * opening an existing file passes.
 */
package com.valsaria.jianpan.data.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.skin.dao.SkinDao;
import app.skin.dao.SkinDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hand-written Room implementation of MyDatabase (Room finds it by the name MyDatabase_Impl); the my_skin columns
 * follow SkinInsertAdapter's column list.
 */
public final class MyDatabase_Impl extends MyDatabase {
    /**
     * The field is volatile so the double-checked creation in skinDao publishes a fully built
     * instance to other threads.
     */
    private volatile SkinDao skinDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `my_skin` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `author` TEXT, `hotValue` REAL NOT NULL, `imgUrl` TEXT, `gifUrl` TEXT, `url` TEXT, `id` INTEGER, `srcType` INTEGER, `enable` INTEGER, `skinType` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This stored hash must equal the one given to RoomOpenHelper below; if one is
                // changed without the other, existing database files fail the check on open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'my_skin_v1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `my_skin`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Room's base class needs the open database before the invalidation tracker can be
                // set up on it, so this order matters.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "my_skin_v1", "my_skin_v1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no shadow tables or views; only my_skin is tracked for
        // changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "my_skin");
    }

    @Override
    public void clearAllTables() {
        // Room refuses to run this on the main thread; the rows are deleted inside a transaction,
        // and the table itself is kept.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `my_skin`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // SkinDao needs no type converters.
        return Collections.singletonMap(SkinDao.class, Collections.emptyList());
    }

    @Override
    public SkinDao skinDao() {
        if (skinDao == null) {
            synchronized (this) {
                if (skinDao == null) skinDao = new SkinDaoImpl(this);
            }
        }
        return skinDao;
    }
}
