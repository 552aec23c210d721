/*
 * Account record holding names, billing cycle and balance as strings, plus its products, and
 * forming one kind of profile item.
 */
package com.valmetro.mywifi.model

data class UserProfile(
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val postCode: String,
    val accountNumber: String,
    val products: List<UserProfileProduct>,
    val actualProfile: Boolean,
    val billingCycleStartDate: String,
    val billingCycleEndDate: String,
    val currentBalance: String
) : BaseUserProfileItem()
