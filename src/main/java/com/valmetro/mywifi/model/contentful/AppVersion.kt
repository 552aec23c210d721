/*
 * Holds one app-version message record, with empty-string, false and zero defaults so that any
 * field can be left out.
 */
package com.valmetro.mywifi.model.contentful

data class AppVersion(
    val title: String = "",
    val message: String = "",
    val enable: Boolean = false,
    val forceDate: String = "",
    val version: String = "",
    val tag: String = "",
    val snooze: Int = 0,
    val actionPositive: String = "",
    val actionNegative: String = ""
)
