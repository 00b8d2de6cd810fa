/*
 * Builds ordered lists of hosts and URLs for playback retries. It merges hosts given with a
 * request with the speed-test host list that VkeyManager.getHostList returns for a type.
 * getEvvivoUrls rewrites one URL onto every test host of type 4 and keeps the original host last.
 * getPlaybackHosts merges given URLs, test hosts and hosts to demote according to a policy number.
 * Both are @Synchronized on the object, so their bodies never run at the same time. A host here is
 * the scheme-plus-host prefix of a URL, cut at the first slash after position 8.
 */
package app.speedtest

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.songdata.ServerConfig
import speedtest.VkeyManager
import java.util.Vector

object SpeedHostUrlHelper {
    /**
     * 根据CDN测速结果处理原URL
     *
     * @param originUrl 原url
     * @return 处理后的url
     */
    @Synchronized
    fun getEvvivoUrls(originUrl: String): List<String> {
        val switches18 = SwordSwitches.switches18
        // When this switch bit is set and SwordProxy supports the call, the proxy's result is
        // returned in place of everything below.
        if (switches18 != null && ((switches18[131].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(originUrl, this, 41856)
            if (result.isSupported) {
                return result.result as List<String>
            }
        }
        LogUtil.d("SpeedHostUrlHelper", "getEvvivoUrlWithSpeed originUrl:$originUrl")
        val hostList: MutableList<String> = ArrayList()
        val urlList: MutableList<String> = ArrayList()
        val index = originUrl.indexOf("/", 8)
        val hostType = 4 //Evvivo
        val serverConfigs = VkeyManager.getInstance().getHostList(hostType) // 下发容灾域名
        if (serverConfigs == null || serverConfigs.isEmpty()) { // 没有数据，返回旧处理方式
            LogUtil.w("SpeedHostUrlHelper", "speed test is null or empty.")
            urlList.add(originUrl)
            return urlList
        }

        // != null， 组装成新链接数组
        var domainInclude = false
        // An exception ends the loop early but keeps the hosts already added, and the steps below
        // still run on them.
        try {
            for (j in serverConfigs.indices) {
                if (index > 0 && StringUtils.contentEquals(
                        serverConfigs[j].host,
                        originUrl.substring(0, index)
                    )
                ) {
                    domainInclude = true
                }
                hostList.add(serverConfigs[j].host)
            }
        } catch (e: Exception) {
            LogUtil.d("SpeedHostUrlHelper", "getEvvivoUrlWithSpeed Exception:$e")
        }
        if (!domainInclude && index > 0) { //将原host添加到容灾列表末尾
            hostList.add(originUrl.substring(0, index))
        }
        val sb = StringBuilder()
        sb.append("getEvvivoUrlWithSpeed\n")
        for (i in hostList.indices) {
            sb.append(i).append(" ").append(hostList[i]).append("\t")
            // When originUrl has no slash after position 8, no URL is built, so the result is
            // empty even though test hosts exist.
            if (index > 0) {
                urlList.add(hostList[i] + originUrl.substring(index))
            }
        }
        LogUtil.d("SpeedHostUrlHelper", sb.toString() + "")
        return urlList
    }

    /**
     * 返回host列表,支持bad url置末，可选择是否重试
     *
     * @param playbackUrls 原本下发的列表
     * @param type 播放类型
     * @param policy 策略
     * @param badUrls 需要置尾的bad url
     */
    @Synchronized
    fun getPlaybackHosts(
        playbackUrls: List<String>?,
        type: Int,
        policy: Int,
        badUrls: MutableList<String>?
    ): List<String> {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[134].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    playbackUrls,
                    type,
                    policy,
                    badUrls
                ), this, 41875
            )
            if (result.isSupported) {
                return result.result as List<String>
            }
        }
        LogUtil.d(
            "SpeedHostUrlHelper",
            "getPlaybackHostWithSpeed policy:$policy type:$type"
        )
        // 下发的字符串中可能会包含域名之后的内容，如未处理需获取到域名
        val hostList: MutableList<String> = ArrayList()
        if (playbackUrls != null) {
            val size = playbackUrls.size
            for (i in 0 until size) {
                val url = playbackUrls[i]
                val index = url.indexOf("/", 8)
                if (index > 0) {
                    hostList.add(url.substring(0, index))
                }
            }
        }
        // Policy 1 returns the given hosts alone and leaves badUrls and the test hosts untouched.
        if (policy == 1) {  //不使用测速结果，按下发链接顺序重试
            logPlaybackHosts(hostList)
            return hostList
        }
        // When badUrls is non-null, the list returned here is cleared and refilled in place below.
        val serverConfigs = VkeyManager.getInstance().getHostList(type)
        val newServerConfigs = Vector<ServerConfig>() // 新清单 list
        if (serverConfigs != null) {
            // 清单最不健康部分添加到新清单后用
            val oldServerConfigs = Vector(serverConfigs)
            // 首先检查返回的bad url,如果在本地测速结果里，删除，并放到新清单列表
            // 把需要置末的bad url放置到服务器列表的末尾
            if (badUrls != null) {
                // Consumes badUrls from the front, so the caller's list is empty afterwards.
                // Matching is by substring: any test host that contains the bad string is moved to
                // newServerConfigs.
                while (!badUrls.isEmpty()) {
                    val badUrl = badUrls[0]
                    LogUtil.d(
                        "SpeedHostUrlHelper",
                        "getPlaybackHostWithSpeed -> bad Url:$badUrl"
                    )
                    for (i in serverConfigs.indices) {
                        val host = serverConfigs[i].host
                        if (StringUtils.isEmpty(host)) {
                            continue
                        }
                        //如果清单URL包含badUrl
                        if (host.contains(badUrl)) {
                            newServerConfigs.add(serverConfigs[i])
                            oldServerConfigs.remove(serverConfigs[i])
                        }
                    }
                    badUrls.removeAt(0)
                }
                // Rebuilds the list as the untouched hosts in their old order, followed by the
                // demoted ones in bad-URL order. For example, [A, B, C] with bad B becomes [A, C,
                // B].
                serverConfigs.clear()
                serverConfigs.addAll(oldServerConfigs)
                serverConfigs.addAll(newServerConfigs)
            }
        }
        val finalHosts: MutableList<String> = ArrayList()
        // With no test hosts, finalHosts stays empty and the result is the given hosts alone,
        // added below.
        if (serverConfigs == null || serverConfigs.isEmpty()) { //测速结果为空
            LogUtil.w("SpeedHostUrlHelper", "speed test is null or empty.")
        } else {
            if (policy == 2) { //重试服务的方式：先使用下发链接，再使用测速结果重试
                LogUtil.d(
                    "SpeedHostUrlHelper",
                    "先使用下发链接，再使用竞速结果重试 size: " + serverConfigs.size
                )
                // Only test hosts absent from hostList go into finalHosts here, and hostList is
                // put before them below. Equality is exact, so a match needs the same
                // scheme-and-host form.
                for (i in serverConfigs.indices) {
                    var isContain = false
                    for (j in hostList.indices) {
                        if (TextUtils.equals(serverConfigs[i].host, hostList[j])) {
                            isContain = true
                            break
                        }
                    }
                    if (!isContain) {
                        //排除下发链接中已有的测速结果
                        finalHosts.add(serverConfigs[i].host)
                    }
                }
            } else {
                LogUtil.d(
                    "SpeedHostUrlHelper",
                    "使用竞速结果 size: " + serverConfigs.size
                )
                //不重试：按测速结果排序结果，排序下发链接中已有的测速结果
                for (i in serverConfigs.indices) {
                    // Every test host is kept in test order. A matching given host is removed from
                    // hostList, so it is not listed twice when the rest is appended.
                    val host = serverConfigs[i].host
                    finalHosts.add(host)
                    // Searches from the end and removes only the last equal entry, so a host given
                    // twice keeps one copy.
                    var j = hostList.size - 1
                    while (j >= 0) { //删除下发链接中已有链接
                        if (hostList[j] == host) {
                            hostList.removeAt(j)
                            break
                        }
                        --j
                    }
                }
            }
        }

        //自测域名列表为空 或 不重试 或 重试方式为 下发链接->测速结果 添加下发链接
        if (hostList.isNotEmpty()) {
            // Policy 2 puts the given hosts first, and any other policy puts them last. With given
            // [X, Y] and tests [Y, Z], policy 2 yields [X, Y, Z] and policy 0 yields [Y, Z, X].
            finalHosts.addAll(if (policy == 2) 0 else finalHosts.size, hostList)
        }
        logPlaybackHosts(finalHosts)
        return finalHosts
    }

    fun logPlaybackHosts(finalHosts: List<String>) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[136].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(finalHosts, this, 41893).isSupported
        ) {
            return
        }
        val sb = java.lang.StringBuilder()
        sb.append("getPlaybackHostWithSpeed\n")
        for (i in finalHosts.indices) {
            sb.append(i).append(" ").append(finalHosts[i]).append("\t")
        }
        LogUtil.d("SpeedHostUrlHelper", sb.toString() + "")
    }
}
