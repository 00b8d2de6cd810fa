/*
 * Holds the parameters for entering an RTC room: uuid is fixed at construction, while every other
 * field is mutable and keeps its default (-1, 0, empty or null) until the caller sets it.
 */
package com.lordaren.rif.provider.rtc.model

class RtcEnterParam(
    val uuid: String,
) {
    var isAnchor: Boolean = false
    /**
     * -1 matches no RtcSdkType constant, so it marks an unset SDK type.
     */
    var sdkType: Int = -1
    var appId: Long = 0L
    var rtcRoomId: Long = 0L
    var currentRtcUserId: String = ""
    var targetRtcUserId: String = ""  // 对方的userId
    var userSig: String? = null
    var privateMapKey: String? = null
    var configRoleAlias: String? = null

    /**
     * Lists every field in declaration order; null fields print as the text null.
     */
    override fun toString(): String {
        return "RtcEnterParam(" +
                "uuid:$uuid," +
                "isAnchor:$isAnchor," +
                "sdkType:$sdkType," +
                "appId:$appId," +
                "rtcRoomId:$rtcRoomId," +
                "currentRtcUserId:$currentRtcUserId," +
                "targetRtcUserId:$targetRtcUserId," +
                "userSig:$userSig," +
                "privateMapKey:$privateMapKey," +
                "configRoleAlias:$configRoleAlias)"
    }


}
