package app.speedtest.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import a2.b_2;

import b2.f_2;

import com.valmetro.mywifi.model.bff.LastSpeedTestResponse;

import java.util.ArrayList;
import java.util.List;

import y1.a_2;
import y1.c_2;
import y1.d_2;

/**
 * DAO over the speedTest table. Each write brackets its statement with c() before and g() in
 * finally, and r() sits between them only on the success path.
 */
public final class SpeedTestDaoImpl implements SpeedTestDao {
    private final RoomDatabase __db;

    private final a_2<LastSpeedTestResponse> __insertionAdapterOfLastSpeedTestResponse;

    private final d_2 __preparedStmtOfDeleteAll;

    private final d_2 __preparedStmtOfDeleteOld;

    public SpeedTestDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLastSpeedTestResponse = new a_2<LastSpeedTestResponse>(__db) {
            @Override
            public String d() {
                // INSERT OR REPLACE overwrites a row whose id already exists. nullif turns an id
                // of 0 into NULL, so an entity with id 0 is inserted without an explicit id rather
                // than as row 0. For example, id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `speedTest` (`averageDownloadThroughputKbits`,`averageUploadThroughputKbits`,`maxDownloadThroughputKbits`,`maxUploadThroughputKbits`,`lastSampleTimeStamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void g(final f_2 stmt, final LastSpeedTestResponse value) {
                // Bind positions are 1-based and must follow the column order of the INSERT above,
                // with id last at position 6.
                stmt.d0(1, value.getAverageDownloadThroughputKbits());
                stmt.d0(2, value.getAverageUploadThroughputKbits());
                stmt.d0(3, value.getMaxDownloadThroughputKbits());
                stmt.d0(4, value.getMaxUploadThroughputKbits());
                // The timestamp is the only object-typed field bound here, so a null value takes
                // its own branch.
                if (value.getLastSampleTimeStamp() == null) {
                    stmt.H0(5);
                } else {
                    stmt.B(5, value.getLastSampleTimeStamp());
                }
                stmt.d0(6, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new d_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM speedTest";
                return _query;
            }
        };

        this.__preparedStmtOfDeleteOld = new d_2(__db) {
            @Override
            public String d() {
                // Keeps only the 30 rows with the newest lastSampleTimeStamp, the same cap
                // getRecent reads.
                final String _query = "DELETE FROM speedTest where id not in (select id from speedTest order by lastSampleTimeStamp desc limit 30) ";
                return _query;
            }
        };
    }

    @Override
    public List<Long> insertAll(final LastSpeedTestResponse... values) {
        __db.b();
        // r() is reached only if the insert returns without throwing. g() runs in finally on every
        // path.
        __db.c();
        try {
            List<Long> _result = __insertionAdapterOfLastSpeedTestResponse.i(values);
            __db.r();
            return _result;
        } finally {
            __db.g();
        }
    }

    @Override
    public void deleteAll() {
        __db.b();
        // The statement is taken before the transaction opens and handed back to f() in finally,
        // even if the delete throws.
        final f_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.c();
        try {
            _stmt.E();
            __db.r();
        } finally {
            __db.g();
            __preparedStmtOfDeleteAll.f(_stmt);
        }
    }

    @Override
    public long insert(final LastSpeedTestResponse speedTest) {
        __db.b();
        __db.c();
        try {
            long _result = __insertionAdapterOfLastSpeedTestResponse.h(speedTest);
            __db.r();
            return _result;
        } finally {
            __db.g();
        }
    }

    @Override
    public LastSpeedTestResponse getLatest() {
        // Under DESC, SQLite places null timestamps last, so a row with a timestamp wins over one
        // without.
        final String _sql = "SELECT * FROM speedTest ORDER BY lastSampleTimeStamp DESC LIMIT 1";
        final c_2 _statement = c_2.i(_sql, 0);
        __db.b();
        final Cursor _cursor = a2.c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAverageDownloadThroughputKbits = b_2.b(_cursor, "averageDownloadThroughputKbits");
            final int _cursorIndexOfAverageUploadThroughputKbits = b_2.b(_cursor, "averageUploadThroughputKbits");
            final int _cursorIndexOfMaxDownloadThroughputKbits = b_2.b(_cursor, "maxDownloadThroughputKbits");
            final int _cursorIndexOfMaxUploadThroughputKbits = b_2.b(_cursor, "maxUploadThroughputKbits");
            final int _cursorIndexOfLastSampleTimeStamp = b_2.b(_cursor, "lastSampleTimeStamp");
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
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
                // The id is not a constructor argument, so it is set after construction.
                _result = new LastSpeedTestResponse(_tmpAverageDownloadThroughputKbits,_tmpAverageUploadThroughputKbits,_tmpMaxDownloadThroughputKbits,_tmpMaxUploadThroughputKbits,_tmpLastSampleTimeStamp);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even if mapping a row throws.
            _cursor.close();
            _statement.U();
        }
    }

    @Override
    public List<LastSpeedTestResponse> getRecent() {
        final String _sql = "Select * from speedTest order by lastSampleTimeStamp desc limit 30";
        final c_2 _statement = c_2.i(_sql, 0);
        __db.b();
        final Cursor _cursor = a2.c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAverageDownloadThroughputKbits = b_2.b(_cursor, "averageDownloadThroughputKbits");
            final int _cursorIndexOfAverageUploadThroughputKbits = b_2.b(_cursor, "averageUploadThroughputKbits");
            final int _cursorIndexOfMaxDownloadThroughputKbits = b_2.b(_cursor, "maxDownloadThroughputKbits");
            final int _cursorIndexOfMaxUploadThroughputKbits = b_2.b(_cursor, "maxUploadThroughputKbits");
            final int _cursorIndexOfLastSampleTimeStamp = b_2.b(_cursor, "lastSampleTimeStamp");
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            // Presized to the cursor count, which the query caps at 30.
            final List<LastSpeedTestResponse> _result = new ArrayList<LastSpeedTestResponse>(_cursor.getCount());
            // The cursor starts before the first row, so this visits every row. An empty table
            // yields an empty list, not null.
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
            _statement.U();
        }
    }
}
