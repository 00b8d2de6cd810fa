package app.callback2

import gift.animate.GiftUserData

/**
 * Implementers hand out the next GiftUserData to show through getListener, or null when none waits.
 */
interface CallbackProvider{
    fun getListener(): GiftUserData?

    /** Asked when a bar has finished and polls for its next data. */
    fun onPollData() {
        getListener()
    }
}
