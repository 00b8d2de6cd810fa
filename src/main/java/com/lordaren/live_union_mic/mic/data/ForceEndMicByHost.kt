/*
 * Asks the server for the current mic session detail of the given account. It ends that session
 * only when the session is started or active and the local union user is on mic or pending. Every
 * branch reports to postAction on the main thread; true only when the end request succeeded.
 */
package com.lordaren.live_union_mic.mic.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.utils.isMicActive
import com.lordaren.live_union_mic.mic.utils.isMicStarted
import com.lordaren.live_union_mic.mic.utils.isUserOnMic
import com.lordaren.live_union_mic.mic.utils.isUserPending
import ralvora.MikeOverReq
import ralvora.MikeUserAccount
import ralvora.QueryMikeDetailReq

suspend fun MicLinkRepository.forceEndMicByHost(
    mikeUserAccount: MikeUserAccount,
    postAction: (Boolean) -> Unit
){
    val req = QueryMikeDetailReq().also {
        it.stUser = mikeUserAccount
        it.uAppId = UnionMicUserProvider.startTime
    }
    val resp = networkDataSource.queryMikeDetail(req).data

    // Both checks must fail to bail out here, so a session that is either started or active goes
    // on to the user lookup.
    if (!resp.isMicActive() && !resp.isMicStarted()){
        // 连麦不存在或状态已结束，无需断开
        LogProvider.info("MicLinkRepository", "forceEndMicByHost, not in mic, ${resp?.stDetail?.strMikeId}, state = ${resp?.stDetail?.stMikeStatus}")
        withContext(Dispatchers.Main){
            postAction.invoke(false)
        }
        return
    }

    // The local user is matched by union id against the session's user list; no match leaves
    // userInfo null, which falls to the else branch.
    val userInfo = resp?.stDetail?.vctUsers?.firstOrNull {
        it.stUserInfo.stUser.llUid == UnionMicUserProvider.getUnionId()
    }
    if (userInfo?.isUserOnMic() == true || userInfo?.isUserPending() == true){
        val req = MikeOverReq().also {
            it.stOperator = mikeUserAccount
            // A missing mike id is sent as an empty string rather than stopping the request.
            it.strMikeId = resp?.stDetail?.strMikeId ?: ""
            it.uOverOperate = 3
        }

        val result = networkDataSource.endMike(req)
        if (result.isSuccess){
            LogProvider.info("MicLinkRepository", "endMicManually, success")
        }else{
            LogProvider.error("MicLinkRepository", "endMicManually, failed, ${result.errCode}, ${result.errMsg}")
        }
        // Switching to Main keeps postAction on the main thread whichever dispatcher the network
        // calls resumed on.
        withContext(Dispatchers.Main){
            postAction.invoke(result.isSuccess)
        }
    }else{
        // 用户没在麦上
        LogProvider.info("MicLinkRepository", "forceEndMicByHost, not in mic, ${userInfo?.stUserInfo?.stUser?.llUid}")
        withContext(Dispatchers.Main){
            postAction.invoke(false)
        }
    }

}
