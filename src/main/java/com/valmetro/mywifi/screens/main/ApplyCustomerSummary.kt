/*
 * Fills in each product's friendlyPlan from the plan repository, changing the profile's products
 * in place, then publishes the user list as customerAccountsList.
 */
package com.valmetro.mywifi.screens.main

import com.valmetro.mywifi.service.UserProfileData
import com.valmetro.mywifi.utils.ext.onNext

private fun applyCustomerSummary(viewModel: MainViewModel, data:  Pair<UserProfileData, String>) {
    data.first.userList.forEach { user ->
        user.products.forEach { product ->
            val detail = viewModel.planRepository.findPlan(product.plan, product.falcon)
            // A plan that isn't found gives an empty string, never null.
            product.friendlyPlan = detail?.planName ?: ""
        }
    }
    onNext(viewModel.stateFlow) {
        copy(
            customerAccountsList = data.first.userList
        )
    }
}
