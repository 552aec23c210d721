/*
 * Packs three byte-sized components into one int, so ordering, equality and hashing all reduce to
 * integer operations on that value.
 */
package versioning

/**
 * Compact representation of a major.minor.patch version, for comparison.
 */
class Version(private val major: Int, private val minor: Int, private val patch: Int) : Comparable<Version> {
    private val packedVersion: Int = packVersion(major, minor, patch)

    private fun packVersion(major: Int, minor: Int, patch: Int): Int {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // Example: 1.2.3 packs to 0x010203, which is 66051.
        return major shl 16 or (minor shl 8) or patch
    }

    companion object {
        @JvmField
        val CURRENT: Version = CurrentVersionValue.get()
    }

    override fun compareTo(other: Version): Int {
        // Packed values stay below 2^24, so the subtraction cannot overflow.
        return packedVersion - other.packedVersion
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else (other is Version
                && packedVersion == other?.packedVersion)
    }

    override fun hashCode(): Int {
        // Equal versions share a packed value, so hashes agree with equals.
        return packedVersion
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }
}
