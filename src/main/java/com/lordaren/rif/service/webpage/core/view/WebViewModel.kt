/*
 * Holds the page URL and the parsed URL parameters, both filled from fragment arguments by
 * parseArguments. From these it derives the background flag and the content height relative to the
 * host's screen height. All values stay null or false until parseArguments runs.
 */
package com.lordaren.rif.service.webpage.core.view

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import com.lordaren.rif.service.webpage.DefaultWebPageHost
import com.lordaren.rif.service.webpage.core.urlparse.UrlParameterInfo
import logging2.AppLog
import app.webpage.urlparse.urlParams

open class WebViewModel(application: Application) :
    AndroidViewModel(application) {

    companion object {
        internal const val TAG = "BaseWebViewModel"
    }

    /** 解析后的 URL 参数信息 */
    var urlInfo: UrlParameterInfo? = null
        /**
         * Written only by parseArguments, which replaces both this and url on every call.
         */
        private set

    /** 当前页面的 URL */
    var url: String? = null
        private set

    /** 页面是否就绪 */
    var ready: Boolean = false

    /**
     * 是否透明背景
     */
    val isTransparentBackground: Boolean
        get() = urlInfo?.isShowTitle() ?: false

    /**
     * 计算 Web 内容高度（考虑半屏参数）
     */
    val webHeight: Int
        get() {
            // Height starts at full screen height; the half-page branch multiplies by 1.0 and so
            // leaves it unchanged.
            val screenHeight = DefaultWebPageHost.getScreenHeight(getApplication()) * 1.0f
            var resultHeight = screenHeight.toInt()
            if (urlInfo?.isHalfPage() == true) {
                resultHeight = (1.0f * screenHeight).toInt()
            }
            // 支持自定义高度百分比
            if (urlInfo?.isHalfPage() == true && urlInfo?.hasScreenHeightPercent() == true) {
                // The percent applies only to half pages; for example, a 2000 px screen with 60
                // gives 2000 × 0.6 = 1200.
                val percent = (urlInfo?.screenHeightPercent ?: -1) / 100f
                resultHeight = (screenHeight * percent).toInt()
            }

            AppLog.info(
                TAG,
                "[getWebHeight] isHalfScreen:${urlInfo?.halfScreen} " +
                        "heightPercent:${urlInfo?.screenHeightPercent} resultHeight:$resultHeight"
            )
            return resultHeight
        }

    /**
     * 判断给定高度是否等于全屏高度
     */
    fun isFullScreenHeight(height: Int): Boolean {
        // -1 matches the MATCH_PARENT layout value, so it counts as full screen, as does an exact
        // match with the screen height.
        return height == -1 || height == DefaultWebPageHost.getScreenHeight(getApplication())
    }

    /**
     * 从 Fragment 参数解析 URL 参数
     */
    fun parseArguments(arguments: Bundle?) {
        // url is read from the same parsed result, so it always agrees with urlInfo after this
        // call.
        val args = arguments.urlParams
        urlInfo = args
        url = args.url
    }

}
