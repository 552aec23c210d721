package app.imagecompress

import android.graphics.Bitmap
import id.zelory.compressor.decodeSampledBitmapFromFile
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import id.zelory.compressor.constraint.Constraint as CompressionConstraint
import java.io.File

/**
 * Constraint to resize an image to specified maximum dimensions.
 *
 * @param maxWidth Maximum width of the image.
 * @param maxHeight Maximum height of the image.
 * @param format Format to save the resized image.
 * @param quality Quality of the resized image.
 */
class ImageDimensionConstraint(
        private val maxWidth: Int,
        private val maxHeight: Int,
        private val format: Bitmap.CompressFormat,
        private val quality: Int
) : CompressionConstraint {

    /**
     * Stateful: once compress has run, this instance reports satisfied for any file, so use a new
     * instance per image.
     */
    private var compressed = false

    /**
     * Resizes image to adhere to the maximum dimensions.
     */
    override fun satisfy(imageFile: File): File {
        // The sampled bitmap is rotated using imageFile's own data before that file is overwritten
        // with the given format and quality.
        val resizedFile = overWrite(
                imageFile,
                determineImageRotation(
                        imageFile,
                        decodeSampledBitmapFromFile(imageFile, maxWidth, maxHeight)
                ),
                format,
                quality
        )
        compressed = true
        return resizedFile
    }

    /**
     * Satisfied once the image has been resized.
     */
    override fun isSatisfied(imageFile: File): Boolean {
        // True after one resize, whatever the resulting dimensions are.
        return compressed
    }
}
