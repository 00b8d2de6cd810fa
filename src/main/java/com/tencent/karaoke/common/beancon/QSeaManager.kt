/*
 * Sets up the Qsea SDK with the stored config, the Android id, the channel and the app version,
 * then gets a qimei back through a callback. That value goes to reporting, DeviceInfos,
 * WnsClientManager, BeaconManager and a cache in default prefs. Reads go through getQimei, which
 * prefers the SDK's live value and otherwise uses the prefs cache. getQimeiSuspend also waits on
 * the SDK callback when both are empty. The prefs cache is written only from init's callback.
 */
package com.tencent.karaoke.common.beancon

import android.content.Context
import android.provider.Settings
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.ixtatix.qsea.log.IObservableLog
import com.ixtatix.qsea.sdk.Qsea
import com.ixtatix.qsea.sdk.QseaSDK
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.ChannelConfig
import com.tencent.karaoke.module.config.abtest.AbTestReporter
import com.tencent.karaoke.util.StringUtil
import app.report.KaraokeConfig
import app.report.TrackReporter
import app.device.DeviceInfos
import kotlinx.coroutines.CompletableDeferred
import wns.switchenv.WnsClientManager

object QSeaManager : IObservableLog {

    private const val TAG = "QSeaManager"

    fun init(context: Context) {
        val start = System.currentTimeMillis()
        val sdkInstance = QseaSDK.getInstance("YOUR_QSEA_APP_KEY")
        val androidId: String = Settings.Secure.getString(GlobalRuntime.getContentResolver(), Settings.Secure.ANDROID_ID)
        // Read once per init, so a later QseaConfigManager.updateConfig only takes effect on a
        // later init.
        val qseaConfig = QseaConfigManager.getConfig()
        // The strategy is configured before init(context) below, so these settings are in place
        // when the SDK starts.
        sdkInstance.getStrategy()
                .enableIMEI(true)
                .enableIMSI(true)
                .enableMAC(false)
                .enableCid(false)
                .enableProcessInfo(false)
                .setAndroidId(androidId)
                .setReportDomain(qseaConfig.qseaReportDomain)
                .enableAudit(true)
                .setAuditDomain(qseaConfig.qseaAuditDomain, qseaConfig.qseaAuditPort)
                .setAuditErrUrl(qseaConfig.qseaAuditErrUrl)

        LogUtil.i(TAG, "qseaConfig:$qseaConfig")

        val initSuccess = sdkInstance.setChannelID(ChannelConfig.getInstance().channelId)
                .setLogAble(true)
                .setLogObserver(this)
                .setAppVersion(KaraokeConfig.getInstance().versionName)
                .init(context)
        LogUtil.i(TAG, "initSuccess: $initSuccess, token: ${sdkInstance.getToken()}")
        LogUtil.i(TAG, "androidId: ${androidId}")

        // start is captured so the callback can report the elapsed time, e.g. start=1000 and a
        // callback at 1350 reports 350 ms.
        sdkInstance.getQsea {
            onQimeiReceived(start, it)
        }

        LogUtil.i(TAG, "token:" + sdkInstance.getToken())
    }

    override fun onLog(log: String) {
        LogUtil.i(TAG, log)
    }

    fun getQimei(): String? {
        val qsea = QseaSDK.getInstance("YOUR_QSEA_APP_KEY").getQsea()
        val qimei = qsea?.getQsea36()
        // A null or empty live value falls back to the prefs cache, which gives the getString
        // default when nothing has been stored yet.
        return if (StringUtil.isEmpty(qimei)) getQimeiCache() else qimei
    }

    fun getQimeiCache(): String? {
        // Same key that onQimeiReceived writes to.
        val qimeiCache = PrefsUtil.getDefaultPrefs().getString(TAG, "")
        LogUtil.i(TAG, "getQimeiNewCache:$qimeiCache")
        return qimeiCache
    }

    suspend fun getQimeiSuspend(): String? {
        val qimei = getQimei()
        if (!StringUtil.isEmpty(qimei)) {
            return qimei
        }
        // Reached only when both the live and cached values are empty; it suspends until the SDK
        // callback completes the deferred with getQsea36, which can be null.
        return CompletableDeferred<String?>().apply {
            QseaSDK.getInstance("YOUR_QSEA_APP_KEY").getQsea {
                completeDeferred(this, it)
            }
        }.await()
    }

    private fun onQimeiReceived(start: Long, qsea: Qsea?) {
        AbTestReporter.reportOnce("qimei", System.currentTimeMillis() - start)
        DeviceInfos.getInstance().setChannel(qsea?.getQsea36())

        WnsClientManager.getInstance().removeAccount(qsea?.getQsea36())

        // Beacon and the prefs cache change only for a non-null value, so a null result keeps any
        // earlier cache. DeviceInfos and WnsClientManager above get the value even when it is
        // null.
        qsea?.getQsea36()?.let {
            BeaconManager.setQimei(it)
            PrefsUtil.getDefaultPrefs().edit().putString(TAG, it).apply()
        }
        LogUtil.i(TAG, "OldQimei: ${qsea?.getQsea16()}, newQimei: ${qsea?.getQsea36()}")
        // Called last, after the prefs cache has been updated.
        TrackReporter.notifyReportAfAndQimeiCache()
    }

    private fun completeDeferred(deferred: CompletableDeferred<String?>, qsea: Qsea?) {
        deferred.complete(qsea?.getQsea36())
    }
}
