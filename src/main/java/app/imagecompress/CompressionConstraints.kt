package app.imagecompress

import id.zelory.compressor.constraint.Constraint as CompressionConstraint

/**
 * Manages a list of [CompressionConstraint]s.
 */
class CompressionConstraints {
    /**
     * Order of addition is kept, so constraints are applied in the order they were added.
     */
    private val constraints = mutableListOf<CompressionConstraint>()

    /**
     * Adds a new constraint to the list of constraints.
     *
     * @param constraint The constraint to add.
     */
    fun addConstraint(constraint: CompressionConstraint) {
        constraints.add(constraint)
    }

    /**
     * Gets the list of constraints.
     *
     * @return List of constraints.
     */
    fun getConstraints(): List<CompressionConstraint> = constraints
}
