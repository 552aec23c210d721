/*
 * Sealed root that lets profile and product items be matched exhaustively with when.
 */
package com.valmetro.mywifi.model

sealed class BaseUserProfileItem
