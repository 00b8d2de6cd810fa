package giftservice

import party.gift.QuadeLioView

/**
 * The gift module as the main page, the live rooms and the album page reach it through the
 * ServiceLocator: the gift module's service, and the delayed download of every gift's animation
 * resources.
 */
interface GiftService : QuadeLioView {
    /** Starts downloading every gift's animation resources after delayMs milliseconds. */
    fun downloadGiftDelayed(delayMs: Int)
}
