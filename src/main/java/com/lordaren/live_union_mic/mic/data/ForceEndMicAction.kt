/*
 * Ends the current user's mic session on demand. It takes the mic detail from the
 * MicLinkDataServices cache when one exists, or else queries it through the repository's network
 * data source. It then finds the current user among the detail's mic users and sends an end-mike
 * request whose operate code depends on that user's type. The outcome is only logged, and
 * afterwards postAction runs on the main dispatcher.
 */
package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.service.MicLinkDataServices
import com.lordaren.live_union_mic.mic.utils.isAnchorMicUser
import com.lordaren.live_union_mic.mic.utils.isAnchorOnMic
import com.lordaren.live_union_mic.mic.utils.isAudienceMicUser
import com.lordaren.live_union_mic.mic.utils.isAudienceOnMic
import com.lordaren.live_union_mic.mic.utils.isInteractiveMicUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralvora.MikeOverReq
import ralvora.MikeUserAccount
import ralvora.QueryMikeDetailReq
import ralvora.QueryMikeDetailRsp

private const val TAG = "MicLinkRepository"

/**
 * Flow of force end mic
 */
internal class ForceEndMicAction(
    private val repository: MicLinkRepository,
    private val mikeUserAccount: MikeUserAccount,
    private val postAction: () -> Unit
) {
    /**
     * As a suspend operator, an instance is called like a function from a coroutine, e.g.
     * forceEndMicAction().
     */
    suspend operator fun invoke() {
        // The cached detail is preferred, and the network query below runs only when there is no
        // cached detail.
        var data: QueryMikeDetailRsp? = if (MicLinkDataServices.hasMikeDetail()) MicLinkDataServices.getMikeDetail() else null
        if (data == null) {
            data = repository.getNetworkDataSource().queryMikeDetail(QueryMikeDetailReq().apply {
                stUser = mikeUserAccount
                uAppId = UnionMicUserProvider.getAppId()
            }).data
        }

        if (data.isAnchorOnMic() || data.isAudienceOnMic()) {
            // Get mike user
            val mikeUser = data?.stDetail?.vctUsers?.firstOrNull {
                // The first user whose uid equals the current uid is taken; if none matches, the
                // "user not in mic" branch logs a null uid.
                it.stUserInfo.stUser.llUid == UnionMicUserProvider.getCurrentUid()
            }
            if (mikeUser?.isAnchorMicUser() == true || mikeUser?.isAudienceMicUser() == true) {
                // user is anchor/audience user
                val endMikeOperate = if (mikeUser.isInteractiveMicUser()) {
                    4
                } else {
                    2
                }
                val req = MikeOverReq().apply {
                    stOperator = mikeUserAccount
                    // A detail without a mike id sends an empty string rather than skipping the
                    // request.
                    strMikeId = data?.stDetail?.strMikeId ?: ""
                    uOverOperate = endMikeOperate
                }
                val rsp = repository.getNetworkDataSource().endMike(req)
                if (rsp.isSuccess()) {
                    LogProvider.info(TAG, "forceEndMic, success")
                } else {
                    LogProvider.error(
                        TAG,
                        "forceEndMic, failed, ${rsp.errCode}, ${rsp.errMsg}"
                    )
                }
            } else {
                // user not in mic
                LogProvider.info(TAG, "forceEndMic, not in mic, ${mikeUser?.stUserInfo?.stUser?.llUid}")
            }
        } else {
            // not in mic
            LogProvider.info(
                TAG,
                "forceEndMic, not in mic, ${data?.stDetail?.strMikeId}, state = ${data?.stDetail?.stMikeStatus}"
            )
        }
        // Reached after success, failure or the not-on-mic cases, so postAction can touch
        // main-thread state.
        withContext(Dispatchers.Main) {
            postAction()
        }
    }
}
