/*
 * Implements WnsService by returning the client held by the WnsClientManager singleton, and
 * ignores login sync.
 */
package com.lordaren.rif.init.service.wns

import android.content.Context
import com.tencent.wns.client.a_2
import com.lordaren.rif.service.BaseService2
import com.lordaren.rif.service.wns.WnsService
import wns.switchenv.WnsClientManager

/**
 * 直接使用K歌WnsClientService
 */
class RifWnsServiceImpl(context: Context) :
    BaseService2<WnsService>(context),
    WnsService {
    /**
     * Fetches the client from the singleton on each call instead of caching it.
     */
    override fun getWnsClient(): a_2 = WnsClientManager.getInstance().getWnsClient()

    override fun syncLoginInfo(userId: Long, token: String, userName: String) {
        // 不做处理
    }

}
