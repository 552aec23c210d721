/*
 * Room for the label is taken from the right padding once, at construction, and onDraw writes the
 * label into that room on every frame.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A tapped icon whose placeholder art shows no word: an image view that writes its content
 * description beside its picture.
 */
class LabelledImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 14 * resources.displayMetrics.scaledDensity }
    private val gap = (8 * resources.displayMetrics.density).toInt()
    private val word get() = contentDescription?.toString().orEmpty()

    /**
     * A contentDescription from XML is already applied by the View constructor at this point; one
     * set later is drawn, but the padding does not grow for it.
     */
    init {
        // The word takes the room at the end, so the picture keeps its own size at the start.
        setPadding(paddingLeft, paddingTop, paddingRight + gap + paint.measureText(word).toInt(), paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // x starts one gap past the picture's area, and y centres the text: at height 48 with
        // ascent -13 and descent 4, the baseline is (48 + 13 - 4) / 2 = 28.5.
        canvas.drawText(word, (width - paddingRight + gap).toFloat(), (height - paint.ascent() - paint.descent()) / 2, paint)
    }
}
