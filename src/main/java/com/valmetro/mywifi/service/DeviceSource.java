/*
 * Two sources a device can come from: BFF or BOOST.
 */
package com.valmetro.mywifi.service;

public enum DeviceSource {
    BFF,
    BOOST;


}
