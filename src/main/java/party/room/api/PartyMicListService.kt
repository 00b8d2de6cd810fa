package party.room.api

import com.lordaren.micro.service.MicroLifeService
import roommessage.PkMessageBody
import zenriza.FriendKtvMikeList

interface PartyMicListService : MicroLifeService {
    fun addMicListCallback(callback: MicListCallback?)
    fun removeMicListCallback(callback: MicListCallback?)
    fun addMicListListener(listener: MicListListener?)
    fun removeMicListListener(listener: MicListListener?)
    /**
     * Returns a Boolean, and gameMsg and forceUpdate default to null and false.
     */
    fun updateMicListWithoutWait(micList: FriendKtvMikeList?, needHandleSelf: Boolean, gameMsg: PkMessageBody? = null, forceUpdate: Boolean = false): Boolean
    fun clearMicList()
    /**
     * force defaults to 0L and isForce to false.
     */
    fun forceUpdateMicSequence(force: Long = 0L, isForce: Boolean = false)

    /** forceUpdateMicSequence with its defaults, under the name the mike service calls it by. */
    fun forceUpdateMicSequenceWithDefaults() = forceUpdateMicSequence()

    /** forceUpdateMicSequence, under the name the RTC manager refreshes the mike sequence by. */
    fun refreshMicSequence(forceRefresh: Boolean = false) = forceUpdateMicSequence(isForce = forceRefresh)
    /** The KTV mic list dialog was created or dismissed; nothing here follows it. */
    fun onMicListDialogCreated(dialog: Any?) = Unit
    fun onMicListDialogDismissed(dialog: Any?) = Unit
    /**
     * Every method has an empty default body, so implementers override only what they need.
     */
    interface MicListCallback {
        /** The wait list changed. */
        fun onMicListUpdated() = onWaitDataUpdated()
        /** The mic seats changed: fired for every applied mic list. */
        fun onMicListError() = onMicDataUpdated()
        fun onMicMessage(message: PkMessageBody?, isFromSelf: Boolean) = Unit
        fun onWaitDataUpdated() = Unit
        fun onMicDataUpdated() = Unit
    }
    /** Hears the mike list's data: the coins the singers received (the KTV stage shows them). */
    interface MicListListener {
        fun updateCoinNum(num: Int)
    }
}
