/*
 * Fetches the hourly gift ranking entrance for a room and show by sending a protobuf request and
 * parsing the bytes that come back.
 */
package com.tencent.karaoke.module.live.business

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.karaoke.common.network.sender.RequestKt
import com.cynora.interface_.live_ranking.LiveRankingOuterClass

object LiveHourHotBusiness {

    suspend fun getHourHotData(
        roomId: String,
        showId: String
    ): LiveRankingOuterClass.GetHourlyGiftRankingEntranceRsp? {

        val req =
            LiveRankingOuterClass.GetHourlyGiftRankingEntranceReq.newBuilder()
                .setRoomId(roomId)
                .setShowId(showId)
                .build()
        val request = RequestKt(
            "interface.live_ranking.LiveRanking/GetHourlyGiftRankingEntrance",
            req
        )
        val bytesResponse = request.sendDataAndGetPbbytes()
        // Missing response bytes end the call with null before any parse is attempted.
        if (bytesResponse == null) {
            return null
        }

        return try {
            LiveRankingOuterClass.GetHourlyGiftRankingEntranceRsp.parseFrom(bytesResponse)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }
    }

}
