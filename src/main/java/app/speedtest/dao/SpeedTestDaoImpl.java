/*
 * Stores and reads LastSpeedTestResponse values in the SQLite table speedTest through a
 * RoomDatabase. Both insert methods share one EntityInsertionAdapter that binds five data fields
 * plus id into an INSERT OR REPLACE. Both read methods map cursor rows back by column name,
 * building each object from the five fields and then calling setId. getLast and getAll order by
 * lastSampleTimeStamp descending, the first returning one row or null and the second up to 30.
 * Each public method calls assertNotSuspendingTransaction before querying or opening a
 * transaction, and every statement, query object or cursor it acquires is released or closed in
 * finally.
 */
package app.speedtest.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmetro.mywifi.model.bff.LastSpeedTestResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over the speedTest table. Each write brackets its statement with beginTransaction() before
 * and endTransaction() in finally, and setTransactionSuccessful() sits between them only on the
 * success path.
 */
public final class SpeedTestDaoImpl implements SpeedTestDao {
    /**
     * The one database that every method asserts against and runs its transactions or queries on.
     */
    private final RoomDatabase __db;

    /**
     * Shared by insert and insertAll; its query and bind fix the column order used for every
     * write.
     */
    private final EntityInsertionAdapter<LastSpeedTestResponse> __insertionAdapterOfLastSpeedTestResponse;

