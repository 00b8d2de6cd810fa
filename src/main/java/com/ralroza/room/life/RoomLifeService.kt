package com.ralroza.room.life

import android.content.Intent

/**
 * The room page's life events that a room's service registry hands on to each service it has
 * loaded: the page's view created, paused, resumed, hidden, destroyed and released, an activity
 * result, a switch inside the room and a change of the room's type.
 */
interface RoomLifeService {
    fun onRoomViewCreated(floatEnter: Boolean)

    fun onRoomViewPaused()

    fun onRoomViewResume()

    fun onHiddenChanged(hidden: Boolean)

    fun onHandleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)

    fun onRoomInnerSwitch()

    fun onRoomTypeChanged(oldType: Int, newType: Int)

    fun onRoomPageDestroy()

    fun onRoomRelease()
}
