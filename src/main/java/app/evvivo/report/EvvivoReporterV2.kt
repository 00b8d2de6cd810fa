/*
 * Builds ReportItem records for the evvivo loading pipeline and calls report() on each. The
 * pipeline covers bundle download and failure, bundle delete, bundle load, page create, first
 * frame, errors and image stats, and each has its own numeric event id. Every method reads
 * EvvivoLoaderContext.logger when it is called to get the project name, url and version. Each
 * record is tagged with sessionId and environment, which are fixed once per instance. reportLoad
 * and reportFirstScreen both hand off to reportFirstFrame. That method takes its timing from
 * PerfMonitor and clears the instance's data once a first contentful paint is seen. In debug
 * builds each record is also logged.
 */
package app.evvivo.report

import android.net.Uri
import app.audio.GlobalRuntime
import app.country.CountryCodeStore
import app.torlalin.UrlParams
import app.pagecategory.PageCategoryManager
import app.report.KaraokeConfig
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext
import ralmerix.RalmeRixState

class EvvivoReporterV2 {
    /**
     * Worked out once when the instance is built: "test" when KaraokeConfig.isNotWorkEnvironment()
     * is true, else "release". It is sent as originalTag on every record.
     */
    @JvmField
    var environment = if (KaraokeConfig.isNotWorkEnvironment()) "test" else "release"

    /**
     * Holds the country code as a string, read when the instance is built, and is sent as webId on
     * every record.
     */
    @JvmField
    var sessionId = CountryCodeStore.getCountryCode().toString()

    /**eventId - > 240081002
     * 下载上报
     * @param result
     * @param url
     * @param costTime 命令返回耗时
     * @param size 下载大小
     * @param repeatTime 重复下载次数
     * @param isParall 是否并发下载
     */
    fun reportDownloadResult(result: Int?, version: String, costTime: Int?, size: Int?, url: String, repeatTime: Int?, maxRepeatTime: Int?, isParall: Boolean?, type: String?, downloadProject: String?) {
        //计划类型

        val planStr = when (type) {
            "h5" -> {
                "H5"
            }

            else -> {
                "Evvivo"
            }
        }

        // The logger may be null; then the project name, the encoded bundle url and the version
        // are all sent as null.
        val bundleInfo = EvvivoLoaderContext.logger
        val modularId = bundleInfo?.projectName
        // An empty version falls back to the "evvivo" query parameter of the url, with "" passed as
        // the fallback.
        val versionValue = if (version.isEmpty()) {
            getVersionFromUrl(url)
        } else {
            version
        }
        // count is the number of attempts: repeatTime 2 gives count 3, and null gives 1.
        // doubleTask is 1 only when isParall is true, so null counts as 0. planType is "H5" only
        // for type "h5"; any other type, null included, gives "Evvivo".
        val reportAdapter = ReportItem(
            240081002,
            code = result ?: -1000,
            downProcess = costTime ?: 0,
            size = size ?: 0,
            count = (repeatTime ?: 0) + 1,
            t = 2,
            doubleTask = if (isParall == true) 1 else 0,
            planType = planStr,
            businessName = downloadProject,
            item = modularId,
            section = encodeUrl(bundleInfo?.url),
            offset = bundleInfo?.version,
            webId = sessionId,
            originalTag = environment,
            tag = versionValue,
            detail = url
        )
        // The log only runs in debug builds, under the tag "HippyReporterV2", like every other
        // method here.
        if (GlobalRuntime.isDebug()) {
            LogUtil.d("HippyReporterV2", "ReportDownLoadResult $url ------ $repeatTime")
        }
        reportAdapter.report()
    }

