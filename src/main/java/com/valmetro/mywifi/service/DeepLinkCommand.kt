/*
 * Wraps a single screen key, which defaults to NONE.
 */
package com.valmetro.mywifi.service

data class DeepLinkCommand (val screenKey: DeepLinkScreenKey = DeepLinkScreenKey.NONE )
