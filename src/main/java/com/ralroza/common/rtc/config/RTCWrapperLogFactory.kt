/*
 * Creates and returns a per-SDK log directory under FileUtil2's root directory: "trtc" for type 1,
 * "zego" for type 4, and null for any other type. A set bit 1 of switches13[55] lets SwordProxy
 * supply the answer first, and a supported result is returned as is, including null.
 */
package com.ralroza.common.rtc.config

import com.tencent.karaoke.util.FileUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.File
import wrapper.LogDirectoryProvider

class RTCWrapperLogFactory : LogDirectoryProvider {

    override fun createWrapperLogDirectory(sdkType: Int): String? {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[55].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(sdkType, this, 29242)
            if (result.isSupported) return result.result as String?
        }
        var logDir: String? = null
        when (sdkType) {
            // TRTC
            1 -> logDir = "trtc"
            // ZEGO
            4 -> logDir = "zego"
        }
        logDir?.let {
            val dir = File(FileUtil2.getRootDir(), it)
            // The mkdirs result is not checked. The absolute path is returned whether the
            // directory was just created, already existed, or could not be made.
            dir.mkdirs()
            return dir.absolutePath
        }
        return null
    }
}
