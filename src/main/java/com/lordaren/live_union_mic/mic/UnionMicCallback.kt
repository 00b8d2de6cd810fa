/*
 * Relays each of the three MicEventListener events to the service's callback on the main thread.
 * The callback is read when the posted block runs, so events are dropped while it is null and a
 * replaced callback gets later ones.
 */
package com.lordaren.live_union_mic.mic

import com.lordaren.live_union_mic.mic.utils.runOnMainThread
import app.mic.event.MicEvent
import app.mic.event.MicEventListener
import app.mic.event.MicStateEvent
import app.mic.event.MicStatus

class UnionMicCallback(private val service: UnionMicService) : MicEventListener {

    override fun onStatusChanged(status: MicStateEvent) {
        runOnMainThread { service.callback?.onStatusChanged(status) }
    }

    override fun onDataChanged(data: MicStatus) {
        runOnMainThread { service.callback?.onDataChanged(data) }
    }

    override fun onCoreEvent(event: MicEvent) {
        runOnMainThread { service.callback?.onCoreEvent(event) }
    }
}
