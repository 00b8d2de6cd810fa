/*
 * Fetches a room's rank list for one request as a Flow of wrapped network responses.
 */
package com.ralroza.party.ranklist.repository

import TelsaTix.KtvRoomRankReq
import TelsaTix.KtvRoomRankRsp
import kotlinx.coroutines.flow.Flow
import net.NetResponse

interface RoomRankListRepository {

    fun fetchRankList(ktvRoomRankReq: KtvRoomRankReq): Flow<NetResponse<KtvRoomRankRsp>>
}
