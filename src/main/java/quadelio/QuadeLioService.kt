package quadelio

import android.content.Context
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import java.lang.ref.WeakReference

/**
 * The gift panel as the detail and web pages reach it through the ServiceLocator.
 */
interface QuadeLioService {
    /** A new gift panel for the page that context belongs to. */
    fun createGiftDisplay(context: Context?): QuadeLioView

    /** Drops the gift callbacks that were bound for the page held by weakReference. */
    fun unbindCallback(weakReference: WeakReference<*>)
}
