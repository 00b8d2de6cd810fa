package com.ralroza.module_partylive_common.ixritix

import com.tencent.karaoke.common.live.GiftInfo
import ralvibex.UserInfo

class IxriTixInfo2(
    var showType: Int
) {
    companion object

    var sourceId: String? = null

    var sender: UserInfo? = null

    var senderName: String? = null

    var enabled: Boolean = false

    var delay: Long = 0

    var duration: Long = 0

    var content: String? = null

    // messageType 为 101 且 enabled 时不可展示，否则未取消即可展示
    val isDisplayable: Boolean
        get() = if (messageType == 101 && enabled) false else !cancelled

    /**
     * Same messageType check as the first condition of isDisplayable. Keep both in step if the
     * value changes.
     */
    val isSpecialMessageType: Boolean
        get() = messageType == 101

    /** isSpecialMessageType, under the name the horn's reporter reads. */
    val isSpecialType: Boolean
        get() = isSpecialMessageType

    /**
     * Being cancelled alone hides the horn. The enabled flag only matters when messageType is 101.
     */
    var cancelled: Boolean = false

    var giftInfo: GiftInfo? = null

    var displayIndex: Int = 0

    var playCount: Int = 0

    var subtitle: String? = null

    var roomName: String? = null

    var message: String? = null

    var messageType: Int = 0

    var jumpUrl: String? = null

    var label: String? = null

    var extraText: String? = null

    var bgColor: String? = null

    var titleText: String? = null

    var timestamp: Long = 0

    var queuePosition: Int = 0

    /**
     * Uses the same showType values that IxriTixView.createHornLayer maps to layers. Any other
     * value gives an empty label.
     */
    val typeLabel: String
        get() {
            return when (showType) {
                1 -> "大礼物飘屏"
                2 -> "炸房通知飘屏"
                3 -> "歌房升级等级飘屏"
                4 -> "公用模板飘屏"
                else -> ""
            }
        }

    var tipText: String? = ""

    var extraId: Long? = 0L
    /** enabled under the name the room-level horn layers read: the horn points at the user's own room. */
    val mSameRoom: Boolean get() = enabled
    /** extraId under the name the room-level horn layers read: the level the room reached. */
    val mRoomLevel: Long? get() = extraId

    var startOffset: Long = -1L

    var endOffset: Long = -1L

    /**
     * IxriTixView forwards clicks for style 3 even when the horn is not displayable.
     */
    var animationStyle: Int? = 2

    var extras: HashMap<String, IxriTixInfo>? = null

    var buttonText: String? = "GO"

    var textColor: String? = "#ffffff"

    var alignment: Int? = 0

    var gradientStartColor: String? = "#ff5f00"

    var gradientMidColor: String? = "#ff005f"

    var gradientEndColor: String? = "#ff3368"

    var borderColor: String? = "#3800cb"

    var highlightColor: String? = "#ffd701"

    var labelColor: String? = "#ffffff"

    var iconType: Int? = 0

    var queueTimeout: Long = -1

    /** Where the horn floats, as its message's HornPosition gives it (2 when the message has none). */
    var hornPosition: Int = 2

    /**
     * When this is non-empty and showType is not 4, IxriTixView adds a 40dp image before the
     * layer.
     */
    var richText: String = "" // 飘屏图标
}
