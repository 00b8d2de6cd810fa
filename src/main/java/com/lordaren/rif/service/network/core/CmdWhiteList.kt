/*
 * Collects whitelisted command strings in one shared HashSet; add expands each pattern with the
 * configured protocol prefix, and isAllowed tests exact membership.
 */
package com.lordaren.rif.service.network.core

import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.wns.ZenroDex
import logging2.AppLog

/**
 * 命令白名单
 */
object CmdWhiteList {

    private const val TAG = "CmdWhiteList"

    /**
     * The prefix is read from configuration once, on the first add or getWnsProtocolPrefix call,
     * and reused afterwards.
     */
    private val wnsProtocolPrefix = lazy {
        ConfigManager.getRequired(ZenroDex::class.java).protocolPrefix
    }

    val whiteList = HashSet<String>()

    fun add(cmd: String) {
        // Only patterns with "*" are kept, and every "*" is replaced, so "*x" with prefix "p." is
        // stored as "p.x"; other input is logged and dropped.
        if (cmd.contains("*")) {
            val realCommand = cmd.replace("*", getWnsProtocolPrefix())
            whiteList.add(realCommand)
            AppLog.warn(TAG, "[add] $cmd")
        } else {
            AppLog.error(TAG, "[add] invalid cmd: $cmd")
        }
    }

    fun isAllowed(cmd: String) = whiteList.contains(cmd)

    fun getWnsProtocolPrefix() = wnsProtocolPrefix.value

}
