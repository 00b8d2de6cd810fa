/*
 * Fetches the KTV room audience rank list as a Flow. The request goes out through the shared
 * network client under the "rank.ktv_audience_rank" command, and the reply is mapped to
 * KtvRoomRankRsp. A switch-controlled proxy may answer first.
 */
package app.ranklist

import TelsaTix.KtvRoomRankReq
import TelsaTix.KtvRoomRankRsp
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.module.network.core.NetClientHolder
import com.ralroza.party.ranklist.repository.RoomRankListRepository
import kotlinx.coroutines.flow.Flow
import net.NetResponse

class RankListRepositoryImpl : RoomRankListRepository {

    override fun fetchRankList(ktvRoomRankReq: KtvRoomRankReq): Flow<NetResponse<KtvRoomRankRsp>> {
        // The comparison chain reduces to checking whether bit 6 of switch entry 45 is set. Only
        // then is the proxy consulted.
        if (SwordSwitches.switches6?.get(45)?.toInt()?.shr(6)?.and(1)?.compareTo(0)?.compareTo(0) == 1) {
            val proxyOneArg = SwordProxy.proxyOneArg(ktvRoomRankReq, this, 12367)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Flow<NetResponse<KtvRoomRankRsp>>
            }
        }
        // Reached when the switch bit is clear or the proxy reports the call unsupported.
        return NetClientHolder.getClient().request("rank.ktv_audience_rank", ktvRoomRankReq)
            .toFlow(KtvRoomRankRsp::class.java)
    }
}
