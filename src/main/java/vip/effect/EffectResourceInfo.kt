package vip.effect

/**
 * Data class equality and hashing compare resId, isVip and isLocked together.
 */
data class EffectResourceInfo(val resId: Int, val isVip: Boolean, val isLocked: Boolean) {
    /** The id and the flags under the names that the effect lists read. */
    val resourceId: Int get() = resId
    val isVipStatus: Boolean get() = isVip
    val isLockedStatus: Boolean get() = isLocked
}
