/*
 * Declares the room's accompaniment service contract, which extends MicroLifeService. It covers
 * choosing, tracking and seeking the current song, its download observers, and volume, mute and
 * pitch. A separate group of members plays, stops and lists obb songs and reports their status.
 * Listener and observer members come in add/remove or register/unregister pairs that take the same
 * type.
 */
package party.room.api

import android.util.Pair
import androidx.lifecycle.LiveData
import app.ktv.obb.ObbPlayInfo
import app.player.state.PlayStateListener
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.lordaren.micro.service.MicroLifeService
import com.ralroza.party.business.accompany.AccompanyProcessorListener
import com.ralroza.party.business.accompany.RoomAccompanyDownloadObserver

interface PartyAccompanyService : MicroLifeService {
    fun selectSongById(songId: String)
    val currentSongId: String?
    fun setSongProgress(songId: String, progress: Long)
    /**
     * songId defaults to null but comes before the required observer, so a caller that passes only
     * the observer must name that argument.
     */
    fun unregisterOnSongAccompanyDownloadObserver(songId: String? = null, observer: RoomAccompanyDownloadObserver)
    fun registerOnSongAccompanyDownloadObserver(songId: String? = null, observer: RoomAccompanyDownloadObserver)
    fun addSongRecordCallback(info: ObbPlayInfo)

    val currentPlayPosition: Int
    /**
     * Observers of this LiveData receive android.util.Pair values, read through first and second.
     */
    val accompanyStateLiveData: LiveData<Pair<String, Boolean>>

    fun setAccompanyVolume(volume: Float)
    fun setAccompanyMute(isMute: Boolean)

    fun isMikeSongDownloaded(mikeSongID: String?): Boolean

    fun seekTo(pos: Int)
    fun canSeekByOffset(offset: Int): Boolean
    fun addAccompanyListener(listener: AccompanyProcessorListener)
    fun removeAccompanyListener(listener: AccompanyProcessorListener)

    fun playObbSong(song: RoomObbSongData, scene: Int)
    val obbSongList: List<RoomObbSongData>
    val obbPlayStatus: Int
    val currentObbSong: RoomObbSongData?
    fun isObbPlaying(): Boolean
    /**
     * reasonStr may be null, and the call returns a Boolean result.
     */
    fun stopObbSong(reasonStr: String?, stopByUser: Boolean): Boolean
    fun setAccompanyPitch(semitoneLevel: Int)
    /**
     * The result is a nullable Boolean, so callers have three outcomes to handle: true, false and
     * null.
     */
    fun switchObbMode(obbMode: Boolean): Boolean?

    fun addObbStateListener(listener: PlayStateListener)
    fun removeObbStateListener(listener: PlayStateListener)
}
