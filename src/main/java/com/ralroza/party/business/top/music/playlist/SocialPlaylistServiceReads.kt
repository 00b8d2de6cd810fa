package com.ralroza.party.business.top.music.playlist

import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.ralroza.party.life.CompareLiveData
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher

/*
 * The service's live data and player setting under the property names the social playlist views
 * (song list dialog, play control, settings dialog, playlist adapter) read them by.
 */
val SocialPlaylistService.playSongInfoLive: CompareLiveData<RoomMusicPlayer.PlaySongInfo>
    get() = getPlaySongInfoLive()

val SocialPlaylistService.songListLive: CompareLiveData<RoomMusicPlayerOuterClass.GetSongListRsp>
    get() = getSongListLive()

val SocialPlaylistService.playStatusLive: CompareLiveData<SocialPlayerController.SocialPlayStatus>
    get() = getPlayStatusLive()

val SocialPlaylistService.songCountLive: CompareLiveData<Int>
    get() = getSongCountLive()

val SocialPlaylistService.playerSetting: RoomMusicPlayer.PlayerSetting?
    get() = getPlayerSetting()

/*
 * The room the playlist's requests name, and whether this user may manage its playlist, as the
 * service reads them off the dispatcher: the room's data manager (its room id, and canManageRoom,
 * the check the playlist's menu item uses too).
 */
val QuariDorEventDispatcher.playerInfo: QuariDorDataManager
    get() = dataManager

val QuariDorDataManager.roomId: String?
    get() = getRoomId()

val QuariDorDataManager.isManager: Boolean
    get() = canManageRoom()
