/*
 * Holds a device's serial number, name and firmware version.
 */
package app.boost

data class BoostInfo constructor(
  val serialNumber: String,
  val name: String,
  private val firmwareVersion: String,
)
