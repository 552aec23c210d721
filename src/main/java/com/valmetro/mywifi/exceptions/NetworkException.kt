/*
 * Wraps an underlying Throwable as its cause, and is open so subclasses can specialise it.
 */
package com.valmetro.mywifi.exceptions

open class NetworkException : Exception {

    constructor(t: Throwable) : super(t)

}
