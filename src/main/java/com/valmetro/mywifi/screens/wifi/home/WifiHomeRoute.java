/*
 * A final class with no fields or methods, so it carries no state or behaviour.
 */
package com.valmetro.mywifi.screens.wifi.home;

public final class WifiHomeRoute {
}
