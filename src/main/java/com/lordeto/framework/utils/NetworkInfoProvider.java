/*
 * Collects facts about the device's current Wi-Fi and LAN connection from WifiManager,
 * ConnectivityManager, DhcpInfo and the Java NetworkInterface list, and exposes them through
 * DiscoveryManager. Each read method queries the system again on every call, except the gateway,
 * which comes from the DhcpInfo taken once in the constructor. The three listener methods store
 * nothing: each reads one value (BSSID, SSID or gateway) and calls the listener once,
 * synchronously, with OK or NO_PERMISSIONS depending on whether that value is empty.
 * buildDeviceInfo and buildNetworkInfo combine the read methods into model objects, and getConfig
 * copies the device fields into a NetworkSummary.
 */
package com.lordeto.framework.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.lordeto.framework.discovery.NetworkErrorStatus;

import discovery.DiscoveryManager;
import discovery.NetworkErrorListener;
import logging.AppLog;
import app.model.NetworkScan;
import app.model.ScannedDevice;
import app.model.ScannedDeviceBuilder;
import network.NetworkSummary;

import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Pattern;

/**
 * LAN network utilities.
 */
public final class NetworkInfoProvider implements DiscoveryManager {

    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    /**
     * Taken once at construction, so readGatewayAddress reports the gateway as it was then, not
     * after a later reconnect.
     */
    private final DhcpInfo dhcpInfo;

    public NetworkInfoProvider(Context context) {
        // The application context is used for the system services, so the provider never holds on
        // to the caller's own context.
        context = context.getApplicationContext();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        dhcpInfo = wifiManager.getDhcpInfo();
    }

    /**
     * Converts an int address whose first octet sits in the low byte into dotted text.
     */
    private String intToIpAddress(int ip) {

        if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
            ip = Integer.reverseBytes(ip);
        }
        // On a little-endian device, 0x0101A8C0 reverses to 0xC0A80101, which gives the bytes C0
        // A8 01 01 and the address 192.168.1.1. A zero value gives a one-byte array, which
        // getByAddress rejects, so the catch below returns "".
        byte[] address = BigInteger.valueOf(ip).toByteArray();

        String ipAddress;
        try {
            ipAddress = InetAddress.getByAddress(address).getHostAddress();
        } catch (Throwable e) {
            AppLog.error("LanUtilities", "Failed to resolve IP address", e);
            // On failure an empty string is returned, so callers that test for null or empty
            // will not treat it as a real address.
            ipAddress = "";
        }

