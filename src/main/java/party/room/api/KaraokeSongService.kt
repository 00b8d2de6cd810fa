package party.room.api

import android.os.Bundle
import com.lordaren.micro.service.MicroLifeService
import roommessage.PkMessageBody
import java.io.File
import java.util.HashMap

interface KaraokeSongService : MicroLifeService {
    fun addTypeListener(listener: SongTypeListener)
    /**
     * Play mode, index and isPlaying return nullable values, so callers must handle null.
     */
    fun getSongPlayMode(): Int?
    fun getSongIndex(): Int?
    fun getSongDuration(strMikeSongId: String?): Long
    fun isAccompanying(): Boolean?
    fun isPlaying(): Boolean?
    fun nextSong()
    fun pauseSong()
    fun release()
    fun removeSong(songId: String?)
    fun removeTypeListener(listener: SongTypeListener)
    fun resumeSong()
    fun setExtraParams(params: HashMap<String, String>?)
    fun setLoopPlayback(enable: Boolean)
    fun setMicMuted(muted: Boolean, force: Boolean)
    fun setPlayProgress(progress: Int)
    fun setSongData(data: PkMessageBody?)
    fun setSongIndex(index: Int)
    /**
     * Both flags default to false, so callers may pass only the file.
     */
    fun setStageAnimResource(filePath: File?, immediate: Boolean = false, stageType: Boolean = false)
    /**
     * Both arguments are optional and default to null.
     */
    fun showSelectSongDialog(showOptions: Bundle? = null, tab: Int? = null)
    fun startSong()
    fun updateScores(scores: Map<String, Int>)

    /**
     * The core game service's own calls as its implementation declares them: a song's score shown,
     * the party type switch (by index or from a request's params), the mic-protect result view,
     * resuming the game, the sound-effect change, the on-mic animation, the speak button, whether
     * the game lets the user leave, the game status, the CP match and the game-state observers.
     */
    fun onSongSingleScoreShow(sysMessage: PkMessageBody)
    fun setLayoutSongIndex(i: Int)
    fun checkAndRequestSwitchPartyType(data: HashMap<String, String>)
    fun showDorleNixResultView(isSuccess: Boolean)
    fun hideDorleNixResultView()
    fun resumeGame()
    fun onSoundEffectSettingChange()
    fun setOnMicAnimation(url: String?)
    fun setSpeakBtnStatus(enableMic: Boolean, closeSelf: Boolean)
    fun canExit(): Boolean
    fun getVolumeLevel(): Int?
    fun controlCPMatch()
    fun registerRoomCoreGameStateChangeObserver(listener: SongTypeListener?)
    fun unRegisterRoomCoreGameStateChangeObserver(listener: SongTypeListener?)

    interface SongTypeListener {
        // This has no default body, so every listener must implement it.
        fun onRoomGameTypeChanged( gameType: Int,  fromUser: Boolean,  isInit: Boolean)
    }
}
