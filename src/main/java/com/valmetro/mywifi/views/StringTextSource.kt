package com.valmetro.mywifi.views

/**
 * The toolbar title is given as text.
 */
data class StringTextSource(val value: String) : ViewHelperBase(null)
