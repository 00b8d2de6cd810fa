/*
 * Tracks songs the current user has started adding, keyed by song mid and holding the song index,
 * and publishes that map through an observable. onAddSongFlowStart records a song.
 * onAddSongFinished either removes a song and republishes the map, or, when observe is set,
 * attaches songSelectedObserver to the room's selected-song list. Each list update then finishes
 * any tracked song that belongs to the current user. clearAddingSongs empties the map and detaches
 * the observer.
 */
package com.ralroza.party.chorus

import app.account.AccountFacade
import androidx.lifecycle.Observer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.party.life.CompareLiveData
import zenriza.FriendKtvGameGetSonglistRsp

class AddingSongManager {

    private val lazyMyAddingSongObservable by lazy {
            CompareLiveData<HashMap<String, Int>>()
    }

    val myAddingSongObservable: CompareLiveData<HashMap<String, Int>>
        get() = lazyMyAddingSongObservable

    /**
     * Maps song mid to the songIndex given at flow start; the observable is posted this same map
     * instance.
     */
    val addingSongs = hashMapOf<String, Int>()

    /**
     * Kept as one instance so the exact reference can be removed later.
     */
    val songSelectedObserver = Observer<FriendKtvGameGetSonglistRsp> {
        onSongListReceived(it)
    }

    // Finishes every song of the current user that is still marked as being added.
    private fun onSongListReceived(rsp : FriendKtvGameGetSonglistRsp?) {
        rsp?.vecSongList?.filter {
            it.uUid == AccountFacade.getUserId()
        }?.map {
            it.stSongInfo.song_mid
        }?.forEach { vodSongMid ->
            if (addingSongs.containsKey(vodSongMid)) {
                onAddSongFinished(vodSongMid, "VodSongUpdated")
            }
        } ?: return
    }

    /**
     * With observe true, nothing is removed and strSongId and reason are not used.
     */
    fun onAddSongFinished(strSongId: String, reason: String, observe: Boolean = false) {
        if (observe) {
            // Re-register so the song list observer is attached only once.
            QuariDorEventDispatcher.getInstance()?.getDataManager()?.roomMikeSingViewModel?.roomSongSelectedListObserver?.apply {
                removeObserver(songSelectedObserver)
            }
            QuariDorEventDispatcher.getInstance()?.getDataManager()?.roomMikeSingViewModel?.roomSongSelectedListObserver?.apply {
                observeForever(songSelectedObserver)
            }
        } else {
            // Holds the stored song index, or null if the mid was not tracked.
            val removeIndex = addingSongs.remove(strSongId)
            myAddingSongObservable.postValue(addingSongs)
            LogUtil.i("EvbeRoChorusServiceImpl", "onAddSongFinished, strSongId=${strSongId}" +
                    ", reason=${reason}, removed=${removeIndex}")
        }
    }

    /**
     * Example: mid "abc" with index 3 gives {abc=3}; a later list update with the user's "abc"
     * removes it. Empty mids are never stored.
     */
    fun onAddSongFlowStart(roomObbSongData: RoomObbSongData, songIndex: Int) {
        if (roomObbSongData.strSongMid.isEmpty()) {
            return
        }

        addingSongs[roomObbSongData.strSongMid] = songIndex
        myAddingSongObservable.postValue(addingSongs)
        LogUtil.i("EvbeRoChorusServiceImpl", "onAddSongFlowStart, strSongId=${roomObbSongData.strSongMid}")
    }

    /**
     * After this, list updates no longer finish songs until onAddSongFinished is called with
     * observe set.
     */
    fun clearAddingSongs() {
        addingSongs.clear()
        myAddingSongObservable.postValue(addingSongs)

        QuariDorEventDispatcher.getInstance()?.getDataManager()?.roomMikeSingViewModel?.roomSongSelectedListObserver?.apply {
            removeObserver(songSelectedObserver)
        }
    }
}
