package giftservice

import android.content.Context
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView

/**
 * The gift module as the app's pages reach it through the ServiceLocator: the gift panel they
 * show, and the download of the gifts' animation resources.
 */
interface GiftService {
    /** Starts downloading every gift's animation resources after delayMs milliseconds. */
    fun downloadGiftDelayed(delayMs: Int)

    /** A new gift panel for the page that context belongs to. */
    fun createGiftDisplay(context: Context?): QuadeLioView
}
