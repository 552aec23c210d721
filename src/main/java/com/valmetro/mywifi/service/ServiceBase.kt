package com.valmetro.mywifi.service

/**
 * Base of the navigation requests; abstract rather than sealed, since Java classes extend it.
 */
abstract class ServiceBase(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
