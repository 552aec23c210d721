/*
 * Lists the kinds of Wi-Fi network a tab can show. fromIndex maps positions 0 to 6 to the
 * constants in declaration order and throws IllegalArgumentException, with the index as its
 * message, for any other value.
 */
package com.valmetro.mywifi.service.wifi

enum class WifiNetworkType {
    /** Home Wi-Fi 2.4GHz */
    GHZ24,
    /** Home Wi-Fi 5GHz */
    GHZ5,
    /** Smart network */
    SMART,
    /** Guest network */
    GUEST,
    BOOST,
    BOOST_GUEST,
    BOOST_V2_GHZ2;

    companion object {
        fun fromIndex(index: Int) =
            when (index) {
                0 -> GHZ24
                1 -> GHZ5
                2 -> SMART
                3 -> GUEST
                4 -> BOOST
                5 -> BOOST_GUEST
                6 -> BOOST_V2_GHZ2
                else -> throw IllegalArgumentException("$index")
            }
    }
}
