/*
 * Turns playback data into reporter calls: two entry points report playing an OpusInfo, and one
 * turns a finished session's ReportRecord into a WorksReportObj plus a technology report. Each
 * method first offers its arguments to SwordProxy when the tested bit of SwordSwitches.switches19
 * is set. If the proxy marks the call as supported, the method returns without reporting. All
 * output goes through KaraokeProvider.getReporter(). The object keeps no state between calls, so
 * the methods can be called in any order.
 */
package app.player.report

import android.text.TextUtils
import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.bean.PlayInfo
import com.tencent.karaoke.common.reporter.WorksReportObj
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import ralroza.dns.RalroZaDnsResolver

object PlayReporter {
    fun reportPlayEvent(isPlay: Boolean, playInfo: PlayInfo<*>?, songMid: String?, playTime: Long, tontype: Int) {
        // The switch array may be null. The proxy is consulted only when the array exists and the
        // tested bit is one, and an isSupported result ends the method before anything is sent.
        // The same guard, with its own index, bit and id, opens each method in this object.
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[261].toInt() shr 5 and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(
                    arrayOf(
                        isPlay,
                        playInfo,
                        songMid,
                        playTime,
                        tontype
                    ), this, 45294
                )
            if (proxyMoreArgs.isSupported) return
        }
        // Any other PlayInfo, and null, falls through unreported. This short form sends -1 for two
        // count arguments, an empty string, and zeros for two others.
        if (playInfo is OpusInfo) {
            KaraokeProvider.getReporter().globalPlayReport.reportPlaySongSimple(
                isPlay,
                playInfo.quality,
                (-1).toLong(),
                (-1).toLong(),
                songMid,
                AccountFacade.getLastLoginTime(),
                playTime,
                "",
                tontype,
                0,
                0L,
                playInfo.sortIndex,
                playInfo.isDownloading
            )
        }
    }

    fun reportPlayDetail(isPlay: Boolean, playInfo: PlayInfo<*>?, playTime: Long, tontype: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[262].toInt() shr 4 and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf(isPlay, playInfo, playTime, tontype), this, 45301)
            if (proxyMoreArgs.isSupported) return
        }
        // As in reportPlayEvent, only an OpusInfo is reported. Here the counts, ids, times, URLs
        // and lyric type are all read from the info itself.
        if (playInfo is OpusInfo) {
            KaraokeProvider.getReporter().globalPlayReport.reportPlaySong(
                isPlay, playInfo.quality, playInfo.playCount.toLong(), playInfo.downloadCount.toLong(), playInfo.playId,
                null, playInfo.startTime, playTime, playInfo.obbId, null, tontype, playInfo.bitrateKbps, playInfo.extraCount,
                playInfo.uploaderId, playInfo.createTime, playInfo.duration, playInfo.likeCount, playInfo.authorName,
                playInfo.shareUrl, playInfo.lyricUrl, playInfo.coverUrl, playInfo.lyricType, playInfo.sortIndex,
                playInfo.isDownloading
            )
        }
    }

    fun reportPlayEnd(playReport: ReportRecord) {
        val switches19 = SwordSwitches.switches19
        // Because && short-circuits, proxyOneArg is called only when the switch array exists and
        // the bit is set.
        if (switches19 != null && (switches19[263].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(playReport, this, 45306).isSupported
        ) {
            return
        }
        // Open cost only counts for file type 103 when both timestamps are set
        val openCost =
            if (playReport.requestFlag == 103 && playReport.sendBytes != 0L && playReport.latency != 0L) {
                // For example, sendBytes 1500 and latency 1200 give 300. This one value is logged,
                // stored in the WorksReportObj and passed to reportPlayTechnology.
                playReport.sendBytes - playReport.latency
            } else {
                0L
            }
        // The first-buffer value logged here is endTime minus startTime with no zero checks,
        // unlike the values reported below.
        LogUtil.d(
            "Player_PlayReporter",
            ("\n     播放完毕后上报\n     cdn\t${playReport.deviceId},cdnip\t${if (TextUtils.isEmpty(playReport.appVersion)) RalroZaDnsResolver.getCachedAddressString(playReport.deviceId) else playReport.appVersion}" +
                ",errCode\t${playReport.networkCode},playId\t${playReport.extraInfo},文件类型\t${playReport.requestFlag}" +
                ",播放器类型\t${playReport.carrierType},场景\t${playReport.resultCode},hasFirstBuffer\t${playReport.dataLength}" +
                ",首缓\t${playReport.endTime - playReport.startTime},首开\t$openCost,blockCnt\t${playReport.sendCount}" +
                ",卡顿时长\t${playReport.recvBytes},播放时长\t${playReport.timestamp},下载耗时\t${playReport.successRate}" +
                ",下载大小\t${playReport.protocolType}\n     ").trimIndent()
        )
        val worksReportObj = WorksReportObj()
        worksReportObj.setCdn(playReport.deviceId)
        // deviceId is sent as the CDN and appVersion as its IP. When appVersion is empty, the
        // address RalroZaDnsResolver has cached for deviceId is used instead; the log line and
        // reportPlayTechnology use the same fallback.
        worksReportObj.setCdnIp(if (TextUtils.isEmpty(playReport.appVersion)) RalroZaDnsResolver.getCachedAddressString(playReport.deviceId) else playReport.appVersion)
        // Computed only when channel, which is also sent as the error, equals "0" and both
        // timestamps are non-zero. For example, startTime 1000 and endTime 1350 give 350, while
        // channel "5" gives 0.
        worksReportObj.setFirstCacheTime(if (playReport.channel != "0" || playReport.endTime == 0L || playReport.startTime == 0L) 0 else playReport.endTime - playReport.startTime)
        worksReportObj.setErr(playReport.channel)
        worksReportObj.setErrCode(playReport.networkCode)
        worksReportObj.setHasFirstBuffer(playReport.dataLength)
        worksReportObj.setUgcid(playReport.extraInfo)
        worksReportObj.setPlayTimeInMillis(playReport.timestamp)
        worksReportObj.setBlockTimes(playReport.sendCount)
        worksReportObj.setBlockDuration(playReport.recvBytes)
        worksReportObj.setFileType(playReport.requestFlag)
        worksReportObj.setNotLast(playReport.successCount)
        worksReportObj.setTryCount(playReport.failCount)
        worksReportObj.setDowntime(playReport.successRate)
        worksReportObj.setSize(playReport.protocolType)
        worksReportObj.setStreamUrl(playReport.message)
        worksReportObj.setActionType(playReport.resultCode)
        // Size divided by download time, truncated to Int. A download time of zero or less yields
        // 0 rather than dividing. For example, protocolType 5000 with successRate 2 gives 2500.
        worksReportObj.setSpeed(if (0.0f >= playReport.successRate.toFloat()) 0 else (playReport.protocolType.toFloat() / playReport.successRate.toFloat()).toInt())
        worksReportObj.setTriggerTime(playReport.sendType)
        worksReportObj.setTriggerPercent(playReport.decodeType)
        worksReportObj.setBlockOccured(playReport.retryTimes2)
        worksReportObj.setEndFirstDownloadTime(if (playReport.pendingTime == 0L) 0 else playReport.pendingTime)
        worksReportObj.setCdnReportOnly(playReport.success)
        worksReportObj.setHeader(playReport.serverHost)
        worksReportObj.setHead16Byte(playReport.clientHost)
        worksReportObj.setPlayer(playReport.carrierType)
        worksReportObj.setOpenCost(openCost)
        worksReportObj.setStartPeriod(playReport.reportType.toString())
        KaraokeProvider.getReporter().reportAudioDownloadVerbose(worksReportObj)
        // This call multiplies the download time by 1000 (2 becomes 2000). Its first-buffer time
        // ignores channel and only needs both timestamps to be non-zero.
        KaraokeProvider.getReporter().reportPlayTechnology(
            playReport.requestFlag,
            playReport.successRate.toLong() * 1000,
            playReport.carrierType, playReport.networkCode,
            if (playReport.endTime == 0L || playReport.startTime == 0L) 0 else playReport.endTime - playReport.startTime,
            playReport.recvBytes.toLong(),
            playReport.timestamp,
            playReport.failCount, playReport.protocolType.toLong(), playReport.sdkVersion, openCost, playReport.resultCode.toLong(),
            playReport.reportType, playReport.deviceId, if (TextUtils.isEmpty(playReport.appVersion)) RalroZaDnsResolver.getCachedAddressString(playReport.deviceId) else playReport.appVersion,
            playReport.extraInfo, playReport.message, playReport.networkInfo, playReport.sessionId, playReport.clientHost, ""
        );
        // The verbose and technology reports above are always sent. The report and
        // reportAudioDownload pair runs only when the cdn-report-only flag, set from
        // playReport.success, is false.
        if (!worksReportObj.isCdnReportOnly()) {
            LogUtil.i("Player_PlayReporter", "播放完毕后上报1555表")
            KaraokeProvider.getReporter().report(worksReportObj)
            KaraokeProvider.getReporter().reportAudioDownload(worksReportObj)
        }
    }
}
