/*
 * Runs one accompaniment player at a time and keeps a numeric play state that its methods check
 * before they act and that they mirror into the shared mPlayInfo. addItem stops any earlier player
 * through setSource, builds an ObbPlayerAdapter for the song, wires the progress, error and lyric
 * callbacks and prepares it. When preparation finishes, prepareListener sets state 1 and calls
 * startSing. Progress, completion and errors arrive on the listener objects, which update state or
 * progress and fan out to the registered PlayStateListeners. Most methods first test a bit in
 * SwordSwitches.switches19 and return early when SwordProxy reports the call as supported.
 */
package app.songplay

import android.text.TextUtils
import app.obb2.ObbPlayInfo
import app.obb2.ObbPlayStatus
import app.obb2.ObbligatoPlayInfo
import app.player.callback.ErrorListener
import app.player.callback.PlaybackListener
import app.player.callback.PlaybackProgressListener
import app.player.callback.PositionListener
import app.player.callback.ResultListener2
import app.player.state.PlayStateListener
import app.util6.ArrayUtils
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.module_partylive_playcontrol.player.ObbPlayerAdapter
import io.callback.SeekCompleteListener
import player2.Player
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Acts as the playback controller and also as the position and playback listener that it hands to
 * its own player, so callbacks from the player land back in this object.
 */
abstract class AbsSongPlayController : PlaybackController, PlayStateListener, PositionListener, PlaybackListener {

    companion object {
        private const val TAG = "AbsSongPlayController"
        /**
         * Lets the anonymous listener objects reach updatePlayState: it writes state into both
         * playState and mPlayInfo.state and returns that same mPlayInfo instance.
         */
        fun getPlayInfoForState(controller: AbsSongPlayController, state: Int): ObbligatoPlayInfo {
            return controller.updatePlayState(state)
        }
    }

    // if true, use OBB path
    @Volatile
    private var playWithObbMode = true

    /**
     * Non-null only from addItem until setSource stops it; start, pause, resume, seek and pitch
     * calls log and do nothing while it is null.
     */
    var singPlayer: Player? = null
    /**
     * Holds the values 0, 1, 2, 4, 8, 16 and 32, which the guards in prepareListener, startSing,
     * pauseSing, resumeSing and setSource test before acting.
     */
    @Volatile
    var playState = 0
    /**
     * Last whole percent forwarded to listeners; addItem resets it to 0, so a new song's first
     * tick at 0% is not forwarded but its first tick at 1% is.
     */
    @Volatile
    var mProgress = 0
    /**
     * Reset to 0 in addItem so the previous song's position is not reported for the new one.
     */
    var position = 0L

    @Volatile
    var mPlayInfo: ObbligatoPlayInfo = ObbligatoPlayInfo()

