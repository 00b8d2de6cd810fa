/*
 * Data class filled through its SerializedName keys. shouldDetect decides, for each call, whether
 * detection runs, gated first by isEnable and then by a random sample.
 */
package recordconfig

import com.google.gson.annotations.SerializedName
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import kotlin.random.Random

data class DetectConfig(
    @SerializedName("isEnable") private val isEnable: Boolean,
    @SerializedName("detectTimeList") val detectTimeList: Array<Int>,//检测时间点
    @SerializedName("reportMinLightness") val reportMinLightness: Int,//上报时的阈值
    @SerializedName("reportMinCount") val reportMinCount: Int,//检测到多少帧偏暗帧才上报
    @SerializedName("reportSample") private val reportSample: Int
) {
    fun shouldDetect(): Boolean {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[89].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 19913)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (!isEnable) {
            return false
        }
        // Draws a value from 0 to 9999, so reportSample is a rate in ten-thousandths: 500 passes
        // about 5% of calls, 0 never passes and 10000 always does. Because the seed is the current
        // millisecond, calls within the same millisecond draw the same value.
        return Random(System.currentTimeMillis()).nextInt(10000) < reportSample
    }
}
