/*
 * Keeps one process-wide AccountBindGuideListener in a companion field. Both the getter and the
 * setter first test a SwordSwitches bit. When that bit is set and SwordProxy reports the call as
 * supported, the proxy's answer replaces the stored field: the getter returns the proxy's result
 * and the setter leaves the field untouched.
 */
package app.config.holder

import app.accountbind2.AccountBindGuideListener
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ProcessorHolder {
    companion object {
        private var processor: AccountBindGuideListener? = null

        fun getProcessor(): AccountBindGuideListener? {
            //补丁开关打开时交由 SwordProxy 处理
            if (SwordSwitches.switches1 != null && SwordSwitches.switches1!![140].toInt() shr 3 and 1 > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 1124)
                // Without proxy support, the getter returns the stored field, which stays null
                // until setProcessor runs.
                if (proxyResult.isSupported) {
                    return proxyResult.result as AccountBindGuideListener?
                }
            }
            return processor
        }

        fun setProcessor(processor: AccountBindGuideListener?) {
            //补丁开关打开时交由 SwordProxy 处理
            if (SwordSwitches.switches1 != null && (SwordSwitches.switches1!![140].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(processor, this, 1125)
                if (proxyResult.isSupported) {
                    return
                }
            }
            ProcessorHolder.processor = processor
        }
    }
}
