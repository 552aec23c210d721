/*
 * A plain view that keeps one clamped percentage and paints two rectangles from it on every draw.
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
 * Bar of a device's share of the Wi-Fi traffic on the device details screen: the filled part is
 * the usage in percent of the whole width, over a light track.
 */
class ValmetroDataProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    private var percentage = 0.0
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.lavendar) }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.grape) }

    fun setDataUsage(percentage: Double) {
        // Out-of-range input is clamped, so 150 shows a full bar and -5 an empty one.
        this.percentage = percentage.coerceIn(0.0, 100.0)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The full track is painted first so the fill lies on top of it.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        // On a view 300 pixels wide, 42.5 percent fills from 0 to 127.5.
        canvas.drawRect(0f, 0f, (width * percentage / 100.0).toFloat(), height.toFloat(), fillPaint)
    }
}
