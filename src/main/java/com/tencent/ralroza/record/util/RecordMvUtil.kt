/*
 * Decides on the first call whether the device can show MV during recording, then reuses that
 * cached answer.
 */
package com.tencent.ralroza.record.util

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.BoolStub
import app.device.DeviceInfos

// 录制界面显示Mv的工具类
class RecordMvUtil {

    companion object {

        /**
         * 500 * 1024 is 512,000, and readMemTotal must exceed this value.
         */
        private const val MIN_MV_MEMORY_SIZE = 500 * 1024 // mv底板所需最小内存信息

        private var isSupportVideoCache: Boolean? = null

        // Mv功能是否可用
        @JvmStatic
        fun supportVideo(): Boolean {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[147].toInt() shr 7) and 1) > 0) {
                (SwordProxy.proxyOneArg(null, this, 25184) as? SwordProxyResult)
                    ?.takeIf(SwordProxyResult::isSupported)
                    ?.let { return it.result as Boolean }
            }

            if (isSupportVideoCache == null) {
                // All three must hold: BoolStub.alwaysFalse() returns false, platformCode is at
                // least 2, and total memory is above MIN_MV_MEMORY_SIZE.
                isSupportVideoCache =
                    !BoolStub.alwaysFalse() &&
                    DeviceInfos.getInstance().platformCode >= 2 &&
                    DeviceInfos.readMemTotal() > MIN_MV_MEMORY_SIZE
            }

            return isSupportVideoCache ?: true
        }
    }
}
