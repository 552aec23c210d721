package app.imagecompress

/**
 * Extension method to easily add file size constraints.
 */
fun CompressionConstraints.size(
    maxBytes: Long,
    qualityStep: Int = 10,
    maxAttempts: Int = 10
) {
    // minQuality is not passed, so FileSizeConstraint's default of 10 always applies.
    addConstraint(FileSizeConstraint(maxBytes, qualityStep, maxAttempts))
}
