/*
 * Each test starts and ends with an empty table, runs inserts through the DAO, and compares what
 * all and last return with rows built by result, so equality of LastSpeedTestResponse decides each
 * check. The sample time, built from the day number, is what a later insert replaces on.
 */
package com.valmetro.mywifi.database

import androidx.test.core.app.ApplicationProvider
import com.valmetro.mywifi.model.bff.LastSpeedTestResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The speed-test history as the app keeps it: AppDatabase (Room, AppDatabase_Impl) and its DAO.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTestDaoTest {

    private val dao by lazy { AppDatabase.getDatabase(ApplicationProvider.getApplicationContext()).dao }

    /**
     * Every figure derives from the download: day 3 gives 3000, 300, 6000 and 600, and the day
     * goes into the sample time as two digits.
     */
    private fun result(day: Int, download: Int = day * 1000) =
        LastSpeedTestResponse(download, download / 10, download * 2, download / 5, "2026-11-%02dT10:00:00Z".format(day))

    @Before
    fun clear() = dao.deleteAll()

    @After
    fun tearDown() = dao.deleteAll()

    @Test
    fun historyComesBackNewestFirstAndAtMostThirty() {
        // A seeded shuffle gives a fixed, non-chronological insertion order, so the ordering must
        // come from the query.
        val days = (1..31).shuffled(java.util.Random(7))
        days.forEach { assertTrue(dao.insert(result(it)) > 0) }

        val recent = dao.all
        // 31 results go in and 30 come out, day 31 first down to day 2; day 1, the oldest, is left
        // out.
        assertEquals((31 downTo 2).map { result(it) }, recent)
        assertEquals(result(31), dao.last)
        assertEquals(31000, dao.last.averageDownloadThroughputKbits)
    }

    @Test
    fun aResultWithTheSameSampleTimeReplacesTheEarlierOne() {
        dao.insertAll(result(3), result(4))
        dao.insert(result(4, download = 500))

        assertEquals(listOf(result(4, download = 500), result(3)), dao.all)
    }

    @Test
    fun deleteAllLeavesNoHistory() {
        dao.insertAll(result(1), result(2))
        dao.deleteAll()

        assertNull(dao.last)
        assertEquals(emptyList<LastSpeedTestResponse>(), dao.all)
    }
}
