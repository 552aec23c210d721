/*
 * Stateless helpers in one object; each call reads the device locale or package manager afresh, so
 * a language change applies on the next call without any reset.
 */
package com.valmetro.mywifi.utils

import android.content.Context
import android.content.pm.PackageManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import java.util.Locale

/**
 * Small helpers shared by the screens: the expand-arrow rotation, the content locale of the
 * device language, and checks on other installed apps.
 */
object AnimationHelper {

    /**
     * True while the device language is French, the one language that the app translates into.
     */
    val isEnabled: Boolean
        get() = Locale.getDefault().language == Locale.FRENCH.language

    /**
     * The Contentful locale for the device language: fr-CA for French, else en-US (the space's two locales).
     */
    fun currentLocale(): String = if (isEnabled) "fr-CA" else "en-US"

    /**
     * Gives the same result as currentLocale, e.g. "fr-CA" for French in any region, since
     * isEnabled compares only the language code.
     */
    fun getLocale(): String = currentLocale()

    /**
     * Rotation about the view's own centre.
     */
    fun createRotateAnimation(fromDegrees: Float, toDegrees: Float): RotateAnimation =
        RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

    /**
     * createRotation and rotate both return the same centred rotation as createRotateAnimation.
     */
    fun createRotation(fromDegrees: Float, toDegrees: Float): RotateAnimation = createRotateAnimation(fromDegrees, toDegrees)

    fun rotate(fromDegrees: Float, toDegrees: Float): RotateAnimation = createRotateAnimation(fromDegrees, toDegrees)

    /**
     * A null appId never matches, since packageName is non-null.
     */
    fun isSameApp(appId: String?, packageName: String): Boolean = appId == packageName

    /**
     * A package the package manager can't find yields false instead of an exception.
     */
    fun isAppInstalled(appId: String, context: Context): Boolean = try {
        context.packageManager.getPackageInfo(appId, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
