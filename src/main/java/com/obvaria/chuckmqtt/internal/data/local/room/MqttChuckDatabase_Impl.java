/*
 * Opens the SQLite file behind MqttChuckDatabase through RoomOpenHelper at schema version 1. On
 * first creation it writes the table and Room's master row. On every open it compares the live
 * table with the expected columns and starts change tracking. The column lists in createAllTables
 * and onValidateSchema must stay in step with the MqttTransaction entity.
 */
package com.obvaria.chuckmqtt.internal.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The database class room-compiler makes for MqttChuckDatabase (room-compiler does not run in
 * this build): creates and checks the `transactions` table that MqttTransactionDao_Impl uses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MqttChuckDatabase_Impl extends MqttChuckDatabase {
    // Stored in room_master_table at creation and passed to RoomOpenHelper as both identity
    // hashes, so a file whose stored hash differs fails to open.
    private static final String IDENTITY_HASH = "5b0b0fd4b1e1ab2a5f1ec3ad7f3f2c51";
    // volatile so the double-checked init in mqttTransactionDao() hands other threads a fully
    // built DAO.
    private volatile MqttTransactionDao _mqttTransactionDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Delegate(1) is the schema version and must equal the version in MqttChuckDatabase's
        // @Database.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // The columns mirror MqttTransaction's @ColumnInfo names. AUTOINCREMENT backs the
                // generated ids, and isPublished is stored as INTEGER because SQLite has no
                // boolean type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mqtt_wire_message_bytes` BLOB, `is_published` INTEGER NOT NULL, `transmission_time` INTEGER NOT NULL, `size_in_bytes` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single master row however often
                // this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `transactions`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Keeps the handle for Room and starts invalidation tracking, which lets the
                // Observable queries in MqttTransactionDao emit again after writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Each Column gives the name, SQL type, notNull, primary-key position (1 for id, 0
                // elsewhere), default and origin. Only the blob column may be null, matching the
                // nullable ByteArray.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<>(5);
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("mqtt_wire_message_bytes", new TableInfo.Column("mqtt_wire_message_bytes", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("transmission_time", new TableInfo.Column("transmission_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("size_in_bytes", new TableInfo.Column("size_in_bytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("transactions", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(db, "transactions");
                // Any difference, such as a missing or retyped column, returns a failed result
                // that carries both schemas, and RoomOpenHelper fails the open with that text.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "transactions(MqttTransaction).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "transactions");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `transactions`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint and then VACUUM reclaim space.
            // VACUUM is skipped while an outer transaction is open, because SQLite cannot vacuum
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MqttTransactionDao mqttTransactionDao() {
        // The unlocked read serves the common case. The recheck under the lock keeps two threads
        // from each building a DAO.
        if (_mqttTransactionDao != null) {
            return _mqttTransactionDao;
        }
        synchronized (this) {
            if (_mqttTransactionDao == null) {
                _mqttTransactionDao = new MqttTransactionDao_Impl(this);
            }
            return _mqttTransactionDao;
        }
    }
}
