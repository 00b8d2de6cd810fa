/*
 * Turns a local opus-type bit set into three-digit report codes whose hundreds digit is 1 when
 * ScoreFlags.isNonNegative holds and 2 otherwise. resolveOpusTypeCode reads six ScoreFlags tests
 * and passes them to resolveChorusCode, which picks a code by a fixed order of checks.
 * resolveOpusType uses a shorter tree that yields a code only when ScoreFlags.isBit4Set holds, and
 * 0 otherwise. When the switch bit is set, both entry points let SwordProxy answer first and then
 * return its result cast to Int.
 */
package app.report2

import app.report.ScoreFlags
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

object OpusTypeResolver {
    /** The resolver itself, under the name its Kotlin and Java callers reach it by. */
    @JvmField
    val instance: OpusTypeResolver = this

    /** The prd type and opus category of a local opus type, under the names the publish report uses. */
    fun toPrdType(localOpusType: Int): Int = resolveOpusTypeCode(localOpusType)

    fun toOpusCategory(localOpusType: Int): Int = resolveOpusType(localOpusType)

    fun resolveOpusType(localOpusType : Int) : Int {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[264].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(localOpusType, this, 52520)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Stays 0 whenever ScoreFlags.isBit4Set is false, whatever the other flags are.
        var opusType = 0
        val isPartyMode = ScoreFlags.isBit8Set(localOpusType);

        val isAudio = ScoreFlags.isNonNegative(localOpusType)
        val isKoWeak = ScoreFlags.isBit0Set(localOpusType)
        // Bit 0 or bit 9 selects the x06 code, but only when the bit-8 party check is false,
        // because that check is tested first.
        val isFlagOrOtherFlag = isKoWeak || ScoreFlags.isBit9Set(localOpusType)

        // Example: a non-negative value with bits 4 and 0 set and bit 8 clear gives isAudio true,
        // isPartyMode false and isFlagOrOtherFlag true, so the result is 106. The same flags on a
        // negative value give 206.
        if (ScoreFlags.isBit4Set(localOpusType)) {
            if (isAudio) {
                if (isPartyMode) {
                    opusType = 101
                } else if (isFlagOrOtherFlag) {
                    opusType = 106
                } else {
                    opusType = 103
                }
            } else {
                if (isPartyMode) {
                    opusType = 201
                } else if (isFlagOrOtherFlag) {
                    opusType = 206
                } else {
                    opusType = 203
                }
            }
        }

        return opusType;
    }

    fun resolveOpusTypeCode(localOpusType : Int) : Int {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[263].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(localOpusType, this, 52507)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Arguments map by position: isNonNegative to isAudio, bit 3 to isChorus, bit 6 to
        // isAcappella, bit 4 to isChorusComplete, bit 0 to isSegment and bit 12 to isFromParty.
        val opusType = this.resolveChorusCode(
            ScoreFlags.isNonNegative(localOpusType), ScoreFlags.isBit3Set(
                localOpusType
            ),
            ScoreFlags.isBit6Set(localOpusType),
            ScoreFlags.isBit4Set(localOpusType),
            ScoreFlags.isBit0Set(localOpusType),
            ScoreFlags.isBit12Set(localOpusType)
        )
        return opusType
    }

    fun resolveChorusCode(
        isAudio: Boolean,
        isChorus: Boolean,
        isAcappella: Boolean,
        isChorusComplete: Boolean,
        isSegment: Boolean,
        isFromParty: Boolean
    ): Int {
        // Checks run in a fixed precedence: party, then chorus, then acappella, then the plain
        // case. A flag that is true earlier hides every later one.
        if (isAudio) {
            if (isFromParty) {
                // Only the audio branch lets isChorus split the party code into 109 or 107; the
                // non-audio party code is 210 regardless.
                return if (isChorus) 109 else 107
            }
            if (isChorus) {
                if (isChorusComplete) {
                    // Example: isAudio, isChorus, isChorusComplete and isSegment all true with
                    // isFromParty false gives 105. With isChorusComplete false the result is 106.
                    return if (isSegment) 105 else 102
                }
                return if (isSegment) 106 else 103
            }
            else if (isAcappella) {
                // 108 is also the plain segment result below, so the code 108 alone does not tell
                // acappella apart from segment.
                return if (isSegment) 104 else 108
            }
            return if (isSegment) 108 else 101
        }
        if (isFromParty) {
            return 210
        }
        if (isChorus) {
            return if (isChorusComplete) {
                if (isSegment) {
                    205
                } else {
                    202
                }
            } else {
                if (isSegment) {
                    206
                } else {
                    203
                }
            }
        }
        if (isAcappella) {
            return if (isSegment) {
                204
            } else {
                208
            }
        }
        return if (isSegment) {
            208
        } else {
            201
        }
    }
}
