/*
 * Passes wired headset plug broadcasts to registered listeners through a single receiver that is
 * created on demand. The first addListener call registers a HeadsetReceiver for
 * ACTION_HEADSET_PLUG on context and sets skipNextEvent. The first broadcast after that is dropped
 * and clears the flag. Each later broadcast is logged and passed to every listener in list order.
 */
package headset

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import context.AppContextHolder
import com.tencent.karaoke.recordsdk.base.SdkLog
import java.util.concurrent.CopyOnWriteArrayList

object HeadsetMonitor {
    var headsetReceiver: HeadsetReceiver? = null
    var context: Context? = AppContextHolder.getContext()
    private val listeners = CopyOnWriteArrayList<HeadsetListener>()
    // The sticky broadcast delivered right after registering is ignored
    private var skipNextEvent = false

    /**
     * This method is not synchronized, and the receiver stays registered after the last listener
     * is removed.
     */
    fun removeListener(listener: HeadsetListener) {
        listeners.remove(listener)
    }

    @Synchronized
    fun addListener(listener: HeadsetListener) {
        if (headsetReceiver == null) {
            skipNextEvent = true
            headsetReceiver = HeadsetReceiver()
            val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
            context?.registerReceiver(headsetReceiver, filter)
        }
        // The contains check stops a listener added twice from being notified twice per broadcast.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    interface HeadsetListener {
        fun onHeadsetChanged()
    }

    class HeadsetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!HeadsetMonitor.skipNextEvent) {
                SdkLog.d("OboeLibraryContext", "onReceive(), action = " + intent.action)
                for (listener in listeners) {
                    listener.onHeadsetChanged()
                }
            } else {
                HeadsetMonitor.skipNextEvent = false
            }
        }
    }
}
