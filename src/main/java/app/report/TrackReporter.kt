/*
 * Sends tracking reports through ReportItem and AbTestReporter. Each public method first checks a
 * bit of SwordSwitches.switches22 and returns early when SwordProxy marks the call as supported.
 * reportAfAndQimei reports a uid once both the AppsFlyerManager id and the qimei exist. Otherwise
 * it stores the uid in cachedUidList and posts a 30 second retry on the worker handler, which
 * moves to the single thread pool and forces a report if the uid is still cached.
 * notifyReportAfAndQimeiCache drains that cache once both ids are present.
 */
package app.report

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.beancon.QSeaManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.config.abtest.AbTestReporter
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.UrlCodec
import app.attribution.AppsFlyerManager
import app.audio.GlobalRuntime
import app.referrer2.DeepLinkManager
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 上报相关类
 */
object TrackReporter {

  /**
   * Holds the uids still waiting for a report with both ids. The copy-on-write set ignores
   * duplicate adds, and its forEach walks a snapshot, so entries can be removed while iterating.
   */
  private val cachedUidList: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

  fun reportAfAndQimei(uid: String, applicationLevelReport: Boolean = false) {
    SwordSwitches.switches22?.let {
      // Tests bit 2 of entry 87, because (value shr 2) and 1 is evaluated before the > comparison.
      if (it[87].toInt() shr 2 and 0x01 > 0) {
        if (SwordProxy.proxyMoreArgs(arrayOf(uid, applicationLevelReport),
                this, 51099).isSupported) {
          return@reportAfAndQimei
        }
      }
    }
    val appsflyerId = AppsFlyerManager.getInstance().getAppsFlyerUid(GlobalRuntime.getContext())
    val qimei: String? = QSeaManager.getQimei()
    // AppsFlyer上报
    LogUtil.i("TrackReporter", "reportAfAndQimei uid:$uid, appsflyerId:$appsflyerId qimei:$qimei")
    // && binds tighter than ||, so this reads as (both ids present) or forced. For example, a
    // forced retry with qimei still empty reports anyway and keeps the uid cached.
    if (!StringUtils.isEmpty(appsflyerId) && !StringUtils.isEmpty(qimei) || applicationLevelReport) {
      ReportItem(289980101, false, false, false, null, null, null, null, null, null, null, null, null, null, null,
          uid, null, appsflyerId, qimei).report()
      // The uid leaves the cache only when both ids were really present, not merely because the
      // report was forced.
      if (!StringUtils.isEmpty(appsflyerId) && !StringUtils.isEmpty(qimei)) {
        cachedUidList.remove(uid)
      }
    } else {
      // retry after 30s while the appsflyer id or qimei is still missing
      cachedUidList.add(uid)
      // After 30,000 ms the retry runs on the worker handler and then on the single thread pool.
      KaraokeProvider.getWorkerHandler().postDelayed({
        SwordSwitches.switches22?.let {
          if (it[90].toInt() shr 6 and 0x01 > 0) {
            if (SwordProxy.proxyOneArg(uid, null, 51127).isSupported) {
              return@postDelayed
            }
          }
        }
        KaraokeProvider.getSingleThreadPool().submit { jobContext ->
          SwordSwitches.switches22?.let {
            if (it[89].toInt() shr 7 and 0x01 > 0) {
              if (SwordProxy.proxyMoreArgs(arrayOf(uid, jobContext),
                      null, 51120).isSupported) {
                return@submit
              }
            }
          }
          // A report or notifyReportAfAndQimeiCache may have removed the uid during the wait, and
          // that cancels this retry.
          if (cachedUidList.contains(uid)) {
            reportAfAndQimei(uid, true)
          }
        }

      }, 30 * 1000)
    }
  }

