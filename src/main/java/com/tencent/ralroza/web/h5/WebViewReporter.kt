package com.tencent.ralroza.web.h5

import com.tencent.component.utils.LogUtil
import statistic.StatEvent
import statistic.StatReporter

/**
 * Reports the steps of loading a web page (start, first screen, page finished, errors, exit) as
 * statistic events, one command a step; the page's url and, where given, its load time go with each.
 */
class WebViewReporter private constructor() {

    companion object {
        private const val TAG = "WebViewReporter"
        private const val PREFIX = "ralroza.android.webview."

        private val shared by lazy { WebViewReporter() }

        @JvmStatic
        fun getInstance(): WebViewReporter = shared
    }

    fun reportLoadUrl(url: String?) {
        event("load_url", url).send()
    }

    fun reportLoadStart(url: String?) {
        event("load_start", url).send()
    }

    fun reportRetry(url: String?) {
        event("retry", url).send()
    }

    /** The loading view's error: [errorCode] after [duration] ms. */
    fun reportLoadError(errorCode: Int, duration: Int, url: String?) {
        event("load_error", url).setCode(errorCode).setTimeCost(duration.toLong()).send()
    }

    /** The web client's error; [hasH5Bundle] is 1 when the page came from a local bundle. */
    fun reportLoadError(url: String?, errorCode: Int, duration: Int, hasH5Bundle: Int) {
        event("load_error", url).setCode(errorCode).setTimeCost(duration.toLong()).setType(hasH5Bundle).send()
    }

    fun reportLoadingTime(type: Int, duration: Int, url: String?) {
        event("loading_time", url).setType(type).setTimeCost(duration.toLong()).send()
    }

    fun reportFirstScreen(result: Int, duration: Int, url: String?, hasH5Bundle: Int, deviceSupported: Boolean) {
        stage("first_screen", result, duration, url, hasH5Bundle, deviceSupported)
    }

    fun reportFirstScreenFinished(result: Int, duration: Int, url: String?, hasH5Bundle: Int, deviceSupported: Boolean) {
        stage("first_screen_finished", result, duration, url, hasH5Bundle, deviceSupported)
    }

    fun reportPageFinished(result: Int, duration: Int, url: String?, hasH5Bundle: Int, deviceSupported: Boolean) {
        stage("page_finished", result, duration, url, hasH5Bundle, deviceSupported)
    }

    fun reportLoadUrlPageFinish(result: Int, duration: Int, url: String?, hasH5Bundle: Int, enablePvpCache: Boolean) {
        stage("load_url_page_finish", result, duration, url, hasH5Bundle, enablePvpCache)
    }

    fun reportLoadUrlH5Finish(result: Int, duration: Int, url: String?, hasH5Bundle: Int, enablePvpCache: Boolean) {
        stage("load_url_h5_finish", result, duration, url, hasH5Bundle, enablePvpCache)
    }

    fun reportResult(result: Int, duration: Int, url: String?) {
        event("result", url).setCode(result).setTimeCost(duration.toLong()).send()
    }

    /** Leaving the page: [reason] is the loading status or the way out (1 quit button, 2 error dialog). */
    fun reportExit(reason: Int, duration: Int, url: String?) {
        event("exit", url).setCode(reason).setTimeCost(duration.toLong()).send()
    }

    fun reportQuit(scene: Int, duration: Int, url: String?) {
        event("quit", url).setCode(scene).setTimeCost(duration.toLong()).send()
    }

    fun reportDestroy(loadState: Int, duration: Int, url: String?, hasH5Bundle: Int) {
        event("destroy", url).setCode(loadState).setTimeCost(duration.toLong()).setType(hasH5Bundle).send()
    }

    /** A follow made from a page: the followed [uid] and where from. */
    fun reportFollow(uid: Long, from: Int) {
        StatReporter.createEvent(PREFIX + "follow").setCode(from).setDetail(uid.toString()).send()
    }

    private fun stage(step: String, result: Int, duration: Int, url: String?, hasH5Bundle: Int, flag: Boolean) {
        event(step, url).setCode(result).setTimeCost(duration.toLong()).setType(hasH5Bundle)
            .setDetail(flag.toString()).send()
    }

    private fun event(step: String, url: String?): StatEvent {
        LogUtil.d(TAG, "$step: $url")
        return StatReporter.createEvent(PREFIX + step).setUrl(url)
    }
}
