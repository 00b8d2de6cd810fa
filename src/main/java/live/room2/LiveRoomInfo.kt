package live.room2

import rtc.data.RoomInfo2

/**
 * 直播混流房间信息
 *
 * **如需访问RTC的房间参数应访问 [playParams] 和 [publishParams]**
 *
 * 该类的字段皆为Java类，需要谨慎处理空指针问题，尤其是kotlin调用Java方法时的类型推导问题！
 */
abstract class LiveRoomInfo {

    /**
     * 音视频房间号  String 类型
     */
    var roomId: String? = null

    /**
     * 主播上麦房间号
     */
    var anchorRtcRoomId: String? = null

    /**
     * 主播上麦房间bigUid
     */
    var anchorRtcRoomUid: String? = ""

    /**
     * CDN地址
     */
    var cdnPlayStreamUrl: String? = null

    /**
     * 主播上麦结束后，主播home参数为此字段，其他场景不需要
     */
    var cdnPublishStreamUrl: String? = null

    /**
     * 上麦类型 ： 1:TRTC , 2 Zego , 3 声网
     */
    var sdkType: Int  = 1

    /**
     * 上麦类型 ：TRTC接入方需要指定分配的AppID
     */

    var sdkAppId: String = ""

    /**
     * 用户的角色： 1 普通观众  2 麦上用户 3 等待上麦用户 4 管理员 5 房主
     * */
    var roleType: Int = 0

    /** 用户流类型：1 低画质   2高画质   3 音频 */
    var streamType: Int = 0

    /**
     * 占位，播放高清URL
     */
    var playUrl: String? = null

    /**
     * 占位， 播放标清URL
     */
    var liveUrl: String? = null

    /**
     * 用户的上麦状态/播放状态：
     * 1: 无  2：纯音频  3：仅视频  4：音视频  5：桌面分享  6：一主播纯音频  7：竖屏  8：合唱
     */
    var layoutType: Int = 0

    /**
     * 拉流参数
     */
    abstract val playParams: RoomInfo2

    /**
     * 推流参数
     */
    abstract val publishParams: RoomInfo2

    /**
     * Nullable fields print as the text null through string templates, so unset values never throw
     * here.
     */
    override fun toString(): String {
        // The label reads LiveMixRoomInfo, not the class name; roomId, playUrl, liveUrl,
        // streamType and layoutType are left out of the string.
        return "LiveMixRoomInfo(anchorRtcRoomID=$anchorRtcRoomId, anchorRtcRoomUID=$anchorRtcRoomUid, " +
                "cdnPlayStreamURL=$cdnPlayStreamUrl, cdnPublishStreamURL=$cdnPublishStreamUrl, " +
                "sdkType=$sdkType, sdkAppId=$sdkAppId, roleType=$roleType)"
    }
}
