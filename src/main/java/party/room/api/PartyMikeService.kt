package party.room.api

import android.app.Activity
import app.invite.InviteMicOnActUser
import com.lordaren.micro.service.MicroLifeService
import zenriza.FriendKtvGameOprSongReq

interface PartyMikeService : MicroLifeService {
    val isOnMic: Boolean
    fun refreshMikeList()
    fun isMicApplied(): Boolean
    fun updateMicStatusMap(map: Map<String, Int>)
    fun syncMikeState(isOnMic: Boolean, mikeIndex: String? = null)
    fun setMikeIndex(index: Int)
    fun clearMicState()
    fun updateMikeInfo(index: Int, info: String)

    /**
     * Callbacks receive an Int and a String and default to null, so result handling is optional.
     */
    fun requestMicOn(type: String, id: Int, flag: Boolean = false, callback: ((Int, String) -> Unit)? = null)
    fun handleMicOnRequestPermission(id: Int, callback: ((Int, String) -> Unit)? = null)
    /**
     * Omitting mikeId picks this overload, and here id defaults to 0 while the other overload
     * requires it.
     */
    fun requestMicOffByMyself(id: Int = 0, reason: String, flag: Boolean = false, retryCount: Int = 0, callback: ((Int, String) -> Unit)? = null)
    fun requestMicOffByMyself(mikeId: String, id: Int, reason: String, flag: Boolean = false, retryCount: Int = 0, callback: ((Int, String) -> Unit)? = null)
    /**
     * requestMicOffByMyself for a seat's mike id, under the name the mic sequence and the user card
     * call it by; with no mike id known, the overload that omits it.
     */
    fun requestMicOffByMyselfDetailed(mikeId: String?, id: Int, reason: String) =
        if (mikeId == null) requestMicOffByMyself(id, reason) else requestMicOffByMyself(mikeId, id, reason)
    /**
     * id and retryCount default to 0 here and in the KTV-mode variant.
     */
    fun requestMicApply(id: Int = 0, type: String? = null, retryCount: Int = 0, callback: ((Int, String) -> Unit)? = null)
    fun requestMicApplyForKtvMode(id: Int = 0, retryCount: Int = 0, callback: ((Int, String) -> Unit)? = null)
    fun requestApplyAndOnMic(type: String, id: Int = 0, callback: ((Int, String) -> Unit)? = null)
    fun requestMikeOnWithStateByMyself(id: String, retryCount: Int, isHost: Boolean = false, callback: ((Int, String) -> Unit)? = null)
    fun roomRequestMikeOffOrStopSing(args: String, ignoreError: Boolean = false)
    /**
     * forceDelete is an Int, not a Boolean, and defaults to 0.
     */
    fun deleteMike(userId: Long, mikeId: String?, forceDelete: Int = 0)
    fun inviteUserMicOn(userId: Long, mikeIdx: Int, inviteType: Int = 0)
    /**
     * accepted has a default but sits before the required anchor, so anchor must be named to skip
     * it.
     */
    fun handleReplyInviteMicOn(accepted: Boolean = true, inviteType: Int = 0, anchor: InviteMicOnActUser)
    /**
     * A trailing lambda lets callers skip song, which then defaults to true.
     */
    fun handleChooseSongIntercept(song: Boolean = true, callback: (Activity) -> Unit)

    fun submitGameOprSong(gameOprSong: FriendKtvGameOprSongReq, callback: (Int, String) -> Unit)
    fun closeMicPanel(onDismiss: Int)

    /** Mutes every mike of the room, or unmutes them when they are muted (the manage menu's mute-all item). */
    fun switchMuteAll()
}
