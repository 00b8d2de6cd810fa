package giftservice

import app.gift.FlowerView
import party.gift.QuadeLioView
import java.lang.ref.WeakReference

/**
 * The gift module as the main page, the live rooms and the album page reach it through the
 * ServiceLocator: the gift module's service, and the delayed download of every gift's animation
 * resources.
 */
interface GiftService : QuadeLioView {
    /** Starts downloading every gift's animation resources after delayMs milliseconds. */
    fun downloadGiftDelayed(delayMs: Int)

    /** The user's flower count, told to the view (unbindCallback loads it). */
    fun requestFlowerNum(listener: WeakReference<FlowerView?>) = unbindCallback(listener)
}
