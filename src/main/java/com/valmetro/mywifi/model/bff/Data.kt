package com.valmetro.mywifi.model.bff

// Data object containing wifi info
data class Data(
    val ssid: String,
    val password: String,
    val frequency: String,
    val isGuest: Boolean
)
