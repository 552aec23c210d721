package com.valmetro.mywifi.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.Dao

abstract class AppDatabase : RoomDatabase() {

    abstract fun getDao(): Dao

    companion object {
        private var INSTANCE: AppDatabase? = null
        private var databaseName = "app_database.db"

        /**
         * Synchronized so two threads calling at once cannot build two Room instances;
         * applicationContext keeps the singleton from holding an Activity.
         */
        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, databaseName).b().build()
            }
            return INSTANCE!!
        }
    }

}
