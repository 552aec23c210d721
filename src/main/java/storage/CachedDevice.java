/*
 * Mutable public fields that start null and are filled in one at a time.
 */
package storage;

/**
 * A device remembered from an earlier scan, as DeviceCache hands it back.
 */
public final class CachedDevice {
    public String dnsName;
    public String ipAddress;
    public String macAddress;
}
