package com.valmetro.mywifi.utils

import java.util.regex.Pattern

// Matches any character that is not a letter, digit or whitespace.
private const val INCLUDE_ONLY_LETTERS_AND_NUMBERS = "[^a-z0-9\\s]"

object BoostNameValidator {

    /**
     * Accepts 1 to 14 characters; empty fails.
     */
    fun isValidLength(value: String): Boolean =
        value.isNotEmpty() && value.length <= 14

    /**
     * True if any character is neither letter, digit nor whitespace; case-insensitive, so
     * uppercase letters pass.
     */
    fun containsSpecialCharacters(boostName: String): Boolean =
        Pattern.compile(
            INCLUDE_ONLY_LETTERS_AND_NUMBERS,
            Pattern.CASE_INSENSITIVE
        ).matcher(boostName).find()

}
