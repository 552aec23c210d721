/*
 * Each public method builds one Intent and hands it to start(), whose Boolean tells whether some
 * app took it. Store links, the share sheet, the dialer and the settings screen all go through
 * that one helper.
 */
package com.valmetro.mywifi.service.platform

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Hands text, links, phone numbers and apps to the other apps of the phone through Intents.
 * Every Intent starts a new task, as the context is the application's.
 */
class ShareService(private val context: Context) {

    /**
     * Only ActivityNotFoundException becomes false; any other exception from startActivity reaches
     * the caller.
     */
    private fun start(intent: Intent): Boolean = try {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }

    /**
     * The package name is inserted unencoded, so a package a.b gives a link ending in id=a.b;
     * shareApp and openApp both reuse this link.
     */
    fun storeLink(packageName: String) = "https://play.google.com/store/apps/details?id=$packageName"

    /**
     * With no text: the permission screens' way out once a permission is denied for good (location,
     * camera), the app's page of the phone settings, where the permission can be granted.
     */
    fun share(): Boolean = openAppSettings()

    /** Offers the text to the share sheet. */
    fun share(text: String): Boolean =
        start(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))

    fun shareApp(packageName: String): Boolean = share(storeLink(packageName))

    /**
     * The shared text is the network name and the password on two lines, for example "Wi-Fi: Home"
     * followed by the password on the next line.
     */
    fun shareWifi(networkName: String, password: String): Boolean = share("Wi-Fi: $networkName\n$password")

    /** Opens a web link in the browser. */
    fun open(link: String): Boolean = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /** Starts the installed app, or its store page when it is not installed. */
    fun openApp(packageName: String): Boolean =
        context.packageManager.getLaunchIntentForPackage(packageName)?.let { start(it) } ?: open(storeLink(packageName))

    /**
     * ACTION_DIAL only fills the number into the dialer, so the user still has to place the call.
     */
    fun openDialer(phoneNumber: String): Boolean = start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))

    fun shareCall(phoneNumber: String): Boolean = openDialer(phoneNumber)

    fun openAppSettings(): Boolean =
        start(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
}
