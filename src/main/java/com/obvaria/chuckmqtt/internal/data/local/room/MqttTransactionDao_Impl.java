/*
 * Stores MQTT transactions in the `transactions` table through Room and exposes the operations as
 * RxJava types. Each write is wrapped in a Single or Completable, so nothing touches the database
 * until it is subscribed. On subscription the write runs inside a database transaction that
 * commits only if the statement succeeds. The two reads return Observables that re-run their query
 * whenever the `transactions` table changes. All operations share the database, the insertion
 * adapter and two reusable delete statements; each call acquires and releases the statement it
 * uses.
 */
package com.obvaria.chuckmqtt.internal.data.local.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MqttTransactionDao_Impl implements MqttTransactionDao {
    private final RoomDatabase db;

    /**
     * Binds one MqttTransaction to the INSERT below; columns 1 to 5 are bound in the same order as
     * the column list in the query.
     */
    private final EntityInsertionAdapter<MqttTransaction> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteBeforeStatement;

    public MqttTransactionDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<MqttTransaction>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id: id 0
                // becomes a new auto id, while id 5 inserts row 5. INSERT OR ABORT makes a
                // duplicate id fail the statement, and insert() then reports the failure as an
                // error.
                return "INSERT OR ABORT INTO `transactions` (`id`,`mqtt_wire_message_bytes`,`is_published`,`transmission_time`,`size_in_bytes`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MqttTransaction value) {
                stmt.bindLong(1, value.getId());

                // A null payload is stored as SQL NULL rather than an empty blob; the readers get
                // it back as null from getBlob.
                if (value.getMqttWireMessageBytes() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindBlob(2, value.getMqttWireMessageBytes());
                }

                // The boolean is stored as 1 or 0; the readers treat any nonzero value as true.
                stmt.bindLong(3, value.isPublished() ? 1L : 0L);

                // The request date goes into transmission_time, which is the column deleteBefore
                // compares against.
                stmt.bindLong(4, value.getRequestDate());

                stmt.bindLong(5, value.getSizeInBytes());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE from transactions";
            }
        };
        this.deleteBeforeStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // The comparison is inclusive: with a threshold of 1000, a row whose
                // transmission_time is exactly 1000 is deleted too.
                return "DELETE FROM transactions WHERE transmission_time <= ?";
            }
        };
    }

    @Override
    public Single<Long> insert(final com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction mqttTransaction) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // If insertAndReturnId throws, setTransactionSuccessful is skipped, endTransaction
                // rolls the insert back, and the exception reaches the Single as an error.
                db.beginTransaction();
                try {
                    long result = insertionAdapter.insertAndReturnId(mqttTransaction);
                    db.setTransactionSuccessful();
                    return result;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is acquired before the transaction and released in the
                // finally block, so a failed delete still hands it back for the next call.
                final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    deleteAllStatement.release(stmt);
                }
                // The value is ignored because Completable only signals completion or error.
                return null;
            }
        });
    }

    @Override
    public Completable deleteBefore(final long threshold) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement stmt = deleteBeforeStatement.acquire();
                int _argIndex = 1;
                // The threshold is bound before the transaction starts, so the transaction covers
                // only the delete itself.
                stmt.bindLong(_argIndex, threshold);
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    deleteBeforeStatement.release(stmt);
                }
                return null;
            }
        });
    }

    @Override
    public Observable<List<com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction>> getAllMqttTransactions() {
        // The query is acquired once per call to this method and reused every time the table
        // change re-runs the callable below. It is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transactions", 0);
        // Passing "transactions" makes RxRoom re-run the callable and emit a fresh list after each
        // change to that table. The false argument means the read runs outside a transaction.
        return RxRoom.createObservable(db, false, new String[]{"transactions"}, new Callable<List<com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction>>() {
            @Override
            public List<com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMqttWireMessageBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mqtt_wire_message_bytes");
                    final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
                    final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission_time");
                    final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_in_bytes");
                    // The list is presized to the row count, so an empty table yields an empty
                    // list rather than null.
                    final List<com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction> _result = new ArrayList<com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final byte[] _tmpMqttWireMessageBytes;
                        _tmpMqttWireMessageBytes = _cursor.getBlob(_cursorIndexOfMqttWireMessageBytes);
                        final boolean _tmpIsPublished;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPublished);
                        _tmpIsPublished = _tmp != 0;
                        final long _tmpRequestDate;
                        _tmpRequestDate = _cursor.getLong(_cursorIndexOfRequestDate);
                        final long _tmpSizeInBytes;
                        _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
                        _item = new com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction(_tmpId, _tmpMqttWireMessageBytes, _tmpIsPublished, _tmpRequestDate, _tmpSizeInBytes);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a column lookup throws, such as when a column
                    // is missing from the result.
                    _cursor.close();
                }
            }

            // Returns the pooled query once this callable is garbage collected, since it must stay
            // bound for as long as the Observable can re-run it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Observable<com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction> getMqttTransactionById(final long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transactions WHERE id = ?", 1);
        int _argIndex = 1;
        // The id is bound once here, so every re-run of the query looks up the same row.
        _statement.bindLong(_argIndex, id);
        return RxRoom.createObservable(db, false, new String[]{"transactions"}, new Callable<com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction>() {
            @Override
            public com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMqttWireMessageBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mqtt_wire_message_bytes");
                    final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
                    final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission_time");
                    final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_in_bytes");
                    final com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction _result;
                    // The id is matched against the table's id column, so at most the first row is
                    // read.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final byte[] _tmpMqttWireMessageBytes;
                        _tmpMqttWireMessageBytes = _cursor.getBlob(_cursorIndexOfMqttWireMessageBytes);
                        final boolean _tmpIsPublished;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPublished);
                        _tmpIsPublished = _tmp != 0;
                        final long _tmpRequestDate;
                        _tmpRequestDate = _cursor.getLong(_cursorIndexOfRequestDate);
                        final long _tmpSizeInBytes;
                        _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
                        _result = new com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction(_tmpId, _tmpMqttWireMessageBytes, _tmpIsPublished, _tmpRequestDate, _tmpSizeInBytes);
                    } else {
                        // An unknown id gives null here rather than throwing.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
