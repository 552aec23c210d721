/*
 * Lets through only real location requests, dropping NONE before MainActivity checks the location
 * settings.
 */
package com.valmetro.mywifi.screens.main

import com.valmetro.mywifi.service.platform.LocationService
import io.reactivex.rxjava3.functions.Predicate

object LocationRequestTypeFilter :

    Predicate<LocationService.LocationRequestType> {
  override fun test(it: LocationService.LocationRequestType) =
    it != LocationService.LocationRequestType.NONE
}
