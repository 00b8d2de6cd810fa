/*
 * Declares the calls a room business must provide: initialization, turning a base URL into a link
 * URL, and handling room enter and exit results, a mic detail response and IM models.
 */
package com.lordaren.rif.room.business

import com.lordaren.live_union_mic.mic.data.IMModel
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.rif.framework.core.business.Business2 as BaseBusiness
import ralvora.QueryMikeDetailRsp

interface AudienceLinkBusiness : BaseBusiness {

    fun init()

    /**
     * Has an empty default body, so implementers may skip overriding it.
     */
    fun clear() {}

    fun getLinkUrl(baseUrl: String): String

    fun onRoomEntered(param: EnterRoomParam)

    fun onRoomExited(param: EnterRoomParam, reason: Int)

    fun onEnterFailed(param: EnterRoomParam, errorCode: Int, subCode: Int, message: String?)

    fun onWebSayMicStart(rsp: QueryMikeDetailRsp)

    fun handleIM(model: IMModel)
}
