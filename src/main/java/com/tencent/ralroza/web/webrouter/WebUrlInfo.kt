/*
 * Parses a web page URL once, at construction, into its evvivo project name, strategies, dev flag,
 * _wv display flags and half-screen layout values. It also keeps a working url, which may gain a
 * loguid parameter and a fail marker. Instances come from the companion factories; init first
 * edits url and then reads parameters from the unedited originUrl. The boolean flag getters decode
 * the _wv bit mask on each read, and setFailInfo is the only method that changes url later.
 */
package com.tencent.ralroza.web.webrouter

import android.net.Uri

import com.tencent.component.utils.LogUtil
import app.report.LoguidSwitch
import loguid.LoguidProvider

import java.io.Serializable

/**
 * use to parse factor from web url
 * support&not support evvivo now
 *
 * @property originUrl
 */
class WebUrlInfo private constructor(private val originUrl: String, private val forceParseParams:Boolean = false): Serializable {

    // web url 包含的一些信息
    var projectName: String? = null
        private set
    private var loguid: String? = null
    private var mDev: String? = null
    var hasFailInfo = false
        private set
    private var failInfo: String? = null
    private var updateStrategy: String? = null
    private var engineStrategy: String? = null
    private var preRequestCgi: String? = null
    private var mWvValue: String? = null
    var showLoading: Boolean = true
        private set
    var percent: Float? = null
    var ratio: Float? = null
    var height: Int? = null
    /**
     * parseUriParams only sets this to true, when at least one of percent, ratio or height is
     * non-null; it never sets it to false.
     */
    var isHalf: Boolean? = null

    // web url
    // same origin url from web input
    var url: String = originUrl
        private set

    init {
        // 开关打开且 url 中没有 loguid 时补上 loguid 参数
        if (LoguidSwitch.isEnabled() && !url.contains("&loguid=")) {
            val hashIndex = url.indexOf('#')
            val base = if (hashIndex >= 0) url.substring(0, hashIndex) else url
            val fragment = if (hashIndex >= 0) url.substring(hashIndex) else ""
            val separator = if (base.contains('?')) "&" else "?"
            url = base + separator + "loguid=" + LoguidProvider.instance.getLoguid() + fragment
        }
        // Parsing reads originUrl, so the loguid field holds only a loguid present in the input,
        // not one appended above.
        val uri = Uri.parse(originUrl)
        if (uri != null) {
            parseUriParams(uri)
        }
    }

    fun setFailInfo(failInfo: String) {
        // An empty value is ignored, and hasFailInfo and url keep their values.
        if (failInfo.isEmpty()) {
            return
        }
        hasFailInfo = true
        this.failInfo = failInfo
        // Every "evvivo=" in the url is rewritten, e.g. "evvivo=demo" with failInfo "x" becomes
        // "hippyfail=xdemo".
        url = url.replace(URL_PARAMS_EVVIVO, URL_PARAMS_EVVIVO_FAIL + failInfo)
    }

    /** The same flag as isHideActivityAnimation, under the name the web fragment reads. */
    val isNoAnimation: Boolean
        get() = isHideActivityAnimation

    val isHideActivityAnimation: Boolean
        get() {
            if (mWvValue.isNullOrEmpty()) return false
            // _wv is read as a decimal int, e.g. _wv=9 sets bits 8 and 1, so both this flag and
            // isHideNavigation are true; a non-numeric value gives false.
            return try {
                ((mWvValue?.toInt()?.and(WV_HIDE_ACTIVITY_ANIMATION) == WV_HIDE_ACTIVITY_ANIMATION))
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
    }

    val isHideNavigation: Boolean
        get() {
            if (mWvValue.isNullOrEmpty()) {
                return false
            } else {
                try {
                    if (mWvValue?.toInt()?.and(WV_HIDE_NAVIGATION) == WV_HIDE_NAVIGATION) {
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }
    }

    val isBackgroundTransparent: Boolean
        get() {
            if (mWvValue.isNullOrEmpty()) return false
            return try {
                ((mWvValue?.toInt()?.and(WV_BACKGOURND_TRANSPARENT) == WV_BACKGOURND_TRANSPARENT))
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
    }

    val isDev: Boolean
        get() = (mDev == "1")

    /**
     * 解析 uri 中的参数（含半屏参数）
     * @param uri
     */
    fun parseUriParams(uri: Uri) {
        // All reads share one try, so a bad number (e.g. wsPercent=abc) stops the rest: ratio and
        // height stay null, while fields read earlier keep their values.
        try {
            projectName = uri.getQueryParameter("evvivo")
            updateStrategy = uri.getQueryParameter("updateStrategy")
            engineStrategy = uri.getQueryParameter("engineStrategy")
            loguid = uri.getQueryParameter("loguid")
            preRequestCgi = uri.getQueryParameter("preRequestCgi")
            mDev = uri.getQueryParameter("dev")
            mWvValue = uri.getQueryParameter("_wv")
            // Android returns false for "false" or "0" in any case, and returns the default true
            // when the parameter is missing.
            showLoading = uri.getBooleanQueryParameter("showLoading", true)
            percent = uri.getQueryParameter("wsPercent")?.toFloat()
            ratio = uri.getQueryParameter("wsRatio")?.toFloat()
            height = uri.getQueryParameter("wsHeight")?.toInt()
        } catch (e: Exception) {
            LogUtil.w(TAG," parse half param wrong!")
        }
        if (percent != null || ratio != null || height != null) isHalf = true
    }

    override fun toString(): String {
        // Leaves out the _wv flags and the half-screen values.
        return "[WebUrlInfo]:mOriginUrl:".plus(originUrl)
            .plus(",mUrl:").plus(url)
            .plus(",mProjectName:").plus(projectName)
            .plus(",mLoguid:").plus(loguid)
            .plus(",mDev:").plus(isDev)
            .plus(",mHasFailInfo:").plus(hasFailInfo)
            .plus(",mFailInfo:").plus(failInfo)
            .plus(",mUpdateStrategy:").plus(updateStrategy)
            .plus(",mEngineStrategy:").plus(engineStrategy)
            .plus(",mPreRequestCgi:").plus(preRequestCgi)
    }

    companion object {
        const val TAG = "WebUrlInfo"

        // start web activity flag use
        const val WV_HIDE_NAVIGATION = 0x001 //隐藏顶部导航栏
        const val WV_HIDE_GLOBAL_MINIBAR = 0x100 //隐藏底部播放栏
        const val WV_BACKGOURND_TRANSPARENT = 0x1000

        // intent flag
        const val WV_HIDE_ACTIVITY_ANIMATION = 0x008 // 隐藏 Activity 切换动画

        const val URL_PARAMS_EVVIVO = "evvivo="
        const val URL_PARAMS_EVVIVO_FAIL = "hippyfail="
        /**
         * Uses forceParseParams false.
         */
        fun parse(originUrl:String): WebUrlInfo {
            return WebUrlInfo(originUrl)
        }

        fun createWithParams(originUrl:String, forceParseParams:Boolean): WebUrlInfo {
            return WebUrlInfo(originUrl, forceParseParams)
        }

        /** The same as createWithParams, under the name the web fragment calls. */
        fun parse(originUrl: String, forceParseParams: Boolean): WebUrlInfo {
            return createWithParams(originUrl, forceParseParams)
        }
    }
}
