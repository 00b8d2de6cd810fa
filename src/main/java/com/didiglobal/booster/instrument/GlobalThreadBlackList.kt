/*
 * Decides by substring match whether a thread or pool name belongs to one of two fixed name lists.
 */
package com.didiglobal.booster.instrument

import com.tencent.component.utils.LogUtil

object GlobalThreadBlackList {

    /**
     * Entries match as substrings, so they catch any name that contains them.
     */
    private val blackList = listOf(
        "com.bumptech.glide",
        "okhttp"
    )

    //允许独立创建线程池的黑名单
    private val aloneThreadPoolList = listOf<String>(
        "ralroza-business-default",
        "ralroza-business-upload-error",
        "ralroza-business-extra",
        "ralroza-business-notification",
        "ralroza-wns-network-default",
        "ralroza-default-threadpool",
        "sword-cmd-worker",
        "ralroza-ixviTo-threadpool"
    )

    /**
     * Returns true when any list entry occurs anywhere in name, e.g. "okhttp-dispatcher" matches
     * "okhttp"; a null name gives false, and each match is logged.
     */
    fun find(name: String?, list: List<String>): Boolean {
        if (name == null) return false
        val key = list.find {
            name.contains(it)
        }
        val ret = key != null
        if (ret) {
            LogUtil.d("ShadowThread", "$name isInBlackList, ignore")
        }
        return ret
    }

    fun isAloneThreadPoolList(name: String?): Boolean {
        return find(name, aloneThreadPoolList)
    }

    fun isInBlackList(name: String?) = find(name, blackList)

}
