/*
 * Holds the user list, the billing account count and both phone numbers; `dataAvailable` is false
 * in a default instance.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.UserProfile

data class UserProfileData(
    val customerBillingAccountsSize: Int = 0,
    val userList: List<UserProfile> = emptyList(),
    val dataAvailable: Boolean = false,
    val phoneNumber: String? = "",
    val dayTimePhoneNumber: String? = "",
)
