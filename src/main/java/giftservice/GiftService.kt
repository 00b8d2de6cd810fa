package giftservice

import android.content.Context
import app.gift.FlowerView
import com.tencent.karaoke.module.quadelio.controller.QuadeLioDelegate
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

    /** A gift panel for a page outside the rooms (the album page). */
    fun createQuadeLio(context: Context): com.tencent.karaoke.module.quadelio.ui.QuadeLioView = QuadeLioDelegate(context)
}
