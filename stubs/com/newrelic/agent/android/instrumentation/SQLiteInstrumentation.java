// Stand-in for New Relic's SQLite wrapper (not served by a registry): pass-through.
package com.newrelic.agent.android.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public class SQLiteInstrumentation {

    public static void execSQL(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
