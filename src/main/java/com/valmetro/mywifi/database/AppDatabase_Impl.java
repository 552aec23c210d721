/*
 * Room database holding one table, speedTest, of speed test throughput samples keyed by an
 * autoincrement id with a unique timestamp. createOpenHelper wraps an open callback that creates,
 * drops and validates that schema and, on open, stores the database handle before starting the
 * invalidation tracker and the user callbacks. clearAllTables empties the table inside a
 * transaction, and getDao hands out one shared SpeedTestDao. Room calls the two create methods
 * while it initializes, so the helper and the tracker exist before the DAO is used.
 */
package com.valmetro.mywifi.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.speedtest.dao.SpeedTestDao;
import app.speedtest.dao.SpeedTestDaoImpl;

@Instrumented
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO; volatile so that a thread reading it outside the lock in getDao sees a fully
   * constructed instance.
   */
  private volatile SpeedTestDao _speedTestDao;

  /**
   * Tracks only speedTest, with no shadow tables or views, so observers are notified when that
   * table changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "speedTest");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The first hash string must equal the identity_hash written to
    // room_master_table in createAllTables, because Room compares the two on open to detect a
    // schema change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each statement goes through SQLiteInstrumentation.execSQL when the handle is a platform
        // SQLiteDatabase and straight to execSQL otherwise; the SQL is the same in both branches.
        if(!((Object) _db instanceof SQLiteDatabase)){
          _db.execSQL("CREATE TABLE IF NOT EXISTS `speedTest` (`averageDownloadThroughputKbits` INTEGER NOT NULL, `averageUploadThroughputKbits` INTEGER NOT NULL, `maxDownloadThroughputKbits` INTEGER NOT NULL, `maxUploadThroughputKbits` INTEGER NOT NULL, `lastSampleTimeStamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `speedTest` (`averageDownloadThroughputKbits` INTEGER NOT NULL, `averageUploadThroughputKbits` INTEGER NOT NULL, `maxDownloadThroughputKbits` INTEGER NOT NULL, `maxUploadThroughputKbits` INTEGER NOT NULL, `lastSampleTimeStamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
        // Unique index: two rows cannot share a lastSampleTimeStamp, so an insert that repeats one
        // violates the constraint.
        if(!((Object) _db instanceof SQLiteDatabase)){
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_speedTest_lastSampleTimeStamp` ON `speedTest` (`lastSampleTimeStamp`)");
        }else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_speedTest_lastSampleTimeStamp` ON `speedTest` (`lastSampleTimeStamp`)");
        }
        if(!((Object) _db instanceof SQLiteDatabase)){
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // Records this schema's identity hash; INSERT OR REPLACE on a fixed id keeps a single row
        // when the tables are created again.
        if(!((Object) _db instanceof SQLiteDatabase)){
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89376a9647a3030019a451124775c05c')");
        }else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89376a9647a3030019a451124775c05c')");
        }
      }

      // Only speedTest is dropped, and registered callbacks then receive onDestructiveMigration
      // with the same handle.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if(!((Object) _db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `speedTest`");
        }else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `speedTest`");
        }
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
        // mDatabase is set first so that the invalidation tracker and the onOpen callbacks that
        // follow work against this handle.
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
        // Drops Room's FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected speedTest description and compares it with TableInfo.read of the live
      // table. Any difference in columns, types, nullability, primary key, foreign keys or indices
      // returns an invalid result whose message shows both versions, and Room then refuses to open
      // the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSpeedTest = new HashMap<String, TableInfo.Column>(6);
        _columnsSpeedTest.put("averageDownloadThroughputKbits", new TableInfo.Column("averageDownloadThroughputKbits", "INTEGER", true, 0, null, 1));
        _columnsSpeedTest.put("averageUploadThroughputKbits", new TableInfo.Column("averageUploadThroughputKbits", "INTEGER", true, 0, null, 1));
        _columnsSpeedTest.put("maxDownloadThroughputKbits", new TableInfo.Column("maxDownloadThroughputKbits", "INTEGER", true, 0, null, 1));
        _columnsSpeedTest.put("maxUploadThroughputKbits", new TableInfo.Column("maxUploadThroughputKbits", "INTEGER", true, 0, null, 1));
        _columnsSpeedTest.put("lastSampleTimeStamp", new TableInfo.Column("lastSampleTimeStamp", "TEXT", true, 0, null, 1));
        // id is the only column with primary-key position 1; every other column uses 0.
        _columnsSpeedTest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpeedTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpeedTest = new HashSet<TableInfo.Index>(1);
        _indicesSpeedTest.add(new TableInfo.Index("index_speedTest_lastSampleTimeStamp", true, Arrays.asList("lastSampleTimeStamp")));
        final TableInfo _infoSpeedTest = new TableInfo("speedTest", _columnsSpeedTest, _foreignKeysSpeedTest, _indicesSpeedTest);
        final TableInfo _existingSpeedTest = TableInfo.read(_db, "speedTest");
        if (! _infoSpeedTest.equals(_existingSpeedTest)) {
          return new RoomOpenHelper.ValidationResult(false, "speedTest(com.valmetro.mywifi.model.bff.LastSpeedTestResponse).\n"
                  + " Expected:\n" + _infoSpeedTest + "\n"
                  + " Found:\n" + _existingSpeedTest);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "89376a9647a3030019a451124775c05c", "2522cd2239df229e21515be7f68de82f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the real helper around the callback, and the database name
    // comes from configuration.name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread unless Room is configured to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE commits only if execution reaches setTransactionSuccessful; if an exception is
      // thrown, the transaction stays unmarked and endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `speedTest`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages to the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SpeedTestDao getDao() {
    // Double-checked creation: the unlocked read serves later calls, and the recheck under the
    // lock makes concurrent first callers share one SpeedTestDaoImpl.
    if (_speedTestDao != null) {
      return _speedTestDao;
    } else {
      synchronized(this) {
        if(_speedTestDao == null) {
          _speedTestDao = new SpeedTestDaoImpl(this);
        }
        return _speedTestDao;
      }
    }
  }
}
