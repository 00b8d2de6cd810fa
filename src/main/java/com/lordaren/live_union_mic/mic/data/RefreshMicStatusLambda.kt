/*
 * Re-queries the mic detail for one account and ends the mic when that account is no longer part
 * of it. A failed or empty query only logs an error. Otherwise the response becomes a
 * MicRoomSnapshot that is passed to repository.doOnMicEnd.
 */
package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.utils.getMikeUserInfo
import com.lordaren.live_union_mic.mic.utils.isConnecting
import com.lordaren.live_union_mic.mic.utils.isGoing
import com.lordaren.live_union_mic.mic.utils.isWaiting
import com.lordaren.live_union_mic.mic.utils.isWaitingInvite
import ralvora.MikeUserAccount
import ralvora.QueryMikeDetailReq

class RefreshMicStatusLambda(
    private val repository: MicLinkRepository,
    private val mikeUserAccount: MikeUserAccount
) {
    suspend operator fun invoke() {
        val req = QueryMikeDetailReq().also {
            it.stUser = mikeUserAccount
            it.uAppId = UnionMicUserProvider.AppIdProvider.getAppId()
        }
        val result = repository.networkDataSource.queryMikeDetail(req)
        val data = result.data
        val stMike = data?.stDetail
        // The status is used only for logging; -231 is what gets logged when the response carries
        // no status.
        val err = stMike?.stMikeStatus?.uStatus?.toLong() ?: -231L
        // In mic means the mic itself is waiting or going; it is computed before the null check,
        // so it is logged for failed queries too.
        val inMic = data.isWaiting || data.isGoing
        LogProvider.info(TAG, "checkShouldEndMicForAnchor, fallback, ${mikeUserAccount.llUid}, micId = ${stMike?.strMikeId}, status = $err, isInMic = $inMic")
        if (data == null || !result.isSuccess) {
            LogProvider.error(TAG, "checkShouldEndMicForAnchor, failed data = $data, code = ${result.errCode}, errMsg = ${result.errMsg}")
        } else {
            val room = MicRoomSnapshot.from(data)
            if (!inMic) {
                LogProvider.info(TAG, "checkShouldEndMicForAnchor, not in mic，stats = $err, go end")
                repository.doOnMicEnd(room)
            } else {
                val myUserInfo = data.getMikeUserInfo()
                // Ends the mic when the user's own info is missing, or is neither connecting nor
                // waiting for an invite; for example, connecting false with waiting invite true
                // keeps the mic.
                if (!(myUserInfo?.isConnecting == true) && myUserInfo?.isWaitingInvite != true) {
                    val status = myUserInfo?.stStatus?.uStatus?.toLong()
                    LogProvider.info(TAG, "checkShouldEndMicForAnchor, current anchor not in mic, status = $status，go end")
                    repository.doOnMicEnd(room)
                }
            }
        }
    }
}
