/*
 * Runs as an idle task that starts the TMESec SDK in the main process when ZallaNixConfig allows
 * it. It initializes TMESec with the app context. It then passes one SecurityReporter and one
 * InitCallback to both getEmua and getEmuaEx, and starts the reporter. It logs how long the whole
 * setup took, and InitCallback only logs outcomes.
 */
package app.zallanix

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.tme.security.tmesec.TMESec
import com.lordaren.base.util.ProcessUtil2
import result.ResultCallback
import task.idle.IdleTask

class ZallaNixInitTask : IdleTask() {
    override fun run() {
        val switches20 = SwordSwitches.switches20
        // When this bit is set and SwordProxy reports the call supported, run returns before any
        // setup.
        if (switches20 != null && (switches20[122].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46579).isSupported
        ) {
            return
        }

        // Initialization runs only in the main process and only when ZallaNixConfig reports enabled.
        if (ProcessUtil2.isMainProcess() && ZallaNixConfig.isEnabled()) {
            // The logged time, in milliseconds, covers init, both getEmua calls and starting the
            // reporter.
            val start = System.currentTimeMillis()
            LogUtil.i("TMESec", "init")
            TMESec.init(KaraokeProvider.getContext())
            val callback = InitCallback()
            val rp = SecurityReporter()
            // The same reporter and callback objects are shared by getEmua and getEmuaEx.
            TMESec.getEmua(rp, callback)
            TMESec.getEmuaEx(rp, callback)
            rp.start(KaraokeProvider.getContext())
            LogUtil.i(
                "TMESec", "tme SecSDK init Time =  " + (System.currentTimeMillis() - start)
            )
        }
    }

    internal class InitCallback : ResultCallback {

        /**
         * Success messages are logged at info level under the TMESec tag.
         */
        override fun onSuccess(message: String) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[122].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(message, this, 46578).isSupported
            ) {
                return
            }
            LogUtil.i("TMESec", message)
        }

        override fun onError(errorCode: Int, message: String) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[122].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(errorCode, message), this, 46580).isSupported
            ) {
                return
            }
            // Example: error code 3 with message "fail" is logged as "3, fail" at error level.
            val err = String.format("%d, %s", errorCode, message)
            LogUtil.e("TMESec", err)
        }
    }
}
