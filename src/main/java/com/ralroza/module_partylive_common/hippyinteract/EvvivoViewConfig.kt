package com.ralroza.module_partylive_common.hippyinteract

/**
 * The keys of the slots that game widgets are shown in. A room binds its containers under these keys
 * (EvvivoNativeInteractControl.registerViews), and the control picks a slot from a game's view
 * position (2 full screen, 4 bottom, 8 station) or minimize type (1 station, 2 float).
 */
object EvvivoViewConfig {
    const val ROOM_FULL_CONTAINER = "room_full_container"
    const val ROOM_BOTTOM_CONTAINER = "room_bottom_container"
    const val ROOM_STATION_CONTAINER = "room_station_container"
    const val ROOM_STATION_MIN_CONTAINER = "room_station_min_container"
    const val ROOM_FLOAT_MIN_CONTAINER = "room_float_min_container"

    const val viewKeyFullScreen = ROOM_FULL_CONTAINER
    const val viewKeyBottom = ROOM_BOTTOM_CONTAINER
    const val viewKeyPos8 = ROOM_STATION_CONTAINER
    const val viewKeyMinType1 = ROOM_STATION_MIN_CONTAINER
    const val viewKeyMinType2 = ROOM_FLOAT_MIN_CONTAINER

    /** The live room's full-size game layer. */
    fun getInteractParentId(): String = viewKeyFullScreen

    /** The live room's gift ball container. */
    fun getInteractGiftId(): String = viewKeyBottom

    /** The live room's small floating container. */
    fun getInteractFloatId(): String = viewKeyMinType2
}
