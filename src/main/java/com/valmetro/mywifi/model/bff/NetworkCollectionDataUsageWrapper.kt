/*
 * Wraps a list of usage records under one field, empty by default.
 */
package com.valmetro.mywifi.model.bff

data class NetworkCollectionDataUsageWrapper(
    val internetUsageDetail: List<NetworkCollectionDataUsage> = listOf()
)
