/*
 * The shared instance and the installed-list mock live in the companion, so every caller sees the
 * same counter and the same recorded count.
 */
package mocks

import java.util.concurrent.atomic.AtomicInteger

/**
 * Holder of the boostTesting flavour's mocks. In the production flavour built here only
 * updateInstalledList reaches it, to record the installed count; the discovery URL it hands
 * out comes from the mywifi.boost.mockUrl system property.
 */
class BoostTestingMocks {
    /**
     * AtomicInteger lets several threads update the counter without locking.
     */
    private val counter = AtomicInteger()

    fun counter(): AtomicInteger = counter

    class InstalledListMock {
        var count = 0
            private set

        /**
         * Keeps only the latest count; each call overwrites the one before.
         */
        fun recordCount(count: Int) {
            this.count = count
        }
    }

    companion object {
        @JvmField val instance = BoostTestingMocks()
        @JvmField val installedListMock = InstalledListMock()

        /**
         * Returns null when the system property is not set.
         */
        @JvmStatic fun discoveryUrl(): String? = System.getProperty("mywifi.boost.mockUrl")
    }
}
