package com.valmetro.mywifi.service.platform

/**
 * Screens inject the string resources as ConfigService; it is ResourceStrings.
 */
typealias ConfigService = ResourceStrings
