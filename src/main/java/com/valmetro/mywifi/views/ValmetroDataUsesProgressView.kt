/*
 * Keeps four clamped percentages and draws them as adjacent rectangles from the left, each in its
 * own colour, and leaves any width past their sum unpainted.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.valmetro.mywifi.R

/**
 * Horizontal bar of the devices card: four segments side by side, each as wide as its share of
 * 100 (the three top devices, then all other devices).
 */
class ValmetroDataUsesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    private val values = FloatArray(4)
    /**
     * The colours follow the same order as the four values, so segment one uses the first colour.
     */
    private val paints = listOf(R.color.grape, R.color.colorAccent, R.color.rajahLight, R.color.shark).map {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, it) }
    }

    fun setProgress1Value(value: Float) = setValue(0, value)
    fun setProgress2Value(value: Float) = setValue(1, value)
    fun setProgress3Value(value: Float) = setValue(2, value)
    fun setProgress4Value(value: Float) = setValue(3, value)

    private fun setValue(index: Int, value: Float) {
        values[index] = value.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = 0f
        // Each right edge is capped at the view's width, so a total over 100 cuts off the later
        // segments: at width 200, values 50, 30, 40 and 10 give 0–100, 100–160, 160–200 and an
        // empty fourth segment.
        values.forEachIndexed { index, value ->
            val right = (left + width * value / 100f).coerceAtMost(width.toFloat())
            canvas.drawRect(left, 0f, right, height.toFloat(), paints[index])
            left = right
        }
    }
}
