package pkinvite

import android.content.Context
import com.tencent.karaoke.common.event.RoomPkInviteEvent

/**
 * A room's way into a PK invite: it shows the invite page, sends the invite and keeps the PK id
 * that the invite was given.
 */
interface RoomPkInviteEntrance {

    /** Null until an invite has been answered. */
    fun obtainPkId(): String?

    fun inviteRoomPk(event: RoomPkInviteEvent, callback: InviteCallback?)

    fun showPkInviteDialog(context: Context)

    /** Hears how an invite ended: result 1 is sent, other codes are the server's refusals. */
    interface InviteCallback {
        fun onInviteResult(event: RoomPkInviteEvent?, result: Int, msg: String?)
    }
}
