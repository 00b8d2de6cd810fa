/*
 * Handles a failed request to enter chorus matching by logging the exception and reporting the
 * failure. The report carries the song mid and mike song id captured when the handler was built.
 */
package com.ralroza.party.chorus

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.module.network.response.ResultException
import chorus.report.PartyChorusReporter

/**
 * Desc 进入合唱匹配时的网络请求错误处理器
 */
internal class EnterChorusMatchingErrorHandler constructor(
    private val strSongMid: String,
    private val strMikeSongId: String
) {
    suspend operator fun invoke(e: ResultException) {
        val switches5 = SwordSwitches.switches5
        // When bit 0 of switches5[55] is set and the proxy result is supported, the handler
        // returns before logging or reporting.
        if (switches5 != null && (switches5[55].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(Unit, this, 10041).isSupported
        ) return
        LogUtil.e("EvbeRoChorusServiceImpl", "enterChorusMatchingState catchResult error:$e")
        PartyChorusReporter.reportEnterChorusMatchingFail(strSongMid, strMikeSongId, e.errorCode, e.errorMsg)
    }

}