  fun notifyReportAfAndQimeiCache() {
    SwordSwitches.switches22?.let {
      if (it[88].toInt() shr 6 and 0x01 > 0) {
        if (SwordProxy.proxyOneArg(null, this, 51111).isSupported) {
          return@notifyReportAfAndQimeiCache
        }
      }
    }
    val appsflyerId = AppsFlyerManager.getInstance().getAppsFlyerUid(GlobalRuntime.getContext())
    val qimei: String? = QSeaManager.getQimei()
    LogUtil.i("TrackReporter", "notifyReportAfAndQimeiCache cachedUidList:${cachedUidList.size}, " +
        "appsflyerId:$appsflyerId qimei:$qimei")
    // Drains only when both ids exist, so each reportAfAndQimei call takes the reporting branch
    // and neither re-adds the uid nor schedules another retry.
    if (cachedUidList.isNotEmpty() && !StringUtils.isEmpty(appsflyerId) && !StringUtils.isEmpty(qimei)) {
      cachedUidList.forEach { uid ->
        reportAfAndQimei(uid)
        cachedUidList.remove(uid)
        LogUtil.i("TrackReporter", "remove $uid size:${cachedUidList.size}")
      }
    }
  }

  fun reportAbTest(type: String, errorCode: Long, isAlreadyRegister: Boolean, extra: String?) {
    SwordSwitches.switches22?.let {
      if (it[81].toInt() shr 3 and 0x01 > 0) {
        if (SwordProxy.proxyMoreArgs(arrayOf(type, errorCode, isAlreadyRegister, extra),
                this, 51052).isSupported) {
          return@reportAbTest
        }
      }
    }
    // A null extra is passed on as an empty string.
    AbTestReporter.reportOnce(type, errorCode, isAlreadyRegister, extra ?: "")
  }

  fun reportMediaEvent(uid: String?, url: String?, type: String?, errorCode: Int, result: Boolean, isPreLoad: Boolean) {
    SwordSwitches.switches22?.let {
      if (it[86].toInt() shr 2 and 0x01 > 0) {
        if (SwordProxy.proxyMoreArgs(arrayOf(uid, url, type, errorCode, result, isPreLoad),
                this, 51091).isSupported) {
          return@reportMediaEvent
        }
      }
    }
    // A false result maps to 2 and a true one to 1, isPreLoad maps to 1 or 0, and the url is
    // encoded with UrlCodec.
    ReportItem(247994001, false, false, false, if (!result) 2 else 1, if (isPreLoad) 1 else 0,
        null, null, null, null, null, errorCode, null, null, null, uid, UrlCodec.encode(url), type).report()
  }

  fun reportAdvertising(eventType: Long, afid: String?, sdkType: String, mediaSource: String, id: String?,
      isExposure: Boolean = true, loadingFinished: Boolean = false, mask: String? = "") {
    SwordSwitches.switches22?.let {
      if (it[83].toInt() shr 2 and 0x01 > 0) {
        if (SwordProxy.proxyMoreArgs(arrayOf(eventType, afid, sdkType, mediaSource, id,
                isExposure, loadingFinished, mask),
                this, 51067).isSupported) {
          return@reportAdvertising
        }
      }
    }
    // Stays empty if the advertising-id lookup throws, since the exception is swallowed, and
    // becomes null if the lookup returns no info.
    var goodleid: String? = ""
    try {
      val info: AdvertisingIdClient.Info? = AdvertisingIdClient.getAdvertisingIdInfo(GlobalRuntime.getContext())
      goodleid = info?.id
    } catch (e: Exception) {
    }
    // The flags are encoded as follows: afid present gives 1, else 0; vip level 0 gives 2, else 1;
    // loadingFinished gives 1, else 2; isExposure false gives 1, else 0.
    ReportItem(240067107, false, false, false, eventType.toInt(),
        if (!StringUtils.isEmpty(afid)) 1 else 0,
        if (Modular.getUserService().getVipLevel() == 0L) 2 else 1,
        if (loadingFinished) 1 else 2, null, null, null, if (!isExposure) 1 else 0, null, null, null,
        sdkType, mediaSource, id, UrlCodec.encode(afid), mask, DeepLinkManager.sessionId,
        null, null, null, goodleid).report()
  }

  fun reportSdkLaunch(sdkType: String) {
    SwordSwitches.switches22?.let {
      if (it[82].toInt() shr 4 and 0x01 > 0) {
        if (SwordProxy.proxyOneArg(sdkType, this, 51061).isSupported) {
          return@reportSdkLaunch
        }
      }
    }
    // Records the sdk type together with the current DeepLinkManager sessionId.
    ReportItem(240067106, false, false, false, null, null, null, null, null, null, null, null, null, null, null,
        sdkType, null, null, null, null, DeepLinkManager.sessionId).report()
  }
}
