/*
 * Holds nine values of independent, covariant types as one immutable serializable data object,
 * with equality, hashing and copy generated by the data class.
 */
package com.valmetro.mywifi.utils.ext

import java.io.Serializable

/** Tuple-type class, holding 9 (!) data values */
data class Nonuplets<out A, out B, out C, out D, out E, out F, out G, out H, out I>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eight: H,
    val ninth: I,
) : Serializable {
    override fun toString(): String =
        "($first, $second, $third, $fourth, $fifth $sixth $seventh $eight $ninth )"
}
