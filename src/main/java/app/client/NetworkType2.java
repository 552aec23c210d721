/*
 * Immutable value that records whether a network is available and which single transport it uses,
 * stored as a bit mask keyed by the platform's transport constants.
 */
package app.client;

import android.net.NetworkCapabilities;

import java.util.Objects;

public final class NetworkType2 {
    public final boolean available;
    public final int transportMask;

    public NetworkType2() {
        this(false, -1);
    }

    /**
     * Example: type 1 (TRANSPORT_WIFI) gives mask 2, so hasWifi is true; the default constructor
     * passes -1, which gives mask 0 and no transport.
     */
    public NetworkType2(boolean ready, int net) {
        this.available = ready;
        // One bit for the given transport type; a negative type sets no bit.
        this.transportMask = net >= 0 ? 1 << net : 0;
    }

    /**
     * Java uses only the low five bits of a shift count, so any int maps to some bit.
     */
    public final boolean hasTransport(int display) {
        int mask = 1 << display;
        return (transportMask & mask) != 0;
    }

    /**
     * Checks in a fixed order, although a mask built here has at most one bit. Returns null when
     * no bit is set or the transport is none of these four.
     */
    public String getTransportName() {
        if (hasWifi()) {
            return "Wi-Fi";
        }

        if (hasCellular()) {
            return "Cellular";
        }

        if (hasEthernet()) {
            return "Ethernet";
        }

        if (hasBluetooth()) {
            return "Bluetooth";
        }

        return null;
    }

    public boolean hasBluetooth() {
        return hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
    }

    public boolean hasCellular() {
        return hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public boolean hasEthernet() {
        return hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }

    /**
     * Equal only when both availability and mask match; hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetworkType2 that = (NetworkType2) o;
        return available == that.available && transportMask == that.transportMask;
    }

    public boolean hasWifi() {
        return hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public boolean isAvailable() {
        return this.available;
    }

    @Override
    public int hashCode() {
        return Objects.hash(available, transportMask);
    }
}
