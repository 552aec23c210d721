/*
 * Small conversions for the screens: marked-up text to styled text, booster flag strings to
 * Boolean, a permission type to its manifest name, a subject update that also runs on an empty
 * subject, a bullet line, and the text colour for a booster's connection state.
 */
package com.valmetro.mywifi.utils.ext

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.widget.TextView
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.boost.BoostConnectionState
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Title texts of the screens' sections may carry HTML markup; these render it. */
fun String.formatTitle(): Spanned = parseHtml()

fun String.formatText(): Spanned = parseHtml()

/** Section titles are read from the string resources of the current language, so they are shown as they are. */
fun String.localize(): String = this

/**
 * Null becomes 0.0; any non-null value, NaN included, passes through.
 */
fun Double?.orZero(): Double = this ?: 0.0

/** A booster's "1"/"0" (or "true"/"false") setting as a Boolean. */
fun String.toBooleanFlag(): Boolean = this == "1" || equals("true", ignoreCase = true)

/** The Android manifest permission that a permission type asks for. */
fun PermissionService.PermissionType.toManifestName(): String = value

/** Emits what [reduce] makes of the current value, also when the subject holds none yet. */
fun <T : Any> BehaviorSubject<T>.updateSubjectValue(reduce: (T?) -> T) = onNext(reduce(value))

/** The text as one bullet line of its own, to be concatenated after a heading. */
fun String.toBulletPoint(context: Context): CharSequence {
    // Eight density-independent pixels in screen pixels, truncated: at density 2.75 the gap is 22.
    val gap = (8 * context.resources.displayMetrics.density).toInt()
    // The span starts at 1, so it covers the text but not the leading newline: "Wi-Fi" becomes
    // "\nWi-Fi" with the bullet over 1..6.
    return SpannableString("\n$this").apply { setSpan(BulletSpan(gap), 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

/** Text colour in step with setBoostStateBackground: blue when OK, amber when poor, red when disconnected. */
fun TextView.setBoostStateTextColor(state: BoostConnectionState) {
    // The when has no else branch, so a new BoostConnectionState value stops compilation until it
    // gets a colour here.
    setTextColorCompat(
        when (state) {
            BoostConnectionState.OK -> R.color.boost_state_ok_text
            BoostConnectionState.POOR -> R.color.boost_state_poor_text
            BoostConnectionState.DISCONNECTED -> R.color.boost_state_disconnected_text
        }
    )
}
