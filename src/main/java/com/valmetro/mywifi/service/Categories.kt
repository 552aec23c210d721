/*
 * Defines the ADULT category and exposes its string value via getValue.
 */
package com.valmetro.mywifi.service

enum class Categories(private val value: String) {
    ADULT("category:adult");

    fun getValue(): String = value

    companion object
}
