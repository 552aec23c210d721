/*
 * Lets only real navigation requests through, dropping the NoOpNavigation object before
 * MainActivity acts on a stream.
 */
package com.valmetro.mywifi.screens.main

import com.valmetro.mywifi.service.NavigationRequest
import com.valmetro.mywifi.service.NoOpNavigation
import io.reactivex.rxjava3.functions.Predicate

object NonEmptyNavigationFilter :

    Predicate<NavigationRequest> {
  override fun test(it: NavigationRequest) = it != NoOpNavigation
}
