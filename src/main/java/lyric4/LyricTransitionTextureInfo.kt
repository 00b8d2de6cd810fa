/*
 * Holds the path of the mask image that the renderer loads on each rebuild. Two instances are
 * equal when their paths match.
 */
package lyric4

class LyricTransitionTextureInfo(
    val filePath: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LyricTransitionTextureInfo) return false

        if (filePath != other.filePath) return false

        return true
    }

    override fun hashCode(): Int {
        return filePath.hashCode()
    }

    override fun toString(): String {
        return "LyricTransitionTextureInfo(filePath=$filePath)"
    }
}