    /**
     * 下载失败上报
     * @param result
     */
    fun reportDownloadFailure(result: Int, message: String, planType: String? = "UnKnow") {
        // Uses the same event id, 240081007, as reportError, but here message goes in tag and
        // planType goes in detail. planType defaults to "UnKnow".
        val bundleInfo = EvvivoLoaderContext.logger
        val modularId = bundleInfo?.projectName
        val reportAdapter = ReportItem(
            240081007,
            code = result,
            item = modularId,
            section = encodeUrl(bundleInfo?.url),
            offset = bundleInfo?.version,
            webId = sessionId,
            originalTag = environment,
            tag = message,
            detail = planType
        )
        if (GlobalRuntime.isDebug()) {
            LogUtil.d("HippyReporterV2", "ReportDownLoadResult,$reportAdapter")
        }
        reportAdapter.report()
    }

    /**eventId - > 240081003
     * 删除包上报
     * @param result
     * @param projectName
     */
    fun reportDeleteBundleResult(result: Int?, version: String?, projectName: String?) {
        val bundleInfo = EvvivoLoaderContext.logger
        val modularId = bundleInfo?.projectName
        // Unlike reportDownloadResult, a null result is passed on as a null code rather than
        // -1000.
        val reportAdapter = ReportItem(
            240081003,
            code = result,
            item = modularId,
            section = encodeUrl(bundleInfo?.url),
            offset = bundleInfo?.version,
            webId = sessionId,
            originalTag = environment,
            tag = version,
            detail = projectName,
        )
        if (GlobalRuntime.isDebug()) {
            LogUtil.d("HippyReporterV2", "DeleteBundleResult,$reportAdapter")
        }
        reportAdapter.report()
    }

    /**
     * eventId - > 240081004
     * 加载上报
     */
    fun reportLoadBundleResult(result: Int, url: String, loadSource: String?) {
        // Loads from "dev", from an empty source or from an unknown (null) source are dropped
        // before anything is read or sent.
        if (loadSource == "dev" || loadSource == "" || loadSource == null) {
            return
        }
        val bundleInfo = EvvivoLoaderContext.logger
        val modularId = bundleInfo?.projectName
        // The source becomes the number sent as downProcess: "assert" gives 1, "local" 2 and
        // "download" 3. Any other value, such as "cache", gives 0.
        val type = when (loadSource) {
            "assert" -> {
                1
            }

            "local" -> {
                2
            }

            "download" -> {
                3
            }

            else -> {
                0
            }
        }
        val reportAdapter = ReportItem(
            240081004,
            code = result,
            downProcess = type,
            item = modularId,
            section = encodeUrl(bundleInfo?.url),
            offset = bundleInfo?.version,
            webId = sessionId,
            originalTag = environment,
            tag = url,
        )
        if (GlobalRuntime.isDebug()) {
            LogUtil.d("HippyReporterV2", "LoadBundleResult,$reportAdapter")
        }
        reportAdapter.report()
    }

    /**
     * 页面创建结果: the create code, the page url and its detail
     */
    fun reportCreate(code: Int, url: String?, detail: String?) {
        val bundleInfo = EvvivoLoaderContext.logger
        // The section is the encoded url passed in, not the bundle url from the logger.
        ReportItem(
            240081005,
            code = code,
            item = bundleInfo?.projectName,
            section = encodeUrl(url),
            offset = bundleInfo?.version,
            webId = sessionId,
            originalTag = environment,
            detail = detail
        ).report()
    }

    /**
     * 加载上报: whether the instance's first contentful paint happened, under the first-frame event
     */
    fun reportLoad(instanceId: Int?, hasFCP: Boolean?, project: String?, url: String?) {
        // Sends the same first-frame record as reportFirstScreen, so both calls count under event
        // 240081006.
        reportFirstFrame(instanceId, hasFCP, project, url)
    }

    /**
     * 首屏上报, under the first-frame event
     */
    fun reportFirstScreen(instanceId: Int?, hasFCP: Boolean?, project: String?, url: String?) {
        reportFirstFrame(instanceId, hasFCP, project, url)
    }

