/*
 * Lists the screens a deep link can open, each with a position and a key string. fromValue maps a
 * key to its screen by exact, case-sensitive match and throws otherwise, and screenKey wraps it so
 * unknown keys give NONE.
 */
package com.valmetro.mywifi.service

/**
 * key is a plain constructor parameter, not a property, so fromValue repeats each string
 * literally.
 */
enum class DeepLinkScreenKey(private val position: Int, key: String) {
    NOTIFICATIONS(0, "notifications"),
    SETTINGS(1, "settings"),
    NOTIFICATION_SETTINGS(2, "Notification setting"),
    NONE(3, ""),
    VALMETRO_TIPS(4, "Valmetro tips"),
    WELCOME_KIT(5,"Welcome kit 2.0");

    companion object {
        fun fromValue(value: String): DeepLinkScreenKey {
            return when (value) {
                "notifications" -> NOTIFICATIONS
                "settings" -> SETTINGS
                "Notification setting" -> NOTIFICATION_SETTINGS
                "Valmetro tips" -> VALMETRO_TIPS
                "Welcome kit 2.0" -> WELCOME_KIT
                else -> throw IllegalArgumentException(value)
            }
        }

        /**
         * The key of a notification's SCREEN action; a value that names no screen gives NONE.
         */
        fun screenKey(value: String): DeepLinkScreenKey = runCatching { fromValue(value) }.getOrDefault(NONE)
    }
}
