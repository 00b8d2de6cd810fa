/*
 * A mutable message record. The two users and the extension map start null, the numbers start at
 * -1 and the strings start empty until they are filled in.
 */
package com.tencent.kg.evvivo.loader.data

import androidx.annotation.Keep

/**
 * @Description:
 * <p>描述：evvivoJS系统消息对象 stEvvivoMsg<p>
 */

@Keep
class EvvivoIMMessageInfo {
    var stActuser: RoomUserInfo? = null
    var stEffectedUser: RoomUserInfo? = null
    var jsonExt: Map<String, String>? = null
    var iMsgType = -1
    var iMsgSubType = -1
    var strText: String = ""
    var strRoomId: String = ""
    var strShowId: String = ""
    var uTimeStamp: Long = -1
    var msgId: String = ""
}
