/*
 * Sends one GLIDE_LOAD_FAIL technical report per call, carrying the error code, URL, model type
 * and message. It returns early instead when the switch bit is set and SwordProxy reports the call
 * supported.
 */
package glide

import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object GlideLoadReporter {
    fun reportLoadFail(errCode: Int, errMsg: String?, url: String?, modelType: String?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[14].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg, url, modelType), this, 120).isSupported) {
            return
        }
        CommonTechReport.o(CommonTechReport.GLIDE_LOAD_FAIL, errCode, null, null, null, null, null, null, null, null, url, modelType, errMsg, null, null, null, null, null, null, null, null, 1044990, null)
    }
}