        return ipAddress;
    }

    public static boolean isIpv4Address(String value) {
        Pattern pass = Pattern.compile("^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$");
        return pass.matcher(value).find();
    }

    /**
     * readBssid substitutes "Unknown bssid" for a missing BSSID, so the listener receives that
     * text with OK when Wi-Fi is not fully associated.
     */
    @Override
    public void addListener(NetworkErrorListener listener) {
        String bssid = readBssid();
        if ((bssid == null) || bssid.isEmpty()) {
            listener.onNetworkError(bssid, NetworkErrorStatus.NO_PERMISSIONS);
        } else {
            listener.onNetworkError(bssid, NetworkErrorStatus.OK);
        }
    }

    /**
     * readSsid can return null (not associated, or "<unknown ssid>"), and in that case the
     * listener gets null with NO_PERMISSIONS.
     */
    @Override
    public void removeListener(NetworkErrorListener listener) {
        String ssid = readSsid();
        if ((ssid == null) || ssid.isEmpty()) {
            listener.onNetworkError(ssid, NetworkErrorStatus.NO_PERMISSIONS);
        } else {
            listener.onNetworkError(ssid, NetworkErrorStatus.OK);
        }
    }

    /**
     * A zero gateway in the DhcpInfo snapshot ends up here as "" and is reported as
     * NO_PERMISSIONS.
     */
    @Override
    public void setListener(NetworkErrorListener errorListener) {
        // readGatewayAddress returns an empty string when the gateway cannot be resolved.
        String gateway = readGatewayAddress();
        if ((gateway == null) || gateway.isEmpty()) {
            errorListener.onNetworkError(gateway, NetworkErrorStatus.NO_PERMISSIONS);
        } else {
            errorListener.onNetworkError(gateway, NetworkErrorStatus.OK);
        }
    }

    /**
     * Builds a full ScannedDeviceBuilder, which means an interface scan for the IP, MAC and mask,
     * and keeps only the fields that NetworkSummary needs.
     */
    @Override
    public NetworkSummary getConfig() {
        ScannedDevice da = buildDeviceInfo().getDevice();
        return new NetworkSummary(da.getIpAddress(), da.getSubnetMask(), da.getMacAddress(),
                da.getHostName(), da.getFullName(), da.getManufacturer());
    }

    /**
     * True for any connected active network, not just Wi-Fi.
     */
    @Override
    public boolean isEnabled() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return (activeNetwork != null) && activeNetwork.isConnected();
    }


    /**
     * Gets the BSSID (router physical address).
     *
     * @return the BSSID address
     */
    public String readBssid() {
        final WifiInfo connInfo = wifiManager.getConnectionInfo();
        String bssid = null;
        // The BSSID is read only once the supplicant reports COMPLETED; before that it stays null.
        if (connInfo.getSupplicantState() == SupplicantState.COMPLETED) {
            bssid = connInfo.getBSSID();
        }

        if (bssid == null) {
            bssid = "Unknown bssid";
        }

        return bssid;
    }

    /**
     * Gets the SSID of the current WIFI.
     *
     * @return the SSID.
     */
    public String readSsid() {

        final WifiInfo connInfo = wifiManager.getConnectionInfo();
        String ssid = null;
        if (connInfo.getSupplicantState() == SupplicantState.COMPLETED) {

            ssid = connInfo.getSSID();
            // Android reports this placeholder when the SSID is hidden from the app; it is turned
            // into null so callers see no name.
            if ("<unknown ssid>".equalsIgnoreCase(ssid)) {
                AppLog.info("LanUtilities", "Got unexpected SSID: \"<unknown ssid>\"");
                ssid = null;
            } else {
                // Android wraps UTF-8 SSIDs in double quotes, so "\"Home\"" becomes "Home"; an
                // unquoted value is kept as it is.
                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
            }
        }

        return ssid;
    }

    /**
     * Gets the local IP address.
     *
     * @return the IP address.
     */
    public String readLocalIpAddress() {

        try {
            // Returns the first non-loopback IPv4 address in interface enumeration order, so on a
            // device with several interfaces the result depends on that order. It returns null if
            // none is found or the lookup throws.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                     enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Throwable e) {
            AppLog.error("LanUtilities", "Failed to obtain local IP address", e);
        }

        return null;
    }

    /**
     * Gets the MAC address of the local endpoint.
     *
     * @param ifName the interface name.
     * @return the MAC address.
     */
    public String readMacAddress(String ifName) {

        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // A null name matches the first interface in the list.
                if ((ifName == null) || (intf.getName().equalsIgnoreCase(ifName))) {
                    byte[] macBytes = intf.getHardwareAddress();
                    // Interfaces without a hardware address, and access that is refused, give ""
                    // rather than null.
                    if (macBytes == null) {
                        return "";
                    }

                    StringBuilder macAddress = new StringBuilder();
                    for (byte aMac : macBytes) {
                        // %02X formats each byte as two uppercase hex digits, treated as unsigned,
                        // so the bytes 0x02 and 0xAB become "02:AB:" before the trailing colon is
                        // removed.
                        macAddress.append(String.format("%02X:", aMac));
                    }
                    if (macAddress.length() > 0) {
                        macAddress.deleteCharAt(macAddress.length() - 1);
                    }

                    return macAddress.toString();
                }
            }
        } catch (Throwable e) {
            AppLog.error("LanUtilities", "Failed to obtain local MAC address", e);
        }

        return "";

    }

    /**
     * Gets the IP mask of the current endpoint.
     *
     * @return the IP mask (from the nwtwork interface)
     */
    public String readNetworkMask() {
        String ipv4 = "";
        try {

            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                // Counts the non-loopback addresses seen on this interface and is used as the
                // position in getInterfaceAddresses().
                int index = 0;
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        boolean isIPv4 = false;

                        // An address counts as IPv4 only if its text has a dot and no colon, which
                        // excludes IPv6 and IPv4-mapped forms.
                        if (addr.getHostAddress().contains(".")) {
                            if (!addr.getHostAddress().contains(":")) {
                                isIPv4 = true;
                            }
                        }

                        if (isIPv4) {
                            NetworkInterface inetAddr = NetworkInterface.getByInetAddress(addr);
                            InterfaceAddress iFaceAddr =
                                    (inetAddr.getInterfaceAddresses()).get(index);
                            String subMask = "";
                            // Builds the Wi-Fi IP as dotted text, low byte first, and uses it to
                            // pick the interface address that belongs to Wi-Fi.
                            final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                            int ip = wifiInfo.getIpAddress();
                            if (ip != 0) {
                                subMask = (ip & 0xFF) + "." + ((ip >>>= 8) & 0xFF) + "." + ((ip >>>= 8) & 0xFF) + "." + ((ip >>>= 8) & 0xFF);
                            }
                            // When Wi-Fi has no IP, the string is empty and contains("") is true,
                            // so the first IPv4 address found is used.
                            if (iFaceAddr.toString().contains(subMask)) {
                                int maskLength = iFaceAddr.getNetworkPrefixLength();

                                // Whole 255 octets come from the prefix length divided by 8. The
                                // remainder sets the next octet, and every octet after it is 0.
                                int octetsMask = maskLength / 8;

                                for (int i = 0; i < 4; i++) {
                                    if (i < octetsMask) {
                                        ipv4 = ipv4 + "255";
                                    } else if (i == octetsMask) {
                                        ipv4 = ipv4 + (256 - (1 << (8 - maskLength % 8)));
                                    } else {
                                        ipv4 = ipv4 + "0";
                                    }

                                    if (i != 3) {
                                        ipv4 = ipv4 + ".";
                                    }

                                }

                                return ipv4;
                            }
                        }
                        index++;
                    }
                }
            }


        } catch (Throwable e) {
            AppLog.error("LanUtilities", "Failed to obtain network MASK", e);
        }

        // Stays "" if no address matched or the scan threw.
        return ipv4;
    }

    /**
     * Gets the current gateway address.
     *
     * @return the gateway address
     */
    public String readGatewayAddress() {
        return intToIpAddress(dhcpInfo.gateway);
    }


    /**
     * The third builder argument is passed as "", and the cleaned Build.DEVICE value is used as
     * both the full name and the host name.
     */
    public ScannedDeviceBuilder buildDeviceInfo() {
        ScannedDeviceBuilder builder = new ScannedDeviceBuilder(readLocalIpAddress(), readMacAddress("wlan0"), "", readNetworkMask());
        builder.getDevice().setManufacturer(Build.MANUFACTURER);
        String hostName = StringUtils.cleanHostname(Build.DEVICE);
        builder.getDevice().setFullName(hostName);
        builder.getDevice().setHostName(hostName);
        return builder;
    }

    /**
     * readSsid is called twice, for the first and the fifth argument, and readNetworkMask rescans
     * the interfaces, so each call repeats all the system queries.
     */
    public NetworkScan buildNetworkInfo() {
        return new NetworkScan(readSsid(), readBssid(), readGatewayAddress(), wifiMacAddress(), readSsid(),
                readNetworkMask());
    }

    private String wifiMacAddress() {
        return readMacAddress("wlan0");
    }
}