    /**
     * 错误上报: 200 for script errors, 100 for native ones
     */
    fun reportError(code: Int, message: String, detail: String? = null) {
        val bundleInfo = EvvivoLoaderContext.logger
        // Shares event 240081007 with reportDownloadFailure. The message goes in detail and the
        // optional detail goes in tag.
        ReportItem(
            240081007,
            code = code,
            item = bundleInfo?.projectName,
            section = encodeUrl(bundleInfo?.url),
            offset = bundleInfo?.version,
            webId = sessionId,
            originalTag = environment,
            tag = detail,
            detail = message
        ).report()
    }

    /**
     * 图片加载失败上报: the image url, the result and the error code
     */
    fun reportImageInfo(url: String?, result: Int, errorCode: Int) {
        // For example, url "a.png", result 0 and errorCode 5 give result "0" and errorMsg
        // "url=a.png,errorCode=5". All the size and format fields stay 0.
        reportImageInfo(result = result.toString(), errorMsg = "url=$url,errorCode=$errorCode")
    }

    /**
     * eventid - 240081006
     * 首帧上报
     */
    fun reportFirstFrame(instanceId: Int?, hasFCP: Boolean?, project: String?, url: String?) {
        val bundleInfo = EvvivoLoaderContext.logger
        val modularId = bundleInfo?.projectName
        val modularVersion = bundleInfo?.version
        // For the "hippymaster" project the instance's perf data is cleared and nothing is sent.
        if ("hippymaster" == modularId) {
            PerfMonitor.removeInstance(instanceId)
            return
        }
        // With no version nothing is sent, and the instance's perf data is kept.
        if (modularVersion.isNullOrBlank()) {
            return
        }
        //获取首帧报告信息
        val mEvvivoMap = if (instanceId != null && instanceId != 0) {
            PerfMonitor.evvivoMapsByInstance[instanceId] ?: return
        } else {
            PerfMonitor.snapshotPerfData()
        }
        val mPerformEvents = if (instanceId != null && instanceId != 0) {
            PerfMonitor.performEventsByInstance[instanceId] ?: return
        } else {
            PerfMonitor.performEvents
        }

        //如果首帧渲染, 移除该实例的数据
        if (hasFCP == true) {
            // The data is cleared only after both lookups have succeeded, and the values already
            // read are still used below.
            PerfMonitor.removeInstance(instanceId)
        }
        // The project passed in takes priority over the logger's project name, both for item and
        // for the tab check below.
        val modularId2 = project ?: modularId
        // The url passed in takes priority; the bundle url is used only when that url is null.
        val encode = encodeUrl(url) ?: encodeUrl(bundleInfo?.url)
        // The live room is checked first, so being in both rooms gives "1". A party room alone
        // gives "2", and no room gives "0".
        val isLive = when {
            Modular.liveService.isInRoom() -> "1"
            Modular.partyService.isInRoom() -> "2"
            else -> "0"
        }
        // This uses the same source-to-number mapping as reportLoadBundleResult, but here it reads
        // EvvivoLoaderContext.channelName and sends the number as code.
        val type = when (EvvivoLoaderContext.channelName) {
            "assert" -> {
                1
            }

            "local" -> {
                2
            }

            "download" -> {
                3
            }

            else -> {
                0
            }
        }
        // 落地页区分一级tab和二级tab
        var categoryType = 0
        // categoryType becomes 1 only when the matching category shows the named sub page; in
        // every other case it stays 0.
        if (modularId2 == "game-center") {
            val subPageTab = PageCategoryManager.feedCategory
            if (subPageTab?.getShowSubPageId() == "game_tab") {
                //游戏页是二级tab
                categoryType = 1
            }
        } else if (modularId2 == "explore") {
            val mainCategory = PageCategoryManager.mainCategory
            if (mainCategory?.getShowSubPageId() == "discovery") {
                //发现页是二级tab
                categoryType = 1
            }
        } else if (modularId2 == "ralroza_nearby") {
            val messageCategory = PageCategoryManager.messageCategory
            if (messageCategory?.getShowSubPageId() == "social") {
                //交友是二级tab
                categoryType = 1
            }
        }
        // size is the download time and count is the engine start time. t adds the load and run
        // times of the bundle, where a missing event counts as 0. For example, mLoadBundle running
        // 100 to 160 and mRunBundle running 160 to 250 give t = 150. Without a first contentful
        // paint, renderTime is mFirstFrame minus the run end (400 - 250 = 150), waitTime is 0 and
        // guaranteePage is 1. With a first contentful paint, renderTime is 0, waitTime is the
        // current time minus the run end, and guaranteePage is 2.
        val reportModelAdapter = ReportItem(
            240081006,
            code = type,
            downProcess = 0,
            size = (mEvvivoMap.getLong("projectDownloadEnd") - mEvvivoMap.getLong("projectDownloadStart")).toInt(),
            count = (mEvvivoMap.getLong("engineInited") - mEvvivoMap.getLong("engineInitedStart")).toInt(),
            t = ((mPerformEvents["mLoadBundle"]?.endTime ?: 0L) - (mPerformEvents["mLoadBundle"]?.startTime
                ?: 0L)).toInt() + ((mPerformEvents["mRunBundle"]?.endTime
                ?: 0L) - (mPerformEvents["mRunBundle"]?.startTime ?: 0L)).toInt(),
            renderTime = if (hasFCP == true) 0 else (mEvvivoMap.getLong("mFirstFrame")
                - (mPerformEvents["mRunBundle"]?.endTime ?: 0L)).toInt(),
            waitTime = if (hasFCP == true) {
                (System.currentTimeMillis() - (mPerformEvents["mRunBundle"]?.endTime
                    ?: 0L)).toInt()
            } else 0,
            guaranteePage = if (hasFCP == true) 2 else 1,
            categoryType = categoryType,
            item = modularId2,
            section = encode,
            offset = modularVersion,
            webId = sessionId,
            originalTag = environment,
            tag = isLive,
        )
        if (GlobalRuntime.isDebug()) {
            LogUtil.d("HippyReporterV2", "ReportFirstFrame $hasFCP,$reportModelAdapter")
        }
        reportModelAdapter.report()
    }

