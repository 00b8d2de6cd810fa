/*
 * Maps login channel codes to drawables, strings and channel names, and builds the primary and
 * secondary channel lists from the remote config keys LoginButtonConfig and
 * OtherLoginButtonConfig. LoginButtonConfig holds two comma lists joined by a semicolon.
 * getConfiguredChannels splits it, parses the half that was asked for, and falls back to hardcoded
 * defaults if that half fails to parse, names a code outside the candidate lists, or is too long.
 * primaryChannels and secondaryChannels wrap this with an empty-list fallback, and
 * getLoginChannels joins the two. Most methods first check a bit in SwordSwitches.switches14 and
 * return SwordProxy's result when it reports the call supported.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.loginlayout.wesingloginbutton

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.StringUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import loginstat.LoginStatReporter

// 登录信道：1 微信、3 QQ、9 Facebook、10 Twitter、11 Google、13 手机号、16 Line、17 TikTok
object LoginButtonUtil {

    // 获取次要登录信道
    val secondaryChannels: ArrayList<Int>
        get() {
            // This getter runs again on every access, so it reads the config again each time and
            // returns a new list.
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[155].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 32442)
                if (result.isSupported) {
                    return result.result as ArrayList<Int>
                }
            }

            // 从配置获取次要登录信道
            val otherLoginChannel = getConfiguredChannels(1)

            // 用于返回的列表
            val channels = ArrayList<Int>()

            when {
                otherLoginChannel.size == 0 -> {
                    // 配置问题，直接使用默认信道：Google、Twitter
                    channels.add(11)
                    channels.add(10)
                }
                else -> channels.addAll(otherLoginChannel)
            }

            return channels
        }

    /**
     * Removes, in place, each code whose non-empty channel name LoginStatReporter reports as
     * unavailable.
     */
    fun filterAvailableChannels(loginChannels: ArrayList<Int>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[141].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(loginChannels, this, 32331).isSupported
        ) {
            return
        }

        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // from the list inside a for loop would raise.
        val iterator = loginChannels.iterator()
        while (iterator.hasNext()) {
            val loginChannelInt = iterator.next()
            val channelName = getChannelName(loginChannelInt)
            // Codes with no name are never checked and stay in the list. For example, [9, 99]
            // keeps 99 whatever Facebook's state is.
            if (!StringUtil.isEmpty(channelName)) {
                val isKaraokeAvailable = LoginStatReporter.getInstance().isChannelAvailable(channelName)
                if (!isKaraokeAvailable) {
                    iterator.remove()
                }
            }
        }
    }

    fun getLoginBackgroundRes(loginType: Int): Int {
        // Only the phone code 13 has its own background; every other code, unknown ones included,
        // gets the shared one.
        return when (loginType) {
            13 -> {
                R.drawable.bg_login_phone
            }

            else -> {
                R.drawable.bg_login_other
            }
        }
    }

    //每个信道对应logo
    fun getLoginIconRes(loginType: Int, channelType: Int): Int {
        // An unknown code returns 0, meaning no drawable. channelType matters only for 13: 0 gives
        // the white phone icon, any other value the red one.
        return when (loginType) {
            1 -> {
                R.drawable.login_icon_wechat_no_bg
            }

            3 -> {
                R.drawable.login_icon_qq_no_bg
            }

            13 -> {
                if (channelType == 0) {
                    R.drawable.login_icon_phone_white
                } else {
                    R.drawable.login_icon_phone_red
                }
            }

            9 -> {
                R.drawable.login_icon_facebook_bg_blue
            }

            10 -> {
                R.drawable.login_icon_twitter_no_bg
            }

            11 -> {
                R.drawable.login_icon_google_no_bg
            }

            16 -> {
                R.drawable.login_icon_line_no_bg
            }

            17 -> {
                R.drawable.login_icon_tiktok_no_bg
            }

            else -> {
                0
            }
        }
    }

    fun getLoginTextRes(loginType: Int): Int {
        // WeChat (1), QQ (3) and unknown codes return 0, which callers must check before calling
        // setText.
        return when (loginType) {
            9 -> {
                R.string.facebook_login
            }

            10 -> {
                R.string.twitter_share
            }

            11 -> {
                R.string.google_login
            }

            13 -> {
                R.string.phone_login
            }

            16 -> R.string.line
            17 -> R.string.Tiktok
            else -> {
                0
            }
        }
    }



    fun getLoginChannels(): ArrayList<Int> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[152].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32418)
            if (result.isSupported) {
                return result.result as ArrayList<Int>
            }
        }

        // Primary codes come first, then secondary codes, and duplicates are kept, so indexOf
        // finds the first occurrence. With the default config and all channels available, the
        // result is [9,13,11,10,16,17,1,3].
        val channels = ArrayList<Int>()
        // 添加主要登录信道
        channels.addAll(primaryChannels)
        // 添加次要登录信道
        channels.addAll(secondaryChannels)

        return channels
    }


    // 获取主要登录信道
    val primaryChannels: ArrayList<Int>
        get() {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[152].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 32424)
                if (result.isSupported) {
                    return result.result as ArrayList<Int>
                }
            }

            val channels = ArrayList<Int>()
            val tmpChannels = getConfiguredChannels(0)
            // An empty configured list falls back to Google, Facebook, phone and Twitter.
            if (tmpChannels == null || tmpChannels.size == 0) {
                channels.addAll(getDefaultPrimaryChannels())
            } else {
                channels.addAll(tmpChannels)
            }

            return channels
        }

    fun getPrimaryCandidates(): List<Int> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[144].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32357)
            if (result.isSupported) {
                return result.result as List<Int>
            }
        }
        // A configured primary list must be a subset of these four codes, after
        // filterAvailableChannels has removed the unavailable ones.
        val candidates = ArrayList<Int>().apply {
            add(9)
            add(11)
            add(13)
            add(10)
            filterAvailableChannels(this)
        }
        return candidates
    }

    fun getSecondaryCandidates(): ArrayList<Int> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[143].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32349)
            if (result.isSupported) {
                return result.result as ArrayList<Int>
            }
        }

        // This set is used only to check OtherLoginButtonConfig. Compared with the full set it
        // drops Twitter, WeChat and QQ and adds nothing.
        val candidates = ArrayList<Int>().apply {
            add(9)
            add(11)
            add(13)
            add(16)
            add(17)
            filterAvailableChannels(this)
        }
        return candidates
    }

    fun getAllCandidates(): List<Int> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[145].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32368)
            if (result.isSupported) {
                return result.result as List<Int>
            }
        }
        // All eight known codes, so a secondary list from LoginButtonConfig may name any channel
        // that is currently available.
        val candidates = ArrayList<Int>().apply {
            add(9)
            add(11)
            add(13)
            add(10)
            add(1)
            add(3)
            add(16)
            add(17)
            filterAvailableChannels(this)
        }
        return candidates
    }


    fun getDefaultPrimaryChannels(): ArrayList<Int> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[150].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32408)
            if (result.isSupported) {
                return result.result as ArrayList<Int>
            }
        }

        // These defaults skip filterAvailableChannels, so they can hold a channel the reporter
        // marks unavailable.
        val channels = ArrayList<Int>()
        //默认显示 google、Facebook、手机号、twitter
        channels.add(11)
        channels.add(9)
        channels.add(13)
        channels.add(10)

        return channels
    }

    fun getDefaultSecondaryChannels(): ArrayList<Int> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[151].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32414)
            if (result.isSupported) {
                return result.result as ArrayList<Int>
            }
        }
        // Like the primary defaults, these four codes are returned without any availability check.
        val channels = ArrayList<Int>()
        //默认显示 line、tiktok、微信登录、QQ登录
        channels.add(16)
        channels.add(17)
        channels.add(1)
        channels.add(3)
        return channels
    }


    fun getChannelName(loginChannelInt: Int): String {
        // Unknown codes map to an empty string, which filterAvailableChannels treats as "leave in
        // place".
        val channelName = when (loginChannelInt) {
            1 -> {
                "wechat"
            }

            3 -> {
                "qq"
            }

            10 -> {
                "twitter"
            }

            9 -> {
                "facebook"
            }

            11 -> {
                "google"
            }

            13 -> {
                "phone"
            }

            16 -> {
                "line"
            }

            17 -> {
                "tiktok"
            }

            else -> {
                ""
            }
        }
        return channelName
    }

    fun getConfiguredChannels(type: Int): ArrayList<Int> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[148].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(type, this, 32392)
            if (result.isSupported) {
                return result.result as ArrayList<Int>
            }
        }

        //格式：9,13,11,10;16,17,1,3
        val defaultConfig = "9,13,11,10;16,17,1,3"
        val allConfig: String =
            KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "LoginButtonConfig", defaultConfig)
        LogUtil.d("LoginButtonUtil", "getLoginConfigChannels config : $allConfig")
        // 从配置里面获取主要登录信道和次要登录信道
        val allConfigArr = splitBySemicolon(allConfig)
        //排除可用性健壮性
        if (StringUtil.isEmpty(allConfig) || allConfigArr.size < 2) {
            // For a type other than 0 or 1, control falls through to the when below, which returns
            // an empty list without indexing the parts.
            when (type) {
                0 -> return getDefaultPrimaryChannels()
                1 -> return getDefaultSecondaryChannels()
            }
        }
        return when (type) {
            0 -> {//主要信道
                val configuredPrimaryList = parseIntList(allConfigArr[0])

                //字符串如果有非数字分隔就需要捕获异常
                //最多4个信道
                if (configuredPrimaryList == null || !getPrimaryCandidates().containsAll(configuredPrimaryList) || (configuredPrimaryList.size > 4)) {
                    getDefaultPrimaryChannels()
                } else {
                    configuredPrimaryList
                }
            }

            1 -> {//其他信道
                val configuredPrimaryList2 = parseIntList(allConfigArr[1])

                //字符串如果有非数字分隔就需要捕获异常
                if (configuredPrimaryList2 == null || !getAllCandidates().containsAll(configuredPrimaryList2) || (configuredPrimaryList2.size > 5)) {
                    getDefaultSecondaryChannels()
                } else {
                    configuredPrimaryList2
                }
            }

            else -> {
                ArrayList<Int>()
            }

        }
    }

    // 其他信道中取出排除指定信道后的前2个信道
    fun getOtherChannelsExcluding(lastFailedLogin: Int): ArrayList<Int> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[156].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(lastFailedLogin, this, 32456)
            if (result.isSupported) {
                return result.result as ArrayList<Int>
            }
        }

        // 去除排除信道
        val otherChannels = ArrayList<Int>()
        // Keeps config order and stops once two codes are collected. For example, [16,17,1]
        // excluding 16 gives [17,1]; a shorter source can give fewer than two.
        val otherLoginConfigChannels: ArrayList<Int> = otherLoginConfigChannels
        otherLoginConfigChannels.forEach {
            if (it != lastFailedLogin) {
                otherChannels.add(it)
            }
            // 最多只需要前2个信道
            if (otherChannels.size == 2) {
                return otherChannels
            }
        }
        return otherChannels
    }

    fun excludeWechatQq(subLogin: ArrayList<Int>): ArrayList<Int> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[154].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(subLogin, this, 32434)
            if (result.isSupported) {
                return result.result as ArrayList<Int>
            }
        }

        // Builds a new list without 1 and 3 in the original order; subLogin itself is not changed.
        val newChannels = ArrayList<Int>()
        subLogin.forEach {
            if (it != 1 && it != 3) {
                newChannels.add(it)
            }
        }
        return newChannels
    }


    fun parseIntList(loginPageConfigCountry: String): ArrayList<Int>? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[138].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(loginPageConfigCountry, this, 32312)
            if (result.isSupported) {
                return result.result as ArrayList<Int>?
            }
        }

        val channels = ArrayList<Int>()
        try {
            // A single piece that is not an integer makes the whole result null. "9,x" gives null,
            // and "" also gives null because splitting it yields one empty piece.
            loginPageConfigCountry.split(",".toRegex()).toTypedArray().forEach {
                try {
                    channels.add(it.toInt())
                } catch (e: NumberFormatException) {
                    return null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only a failure outside the per-piece parsing reaches the outer catch; in that case the
        // codes parsed so far are returned.
        return channels
    }

    fun splitByComma(loginPageConfigCountry: String): List<String> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[158].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(loginPageConfigCountry, this, 32471)
            if (result.isSupported) {
                return result.result as List<String>
            }
        }

        LogUtil.d("LoginButtonUtil", "loginPageConfigCountry: $loginPageConfigCountry")
        val list: MutableList<String> = ArrayList()
        try {
            // Kotlin's split keeps empty and untrimmed pieces. "a,,b" gives ["a","","b"] and ""
            // gives [""].
            loginPageConfigCountry.split(",".toRegex()).toTypedArray().forEach {
                list.add(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    fun splitBySemicolon(loginPageConfigCountry: String): List<String> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[136].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(loginPageConfigCountry, this, 32291)
            if (result.isSupported) {
                return result.result as List<String>
            }
        }

        val list: MutableList<String> = ArrayList()
        try {
            // An empty config yields one empty part, so getConfiguredChannels' size check below
            // two sends it to the defaults.
            loginPageConfigCountry.split(";".toRegex()).toTypedArray().forEach {
                list.add(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }



    // 从配置获取其他登录信道
    val otherLoginConfigChannels: ArrayList<Int>
        get() {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[146].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 32376)
                if (result.isSupported) {
                    return result.result as ArrayList<Int>
                }
            }

            // With no OtherLoginButtonConfig entry, the empty string fails to parse and the
            // secondary candidates are returned.
            val defaultConfig = ""
            val otherLoginConfig: String =
                KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "OtherLoginButtonConfig", defaultConfig)
            LogUtil.d("LoginButtonUtil", "getOtherLoginConfigChannels config : $otherLoginConfig")
            val otherLoginChannels = parseIntList(otherLoginConfig)

            //最多5个信道，至少3个
            return if (otherLoginChannels == null || !getSecondaryCandidates().containsAll(otherLoginChannels) || (otherLoginChannels.size > 5) || (otherLoginChannels.size < 3)) {
                getSecondaryCandidates()
            } else {
                otherLoginChannels
            }
        }

}
