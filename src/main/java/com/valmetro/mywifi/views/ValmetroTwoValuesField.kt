/*
 * A framed pair of text views, title and value, inflated in a horizontal or vertical layout. It is
 * filled from XML attributes at construction and exposed through string properties. Every property
 * reads or writes the inflated views directly.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.valmetro.mywifi.R

class ValmetroTwoValuesField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ValmetroTwoValuesField).let {

                // Attributes are read by position 0, 1 and 2, so they depend on the order declared
                // in the styleable. Without the flag the layout is horizontal.
                val isHorizontal =
                    it.getBoolean(0, true)
                // Must run before the findViewById calls below, which need the inflated children.
                inflate(context, getLayoutForOrientation(isHorizontal), this)
                findViewById<TextView>(R.id.title_field).text =
                    it.getText(1)
                findViewById<TextView>(R.id.value_field).text =
                    it.getText(2)
                // Releases the TypedArray once all three values are read.
                it.recycle()
            }
        } else {
            // Without attributes the layout is horizontal and both texts stay as the layout
            // defines them.
            inflate(context, R.layout.item_two_values_field_horizontal, this)
        }
    }

    private fun getLayoutForOrientation(isHorizontal: Boolean) =
        if (isHorizontal) R.layout.item_two_values_field_horizontal
        else R.layout.item_two_values_field_vertical

    var title: String
        get() = findViewById<TextView>(R.id.title_field).text.toString()
        set(value) {
            findViewById<TextView>(R.id.title_field).text = value
        }

    var value: String
        get() = findViewById<TextView>(R.id.value_field).text.toString()
        set(value) {
            // An empty value shows the placeholder string instead, so the getter then returns that
            // placeholder and not an empty string.
            if (value.isEmpty())
                findViewById<TextView>(R.id.value_field).text =
                    resources.getString(R.string.details_empty_field).toString()
            else
                findViewById<TextView>(R.id.value_field).text = value
        }

    var valueContentDescription: String
        get() = findViewById<TextView>(R.id.value_field).contentDescription.toString()
        set(value) {
            findViewById<TextView>(R.id.value_field).contentDescription = value
        }
}
