/*
 * Builds an Android Bundle from key/value pairs by checking each value's runtime type and calling
 * the matching typed put method. Unsupported types raise IllegalArgumentException. Branch order
 * matters: narrower types must be tested before broader ones that also match them.
 */
package app.bundle

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

fun pairsToBundle(vararg pairs: Pair<String, Any?>): Bundle {
    // The Bundle is presized to the pair count. A repeated key overwrites the earlier value, so
    // the Bundle ends up holding the last value given for that key.
    val bundle = Bundle(pairs.size)

    for ((key, value) in pairs) when (value) {
        null -> bundle.putString(key, null) // Any nullable type will suffice.
        // Scalars
        is Boolean -> bundle.putBoolean(key, value)
        is Byte -> bundle.putByte(key, value)
        is Char -> bundle.putChar(key, value)
        is Double -> bundle.putDouble(key, value)
        is Float -> bundle.putFloat(key, value)
        is Int -> bundle.putInt(key, value)
        is Long -> bundle.putLong(key, value)
        is Short -> bundle.putShort(key, value)
        // References
        is Bundle -> bundle.putBundle(key, value)
        is CharSequence -> bundle.putCharSequence(key, value)
        is Parcelable -> bundle.putParcelable(key, value)
        // Scalar arrays
        is BooleanArray -> bundle.putBooleanArray(key, value)
        is ByteArray -> bundle.putByteArray(key, value)
        is CharArray -> bundle.putCharArray(key, value)
        is DoubleArray -> bundle.putDoubleArray(key, value)
        is FloatArray -> bundle.putFloatArray(key, value)
        is IntArray -> bundle.putIntArray(key, value)
        is LongArray -> bundle.putLongArray(key, value)
        is ShortArray -> bundle.putShortArray(key, value)

        // Reference arrays:
        is Array<*> -> {
            // The branch is chosen by the array's declared component type, not by its elements. An
            // Array<Any> holding only strings has component type Object, matches no case below,
            // and throws.
            val valueType = value::class.java.componentType!!
            when {
                Parcelable::class.java.isAssignableFrom(valueType) -> {
                    @Suppress("UNCHECKED_CAST")
                    bundle.putParcelableArray(key, value as Array<Parcelable>)
                }
                // String is checked before CharSequence because String is also a CharSequence. An
                // Array<String> is therefore stored as a string array rather than a CharSequence
                // array.
                String::class.java.isAssignableFrom(valueType) -> {
                    @Suppress("UNCHECKED_CAST")
                    bundle.putStringArray(key, value as Array<String>)
                }
                CharSequence::class.java.isAssignableFrom(valueType) -> {
                    @Suppress("UNCHECKED_CAST")
                    bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                }
                // This catches other Serializable component types, such as an Array<Int> (boxed
                // Integer[]). Such an array is stored whole as one serializable value.
                Serializable::class.java.isAssignableFrom(valueType) -> {
                    bundle.putSerializable(key, value)
                }
                else -> {
                    val valueTypeCanonicalName = valueType.canonicalName
                    throw IllegalArgumentException("Illegal value array type $valueTypeCanonicalName for key \"$key\"")
                }
            }
        }

        // Last resort. Also we must check this after Array<*> as all arrays are serializable.
        is Serializable -> bundle.putSerializable(key, value)

        else -> {
            // Each of these types is accepted only on API levels that have the matching put
            // method. On older devices an IBinder, Size or SizeF falls through to the exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && value is IBinder) {
                // API 18+
                bundle.putBinder(key, value)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is Size) {
                // API 21+
                bundle.putSize(key, value)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is SizeF) {
                // API 21+
                bundle.putSizeF(key, value)
            } else {
                throw IllegalArgumentException("Illegal value type ${value::class.java.canonicalName} for key \"$key\"")
            }
        }
    }
    return bundle
}
