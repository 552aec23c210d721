package app.imagecompress

import android.graphics.Bitmap

/**
 * Extension method to easily add dimension constraints.
 */
fun CompressionConstraints.default(
    maxWidth: Int = 612,
    maxHeight: Int = 816,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 80
) {
    // With no arguments this adds a 612x816 limit saved as JPEG at quality 80.
    addConstraint(ImageDimensionConstraint(maxWidth, maxHeight, format, quality))
}
