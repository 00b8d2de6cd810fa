/*
 * Immutable time span of one lyric sentence, compared and hashed on both startTime and endTime, so
 * it can serve as a map key or set element.
 */
package sing.data

class LyricSentenceItem(
    val startTime: Long,
    val endTime: Long
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other)
            true
        else (other is LyricSentenceItem) && startTime == other.startTime && endTime == other.endTime
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()

        return result
    }

    override fun toString(): String {
        return "LyricSentenceItem(startTime=$startTime, endTime=$endTime)"
    }
}
