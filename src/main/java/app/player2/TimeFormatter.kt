/*
 * Turns a seconds count into minutes-and-seconds text; 125.7 gives "2:05", and 3725 gives "62:05"
 * since minutes never roll into hours.
 */
package app.player2

import android.annotation.SuppressLint

object TimeFormatter {
    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun formatDuration(seconds: Float): String {
        val min = (seconds / 60).toInt()
        val sec = (seconds % 60).toInt()
        return "%d:%02d".format(min, sec)
    }
}
