/*
 * Immutable record of one animation trigger; the companion's empty getter returns one shared
 * instance with triggered false, zero time and position, and animId -1.
 */
package app.chorus.anim

// 触发事件数据结构
data class TriggerEvent(
    val triggered: Boolean,
    val isGestureTrigger: Boolean,
    val triggerTime: Long,
    val posX: Float,
    val posY: Float,
    val animId: Int,
) {
    companion object {
        val empty: TriggerEvent
            get() = EMPTY

        private val EMPTY = TriggerEvent(
            triggered = false,
            isGestureTrigger = false,
            triggerTime = 0L,
            posX = 0f,
            posY = 0f,
            animId = -1
        )
    }
}
