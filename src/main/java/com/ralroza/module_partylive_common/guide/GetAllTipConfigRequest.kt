/*
 * Wraps the tip configuration fetch as a network request: the constructor sends CMD and assigns a
 * GetAllTipConfReq as its body.
 */
package com.ralroza.module_partylive_common.guide

import com.tencent.karaoke.common.network.sender.Request
import mimevik.GetAllTipConfReq

/**
 * 获取全部 tip 配置的请求
 */
class GetAllTipConfigRequest(val tipType: Int) : Request(CMD) {
    companion object {
        private const val CMD = "tips.get_all_config"
    }

    init {
        req = GetAllTipConfReq("")
    }
}
