/*
 * Sends one tech-report item per payment when a details map is given. The pay type, the AppsFlyer
 * uid for the global context and the map's string form go into fixed argument slots, and every
 * other slot is null.
 */
package app.attribution

import app.audio.GlobalRuntime
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * AppsFlyer 支付上报
 */
object AppsFlyerPayReporter {
    /**
     * 上报支付Log
     */
    fun reportPayLog(payType: String?, map: Map<String?, Any?>?) {
        val switches22 = SwordSwitches.switches22
        // If bit 4 of switches22[80] is set and the proxy reports isSupported, nothing is
        // reported.
        if (switches22 != null && (switches22[80].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(payType, map), this, 51045).isSupported
        ) {
            return
        }
        // A null map sends nothing, but an empty map is still reported as its toString form.
        if (map != null) {
            CommonTechReport.reportItem(
                CommonTechReport.APPSFLYER_PAY_LOAD,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                payType,
                AppsFlyerManager.getInstance().getAppsFlyerUid(GlobalRuntime.getContext()),
                map.toString(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }
    }
}
