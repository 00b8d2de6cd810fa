package party.room.api

import android.view.View
import app.obb2.ObbPlayStatus
import com.lordaren.micro.service.MicroLifeService
import com.ralroza.party.core.lyric.EvbeRoLyricServiceImpl

/**
 * The listener type is nested in EvbeRoLyricServiceImpl, so this API depends on that class.
 */
interface PartyLyricService : MicroLifeService {
    fun notifyPartyState(obj: Any?)
    fun setLyricData(lyric: ObbPlayStatus, local: String?)
    fun attachLyricView(local: View)
    /**
     * The title colours may be null (no music panel).
     */
    fun showLyricTitle(lyric: Boolean, title: Triple<String, String, String>?, text: Boolean)
    fun addLyricListener(listener: EvbeRoLyricServiceImpl.LyricLayoutListener)
    fun removeLyricListener(listener: EvbeRoLyricServiceImpl.LyricLayoutListener)
    /**
     * millis is typed Any (null when there is no game info), while pos and intervalMs are Longs.
     */
    fun onLyricProgress(millis: Any?, pos: Long, intervalMs: Long)
    fun refreshLyricIndex(updateLayout: Boolean): Int
    fun getLyricLineCount(): Int

    /** The solo singer's audio state (accompaniment or not, the stage's state, audio mode): the lyric panel follows it. */
    fun updateAudioState(hasAccompaniment: Boolean, stageState: Int?, isAudioMode: Boolean)
}
