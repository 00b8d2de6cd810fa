/*
 * Arguments for an anchor creating or recovering a room. The private constructor means instances
 * come only from byNew (fresh room, with cover and title) or byRecover (saved show, rtc and IM
 * info, with roomType taken from the show info). generateBundle always marks the bundle as anchor
 * and stores the whole object as Serializable, so values put in params must be serializable too or
 * writing the bundle out fails.
 */
package com.lordaren.rif.framework.core.model

import android.os.Bundle
import com.lordaren.rif.framework.core.data.RifImInfo
import com.lordaren.rif.framework.core.data.RifRtcInfo
import com.lordaren.rif.framework.core.data.RifShowInfo
import com.lordaren.rif.framework.core.define.LiveArgs
import com.lordaren.rif.service.appinfo.LiveAppInfo
import java.util.UUID

/**
 * 开播时创建房间的参数
 */
class CreateArgs private constructor() : IArgs {

    companion object {
        /**
         * 开播的时候 从头开始创建
         */
        fun byNew(
            platformId: Int,
            roomType: Int,
            cover: String,
            title: String
        ): CreateArgs {
            // A new room leaves showInfo, rtcInfo and imInfo null and identity at 0; callers set
            // identity, roleAlias and announcement on the result if needed.
            return CreateArgs().also {
                it.platformId = platformId
                it.roomType = roomType
                it.cover = cover
                it.title = title
            }
        }

        /**
         * 开播的时候 请自行保存所有信息放在此各参数之内，以此恢复
         */
        @Throws(IllegalArgumentException::class)
        fun byRecover(
            platformId: Int,
            showInfo: RifShowInfo?,
            rtcInfo: RifRtcInfo?,
            imInfo: RifImInfo?,
        ): CreateArgs {
            // Each missing piece throws before an object is built, so no partly recovered
            // CreateArgs is returned.
            if (showInfo == null) {
                throw IllegalArgumentException("showInfo can't be null!")
            }
            if (rtcInfo == null) {
                throw IllegalArgumentException("rtcInfo can't be null!")
            }
            if (imInfo == null) {
                throw IllegalArgumentException("imInfo can't be null!")
            }

            return CreateArgs().also {
                it.platformId = platformId
                it.showInfo = showInfo
                it.rtcInfo = rtcInfo
                it.imInfo = imInfo
                // roomType follows the saved show rather than a parameter, so a recovered room
                // keeps its original type.
                it.roomType = showInfo.roomType
            }
        }
    }

    /**
     * 创建房间的唯一标识
     */
    val uuid = UUID.randomUUID().toString()

    /** [LiveAppInfo] */
    var platformId = LiveAppInfo.instance.platformId
    /** 身份*/
    var identity: Int = 0
    var roomType = 0
    var cover = ""
    var title = ""
    var roleAlias: String? = null
    var announcement: String? = null

    /** 重进使用*/
    var showInfo: RifShowInfo? = null
    var rtcInfo: RifRtcInfo? = null
    var imInfo: RifImInfo? = null

    /** 其他扩展使用参数 */
    val params: HashMap<String, Any?> = hashMapOf()

    /** 额外开启的功能 */
    val enabledFeatures = hashSetOf<Int>()

    /** 额外关闭的功能 */
    val disabledFeatures = hashSetOf<Int>()

    override fun generateBundle(): Bundle {
        return Bundle().apply {
            putBoolean(LiveArgs.KEY_IS_ANCHOR, true)
            putSerializable(LiveArgs.KEY_CREATE_ARGS, this@CreateArgs)
        }
    }

    /**
     * uuid, announcement and both feature sets are left out of this text.
     */
    override fun toString(): String {
        return "CreateArgs(" +
                "platformId=$platformId," +
                "identity=$identity," +
                "roomType=$roomType," +
                "cover=$cover," +
                "title=$title," +
                "roleAlias=$roleAlias," +
                "showInfo=$showInfo," +
                "rtcInfo=$rtcInfo," +
                "imInfo=$imInfo," +
                "params=$params)"
    }
}
