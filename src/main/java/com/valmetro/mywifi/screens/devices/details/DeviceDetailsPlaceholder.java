/*
 * An empty final class with no fields or methods, only the default constructor.
 */
package com.valmetro.mywifi.screens.devices.details;

public final class DeviceDetailsPlaceholder {
}
