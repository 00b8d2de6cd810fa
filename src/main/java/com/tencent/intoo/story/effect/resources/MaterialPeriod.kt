/*
 * Value holder for where a material sits on the timeline, with its start, end and delay in
 * milliseconds; equality, hashing and text are all built from these three fields.
 */
package com.tencent.intoo.story.effect.resources

class MaterialPeriod(val startPositionMs: Long, val endPositionMs: Long, val delayMs: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaterialPeriod) return false

        if (startPositionMs != other.startPositionMs) return false
        if (endPositionMs != other.endPositionMs) return false
        if (delayMs != other.delayMs) return false

        return true
    }

    /**
     * Standard 31-multiplier combination, so equal periods hash equally and can key hash maps.
     */
    override fun hashCode(): Int {
        var result = startPositionMs.hashCode()
        result = 31 * result + endPositionMs.hashCode()
        result = 31 * result + delayMs.hashCode()
        return result
    }

    override fun toString(): String {
        return "MaterialPeriod(startPositionMs=$startPositionMs, endPositionMs=$endPositionMs, delayMs=$delayMs)"
    }
}
