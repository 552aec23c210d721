/*
 * Wraps a single Meta value, which defaults to a newly built Meta().
 */
package com.valmetro.mywifi.model.bff

data class AccountMetaData(
    val meta: Meta = Meta()
)
