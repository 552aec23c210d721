/*
 * Final class with no members; it cannot be subclassed and declares nothing yet.
 */
package com.valmetro.mywifi.service.platform;

public final class PlatformConstants {
}
