/*
 * Rewrites a web URL's host and evvivo parameter according to the current app flavor and a host
 * allow-list, and logs the input and output of each rewrite. replaceEvvivoUrl checks three cases
 * in order: a plain string swap when the flavor point is enabled, a regex rewrite through
 * replaceHostByRegex when no allow-listed host appears in the URL, and otherwise the URL
 * unchanged.
 */
package com.tencent.ralroza.web.webrouter

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub

/**
 * url的替换，针对不同包替换不同域名
 */
object EvvivoUrlReplacer {
    private val allowedHosts = arrayListOf(
        "game.alpha.example",
        "testgame.alpha.example",
    )

    /**
     * The test is a substring search over the whole URL, so a listed host found in the path or
     * query also counts as allowed.
     */
    private fun isAllowedHost(url: String): Boolean {
        allowedHosts.forEach {
            if (url.indexOf(it) != -1) {
                return true
            }
        }

        return false
    }

    fun replaceEvvivoUrl(url: String): String {
        // The flavor check comes first, so with the flavor enabled, allow-listed URLs are
        // rewritten too.
        val resultUrl = when {
            CallbackHub.isFlavorEnabled(FlavorAlienationPoint.WEB_EVVIVO_REPLACE_URL) -> {
                // Every occurrence is replaced, e.g. "beta.example/x?evvivo=ralroza_a" becomes
                // "alpha.example/x?evvivo=a".
                url.replace("beta.example", "alpha.example").replace(
                    "evvivo=ralroza_",
                    "evvivo="
                )
            }

            !isAllowedHost(url) -> {
                replaceHostByRegex(url)
            }

            else -> {
                url
            }
        }
        LogUtil.i(
            "EvvivoUrlReplaceForDifferentApp",
            "replace url:$url resultUrl:$resultUrl"
        )
        return resultUrl
    }

    private fun replaceHostByRegex(url: String): String {
        LogUtil.i("EvvivoUrlReplaceForDifferentApp", "going to replace url: $url")

        // 分组：1 协议及子域名，2 子域名，3 域名，5 路径，6 evvivo 前的参数，7 evvivo 前缀，8 其余部分
        val patternRaw =
            "(https?://(.*\\.)?)(alpha.example|beta.example)/(wesing_)?(.*)\\?(.*?)(hippy=wesing_|hippy=)?(.*)"
        val pattern = Regex(patternRaw)
        val destProject = "beta.example"
        val destEvvivoPrefix = ""
        // matchEntire needs the whole URL to fit the pattern, and the pattern needs a literal '?',
        // so a URL with no query string takes the null branch and is returned as is.
        val result = pattern.matchEntire(url)?.groupValues
        if (result == null) {
            LogUtil.e("EvvivoUrlReplaceForDifferentApp", "replace failed!! url: $url")
            return url
        } else if (result[3] == destProject) {
            LogUtil.w(
                "EvvivoUrlReplaceForDifferentApp",
                "same host $destProject, won't replace"
            )
            return url
        }
        val subDomain = result[2].run {
            if (this.isNotEmpty()) this else ""
        }
        val evvivo = result[7].run {
            if (this.isNotEmpty()) "evvivo=${destEvvivoPrefix}" else ""
        }
        val replaceUrl = "${result[1]}$destProject/${result[5]}?${result[6]}$evvivo${result[8]}"

        LogUtil.i("EvvivoUrlReplaceForDifferentApp", "replaceUrl: $replaceUrl")
        return replaceUrl
    }
}
