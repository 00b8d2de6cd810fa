/*
 * Builds the video encode config for recording. It starts from defaultConfig and, when a record
 * level item is present, takes bitrate, crf and gop from that item. Both methods first test one
 * bit of SwordSwitches.switches9 and return SwordProxy.proxyOneArg's result when it reports
 * isSupported.
 */
package recordconfig

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.media.video.interfaces.EncodeConfig
import com.tencent.ralroza.record.data.MvRecordLevelItem

class EncodeConfigProvider(
    private val item: MvRecordLevelItem?
) {
    fun getEncodeConfig(): EncodeConfig {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[85].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 19882)
            if (result.isSupported) {
                return result.result as EncodeConfig
            }
        }
        // With an item, only bitrate, crf and gop come from it. forceSoftEncode, preset and
        // level keep the defaults.
        return if (item == null) {
            defaultConfig()
        } else {
            // Example: an item with bitrate 1200000, crf 20 and gop 30 yields forceSoftEncode
            // false, bitrate 1200000, crf 20, gop 30, preset 5, level 41.
            defaultConfig().copy(
                bitrate = item.bitrate,
                crf = item.crf,
                gop = item.gop
            )
        }
    }

    companion object {
        /** The default encode config, read where no record level has been chosen yet. */
        val encodeConfig: EncodeConfig
            get() = defaultConfig()

        fun defaultConfig(): EncodeConfig {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[85].toInt() shr 2 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 19883)
                if (result.isSupported) {
                    return result.result as EncodeConfig
                }
            }
            return EncodeConfig(
                forceSoftEncode = false,
                bitrate = 800000,
                crf = 23,
                gop = 20,
                preset = 5,
                level = 41
            )
        }
    }
}
