/*
 * Models audio time ranges as a closed set of two kinds. One is a finished range that carries its
 * visual data; the other is an unfinished range that still holds unconsumed PCM bytes. Both share
 * startTime and endTime, and their order is not checked.
 */
package slice

import com.tencent.karaoke.module.record.template.audiovisualization.cache.VisualData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

sealed class Slice(val startTime: Double, val endTime: Double) {
    /**
     * Java-style accessor kept alongside the property below; both return startTime.
     */
    fun getStartTimeRaw() = startTime

    /** getStartTimeRaw, read as a property by Kotlin callers. */
    val startTimeRaw: Double
        /**
         * The property's default JVM getter would also be named getStartTimeRaw and clash with the
         * function above, so JvmName gives it a different JVM name.
         */
        @JvmName("startTimeRawValue") get() = startTime

    /**
     * 完整切片
     * [startTime] 切片起始时间
     * [endTime] 切片结束时间
     * [visualData] 切片内音频的数据
     */
    class IntactSlice(startTime: Double, endTime: Double, val visualData: VisualData) : Slice(startTime, endTime) {

        override fun toString(): String {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[173].toInt() shr 2 and 1) > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46987)
                if (proxyResult.isSupported) {
                    return (proxyResult.result as String)
                }
            }
            // visualData is printed through its own toString.
            return "IntactSlice:[startTime: $startTime, endTime: $endTime, visualData:$visualData]"
        }
    }

    /**
     * 未完整切片
     * [startTime] 切片起始时间
     * [endTime] 切片结束时间
     * [pcmBuffer] 该未完整slice内未消费的pcmBuffer
     */
    class RemainSlice(startTime: Double, endTime: Double, val pcmBuffer: ByteArray) : Slice(startTime, endTime) {

        override fun toString(): String {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[173].toInt() shr 4 and 1) > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46989)
                if (proxyResult.isSupported) {
                    return (proxyResult.result as String)
                }
            }
            // Prints only the buffer length, not its bytes.
            return "RemainSlice:[startTime: $startTime, endTime: $endTime, remainBufferSize:${pcmBuffer.size}]"
        }
    }


}
