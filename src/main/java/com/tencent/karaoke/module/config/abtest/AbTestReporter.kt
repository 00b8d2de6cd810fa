/*
 * Keeps one-time startup timestamps and sends a time-point report for each report type at most
 * once per process. Each setter stores its value only while the field is still zero or negative,
 * so the first positive timestamp wins. reportOnce turns the stored timestamps into ages relative
 * to the call time and tags the report with the first-boot flag from FirstBootHelper.
 */
package com.tencent.karaoke.module.config.abtest

import com.tencent.karaoke.common.reporter.CommonTechReport
import com.lordaren.base.util.ProcessUtil2

object AbTestReporter {

    private var startTime = 0L
    private var resumeTime = 0L
    private var createTime = 0L
    private var initTime = 0L
    private var loadTime = 0L
    private var contentTime = 0L
    private var showTime = 0L
    private var renderTime = 0L
    fun getContentTime() = contentTime
    fun setContentTime(time: Long) {
        if (contentTime > 0) return
        contentTime = time
    }
    fun getStartTime() = startTime
    fun setAppStartTime(time: Long) {
        if (startTime > 0) return
        startTime = time
    }
    fun getRenderTime() = renderTime
    fun setRenderTime(time: Long) {
        if (renderTime > 0) return
        renderTime = time
    }

    fun setResumeTime(time: Long) {
        if (resumeTime > 0) return
        resumeTime = time
    }
    fun setLoadTime(time: Long) {
        if (loadTime > 0) return
        loadTime = time
    }
    fun setInitTime(time: Long) {
        if (initTime > 0) return
        initTime = time
    }
    fun setCreateTime(time: Long) {
        if (createTime > 0) return
        createTime = time
    }
    fun setShowTime(time: Long) {
        if (showTime > 0) return
        showTime = time
    }

    private val reportedTypes = HashSet<String>()

    fun reportOnce(type: String, time: Long, isSuc: Boolean = true, trace: String = "") {

        // The type is added only after reportItem is called, so a call made outside the main
        // process never marks it as reported.
        if (reportedTypes.contains(type)) return
        if (!ProcessUtil2.isMainProcess()) return // 主进程才上报时间

        val curTime = System.currentTimeMillis()
        // Each duration is the call time minus a stored timestamp, or 0 if that timestamp was
        // never set; for example, startTime 1000 and curTime 1800 give 800.
        CommonTechReport.SCENE_TIME_POINT.reportItem(
            time.toInt(),
            if(0L != startTime) ((curTime - startTime).toInt()) else 0,
            if(0L != initTime) ((curTime - initTime).toInt()) else 0,
            if(0L != loadTime) ((curTime - loadTime).toInt()) else 0,
            if(0L != contentTime) ((curTime - contentTime).toInt()) else 0,
            if(0L != showTime) ((curTime - showTime).toInt()) else 0,
            if(0L != createTime) ((curTime - createTime).toInt()) else 0,
            str3 = type,
            str4 = if (FirstBootHelper.isFirstBoot) "1" else "0",
            str5 = if (isSuc) "0" else "1", // 是否超时上报
            str6 = trace, // 上报具体信息
            )


        reportedTypes.add(type)
    }

}