    /**eventId - > 240081008
     * 图片线上统计
     */
    fun reportImageInfo(result: String? = null, h: Int = 0, w: Int = 0, sampleSize: Int = 0, pxSize: Int = 0, errorMsg: String = "", memSize: Int = 0, imageFormat: Int = 0) {
        val bundleInfo = EvvivoLoaderContext.logger
        val modularId = bundleInfo?.projectName

        // The image fields reuse the generic columns: h goes to code, w to downProcess, sampleSize
        // to size, memSize to count, imageFormat to t and pxSize to doubleTask. RalmeRixState goes
        // in planType.
        val reportAdapter = ReportItem(
            240081008,
            code = h,
            downProcess = w,
            size = sampleSize,
            count = memSize,
            t = imageFormat,
            doubleTask = pxSize,
            planType = RalmeRixState.getState(),
            item = modularId,
            section = encodeUrl(bundleInfo?.url),
            offset = bundleInfo?.version,
            webId = sessionId,
            originalTag = environment,
            tag = result,
            detail = errorMsg
        )
        if (GlobalRuntime.isDebug()) {
            LogUtil.d("HippyReporterV2", "ReportImageInfo,$reportAdapter")
        }
        reportAdapter.report()
    }

    fun getVersionFromUrl(url: String): String {
        return UrlParams.getUrlQueryParam(url, "evvivo", "")
    }

    /**
     * A null url stays null. Otherwise Uri.encode percent-encodes it, so "a b/c" becomes
     * "a%20b%2Fc". Every section value passes through this method.
     */
    fun encodeUrl(url: String?): String? {
        return url?.let { Uri.encode(it) }
    }

    companion object
}