    /**
     * A SharedSQLiteStatement hands out a cached compiled statement through acquire, so deleteAll
     * must give it back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOld;

    public SpeedTestDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLastSpeedTestResponse = new EntityInsertionAdapter<LastSpeedTestResponse>(__db) {
            @Override
            public String createQuery() {
                // The column list and placeholders line up with bind indexes 1 to 6. nullif turns
                // an id of 0 into NULL while any other id is written as given, and OR REPLACE
                // removes a row that conflicts on a unique key before inserting, so writing an
                // existing id overwrites that row.
                return "INSERT OR REPLACE INTO `speedTest` (`averageDownloadThroughputKbits`,`averageUploadThroughputKbits`,`maxDownloadThroughputKbits`,`maxUploadThroughputKbits`,`lastSampleTimeStamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final LastSpeedTestResponse value) {
                stmt.bindLong(1, value.getAverageDownloadThroughputKbits());
                stmt.bindLong(2, value.getAverageUploadThroughputKbits());
                stmt.bindLong(3, value.getMaxDownloadThroughputKbits());
                stmt.bindLong(4, value.getMaxUploadThroughputKbits());
                // bindString does not accept null, so a missing timestamp is bound as SQL NULL
                // instead.
                if (value.getLastSampleTimeStamp() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLastSampleTimeStamp());
                }
                // Bound last to match the sixth placeholder, the one wrapped in nullif.
                stmt.bindLong(6, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM speedTest";
                return _query;
            }
        };

        this.__preparedStmtOfDeleteOld = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps only the 30 rows with the newest lastSampleTimeStamp, the same cap
                // getAll reads.
                final String _query = "DELETE FROM speedTest where id not in (select id from speedTest order by lastSampleTimeStamp desc limit 30) ";
                return _query;
            }
        };
    }

    @Override
    public List<Long> insertAll(final LastSpeedTestResponse... values) {
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful() is reached only if the insert returns without throwing.
        // endTransaction() runs in finally on every path.
        __db.beginTransaction();
        try {
            // All values go in under one transaction, so an exception on the third of five rolls
            // back the first two as well. The returned ids follow the order of values, and no
            // values give an empty list.
            List<Long> _result = __insertionAdapterOfLastSpeedTestResponse.insertAndReturnIdsList(values);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction opens and handed back to release() in finally,
        // even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public long insert(final LastSpeedTestResponse speedTest) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A single row in its own transaction; the id returned is the one SQLite reports for
            // the inserted row.
            long _result = __insertionAdapterOfLastSpeedTestResponse.insertAndReturnId(speedTest);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LastSpeedTestResponse getLast() {
        final String _sql = "SELECT * FROM speedTest ORDER BY lastSampleTimeStamp DESC LIMIT 1";
        // Zero bind arguments, since the SQL has no placeholders; the query object is handed back
        // with release in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is resolved by name once; getColumnIndexOrThrow throws if the
            // result has no column of that name, and the cursor is still closed in finally.
            final int _cursorIndexOfAverageDownloadThroughputKbits = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDownloadThroughputKbits");
            final int _cursorIndexOfAverageUploadThroughputKbits = CursorUtil.getColumnIndexOrThrow(_cursor, "averageUploadThroughputKbits");
            final int _cursorIndexOfMaxDownloadThroughputKbits = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDownloadThroughputKbits");
            final int _cursorIndexOfMaxUploadThroughputKbits = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUploadThroughputKbits");
            final int _cursorIndexOfLastSampleTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSampleTimeStamp");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LastSpeedTestResponse _result;
            // An empty table leaves moveToFirst false, and the method returns null.
            if (_cursor.moveToFirst()) {
                final int _tmpAverageDownloadThroughputKbits;
                _tmpAverageDownloadThroughputKbits = _cursor.getInt(_cursorIndexOfAverageDownloadThroughputKbits);
                final int _tmpAverageUploadThroughputKbits;
                _tmpAverageUploadThroughputKbits = _cursor.getInt(_cursorIndexOfAverageUploadThroughputKbits);
                final int _tmpMaxDownloadThroughputKbits;
                _tmpMaxDownloadThroughputKbits = _cursor.getInt(_cursorIndexOfMaxDownloadThroughputKbits);
                final int _tmpMaxUploadThroughputKbits;
                _tmpMaxUploadThroughputKbits = _cursor.getInt(_cursorIndexOfMaxUploadThroughputKbits);
                final String _tmpLastSampleTimeStamp;
                _tmpLastSampleTimeStamp = _cursor.getString(_cursorIndexOfLastSampleTimeStamp);
                // The constructor takes only the five data fields, so id is read afterwards and
                // set with setId.
                _result = new LastSpeedTestResponse(_tmpAverageDownloadThroughputKbits,_tmpAverageUploadThroughputKbits,_tmpMaxDownloadThroughputKbits,_tmpMaxUploadThroughputKbits,_tmpLastSampleTimeStamp);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<LastSpeedTestResponse> getAll() {
        final String _sql = "Select * from speedTest order by lastSampleTimeStamp desc limit 30";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAverageDownloadThroughputKbits = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDownloadThroughputKbits");
            final int _cursorIndexOfAverageUploadThroughputKbits = CursorUtil.getColumnIndexOrThrow(_cursor, "averageUploadThroughputKbits");
            final int _cursorIndexOfMaxDownloadThroughputKbits = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDownloadThroughputKbits");
            final int _cursorIndexOfMaxUploadThroughputKbits = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUploadThroughputKbits");
            final int _cursorIndexOfLastSampleTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSampleTimeStamp");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized from the row count, which the LIMIT caps at 30; an empty table yields an empty
            // list, not null.
            final List<LastSpeedTestResponse> _result = new ArrayList<LastSpeedTestResponse>(_cursor.getCount());
            // Rows arrive newest first and are appended in that order, each built the same way as
            // in getLast.
            while (_cursor.moveToNext()) {
                final LastSpeedTestResponse _item;
                final int _tmpAverageDownloadThroughputKbits;
                _tmpAverageDownloadThroughputKbits = _cursor.getInt(_cursorIndexOfAverageDownloadThroughputKbits);
                final int _tmpAverageUploadThroughputKbits;
                _tmpAverageUploadThroughputKbits = _cursor.getInt(_cursorIndexOfAverageUploadThroughputKbits);
                final int _tmpMaxDownloadThroughputKbits;
                _tmpMaxDownloadThroughputKbits = _cursor.getInt(_cursorIndexOfMaxDownloadThroughputKbits);
                final int _tmpMaxUploadThroughputKbits;
                _tmpMaxUploadThroughputKbits = _cursor.getInt(_cursorIndexOfMaxUploadThroughputKbits);
                final String _tmpLastSampleTimeStamp;
                _tmpLastSampleTimeStamp = _cursor.getString(_cursorIndexOfLastSampleTimeStamp);
                _item = new LastSpeedTestResponse(_tmpAverageDownloadThroughputKbits,_tmpAverageUploadThroughputKbits,_tmpMaxDownloadThroughputKbits,_tmpMaxUploadThroughputKbits,_tmpLastSampleTimeStamp);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
