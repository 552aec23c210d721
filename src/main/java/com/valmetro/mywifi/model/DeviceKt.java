/*
 * Empty final class in the model package; it declares no members.
 */
package com.valmetro.mywifi.model;

public final class DeviceKt {
}
