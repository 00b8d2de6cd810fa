/*
 * Carries two IntArray score series, a lyric size, a scoring config path and two MultiScoreResult
 * values, and can cross a Parcel. The arrays travel through writeIntArray and createIntArray, and
 * the results through Java serialization, which requires MultiScoreResult to be Serializable.
 * equals and hashCode are written out so that arrays are compared by content, not by reference as
 * the generated data-class members would compare them.
 */
package com.tencent.ralroza.record.data

import android.os.Parcel
import android.os.Parcelable
import com.tencent.karaoke.audiobasesdk.scorer.MultiScoreResult
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.Arrays

data class MultiScoreToPreviewData(
    var acfScores: IntArray?,

    var pYinScores: IntArray?,

    var lyricSize: Int = 0,

    var multiScoreConfigPath: String? = null,

    @Volatile
    var finalMultiScoreResult: MultiScoreResult? = null,

    @Volatile
    var mapFinalMultiScoreResult: MultiScoreResult? = null
) : Parcelable {

    /**
     * This order fixes the read order in createFromParcel. A null array is written as length -1
     * and comes back as null from createIntArray.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[98].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(parcel, flags), this, 19987).isSupported
        ) {
            return
        }
        parcel.writeIntArray(acfScores)
        parcel.writeIntArray(pYinScores)
        parcel.writeInt(lyricSize)
        parcel.writeString(multiScoreConfigPath)
        parcel.writeSerializable(finalMultiScoreResult)
        parcel.writeSerializable(mapFinalMultiScoreResult)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[97].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 19982)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is MultiScoreToPreviewData) return false

        // Arrays.equals compares element by element and treats two null arrays as equal.
        if (!Arrays.equals(acfScores, other.acfScores)) return false
        if (!Arrays.equals(pYinScores, other.pYinScores)) return false
        if (lyricSize != other.lyricSize) return false
        if (multiScoreConfigPath != other.multiScoreConfigPath) return false
        // The results are compared with MultiScoreResult's own equals.
        if (finalMultiScoreResult != other.finalMultiScoreResult) return false
        if (mapFinalMultiScoreResult != other.mapFinalMultiScoreResult) return false

        return true
    }

    override fun hashCode(): Int {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[97].toInt() shr 1 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 19978)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // contentHashCode gives 0 for a null array, which agrees with equals treating two nulls as
        // equal. Each later field is folded in with the multiplier 31: with both arrays null,
        // lyricSize 2 and the rest null, the result is 0, 0, 2, 62, 1922, then 59582.
        var result = acfScores.contentHashCode()
        result = 31 * result + pYinScores.contentHashCode()
        result = 31 * result + lyricSize
        result = 31 * result + (multiScoreConfigPath?.hashCode() ?: 0)
        result = 31 * result + (finalMultiScoreResult?.hashCode() ?: 0)
        result = 31 * result + (mapFinalMultiScoreResult?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[96].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 19976)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "MultiScoreToPreviewData(acfScores=" + Arrays.toString(acfScores) +
            ", pYinScores=" + Arrays.toString(pYinScores) + ", lyricSize=" + lyricSize +
            ", multiScoreConfigPath=" + multiScoreConfigPath + ", finalMultiScoreResult=" + finalMultiScoreResult +
            ", mapFinalMultiScoreResult=" + mapFinalMultiScoreResult + ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiScoreToPreviewData> = object : Parcelable.Creator<MultiScoreToPreviewData> {
            override fun createFromParcel(parcel: Parcel): MultiScoreToPreviewData {
                val switches9 = SwordSwitches.switches9
                if (switches9 != null && (switches9[87].toInt() shr 5 and 1) > 0) {
                    val result: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 19902)
                    if (result.isSupported) {
                        return result.result as MultiScoreToPreviewData
                    }
                }
                // Reads in the order writeToParcel writes; the nullable casts accept a result that
                // was written as null.
                return MultiScoreToPreviewData(
                    acfScores = parcel.createIntArray(),
                    pYinScores = parcel.createIntArray(),
                    lyricSize = parcel.readInt(),
                    multiScoreConfigPath = parcel.readString(),
                    finalMultiScoreResult = parcel.readSerializable() as MultiScoreResult?,
                    mapFinalMultiScoreResult = parcel.readSerializable() as MultiScoreResult?
                )
            }

            override fun newArray(size: Int): Array<MultiScoreToPreviewData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
