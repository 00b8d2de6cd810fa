/*
 * Declares the room's chorus service contract. It covers applying to join a chorus, enabling the
 * chorus mic, and tracking chorus mikes, segments, status, the start time, the uid and the song.
 * It also loads note data, plays and stops chorus songs, and forwards RTC statistics, side info,
 * custom messages and SEI messages. Listeners and score observers come in add/remove pairs. Score
 * data is exposed both as the chorusScoreMap snapshot and through observers of a HashMap with the
 * same String keys and Int values.
 */
package party.room.api

import android.view.ViewGroup
import androidx.lifecycle.Observer
import rtc.data.QualityStats
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.tencent.karaoke.common.notedata.LyricPack
import com.lordaren.micro.service.MicroLifeService
import com.ralroza.party.chorus.ChorusMikeListener
import com.ralroza.party.chorus.config.EvbeRoChorusConfigParse
import com.ralroza.party.chorus.config.SingerConfigListener
import com.ralroza.party.chorus.lyric.LyricHeadCallback
import com.ralroza.party.core.lyric.LyricSongInfo
import com.ralroza.party.data.RoomCustomGameInfo
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvMikeList

interface PartyChorusService : MicroLifeService {
    /**
     * sense defaults to 0, and toUid and callback default to null. The joinRoomChorusWithDefaults
     * wrapper below fills only the first four arguments, so a join made through it never carries a
     * callback.
     */
    fun applyJoinRoomChorus(strMajorMikeSongId: String?, strSongMid: String, sense: Int = 0, toUid: Long? = null, callback: ((Int, Int) -> Unit)? = null)

    /** applyJoinRoomChorus for another singer's song, as the chorus stage's apply button sends it. */
    fun joinRoomChorusWithDefaults(strApplyKey: String?, strBusinessMid: String, songDuetTemplate: Int, chorusOwnFlag: Long?) =
        applyJoinRoomChorus(strApplyKey, strBusinessMid, songDuetTemplate, chorusOwnFlag)
    fun setChorusMicEnabled(enabled: Int, skipValidation: Boolean)

    fun onChorusMikeChanged(newMike: FriendKtvMikeInfo, oldMike: FriendKtvMikeInfo, playback: LyricHeadCallback)
    fun updateChorusMikeList(musicId: FriendKtvMikeList?, activeChorusMikeList: RoomCustomGameInfo)
    val chorusMode: Int
    /** This user's part in the chorus, "A" or "B" (null outside a chorus), as the chorus layout marks the singing role. */
    val chorusSingRole: String?
    fun isMikeSongInChorus(strMikeSongId: String?): Boolean
    val chorusSegmentIndex: Int
    fun addChorusListener(position: ChorusMikeListener)
    fun removeChorusListener(position: ChorusMikeListener)
    fun loadChorusNoteData(height: LyricPack?, until: String, duration: SingerConfigListener)
    /**
     * includeSoloMode defaults to true here, while isZegoChorusPlanType defaults it to false. A
     * bare call to each therefore asks about different cases.
     */
    fun isInPartyChorusMode(includeSoloMode: Boolean = true): Boolean
    fun playChorusObb(playbackDurationMs: RoomObbSongData, playbackDuration: Boolean)
    fun isZegoChorusPlanType(includeSoloMode: Boolean = false): Boolean
    fun releaseChorusResources()
    fun onStatistics(qualityStats: QualityStats?)
    fun onPlayerRecAudioSideInfo(quality: String?, until: ByteArray?)
    fun onReceiveCustomMsg(quality: String, until: ByteArray?, networkDelay: Int, playbackDuration: Int)

    /** An SEI message of a remote stream (the RTC manager hands each one on). */
    fun onReceiveSeiMsg(roomUID: String, data: ByteArray?)
    /**
     * Unlike the byte arrays passed to onPlayerRecAudioSideInfo, onReceiveCustomMsg and
     * onReceiveSeiMsg, this data may not be null.
     */
    fun pushChorusAudio(quality: String, until: ByteArray)

   
    fun isChorusSongPlaying(songMid: String): Boolean
    fun isChorusUser(uid: Long): Boolean
    fun attachChorusView(viewGroup: ViewGroup)
    /**
     * gameInfo may be null, but changeToSolo and logInfo are always required.
     */
    fun setChorusGameInfo(gameInfo: RoomCustomGameInfo?, changeToSolo: Int, logInfo: String)
    fun showChorusPanel(viewGroup: ViewGroup, value: RoomCustomGameInfo)
    fun showRoomChorusReadyDialog(value: RoomCustomGameInfo, readyStatus: Boolean = true)
    val chorusStartTime: Long
    val chorusUid: Long
    /**
     * The observer is declared with in-variance, so an Observer of a supertype of HashMap<String,
     * Int> is also accepted. Removal takes the same type.
     */
    fun addChorusScoreObserver(observer: Observer<in HashMap<String, Int>>)
    fun removeChorusScoreObserver(observer: Observer<in HashMap<String, Int>>)
    /**
     * duration is typed Any, while diff and currentTimeMs are Longs.
     */
    fun onChorusProgress(duration: Any, diff: Long, currentTimeMs: Long)
    val chorusStatus: Int
    val chorusSongMid: String
    val chorusRoomId: Long
    val lyricManager: LyricSongInfo
    fun setChorusSegment(type: Int)
    val chorusConfigs: ArrayList<EvbeRoChorusConfigParse.PartInfo>
    fun sendChorusMsg(msg: String?, type: String?)
    val chorusScoreMap: Map<String, Int>
    /**
     * Both stopping and starting a chorus song take a non-null completion callback.
     */
    fun stopChorusSong(playbackDuration: Int, value: RoomCustomGameInfo, callback: () -> Unit)
    fun startChorusSong(pass: Int, value: RoomCustomGameInfo, callback: () -> Unit)
}
