/*
 * Drops PermissionType.NONE so MainActivity checks permission state only for a real permission
 * type.
 */
package com.valmetro.mywifi.screens.main

import com.valmetro.mywifi.service.PermissionService
import io.reactivex.rxjava3.functions.Predicate

object PermissionLookupFilter :

    Predicate<PermissionService.PermissionType> {
  override fun test(it: PermissionService.PermissionType) =
    it != PermissionService.PermissionType.NONE
}
