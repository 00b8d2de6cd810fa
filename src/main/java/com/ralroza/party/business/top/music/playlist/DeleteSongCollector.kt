/*
 * Can be passed to collect() as a reusable collector. Each emitted response sends its code and
 * message to the optional callback, with a null message as an empty string, and is then logged.
 */
package com.ralroza.party.business.top.music.playlist

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class DeleteSongCollector(
    private val callback: ((code: Int, msg: String) -> Unit)?,
) : FlowCollector<NetResponse<*>> {
    override suspend fun emit(value: NetResponse<*>) {
        callback?.invoke(value.errorCode, value.errorMsg.orEmpty())
        LogUtil.i("SocialVodAndSongListDialog", "code=${value.errorCode}, msg={${value.errorMsg}}.")
    }
}
