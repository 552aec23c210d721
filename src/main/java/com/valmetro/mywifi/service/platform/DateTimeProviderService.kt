package com.valmetro.mywifi.service.platform

/**
 * Screens inject the date and time helper as DateTimeProviderService; it is DateTimeFormatHelper.
 */
typealias DateTimeProviderService = DateTimeFormatHelper
