/*
 * Builds the arguments for entering a live room through one of two factories. The quick path
 * carries a ready show info plus at least one stream address, and the whole path carries only show
 * and room ids. Each instance gets a random uuid and the current platformId when it is created,
 * and callers may then add params and feature ids. The instance reaches its receiver inside a
 * Bundle from generateBundle, and supportQuickProcess tells whether the data is enough for the
 * quick path.
 */
package com.lordaren.rif.framework.core.model

import android.os.Bundle
import com.lordaren.rif.framework.core.data.RifCdnInfo
import com.lordaren.rif.framework.core.data.RifRtcInfo
import com.lordaren.rif.framework.core.data.RifShowInfo
import com.lordaren.rif.service.appinfo.LiveAppInfo
import java.util.UUID

class JoinArgs private constructor() : IArgs {

    companion object {
        private const val DEBUG_FORCE_WHOLE_PROCESS = false

        /**
         * 创建快速进场所需的入参
         * @param  showInfo     直播间显示信息（必选）
         * @param  cdnInfo      拉流地址信息
         * @param  rtcInfo      rtc连麦地址信息
         */
        @Throws(IllegalArgumentException::class)
        fun byQuickProcess(showInfo: RifShowInfo?, cdnInfo: RifCdnInfo?, rtcInfo: RifRtcInfo?): JoinArgs {
            // showInfo is required because showId and roomId are copied from it below, so on this
            // path the ids match showInfo.
            if (showInfo == null) {
                throw IllegalArgumentException("showInfo can't be null!")
            }
            // One stream source is enough: either may be null as long as the other is not.
            if (cdnInfo == null && rtcInfo == null) {
                throw IllegalArgumentException("cdnInfo and rtcInfo can't both be null!")
            }
            return JoinArgs().apply {
                this.showInfo = showInfo
                this.showId = showInfo.showId
                this.roomId = showInfo.roomId
                this.cdnInfo = cdnInfo
                this.rtcInfo = rtcInfo
            }
        }

        /**
         * 创建非快速进场所需的入参
         * @param  showId       直播间id
         * @param  roomId       房间id
         */
        @Throws(IllegalArgumentException::class)
        fun byWholeProcess(showId: String?, roomId: String?): JoinArgs {
            // Rejects only when both ids are null or empty, and a null id becomes an empty string.
            // For example, showId null with roomId "88" passes and yields showId "" and roomId
            // "88".
            if ((showId == null || showId.isEmpty()) && (roomId == null || roomId.isEmpty())) {
                throw IllegalArgumentException("showId and roomId can't both be null!")
            }
            return JoinArgs().apply {
                this.showId = showId ?: ""
                this.roomId = roomId ?: ""
            }
        }
    }

    var cdnInfo: RifCdnInfo? = null             // 「可选」拉流地址信息
    var rtcInfo: RifRtcInfo? = null             // 「可选」rtc连麦地址信息

    var showInfo: RifShowInfo? = null           // 「可选」直播间显示信息

    /**
     * A fresh random value for each instance, whichever factory made it.
     */
    var uuid: String = UUID.randomUUID().toString()

    var platformId: Int = LiveAppInfo.platformId

    var showId: String = ""                     // 直播间id
    var roomId: String = ""                     // 房间id

    var fromTag: String? = null                 // 可选：进入直播间的来源标识

    // 自定义参数列表
    val params: HashMap<String, Any> = hashMapOf()

    // 激活的Feature
    val enabledFeatures = hashSetOf<Int>()

    // 屏蔽指定的Feature
    val disabledFeatures = hashSetOf<Int>()

    // 参数通过bundle传输
    override fun generateBundle(): Bundle = Bundle().apply {
        putBoolean("KEY_IS_ANCHOR", false)
        // The receiver reads the whole object back under this key, next to a false KEY_IS_ANCHOR
        // flag.
        putSerializable("KEY_JOIN_ARGS", this@JoinArgs)
    }

    /**
     * cdnInfo takes priority. If it is set, the result depends only on its flvResolutions, so a
     * cdnInfo with an empty or null list gives false even when rtcInfo is present. rtcInfo is
     * checked only when cdnInfo is null.
     */
    fun supportQuickProcess() = when {
        showInfo == null -> false
        cdnInfo != null -> cdnInfo?.run { !flvResolutions.isNullOrEmpty() } ?: false
        else -> rtcInfo != null
    }

    /**
     * Leaves out uuid, the show and stream info objects, and both feature sets.
     */
    override fun toString(): String {
        return buildString {
            append("JoinArgs(")
            append("platformId=").append(platformId).append(",")
            append("showId=").append(showId).append(",")
            append("roomId=").append(roomId).append(",")
            append("fromTag=").append(fromTag).append(",")
            append("params=").append(params).append(")")
        }
    }
}
