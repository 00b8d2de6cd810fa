/*
 * Pairs an event kind with a song station tab type; two events are equal only when both fields
 * match, and hashCode agrees with that.
 */
package com.tencent.ralroza.vodpage.ui.event

import ralroza.common.song_station.HomeModule

class VodHomeModuleEvent(
    val eventType: EventType,
    val songStationTabType: HomeModule.SongStationTabType
) { // 事件类型

    enum class EventType {
        Destroy,
        Show,
        Hide
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VodHomeModuleEvent) return false

        if (eventType != other.eventType) return false
        if (songStationTabType != other.songStationTabType) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination of both fields, so equal events always hash the same.
        var result = eventType.hashCode()
        result = 31 * result + songStationTabType.hashCode()
        return result
    }

    override fun toString(): String {
        return "VodHomeModuleEvent(eventType=$eventType, songStationTabType=$songStationTabType)"
    }
}
