/*
 * Wraps a command, the current account name and either a JCE struct or a protobuf message into one
 * request.
 */
package com.lordaren.module.network.channel.wns

import app.account.AccountFacade
import com.google.protobuf.GeneratedMessageV3
import com.qq.taf.jce.JceStruct
import com.tencent.karaoke.common.network.sender.Request

/**
 * Wns请求实体类
 */
open class WnsRequest: Request {

    var isRte: Boolean = false

    constructor(cmd: String, reqStruct: JceStruct): super(cmd) {
        uid = AccountFacade.getAccountName()
        req = reqStruct
    }

    constructor(cmd: String, reqStruct: GeneratedMessageV3, isRte: Boolean): super(cmd) {
        uid = AccountFacade.getAccountName()
        pbReq = reqStruct
        this.isRte = isRte
    }

    /**
     * JCE requests always keep the default prefix, because their constructor leaves isRte false;
     * only protobuf requests can drop it.
     */
    override fun getCmdPrefix(): String {
        return if (isRte) "" else Request.DEFAULT_COMMAND_PREFIX
    }
}
