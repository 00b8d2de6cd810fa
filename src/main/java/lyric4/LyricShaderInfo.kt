/*
 * Describes a lyric shader by its name, its shader source and the number of line slots, which sets
 * how many line textures the renderer keeps. Equality and hash cover all three fields.
 */
package lyric4

class LyricShaderInfo(
    val name: String,
    val lineCount: Int,
    val shaderSource: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LyricShaderInfo) return false

        if (name != other.name) return false
        if (lineCount != other.lineCount) return false
        if (shaderSource != other.shaderSource) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + lineCount
        result = 31 * result + shaderSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "LyricShaderInfo(name=$name, lineCount=$lineCount, shaderSource=$shaderSource)"
    }
}
