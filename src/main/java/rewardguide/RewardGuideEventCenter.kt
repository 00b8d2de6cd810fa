package rewardguide

import eventbus.core.EventHub
import eventbus.dispatch.EventBusFacade

/**
 * Hands the room's reward-guide events to their subscriber as sticky events, so an event added
 * before the room's reward service registers still reaches it; removing takes it back.
 */
class RewardGuideEventCenter private constructor() {

    fun addEvent(event: Any) {
        EventHub.getDefault().postSticky(event)
    }

    fun removeEvent(event: Any) {
        EventBusFacade.removeSticky(event)
    }

    companion object {
        private val instance = RewardGuideEventCenter()

        @JvmStatic
        fun getInstance(): RewardGuideEventCenter = instance
    }
}
