/*
 * Extends the RTC room info with stream, role, signature and scene fields, exposed both as Java
 * fields and through getters and setters. copy builds a new instance carrying the base fields and
 * the extra ones, and toString masks the signature and the private map key in its text.
 */
package app.rtc.room

import com.lordaren.rtc.base.utils.mask
import rtc.cdn.CdnParam
import rtc.data.RoomInfo2

open class TmeRtcRoomInfo : RoomInfo2() {
    @JvmField
    var streamId: String? = null
    @JvmField
    var controlRole: String? = null
    @JvmField
    var strRoomId: String? = null
    @JvmField
    var userSig: String? = null
    @JvmField
    var privateMapKey: String? = null
    @JvmField
    var appScene: Int = 1
    @JvmField
    var pureAudioPushMod: Int = 0

    fun getControlRole(): String? {
        return controlRole
    }

    fun getStrRoomId(): String? {
        return strRoomId
    }

    fun setStreamId(streamId: String?) {
        this.streamId = streamId
    }

    fun getStreamId(): String? {
        return streamId
    }

    /**
     * Always returns null, so toString prints cdnParam=null.
     */
    fun getCdnParam(): CdnParam? {
        return null
    }

    override fun copy(): RoomInfo2 {
        return TmeRtcRoomInfo().also {
            // The base copy(target) call runs first, then each field added here is assigned; a new
            // field must be added to this list or copies will lose it.
            copy(it)
            it.userSig = userSig
            it.privateMapKey = privateMapKey
            it.appScene = appScene
            it.controlRole = controlRole
            it.streamId = streamId
            it.strRoomId = strRoomId
            it.pureAudioPushMod = pureAudioPushMod
        }
    }

    override fun toString(): String {
        return "TMERTCTRTCRoomInfo(appID=$appID, roomID=$roomID, strRoomID=$strRoomId" +
                ", roomUID=$roomUID, roleType=$roleType, userSig=${(userSig.mask())}" +
                ", privateMapKey=${privateMapKey.mask()}, appScene=$appScene" +
                ", pureAudioPushMod=$pureAudioPushMod, controlRole=$controlRole, streamId=$streamId" +
                "cdnParam=${getCdnParam()}" +
                ")"
    }
}
