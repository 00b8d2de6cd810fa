/*
 * Creates a new CompareLiveData for song-list responses on every call, so callers never share one
 * instance.
 */
package com.ralroza.party.viewmodel

import com.ralroza.party.life.CompareLiveData
import zenriza.FriendKtvGameGetSonglistRsp

internal object MySongListLiveDataFactory : () -> CompareLiveData<FriendKtvGameGetSonglistRsp> {
    override fun invoke(): CompareLiveData<FriendKtvGameGetSonglistRsp> = CompareLiveData()
}