    /**
     * Stores the prepared duration, then starts playback only if the state is 0, 8 or 16, the
     * values a new controller, a stop in setSource or a completion leave behind.
     */
    val prepareListener = object: ResultListener2 {
        override fun onResult(info: ObbPlayInfo) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[40].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(info, this, 43528).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "initAndPlay onPrepared duration:${info.duration}")
            mPlayInfo.duration = info.duration
            if (ArrayUtils.isIn(playState, 0, 8, 16)) {
                singPlayer?.let {
                    // State 1 must be set first because startSing accepts only 1, 2 or 4; calling
                    // it while still at 8 would reach onPlayError(-10003).
                    onPlayStateChange(getPlayInfoForState(this@AbsSongPlayController, 1), "准备完成")
                    startSing()
                } ?: run {
                    // The player was cleared by a stop while preparing, so state 32 is published
                    // instead of starting.
                    LogUtil.i(TAG, "mSingPlayer == null")
                    onPlayStateChange(getPlayInfoForState(this@AbsSongPlayController, 32), "伴奏播放问题导致的停止播放")
                }
            } else {
                LogUtil.e(TAG, "State error")
            }
        }
    }

    open var DEFAULT_SPEED = 120// 默认流速
    var mObbVolume = 100 //伴奏音量
    var shiftType = 3 // 移调

    /**
     * Copy-on-write, so the fan-out loops can iterate while listeners are added or removed on
     * another thread; setListener keeps entries unique.
     */
    private var listeners = CopyOnWriteArrayList<PlayStateListener>()

    override fun onSeek(position: Int, duration: Int) {
    }
    override fun onPositionChanged(position: Long) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[48].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(position, this, 43585).isSupported
        ) {
            return
        }
        // Stores the reported position; getDuration returns this value.
        this.position = position
    }

    override fun onStop() {
    }

    override fun onDecode(bytes: ByteArray, bytesRead: Int) {
    }

    val playbackListener = object : PlaybackProgressListener {
        override fun onProgressUpdate(position: Int, totalDuration: Int) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[41].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(position, totalDuration), this, 43529).isSupported
            ) {
                return
            }
            // Float math avoids Int overflow of 100 * position; for example, 45000 of 180000 gives
            // 25. With totalDuration 0, a position of 0 yields NaN, which becomes 0, and a
            // positive position yields Infinity, which becomes Int.MAX_VALUE.
            val progress = ((100f * position) / totalDuration).toInt()
            // Listeners get a progress call only when the whole percent changes, while
            // onPlaySpeedUpdate below fires on every tick.
            if (mProgress != progress) {
                mProgress = progress
                onPlayProgressUpdate(mPlayInfo, progress)
            }
            onPlaySpeedUpdate(position, totalDuration)
        }

        override fun onComplete() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[41].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 43530).isSupported
            ) {
                return
            }
            LogUtil.d(TAG, "onComplete singId ${mPlayInfo.remark}")
            // State 16 is one that prepareListener and setSource both accept, so a finished song
            // can be restarted or stopped.
            onPlayStateChange(getPlayInfoForState(this@AbsSongPlayController, 16), "播放完整结束")
        }
    }

    /**
     * On any player error it deletes the files at both paths in mPlayInfo if they exist, then
     * hands the code to onPlayError.
     */
    val errorListener = object : ErrorListener {
        override fun onError(errorCode: Int) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[40].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(errorCode, this, 43527).isSupported
            ) {
                return
            }
            LogUtil.e(TAG, "mSingPlayer onError : $errorCode")
            // 播放失败需要把缓存的obb文件删掉
            val obbFile=File(mPlayInfo.obbPath)
            if (obbFile.exists()) {
                LogUtil.d( TAG, "onError -> obbPath = ${mPlayInfo.obbPath}")
                obbFile.delete()
            }
            val oriFile=File(mPlayInfo.oriPath)
            if (oriFile.exists()) {
                oriFile.delete()
            }
            onPlayError(errorCode)
        }
    }

    /**
     * The base version only sets playState to 32; it neither calls onPlayStateChange nor updates
     * mPlayInfo.state, so listeners are not told here.
     */
    open fun onPlayError(errorCode: Int) {
        playState=32
    }


    /**
     * Returns the accompaniment-mode flag that setSource and setAutoPlay write, not anything read
     * from the player.
     */
    override fun isPlaying(): Boolean {
        return playWithObbMode
    }

    /**
     * Works as the stop routine: with a player present and an accepted state, it publishes state 8
     * with the given reason, stops the player, resets the play info and drops the player.
     */
    override fun setSource(any: String, byMiniPlayer: Boolean) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[53].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(any, byMiniPlayer), this, 43630).isSupported
        ) {
            return
        }
        var ret = false
        LogUtil.d(TAG, "stopSing reasonStr:$any stopByUser:$byMiniPlayer")
        if (singPlayer != null) {
            // Set before the state check, so the flag returns to true even when the stop is then
            // declined.
            playWithObbMode = true
            // Stops when byMiniPlayer is true or the state is 0, 1, 2, 4, 8, 16 or 32; any other
            // state returns here and the player is kept.
            if (byMiniPlayer || ArrayUtils.isIn(playState, 0, 1, 2, 4, 8, 16, 32)) {
                playState = 8
                onPlayStateChange(updatePlayState(playState), any)
                singPlayer?.setDataSource(this)
                singPlayer?.setStateListener(playbackListener)
                singPlayer?.setErrorListener(errorListener)
                singPlayer?.stop()
                // Resets the same mPlayInfo instance that listeners just received with state 8.
                resetPlayInfo()
                // After this, start, pause and resume calls are ignored, and a prepare still
                // pending reports state 32.
                singPlayer = null
                ret = true
            } else {
                LogUtil.e(TAG, "stopSing state ignore")
                return
            }
        }
        // ret stays false only when there was no player to stop.
        if (!ret) {
            LogUtil.e(
                TAG,
                "stopSing ignore because player is null -> playState:$playState  reason:$any"
            )
        }
    }

    /**
     * 添加当前的播放条目
     *
     * @param song 曲子
     */
    override fun addItem(song: ObbligatoPlayInfo):Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[46].toInt() shr 3 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(song, this, 43572)
            if (swordProxy.isSupported) {
                return (swordProxy.result as Boolean)
            }
        }
        LogUtil.d(TAG, "initAndPlay songObbPlayInfo:${song.obbPath}")
        // Stops any previous player first, including one still preparing or already completed.
        setSource("init before stop", false)
        // Assigned only after the stop, so resetPlayInfo inside setSource clears the previous
        // song's info and not the new one.
        mPlayInfo = song
        mProgress = 0
        this.position=0L
        val playerAdapter = ObbPlayerAdapter(song)
        singPlayer = playerAdapter
        playerAdapter.setPlayerListener(playbackListener)
        singPlayer?.setPlayListener(errorListener)


        singPlayer?.setLyricListener(this)

        // Effect parameter 1 goes with accompaniment mode, which setSource just restored;
        // setAutoPlay switches between 1 and 2.
        singPlayer?.setEffectParam(this, 1.toShort())



        // Subclass hook that runs after the callbacks are wired but before prepare.
        onBeforePlay()
        // Playback starts from prepareListener.onResult, not here; addItem reports true whatever
        // the preparation later does.
        singPlayer?.prepare(true, prepareListener)
        return true
    }

    open fun onBeforePlay(){

    }


    open fun startSing() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[49].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43600).isSupported
        ) {
            return
        }
        if (singPlayer != null) {
            // Accepts 1 (prepared), 4 and 2, then publishes 2 before telling the player to start.
            if (ArrayUtils.isIn(playState, 1, 4, 2)) {
                onPlayStateChange(updatePlayState(2), "开始播放")
                singPlayer?.start()
            } else {
                LogUtil.e(TAG, "startSing ignore current state: $playState")
                // In the base class this sets state 32 without notifying listeners.
                onPlayError(-10003)
            }
        } else {
            LogUtil.i(TAG, "startSing ignore singPlayer is null")
        }
    }

    /**
     * 音量
     *
     * @param obbVolume
     */
    override fun seekTo(obbVolume: Int) {

        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[52].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(obbVolume, this, 43621).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "setObbVolume volume:$obbVolume")
        // The value is kept for getState and getVolume, and value / 200 goes to the player as
        // speed: 100 gives 0.5f and 200 gives 1.0f.
        mObbVolume = obbVolume
        singPlayer?.setSpeed(obbVolume.toFloat()/200f)
    }

    /**
     * 暂停播放
     */
    open fun pauseSing() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[50].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43606).isSupported
        ) {
            return
        }
        if (singPlayer != null) {
            // Pausing is allowed only from state 2; state 4 is published before the player pauses.
            if (ArrayUtils.isIn(playState, 2)) {
                onPlayStateChange(updatePlayState(4), "暂停播放")
                singPlayer?.pause()
                LogUtil.e(TAG, "pauseSing......")
            } else {
                LogUtil.e(TAG, "pauseSing ignore current state: $playState")
            }
        } else {
            LogUtil.i(TAG, "pauseSing ignore singPlayer is null")
        }
    }

    /**
     * Called by setSource after a stop and clears the current info object in place.
     */
    fun resetPlayInfo() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[54].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43633).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "resetPlayInfo")

        mPlayInfo?.reset()
    }
    /**
     * 继续播放
     */
    open fun resumeSing() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[51].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43609).isSupported
        ) {
            return
        }
        if (singPlayer != null) {
            // Resuming accepts 1 or 4, and this is the only state change here that passes true for
            // fromUI.
            if (ArrayUtils.isIn(playState, 1, 4)) {
                onPlayStateChange(updatePlayState(2), "恢复播放", true)
                singPlayer?.resume()
                LogUtil.e(TAG, "resumeSing......")
            } else {
                LogUtil.e(TAG, "resumeSing ignore current state: $playState")
            }
        } else {
            LogUtil.i(TAG, "resumeSing ignore singPlayer is null")
        }
    }

    override fun getPlayTime(): Int {

        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[48].toInt() shr 5 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 43590)
            if (swordProxy.isSupported) {
                return swordProxy.result as Int
            }
        }
        // Yields 0 when no player exists.
        return singPlayer?.getPlayTime() ?: 0
    }

    /**
     * Returns the value last stored by onPositionChanged, not mPlayInfo.duration from preparation.
     */
    override fun getDuration(): Long {
        return position
    }

    /**
     * 启动状态更新
     *
     * @param type
     * @return
     */
    fun updatePlayState(type: Int): ObbligatoPlayInfo {
        playState = type
        mPlayInfo.state = type
        return mPlayInfo
    }

    /**
     * Copies playState into the item first, because onPlayError and onPlayStateChange can change
     * playState without touching mPlayInfo.state.
     */
    override fun getCurrentItem(): ObbligatoPlayInfo {
        mPlayInfo?.let {
            it.state=playState
        }
        return mPlayInfo
    }

    override fun getRepeatMode(): Int {
        // Returns shiftType, which defaults to 3 and is changed only by setRepeatMode.
        return shiftType
    }

    /**
     * setSource stops only in its accepted states, but the listeners are cleared either way.
     */
    open fun release() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[54].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43636).isSupported
        ) {
            return
        }
        // Stops with byMiniPlayer false, then clears the listeners.
        setSource("release play controller", false)
        listeners.clear()
    }

    /**
     * Ignores null and already registered listeners, logging each case.
     */
    override fun setListener(listener: PlayStateListener?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[54].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 43634).isSupported
        ) {
            return
        }
        if (listener != null) {
            if (!listeners.contains(listener)) {
                LogUtil.d(TAG, "addPlayStateChangeListener listener = $listener")
                listeners.add(listener)
                return
            }
            LogUtil.e(TAG, "addPlayStateChangeListener ignore listener = $listener")
        } else {
            LogUtil.e(TAG, "addPlayStateChangeListener ignore listener is null")
        }
    }

    open fun removePlayStateListener(listener: PlayStateListener?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[54].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 43635).isSupported
        ) {
            return
        }
        // A null argument removes every listener, not none.
        if (listener != null) {
            listeners.remove(listener)
        } else listeners.clear()
    }

    override fun setAutoPlay(obbMode: Boolean):Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[51].toInt() shr 6 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(obbMode, this, 43615)
            if (swordProxy.isSupported) {
                return swordProxy.result as Boolean
            }
        }
        // Returns true when the mode is already the requested one, and false with no player or
        // when switching off accompaniment while oriPath is empty.
        LogUtil.d(TAG, "switchPlayObbMode playWithObbMode:$playWithObbMode obbMode:$obbMode")
        singPlayer?.let {
            if (playWithObbMode == obbMode){
                return@setAutoPlay true
            }

            // oriPath存在为原唱，不存在则为伴唱
            if (!obbMode&&TextUtils.isEmpty(mPlayInfo.oriPath)){
                return@setAutoPlay false
            }
            // The flag changes before switchVocalMode runs, whatever that call returns; effect
            // parameter 1 goes with accompaniment mode and 2 with the other.
            playWithObbMode = obbMode
            if (obbMode) {
                it.setDataSource(this)
                it.setEffectParam(this,1.toShort())

            } else {
                it.setDataSource(this)
                it.setEffectParam(this,2.toShort())

            }
           return@setAutoPlay it.switchVocalMode(obbMode)
        }?:let{
            return@setAutoPlay false
        }

    }

    override fun onPlayStateChange(
        playstate: ObbPlayStatus,
        reasonStr: String,
        fromUI: Boolean
    ) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[45].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(playstate, reasonStr, fromUI), this, 43561).isSupported
        ) {
            return
        }
        // playState follows the state carried by playstate; fromUI is used only in the proxy
        // arguments.
        LogUtil.d(TAG, "onPlayStateChange -> playControlInfo:$playstate reasonStr:$reasonStr")
        this.playState = playstate.state
        for (i in listeners) {

            i.onPlayStateChange(playstate, reasonStr)
        }
    }

    /**
     * 播放进度回调
     *
     * @param playControlInfo
     * @param progress
     */
    override fun onPlayProgressUpdate(
        playControlInfo: ObbPlayStatus,
        progress: Int
    ) {
        // Forwards each progress value unchanged; the percent filtering happens in
        // playbackListener.
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[45].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(playControlInfo, progress), this, 43566).isSupported
        ) {
            return
        }
        for (i in listeners) {
            i.onPlayProgressUpdate(playControlInfo, progress)
        }
    }

    /**
     * 播放速度变化
     *
     * @param position
     * @param duration
     */
    override fun onPlaySpeedUpdate(position: Int, duration: Int) {
        // Forwards on every progress tick, unfiltered.
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[46].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(position, duration), this, 43569).isSupported
        ) {
            return
        }
        for (i in listeners) {
            i.onPlaySpeedUpdate(position, duration)
        }
    }

    /**
     * 附加点播放位置
     *
     * @param listener
     */
    override fun attachView(listener: SeekCompleteListener?) {


        // A null listener does nothing; otherwise it is passed to the player's setEffect with 0.
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[47].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 43580).isSupported
        ) {
            return
        }
        listener?.apply {
            singPlayer?.setEffect(0, listener)
        }
    }

    override fun setRepeatMode(type: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[53].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(type, this, 43626).isSupported
        ) {
            return
        }
        // Stored only; the value is not passed to the player here.
        LogUtil.i(TAG, "setShiftType shiftType:$type")
        shiftType = type
    }

    override fun getState(): Int {
        // Returns the volume that seekTo stored, the same value getVolume returns.
        return mObbVolume
    }

    /** The accompaniment volume (the one seekTo stores). */
    override fun getVolume(): Int = mObbVolume



    /**
     * Treats level as a pitch step within -12..12: 13 returns false, while -12 is passed to the
     * player's seekTo and returns true. With no player it returns false.
     */
    override fun isBufferedAt(level: Int): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[53].toInt() shr 3 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(level, this, 43628)
            if (swordProxy.isSupported) {
                return (swordProxy.result as Boolean)
            }
        }
        if (singPlayer != null) {
            if (level < -12 || level > 12) {
                LogUtil.w(TAG, "setPitchLv level out of range:$level")
                return false
            }
            LogUtil.d(TAG, "setPitchLv level:$level")
            singPlayer?.seekTo(level)
            return true
        } else {
            LogUtil.e(TAG, "setPitchLv singPlayer is null!")
            return false
        }
    }
}
