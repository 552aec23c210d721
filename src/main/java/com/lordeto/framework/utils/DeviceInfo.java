/*
 * Reports device facts for the app: static getters return the OS name and the Build brand, device
 * and release, and an instance bound to a Context classifies the active network. getNetworkType
 * returns one of "wifi", "ethernet", "cellular", "vpn" or "unknown". It logs and returns "unknown"
 * when the connectivity service, the ACCESS_NETWORK_STATE permission or the active network is
 * missing. From Android M it inspects NetworkCapabilities; before M it falls back to NetworkInfo
 * types.
 */
package com.lordeto.framework.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;

import logging.AppLog;

/**
 * Keep track of some of the things that we need to do regarding the device itself
 */

public final class DeviceInfo {

    public static String getOsName() { return "Android"; }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDevice() {
        return Build.DEVICE;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Used only to reach the connectivity service and to check the permission.
     */
    final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public String getNetworkType() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            return "unknown";
        }

        // Checked before any ConnectivityManager query, since reading network state needs this
        // permission.
        final int permissionCheckResult = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);

        if (permissionCheckResult != PackageManager.PERMISSION_GRANTED) {
            AppLog.info("DeviceUtils", "No permission (ACCESS_NETWORK_STATE) to check network status.");
            return "unknown";
        }

        // getActiveNetwork exists only from API 23, hence the version split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                AppLog.info("DeviceUtils", "Unable to access active network, probably not connected");
                return "unknown";
            }

            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

            if (networkCapabilities == null) {
                AppLog.info("DeviceUtils", "Unable to access active network capabilities");
                return "unknown";
            }

            // The checks run in this order and the first match wins, so a network reporting both
            // Wi-Fi and VPN transports yields "wifi".
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "wifi";
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return "ethernet";
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "cellular";
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return "vpn";
            } else {
                return "unknown";
            }
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                AppLog.info("DeviceUtils", "Unable to access network info, probably not connected");
                return "unknown";
            }

            // The legacy type constants map to the same strings as the capability path, so callers
            // see one set of values on every API level.
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return "wifi";
                case ConnectivityManager.TYPE_ETHERNET:
                    return "ethernet";
                case ConnectivityManager.TYPE_MOBILE:
                    return "cellular";
                case ConnectivityManager.TYPE_VPN:
                    return "vpn";
                default:
                    return "unknown";
            }
        }
    }
}
