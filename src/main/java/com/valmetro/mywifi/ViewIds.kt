package com.valmetro.mywifi

/**
 * The views and controllers that look their children up as ViewIds.x use the resource ids R.id.x.
 */
typealias ViewIds = R.id
