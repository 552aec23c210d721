/*
 * Keeps one Room database, built on first use and reused afterwards, that gives access to the
 * speed test DAO.
 */
package com.valmetro.mywifi.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.speedtest.dao.SpeedTestDao

abstract class AppDatabase : RoomDatabase() {

    abstract val dao: SpeedTestDao

    companion object {
        private var INSTANCE: AppDatabase? = null
        private var databaseName = "app_database.db"

        /**
         * Synchronized so that concurrent first calls build only one instance, and queries are
         * allowed on the main thread.
         */
        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, databaseName).allowMainThreadQueries().build()
            }
            return INSTANCE!!
        }
    }

}
