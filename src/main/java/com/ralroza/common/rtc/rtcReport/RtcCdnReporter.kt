/*
 * Reports CDN streaming metrics for live rooms: first-frame time, play result, publish result and
 * playback FPS. The three play-side methods each build a named StatReporter event, put the raw
 * cdnUrl in detail and a URL-encoded query-style string of room, SDK and URL fields in
 * originalDetail, then send it with sync set. The publish method instead sends a ReportItem
 * through the shared ClickReportManager. Every method first tests its own bit in
 * SwordSwitches.switches13 and returns early, without logging or reporting, when SwordProxy
 * reports the call as supported.
 */
package com.ralroza.common.rtc.rtcReport

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.util.StringUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.net.URLEncoder
import statistic.StatReporter

class RtcCdnReporter {

    companion object {
        const val TAG = "RtcCdnReporter"
        const val TYPE_NO_CATON = 0
        const val TYPE_CATON = 1
        const val FROM_LIVE = 1
        const val FROM_KTV = 2
        /**
         * This is fetched once when the companion object initializes, and only
         * reportCDNPublishStream uses it.
         */
        private val clickReportManager = ClickReportManager.getInstance()

        fun reportCDNPlayStreamFirstFrameCost(
            roomID: String?,
            roomUID: String?,
            timeCost: Long,
            cdnUrl: String,
            sdkType: Int
        ) {
            val switches13 = SwordSwitches.switches13
            // The proxy is consulted only when the bit is set, because && short-circuits.
            // Primitive arguments such as timeCost and sdkType are boxed into the array.
            if (switches13 != null && (switches13[61].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(roomID,roomUID,timeCost,cdnUrl,sdkType),this,29289).isSupported) {
                return;
            }
            LogUtil.i(TAG, "reportCDNPlayStreamFirstFrameCost roomID = ${roomID}, roomUID = $roomUID, timeCost = $timeCost, sdkType = $sdkType")
            // The code is fixed at 0 for this event, and the measured delay travels in timeCost.
            val event = StatReporter.createEvent("ralroza.live.first_frame_cdn")
            event.code = 0
            event.timeCost = timeCost
            event.detail = cdnUrl
            event.originalDetail = URLEncoder.encode("roomID="
                .plus(roomID)
                .plus("&roomUID=")
                .plus(roomUID)
                .plus("&sdkType=")
                .plus(sdkType)
                .plus("&cdnUrl=")
                .plus(cdnUrl))
            event.sync = true
            event.send()
        }

        fun reportCDNPlayStream(
            roomID: String?,
            roomUID: String?,
            timeCost: Long,
            errCode: Int,
            cdnUrl: String,
            sdkType: Int,
        ) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[56].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(roomID,roomUID,timeCost,errCode,cdnUrl,sdkType),this,29254).isSupported) {
                return;
            }
            LogUtil.i(TAG, "reportCDNPlayStream roomID = $roomID, roomUID = $roomUID, timeCost = $timeCost errCode=$errCode, sdkType = $sdkType")
            val event = StatReporter.createEvent("ralroza.live.cdn.play")
            event.timeCost = timeCost
            // Unlike the first-frame event, code carries the caller's errCode here.
            event.code = errCode
            event.detail = cdnUrl
            event.originalDetail = URLEncoder.encode("roomID="
                .plus(roomID)
                .plus("&roomUID=")
                .plus(roomUID)
                .plus("&sdkType=")
                .plus(sdkType)
                .plus("&cdnUrl=")
                .plus(cdnUrl))
            event.sync = true
            event.send()
        }


        fun reportCDNPublishStream(
            roomID: String?,
            roomUID: String?,
            timeCost: Long,
            errCode: Int,
            cdnUrl: String?,
            sdkType: Int,
        ) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[58].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(roomID,roomUID,timeCost,errCode,cdnUrl,sdkType),this,29272).isSupported) {
                return;
            }
            // When StringUtil.isEmpty reports cdnUrl empty, str1 is sent as "". Otherwise only the
            // URL is encoded, and roomID and roomUID go unencoded into str2 and str3.
            val finalCDNUrl: String = if (StringUtil.isEmpty(cdnUrl)) {
                ""
            } else {
                URLEncoder.encode(cdnUrl)
            }
            LogUtil.i(TAG, "reportCDNPublishStream roomID = $roomID, roomUID = $roomUID, timeCost = $timeCost errCode=$errCode, sdkType = $sdkType， cdnUrl = $cdnUrl")
            // timeCost is narrowed with toInt(), so a value outside the Int range wraps instead of
            // being clamped.
            clickReportManager.report(
                ReportItem(
                    // publish stream to CDN
                    code = 240005025,
                    int1 = errCode,
                    int2 = timeCost.toInt(),
                    int3 = sdkType,
                    str1 = finalCDNUrl,
                    str2 = roomID,
                    str3 = roomUID
                )
            )
        }

        fun reportCDNPlayFPS(
            roomID: String?,
            roomUID: String?,
            fpsValue: Int,
            cdnUrl: String,
            sdkType: Int
        ) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[62].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(roomID,roomUID,fpsValue,cdnUrl,sdkType),this,29300).isSupported) {
                return
            }
            // The frame rate goes into code and no timeCost is set. Unlike the other methods, this
            // one writes no log line.
            val event = StatReporter.createEvent("ralroza.trtc.cdn.video.fps")
            event.code = fpsValue
            event.detail = cdnUrl
            // This is the same encoded layout as the play events, with fpsValue inserted between
            // roomUID and sdkType.
            event.originalDetail = URLEncoder.encode("roomID=".plus(roomID).plus("&roomUID=").plus(roomUID).plus("&fpsValue=").plus(fpsValue).plus("&sdkType=").plus(sdkType).plus("&cdnUrl=").plus(cdnUrl))
            event.sync = true
            event.send()
        }
    }

}
