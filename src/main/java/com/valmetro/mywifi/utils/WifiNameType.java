/*
 * Three bare constants with no fields or methods.
 */
package com.valmetro.mywifi.utils;

public enum WifiNameType {
    Standard,
    Wifi_2_4,
    Wifi_5
}
