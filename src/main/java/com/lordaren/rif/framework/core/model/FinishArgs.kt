/*
 * Arguments for the finish step of a room. One obtain copies ids and room attributes from a live
 * room's DataContext, sending null ids as empty strings; the other builds a minimal instance from
 * a uuid and role, leaving ids empty and room and live types at 0. Neither sets toFinishPage or
 * exitType, which stay false and 0 unless changed. generateBundle stores the object with its own
 * anchor flag.
 */
package com.lordaren.rif.framework.core.model

import android.os.Bundle
import com.lordaren.rif.framework.core.data.DataContext
import com.lordaren.rif.framework.core.data.ILiveRoom
import com.lordaren.rif.framework.core.define.LiveArgs
import com.lordaren.rif.service.appinfo.LiveAppInfo

/**
 * 结束直播时的参数
 */
class FinishArgs private constructor(val uuid: String) : IArgs {

    companion object {
        fun obtain(liveRoom: ILiveRoom) : FinishArgs {
            val context: DataContext = liveRoom.moduleContext
            return FinishArgs(liveRoom.uuid()).apply {
                showId = context.showId() ?: ""
                roomId = context.roomId() ?: ""
                platformId = context.platformId()
                roomType = context.roomType()
                liveType = context.liveType()
                isAnchor = context.isAnchor()
                identity = context.identity()
                fromTag = context.fromTag()
            }
        }

        fun obtain(
            uuid: String,
            isAnchor: Boolean,
            identity: Int
        ) : FinishArgs {
            return FinishArgs(uuid).apply {
                // Without a room context, the platform id comes from the app-wide LiveAppInfo.
                platformId = LiveAppInfo.instance.platformId
                this.isAnchor = isAnchor
                this.identity = identity
            }
        }
    }

    var showId: String = ""
    var roomId: String = ""
    var platformId = 0
    var roomType = 0
    var liveType: Int = 0
    var isAnchor: Boolean = false
    var identity: Int = 0
    /** from_tag，需透传*/
    var fromTag: String? = null

    /** 是否到达结束页 */
    var toFinishPage = false

    /** 结束方式 */
    var exitType: Int = 0

    override fun generateBundle(): Bundle {
        return Bundle().apply {
            // Unlike CreateArgs, the flag follows isAnchor, so a viewer's finish bundle carries
            // false.
            putBoolean(LiveArgs.KEY_IS_ANCHOR, isAnchor)
            putSerializable(LiveArgs.KEY_FINISH_ARGS, this@FinishArgs)
        }
    }

    /**
     * uuid, liveType and fromTag are left out of this text.
     */
    override fun toString(): String {
        return "FinishArgs(" +
                "showId=$showId," +
                "roomId=$roomId," +
                "platformId=$platformId," +
                "roomType=$roomType," +
                "isAnchor=$isAnchor," +
                "identity=$identity," +
                "toFinishPage=$toFinishPage," +
                "exitType=$exitType)"
    }
}
