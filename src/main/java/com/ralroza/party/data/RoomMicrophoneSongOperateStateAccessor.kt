/*
 * Describes the holder of the local user's song and microphone operate state, fed by change
 * handlers for song selection, game info and microphone info. Listeners subscribe through paired
 * register and unregister calls. clearState resets the held state.
 */
package com.ralroza.party.data

import party.ktv.game.CustomGameListener
import party.ktv.game.CustomGameCallback
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvSongInfo

interface RoomMicrophoneSongOperateStateAccessor {

    fun clearState()

    fun handleMyselfSelectSongChanged(newInfo: FriendKtvSongInfo?)

    fun handleGameInfoChanged(roomCustomGameInfo: RoomCustomGameInfo)

    /**
     * Both the previous and the new mike info are passed so an implementation can react to the
     * transition itself, with isHot passed alongside.
     */
    fun handleMyselfMicrophoneStateChanged(oldInfo: FriendKtvMikeInfo?, newInfo: FriendKtvMikeInfo?, isHot: Boolean)

    fun isMyselfLocalMicrophoneOpenState():Boolean

    /**
     * @see [CustomGameCallback]
     */
    fun registerOnRoomSongOperateStateObserver(observer: CustomGameCallback)

    /**
     * @see [CustomGameCallback]
     */
    fun unRegisterOnRoomSongOperateStateObserver(observer: CustomGameCallback)

    /**
     * @see [CustomGameListener]
     */
    fun registerOnRoomMicrophoneStateObserver(observer: CustomGameListener)

    /**
     * @see [CustomGameListener]
     */
    fun unRegisterOnRoomMicrophoneStateObserver(observer: CustomGameListener)

}
