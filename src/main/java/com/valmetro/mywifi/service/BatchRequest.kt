/*
 * Marks a request that bundles several other requests into one.
 */
package com.valmetro.mywifi.service

class BatchRequest(val requests: List<ServiceBase>) : ServiceBase()
