package bus

import org.greenrobot.eventbus.EventBus

/**
 * The app's message bus: the shared EventBus, where the web views' controllers subscribe to
 * typed messages.
 */
object MessageBus {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
