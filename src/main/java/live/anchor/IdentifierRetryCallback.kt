/*
 * Finishes a ticket retry: it writes the new identifier and signature into the room's nested
 * roomInfo, then asks the controller's main kit to enter again. Only a masked signature is logged.
 */
package live.anchor

import app.live.stream.LiveStreamRoomInfo
import com.tencent.component.utils.LogUtil
import config2.StringPairCallback
import live.room2.LiveRoomInfo

internal class IdentifierRetryCallback(private val roomInfo: LiveRoomInfo?, private val controller: AnchorStreamController) : StringPairCallback {
    override fun onEvent(strMuid: String?, strTRTCUserSig: String?) {
        LogUtil.i(
            "AnchorStreamController",
            "handleIdentifierRetry setTickInfo identifier:$strMuid signature:${if (strTRTCUserSig.isNullOrEmpty()) "" else "***"}"
        )
        (roomInfo as LiveStreamRoomInfo).roomInfo?.apply {
            this.strMuid = strMuid
            this.strTRTCUserSig = strTRTCUserSig
        }
        controller.mainRtcKit?.tryEnterRoom(roomInfo)
    }

}
