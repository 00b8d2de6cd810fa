/*
 * Fetches one random card from the nearby card-distribution service and returns the parsed
 * protobuf response, or null when no bytes come back.
 */
package com.tencent.ralroza.message.mock

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestKt
import com.cynora.interface_.nearby_social_card_distribute.RandomCardsReq
import com.cynora.interface_.nearby_social_card_distribute.RandomCardsRsp
import netconfig.CommandNameConverter

object NearbyDaoliuBusiness {
    suspend fun getDaoliuInfo(): RandomCardsRsp? {
        val req: RandomCardsReq = RandomCardsReq.newBuilder().apply {
            // Asks the service for a single card per call.
            limit = 1
        }.build()
        // The error handler only logs the code and message; it neither rethrows nor changes what
        // this call returns.
        val bytes: ByteArray? = RequestKt(CommandNameConverter.toInterfaceName("NearbyDorroLiaDistribute.RandomCards"), req).sendDataAndGetPbbytes(errorHandler = { request: Request, errCode: Int, errMsg: String ->
            LogUtil.d("NearbyDaoliuBusiness", "errCode $errCode errMsg $errMsg")
        })

        LogUtil.d("NearbyDaoliuBusiness", "getDaoliuInfo bytes : $bytes")

        // Null bytes give a null result without any parsing.
        return bytes?.let {
            RandomCardsRsp.parseFrom(it)
        }
    }
}
