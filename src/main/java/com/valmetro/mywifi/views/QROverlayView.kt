/*
 * Draws a scaled, rotated overlay image around a four-point region and a speech-bubble tooltip
 * with two text lines beneath it. Only setPoints fills this state. From the segment between the
 * second and third points it derives a size and an angle, renders the overlay drawable into
 * overlayBitmap, sets transformMatrix and moves tooltipOrigin. draw paints the bitmap through that
 * matrix and then the tooltip from tooltipOrigin, but only while overlayBitmap is non-null, so
 * nothing visible is drawn before setPoints or after clearBitmap. All geometry is in view pixels,
 * with y growing downward.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmetro.mywifi.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class QROverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    View(context, attrs, defStyle) {
    // resource values from R.drawable / R.dimen are cached here
    private val overlayDrawable =
        ResourcesCompat.getDrawable(resources, R.drawable.view_qr_overlay, null)!!
    private val borderWidth = resources.getDimension(R.dimen.qrcode_overlay_border)
    private val tooltipWidth = resources.getDimension(R.dimen.qrcode_tooltip_width)
    private val tooltipHeight = resources.getDimension(R.dimen.qrcode_tooltip_height)
    private val tooltipTextSize = resources.getDimension(R.dimen.qrcode_tooltip_text_size)
    private val tooltipTypeface = Typeface.createFromAsset(context.assets, "fonts/HelveticaNeueBold.otf")
    private val tooltipMarginTop = resources.getDimension(R.dimen.qrcode_margin_top_for_tooltip)
    private val tooltipTextMarginLeft = resources.getDimension(R.dimen.qrcode_margin_left_tooltip_text)
    private val tooltipTextMarginTop = resources.getDimension(R.dimen.qrcode_margin_top_tooltip_text)
    private val tooltipTextMarginBottom = resources.getDimension(R.dimen.qrcode_margin_bottom_tooltip_text)
    private val triangleSize = resources.getDimension(R.dimen.qrcode_triangle_size)
    /**
     * Applied to the bitmap through preScale and also to the horizontal tooltip shift computed in
     * setPoints.
     */
    private val scale = 1.5f
    private var overlayBitmap: Bitmap? = null
    /**
     * Alpha is zero, so drawColor in its default source-over mode leaves the canvas unchanged.
     */
    private val backgroundColor = Color.parseColor("#00000000")
    private var hypotenuse: Double = 0.0
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.tooltipQRCodeBg)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = borderWidth
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    /**
     * Screen position that the bitmap's top-left corner is translated to. It is recomputed on
     * every accepted setPoints call.
     */
    private var anchorPoint: PointF = PointF()
    /**
     * Top-left corner of the tooltip rectangle. positionTooltip changes it in place, and
     * buildOutlinePoints reads it on every draw.
     */
    private var tooltipOrigin: PointF = PointF()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = tooltipTypeface
        color = Color.WHITE
        textSize = tooltipTextSize
    }
    /**
     * The angle of the vector pt1→pt2 is shifted by 90°, so pointing up gives 0, right gives 90,
     * down gives 180 and left gives 270. Negative results are wrapped into the range [0, 360).
     */
    private fun angleBetween(pt1: PointF, pt2: PointF): Float {
        val dx = pt2.x - pt1.x
        val dy = pt2.y - pt1.y
        var rotation = Math.toDegrees(Math.atan2(dy.toDouble(), dx.toDouble()) + Math.PI / 2)

        if (rotation < 0) rotation += 360

        return abs(rotation.toFloat())
    }

    /**
     * Offsets point by (-offset, +offset) and rotates that offset about point. With offset 10 and
     * 90°, (-10, 10) becomes (-10, -10); with 0° it stays (-10, 10).
     */
    private fun rotatePoint(point: PointF, offset: Int, degrees: Float): PointF {
        val angle = Math.toRadians(degrees.toDouble())
        val rotatePtInOldCoordinates = PointF(point.x - offset, point.y + offset)
        val cos: Double = cos(angle.toDouble())
        val sin: Double = sin(angle.toDouble())
        val relativePt: PointF = rotatePtInOldCoordinates
        val centerPtAbsolute: PointF = point
        return PointF(
            (((relativePt.x - centerPtAbsolute.x) * cos
                    - (relativePt.y - centerPtAbsolute.y) * sin + centerPtAbsolute.x).toFloat()),
            (((relativePt.x - centerPtAbsolute.x) * sin
                    + (relativePt.y - centerPtAbsolute.y) * cos + centerPtAbsolute.y).toFloat())
        )
    }

    // minX
    private fun minX(array: List<PointF>): Float {
        // Sorts a copy by x and takes the first element, so an empty list throws. setPoints only
        // calls this with four points.
        val sortedArray = array.sortedWith(XComparator())
        return sortedArray[0].x
    }
    /**
     * Largest y, which is the lowest point on screen. Like minX, it throws on an empty list.
     */
    private fun maxY(array: List<PointF>): Float {
        val sortedArray = array.sortedWith(YComparator())
        return sortedArray[array.size - 1].y
    }
    /**
     * Shifts the tooltip left of point.x by half of (bubble width minus the shift). With width
     * 200, triangle 20 and shift 150, x becomes point.x - 35.
     */
    private fun positionTooltip(translateTooltip: Float, topMargin: Float, point: PointF) {
        tooltipOrigin.x = point.x - (tooltipWidth + triangleSize - translateTooltip) / 2
        tooltipOrigin.y = point.y + topMargin
    }

    private class YComparator : Comparator<PointF> {
        override fun compare(a: PointF, b: PointF): Int {
            return a.y.compareTo(b.y)
        }
    }
    private class XComparator : Comparator<PointF> {
        override fun compare(a: PointF, b: PointF): Int {
            return a.x.compareTo(b.x)
        }
    }
        /**
         * Fill comes first so the white stroke lies on top of it. Each drawTooltip pass also draws
         * both text lines.
         */
        private fun drawOverlay(canvas: Canvas) {
            drawTooltip(canvas, fillPaint, buildOutlinePoints())
            drawTooltip(canvas, strokePaint, buildOutlinePoints())
        }

    /**
     * Text is placed from the first outline point, the top-left corner, plus margins. drawText
     * treats y as the baseline. The second line sits one text size plus the bottom margin lower.
     */
    private fun drawTooltip(canvas: Canvas, paint: Paint, points: List<PointF>) {
        val path = Path()
        val titlePoint = PointF()
        val firstPoint = points.first()
        path.moveTo(firstPoint.x, firstPoint.y)

        titlePoint.x = firstPoint.x + tooltipTextMarginLeft
        titlePoint.y = firstPoint.y + tooltipTextMarginTop

        // The first point is already used by moveTo. The last listed point repeats the first, so
        // close() adds no visible edge.
        points.drop(1).forEach { path.lineTo(it.x, it.y) }
        path.close()

        canvas.drawPath(path, paint)

        drawTextAt(
            resources.getString(R.string.qrcode_tooltip_title),
            canvas,
            titlePoint
        )
        drawTextAt(
            resources.getString(R.string.qrcode_tooltip_scanned),
            canvas,
            PointF(
                titlePoint.x,
                titlePoint.y + tooltipTextSize + tooltipTextMarginBottom
            )
        )
    }
    private fun drawTextAt(text: String, canvas: Canvas, point: PointF) {
        canvas.drawText(text, point.x, point.y, textPaint)
    }

    /**
     * Outline of a rectangle tooltipWidth + triangleSize wide, with an upward notch at the top
     * centre. With width 200, triangle 20 and origin (0, 100), the notch runs (100,100) → apex
     * (110,90) → (120,100), and the top right is (220,100).
     */
    private fun buildOutlinePoints(): ArrayList<PointF> {
        return arrayListOf(
            PointF(tooltipOrigin.x, tooltipOrigin.y),                                           // top left
            PointF(tooltipOrigin.x + tooltipWidth / 2, tooltipOrigin.y),                        // top middle left
            PointF(tooltipOrigin.x + tooltipWidth / 2 + triangleSize / 2, tooltipOrigin.y - triangleSize / 2),   // apex
            PointF(tooltipOrigin.x + tooltipWidth / 2 + triangleSize, tooltipOrigin.y),         // top middle right
            PointF(tooltipOrigin.x + tooltipWidth + triangleSize, tooltipOrigin.y),             // top right
            PointF(
                tooltipOrigin.x + tooltipWidth + triangleSize,
                tooltipOrigin.y + tooltipHeight
            ),                 // bottom right
            PointF(tooltipOrigin.x, tooltipOrigin.y + tooltipHeight),                           // bottom left
            PointF(tooltipOrigin.x, tooltipOrigin.y),                                           // top left
        )
    }
    /**
     * A single instance is reused. setPoints resets it before rebuilding it.
     */
    private val transformMatrix: Matrix = Matrix()
    /**
     * A BitmapDrawable's own bitmap is returned directly and width and height are ignored.
     * Otherwise the intrinsic size is used when positive, falling back to the given size. Drawing
     * changes the drawable's bounds.
     */
    private fun toBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Only the bitmap is cleared. tooltipOrigin keeps its last value, but draw skips the tooltip
     * while the bitmap is null.
     */
    fun clearBitmap() {
        overlayBitmap = null
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawColor(backgroundColor)
        // Painting after super.draw puts the bitmap and tooltip above the background, content and
        // children.
        overlayBitmap?.let { bitmap ->
            canvas.drawBitmap(bitmap, transformMatrix, null)
            drawOverlay(canvas)
        }
    }
  /**
   * Any list that does not have exactly four points is ignored and the previous overlay stays.
   * Example: points[1]=(100,100) and points[2]=(100,160) give hypotenuse 60, half 30,
   * triangleWidth 20, angle 180, shift 120 and anchor (130,70).
   */
  fun setPoints(points: List<PointF>) {
        if (points.size == 4) {
            hypotenuse = Math.hypot(
                (points[1].x - points[2].x).toDouble(),
                (points[1].y - points[2].y).toDouble()
            )

            // toInt truncates, so a hypotenuse of 61 gives half 30 and triangleWidth 20.
            val halfHypotenuse = (hypotenuse / 2).toInt()
            val triangleWidth = (hypotenuse / 3).toInt()

            val angle = angleBetween(points[1], points[2])
            val translateTooltip = (hypotenuse + triangleWidth) * scale
            val tooltipTopMargin = tooltipMarginTop + halfHypotenuse
            // Bottom-left of the points' bounding box, pushed out by half the hypotenuse in both
            // directions.
            val point = PointF(minX(points) - halfHypotenuse, maxY(points) + halfHypotenuse)
            anchorPoint = rotatePoint(points[1], halfHypotenuse, angle)

            overlayBitmap = toBitmap(
                overlayDrawable,
                (hypotenuse + triangleWidth).toInt(),
                (hypotenuse + triangleWidth).toInt()
            )

            // Post-concatenation makes the order scale, then rotate about the bitmap origin, then
            // move that origin to anchorPoint.
            transformMatrix.reset()
            transformMatrix.preScale(scale, scale)
            transformMatrix.postRotate(angle - 90)
            transformMatrix.postTranslate(anchorPoint.x, anchorPoint.y)

            positionTooltip(translateTooltip.toFloat(), tooltipTopMargin, point)

            invalidate()
        }
    }
}
