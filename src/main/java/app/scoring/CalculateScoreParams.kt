/*
 * Holds the inputs for scoring one recording: record type, lyric pack, audio length, whether
 * scoring is supported, song id and an optional chorus id. ScoreCalculator reads isSegment and
 * lyricPack from it when it counts sentences. isSegment and setSegment forward to recordType. Each
 * of isSegment, setSegment, equals, hashCode and toString first checks a bit in switches11. When
 * the proxy then reports support, that member uses the proxy's result instead of running its own
 * code.
 */
package app.scoring

import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordType

/**
 * 录制评分请求参数
 */
data class CalculateScoreParams(
    val recordType: RecordType,
    val lyricPack: LyricPack?,
    val audioDuration: Long,
    val supportScore: Boolean,
    val songId: String,
    val chorusUgcId: String?,
) {

    /** supportScore under the name the score helper reads. */
    val isSupportScore: Boolean
        get() = supportScore

    /**
     * Reads segment mode from recordType unless the proxy returns a value. countSungSentences uses
     * this flag to choose between lyric line bounds and the whole score array.
     */
    val isSegment: Boolean
        get() {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[95].toInt() shr 6) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 24767)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return recordType.isSegment
        }

    /**
     * When the switch bit is set and the proxy reports support, this returns early and
     * recordType.setSegment is never called.
     */
    fun setSegment() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[96].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24776).isSupported
        ) {
            return
        }
        recordType.setSegment()
    }

    /**
     * Compares all six constructor fields in declaration order and returns false at the first
     * mismatch. A null lyricPack or chorusUgcId on both sides counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[102].toInt() shr 3) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(other, this, 24820)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (this === other) {
            return true
        }
        if (other !is CalculateScoreParams) {
            return false
        }
        if (recordType != other.recordType) {
            return false
        }
        if (lyricPack != other.lyricPack) {
            return false
        }
        if (audioDuration != other.audioDuration) {
            return false
        }
        if (supportScore != other.supportScore) {
            return false
        }
        if (songId != other.songId) {
            return false
        }
        if (chorusUgcId != other.chorusUgcId) {
            return false
        }
        return true
    }

    /**
     * Folds the same six fields that equals compares, each step multiplying by 31, so equal
     * objects hash alike. A null lyricPack or chorusUgcId adds 0, and supportScore adds 1 or 0.
     * For example, with recordType hash h and a null lyricPack, the second step gives h * 31 + 0.
     */
    override fun hashCode(): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[101].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 24811)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        var result = recordType.hashCode()
        result = result * 31 + (lyricPack?.hashCode() ?: 0)
        result = result * 31 + audioDuration.hashCode()
        result = result * 31 + (if (supportScore) 1 else 0)
        result = result * 31 + songId.hashCode()
        result = result * 31 + (chorusUgcId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all six fields in declaration order, and null fields appear as the text null through
     * string concatenation.
     */
    override fun toString(): String {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[99].toInt() shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 24800)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        return "CalculateScoreParams(recordType=" + recordType + ", lyricPack=" + lyricPack +
            ", audioDuration=" + audioDuration + ", supportScore=" + supportScore +
            ", songId=" + songId + ", chorusUgcId=" + chorusUgcId + ")"
    }
}
