/*
 * Six tab constants, so ordinal() runs from Overview at 0 to None at 5.
 */
package com.valmetro.mywifi.screens.main;

public enum BottomTab {

    Overview,

    Network,

    Wifi,

    Devices,

    Support,

    None
}
