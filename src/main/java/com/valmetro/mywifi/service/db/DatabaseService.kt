package com.valmetro.mywifi.service.db

import com.valmetro.mywifi.database.AppDatabase
import com.valmetro.mywifi.model.bff.LastSpeedTestResponse
import com.valmetro.mywifi.service.rest.BffApiProvider
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Emits an INSERT or DELETE after each write that changed rows, so observers can reload instead of
 * polling; a screen opened later gets the last change, so it loads at once.
 */
class DatabaseService(private val db: AppDatabase, private val bffApiProvider: BffApiProvider) {
    val changes: BehaviorSubject<DatabaseChangeType> = BehaviorSubject.create()

    fun getLastSpeedTest(): LastSpeedTestResponse? {
        return db.dao.last
    }

    fun getSpeedTests(): List<LastSpeedTestResponse> {
        return db.dao.all
    }

    fun insertSpeedTest(speedTest: LastSpeedTestResponse) {
        val rowId = db.dao.insert(speedTest)
        if (rowId > 0) {
            changes.onNext(DatabaseChangeType.INSERT)
        }
    }

    fun insertSpeedTests(speedTests: List<LastSpeedTestResponse>) {
        val results = speedTests.toTypedArray()
        // An empty list leaves stored tests as they are, since the delete runs only when there is
        // something to replace them with.
        if (results.isNotEmpty()) {
            db.dao.deleteAll()
            val rowIds = db.dao.insertAll(*results)
            if (rowIds.isNotEmpty()) {
                changes.onNext(DatabaseChangeType.INSERT)
            }
        }
    }

    /**
     * Runs on a coroutine outside any lifecycle scope and returns its Job; DELETE is emitted even
     * when no rows were stored.
     */
    fun deleteSpeedTests() = GlobalScope.launch(Dispatchers.IO) {
        db.dao.deleteAll()
        changes.onNext(DatabaseChangeType.DELETE)
    }
}
