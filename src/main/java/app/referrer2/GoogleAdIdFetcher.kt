/*
 * Obtains the device's advertising ID and, once it is known, starts the first-open deep-link
 * request. startAdIdFetch uses the ID cached in DeviceInfos when it is usable. Otherwise it starts
 * a background thread running runAdIdTask, which queries AdvertisingIdClient, stores the ID and
 * then calls DeepLinkBusiness.fetchFirstOpenDeeplink. Both places treat an ID equal to "" or
 * "UnKnown" as missing.
 */
package app.referrer2

import app.audio.GlobalRuntime
import app.device.DeviceInfos
import app.report.TrackReporter
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object GoogleAdIdFetcher {
    fun startAdIdFetch(): Unit {
        val swichers22 = SwordSwitches.switches22
        val enable = swichers22 != null && (swichers22[82].toInt() shr 1 and 1) > 0

        if (!enable || !SwordProxy.proxyOneArg(null, this, 51058).isSupported) {

            // The launch report is sent before the cached-ID check, so both paths report it.
            TrackReporter.reportSdkLaunch("Google s2s")

            LogUtil.i("GoogleDeepLink", "HandleGoogleTaskInThread()")
            val googleId = DeviceInfos.getGoogleId()
            if ("" != googleId && "UnKnown" != googleId) {
                DeepLinkBusiness.fetchFirstOpenDeeplink()
                return
            }
            // taskThread is a single Thread object, and starting a Thread twice throws
            // IllegalThreadStateException, so only one call per process may reach this branch.
            taskThread.start()
        }
    }

    fun runAdIdTask(): Unit {
        val swichers22 = SwordSwitches.switches22
        val enable = swichers22 != null && (swichers22[83].toInt() shr 7 and 1) > 0

        if (!enable || !SwordProxy.proxyOneArg(
                null,
                null,
                51072
            ).isSupported
        ) {
            LogUtil.i("GoogleDeepLink", "task handle thread start-->")
            var isSucess = false
            var excetionDesc = ""
            // Up to two attempts: the loop breaks on the first usable ID, and an attempt that
            // throws or returns "" or "UnKnown" moves on to the next.
            for (i in 0..1) {
                try {
                    LogUtil.d("GoogleDeepLink", "开始获取Google的广告ID")
                    // getAdvertisingIdInfo blocks and must not run on the main thread, so it is
                    // reached only through taskThread.
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(GlobalRuntime.getContext())
                    var googleid = adInfo.id
                    googleid = adInfo.id
                    if ("" != googleid && "UnKnown" != googleid) {
                        DeviceInfos.setGoogleId(googleid)
                        isSucess = true
                        LogUtil.d("GoogleDeepLink", "Google的广告ID获取成功：$adInfo")
                        DeepLinkBusiness.fetchFirstOpenDeeplink()
                        break
                    }
                } catch (e: Exception) {
                    // Only the last exception text is kept. If no attempt threw but none gave a
                    // usable ID, the report is a failure with an empty description.
                    excetionDesc = e.toString()
                    e.printStackTrace()
                    LogUtil.d("GoogleDeepLink", "getByName failed")
                }
            }

            LogUtil.d("GoogleDeepLink", "task handle thread end-->")
            // 0 on success, 1 on failure
            KaraokeProvider.getReporter().reportGoogleAdId(if (isSucess) 0 else 1, excetionDesc)
        }
    }

    private val taskThread =
        Thread(Runnable { runAdIdTask() }, "TaskHandleThread")
}
