/*
 * Data classes that carry four to seven values, with equality, copy and componentN destructuring;
 * the out variance lets a Quadruple<Int, …> pass where a Quadruple<Number, …> is expected.
 */
package com.valmetro.mywifi.utils.ext

import java.io.Serializable

/** Tuple-type classes for combining four to seven values, like [Nonuplets]. */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
) : Serializable

/**
 * Java serialization of any of these fails with NotSerializableException when a component value is
 * not itself serializable.
 */
data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
) : Serializable

data class Sexatuple<out A, out B, out C, out D, out E, out F>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
) : Serializable

data class Septuple<out A, out B, out C, out D, out E, out F, out G>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
) : Serializable
