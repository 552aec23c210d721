package app.imagecompress

import id.zelory.compressor.loadBitmap
import id.zelory.compressor.overWrite
import id.zelory.compressor.constraint.Constraint as CompressionConstraint
import java.io.File
import kotlin.math.max

/**
 * Constraint to compress an image until it's below a specified byte size.
 *
 * @param maxBytes Maximum byte size of the image.
 * @param qualityStep Decrement in quality with each iteration.
 * @param maxAttempts Maximum attempts to reach target size.
 * @param minQuality Lowest quality that is used.
 */
class FileSizeConstraint(
        private val maxBytes: Long,
        private val qualityStep: Int = 10,
        private val maxAttempts: Int = 10,
        private val minQuality: Int = 10
) : CompressionConstraint {

    /**
     * One count per compress call; it also caps the attempts in isSatisfied.
     */
    private var compressionCount = 0

    /**
     * Re-compresses the image with a lower quality on each call.
     */
    override fun satisfy(imageFile: File): File {
        // The count goes up before use, so with the defaults the quality runs 90, 80, ... 10, and
        // any later call stays clamped at minQuality 10.
        val quality = max(minQuality, 100 - ++compressionCount * qualityStep)
        return overWrite(
                imageFile,
                loadBitmap(imageFile),
                quality = quality
        )
    }

    /**
     * Checks if the image size is within the desired max size.
     */
    override fun isSatisfied(imageFile: File): Boolean {
        // Also true after maxAttempts calls, so the loop stops even if the file is still larger
        // than maxBytes.
        return imageFile.length() <= maxBytes || compressionCount >= maxAttempts
    }
}
