package event

import eventbus.dispatch.EventBusFacade

/** The app's event bus as a service: what is posted goes to the subscribers of EventBusFacade. */
class EventService {
    fun post(event: Any?) {
        EventBusFacade.postEvent(event)
    }

    /** post under the name the web page calls it. */
    fun postEvent(event: Any?) = post(event)
}
