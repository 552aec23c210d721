/*
 * Three bare constants with no fields or methods.
 */
package com.valmetro.mywifi.service.wifi;

public enum Band {
    Band2G,
    Band5G,
    Band5G_2
}
