package com.tencent.karaoke.module.pk

import android.content.Context
import app.message.StateMessage
import app.mivaria.MivaRiaMessage
import com.ralroza.common.party.bean.RoomPkWaitInfo
import com.ralroza.common.party.bean.RoomPkWaitUserInfo
import com.ralroza.common.party.prepare.RoomPKWaitController
import com.tencent.karaoke.LiveContext
import java.lang.ref.WeakReference

/**
 * The live room's wait for an invited anchor: a PK IM message becomes the wait dialog's info (its
 * state, notify text, PK id and both rooms' covers), and the countdown is handed on to the
 * provider's prepare listener.
 */
class LiveRoomPkWaitController(
    context: WeakReference<Context?>,
    private val listenerRef: WeakReference<LivePkControllerProvider.LivePkPrepareListener>
) : RoomPKWaitController<MivaRiaMessage>(@Suppress("UNCHECKED_CAST") (context as WeakReference<Context>)) {

    override fun transformRoomPkWaitInfoMessage(message: Any?): RoomPkWaitInfo? {
        val pkMessage = message as? StateMessage<*> ?: return null
        val body = pkMessage.message as? MivaRiaMessage ?: return null
        return RoomPkWaitInfo().apply {
            state = pkMessage.state
            subState = pkMessage.subState
            notifyText = body.text
            // A begin message (state 3) carries the PK id in its begin info, the others in mapExt.
            strPkId = if (pkMessage.state == 3) body.pkBeginInfo?.strPKId else body.mapExt?.get("pkid")
            invitedUserInfo = RoomPkWaitUserInfo().apply {
                cover = LiveContext.getLiveController().roomInfo?.strFaceUrl
            }
            beInvitedUserInfo = RoomPkWaitUserInfo().apply {
                cover = localRoomPkInviteData?.beInviteCoverUrl
            }
        }
    }

    override fun onPkWaitProgress(value: Long, maxValue: Long) {
        super.onPkWaitProgress(value, maxValue)
        listenerRef.get()?.onPkWaitProgress(value, maxValue)
    }

    override fun onPkWaitStart() {
        super.onPkWaitStart()
        listenerRef.get()?.onPkWaitStart()
    }
}
