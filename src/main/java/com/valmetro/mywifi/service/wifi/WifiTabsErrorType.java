/*
 * Eight bare constants with no fields or methods; the last declares an explicit semicolon with
 * nothing after it.
 */
package com.valmetro.mywifi.service.wifi;

public enum WifiTabsErrorType {
    FIND_ACCESS_POINT_FAILS,
    UNSUPPORTED_MODEM,
    UNAVAILABLE_SSID,
    ALMOST_THERE,
    NOT_ON_YOUR_HOME_NETWORK_SHOW_PASSWORD,
    NOT_ON_YOUR_HOME_NETWORK_SHARE_PASSWORD,
    SHOW_PASSWORD_ERROR,
    HDM_CUJO_FAILURE;
}
