package com.valmetro.mywifi.service

/**
 * Sealed, so every subclass must be declared in the same package and module.
 */
sealed class ServiceBase
