package partygameapi

import zenriza.FriendKtvSongInfo

/**
 * What a solo KTV game takes from the room besides the game lifecycle: the room's song list as it
 * changes, the song list's own controls, the audio tuner, and a reset of the room manager.
 */
interface IPartyStateTransporter {
    fun onMgrReset()

    fun onSongListUpdated(songList: ArrayList<FriendKtvSongInfo>)

    fun showAudioTuner(isSwitch: Boolean)

    fun openSongList()

    fun refreshRoomSongs()
}
