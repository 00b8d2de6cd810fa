/*
 * Runs the anchor side of a live room: it owns a PlayController for sung playback and a
 * GalnoMexManager loopback host whose headset listener decides ear feedback. Headset events, the
 * mic switch, and playback start and stop all end in enableEarFeedback, which reads a config flag
 * to choose between BriviTiaHelper and the video controller's loopback. onCreate must run first,
 * since it creates playController and registers the loopback host. closeFloatLive releases the
 * player and unregisters the host, and app and room lifecycle calls pause or resume singing.
 */
package com.tencent.karaoke.module.live.business

import android.view.View
import audio.play.PlayController
import audiofocus.HeadsetEvent
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioProcessorManager
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import brivitia.BriviTiaHelper
import app.galnomex.GalnoMexManager
import app.galnomex.StatefulHost
import eventbus.dispatch.EventBusFacade
import app.player.state.PlayStateListener
import plugin.PluginState
import app.songplay.PlaybackController

open class AnchorLiveController : LiveController() {

    var playController: PlayController? = null

    var loopbackController: StatefulHost? = null

    /**
     * Runs on each headset plug change and posts a PluginState event first. Ear feedback turns on
     * only when the loopback host is active, the headset is plugged in and accompaniment is
     * playing, so plugged with no accompaniment gives false. It depends on loopbackController
     * being non-null, which registerLoopBack sets before adding this listener.
     */
    val loopbackListener = HeadsetEvent { isPlugged ->
        LogUtil.d("LiveController", "onHeadsetPlug isPlugged $isPlugged")
        EventBusFacade.postEvent(PluginState(isPlugged))

        // A missing processor manager counts as not playing accompaniment.
        val isOnMicSong = RtcAudioProcessorManager.getInstance()?.enablePlayAccompany ?: false
        val galnoMexEnabled = loopbackController!!.isActive
        val briviTiaEnable = galnoMexEnabled && isPlugged && isOnMicSong
        LogUtil.d("AnchorLiveController", "updateEarFeedBackOpen galnoMexEnabled:" + galnoMexEnabled + " isPlugged:" + isPlugged + " isOnMicSong:" + isOnMicSong)
        enableEarFeedback(briviTiaEnable)
    }

    /** The user's ear monitor switch. */
    override fun setEarFeedbackEnabled(enabled: Boolean) = enableEarFeedback(enabled)

    /**
     * The config is read on every call, with false as the default, so a changed setting takes
     * effect on the next call.
     */
    fun enableEarFeedback(briviTiaEnable: Boolean) {
        val audioSelfCollection = KaraokeProvider.configStore.getBoolean("Live", "roomAudioSelfCollection", false)
        LogUtil.d("AnchorLiveController", "enableEarFeedback briviTiaEnable:" + briviTiaEnable + " audioSelfCollection: " + audioSelfCollection)
        enableInnerEarFeedback(briviTiaEnable, audioSelfCollection)
    }

    /**
     * When enableRecordBriviTia is true, the video controller's loopback is switched off and
     * BriviTiaHelper's user will and Ktv scene follow briviTiaEnable. Otherwise BriviTiaHelper is
     * only ever switched off, never on, and the video controller's loopback follows
     * briviTiaEnable.
     */
    fun enableInnerEarFeedback(briviTiaEnable: Boolean, enableRecordBriviTia: Boolean) {
        LogUtil.d("AnchorLiveController", "enableInnerEarFeedback briviTiaEnable:" + briviTiaEnable + " enableRecordBriviTia: " + enableRecordBriviTia)
        // 耳返移到客户端
        if (enableRecordBriviTia) {
            LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)?.asAnchorController()?.setLoopbackEnabled(false)
            BriviTiaHelper.apply {
                applyUserWill(if (briviTiaEnable) BriviTiaUserWill.On else BriviTiaUserWill.Off)
                enableBriviTiaForScene(briviTiaEnable, BriviTiaScene.Ktv)
            }
        } else {
            // Enabling in this branch leaves BriviTiaHelper in whatever state it already has.
            if (!briviTiaEnable) {
                BriviTiaHelper.apply {
                    applyUserWill(BriviTiaUserWill.Off)
                    enableBriviTiaForScene(false, BriviTiaScene.Ktv)
                }
            }
            // Does nothing when no LiveBaseVideoController component exists or it is not an anchor
            // controller.
            LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)?.asAnchorController()?.setLoopbackEnabled(briviTiaEnable)
        }
    }

    /**
     * Null until onCreate has created the PlayController.
     */
    override fun getSessionState(): PlaybackController? =
        playController

    override fun onRoomEnter() {
    }

    override fun onCreate(mainView: View, needLogin: Boolean, needAccount: Boolean) {
        super.onCreate(mainView, needLogin, needAccount)
        // registerLoopBack creates a host only when none exists, so repeated onCreate calls keep
        // the existing host and its listener.
        playController = PlayController(this)
        registerLoopBack()
    }


    /**
     * An anchor is always considered in a live room.
     */
    override fun isInLive(): Boolean {
        return true
    }


    override fun initPlay() {

    }

    override fun setVoiceVolume(volume: Int) {
        LogUtil.d("AnchorLiveController", "setVoiceVolume volume:$volume")
        LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)?.asAnchorController()?.setVoiceVolume(volume)
    }

    override fun onApplicationEnterForeground() {
        super.onApplicationEnterForeground()
        LogUtil.i("AnchorLiveController", "onApplicationEnterForeground")
    }


    /**
     * Sung playback is paused here, and coming back to the foreground does not resume it; only
     * resume() does.
     */
    override fun onApplicationEnterBackground() {
        super.onApplicationEnterBackground()
        LogUtil.i("AnchorLiveController", "onApplicationEnterBackground")
        playController?.pauseSing()
    }

    override fun pause() {
        super.pause()
        playController?.pauseSing()
    }

    override fun resume() {
        super.resume()
        playController?.resumeSing()
    }


    /**
     * A null listener is ignored, and a listener passed before onCreate is only logged and
     * dropped.
     */
    override fun addIPlayStateChangeListener(playStateChangeList: PlayStateListener?) {
        if (playStateChangeList != null) {
            playController?.let {
                LogUtil.d("AnchorLiveController", "addIPlayStateChangeListener add livePlayController $playStateChangeList")
                it.setListener(playStateChangeList)
            } ?: let {
                LogUtil.d("AnchorLiveController", "addIPlayStateChangeListener ignore livePlayController is null")
            }
        }
    }

    override fun removeIPlayStateChangeListener(playStateChangeList: PlayStateListener?) {
        playController?.removePlayStateListener(playStateChangeList)
        LogUtil.d("AnchorLiveController", "removeIPlayStateChangeListener playStateChangeList:$playStateChangeList")
    }

    override fun onLiveDestroy() {
        liveFragment?.onDone()
    }


    override fun closeFloatLive() {
        super.closeFloatLive()
        playController?.release()
        this.unRegisterLoopback()
    }


    /**
     * The same flag sets the loopback host's active state and ear feedback, so headset events and
     * onStart later read the state set here.
     */
    override fun setMicMuted(muted: Boolean) {
        LogUtil.d("AnchorLiveController", "openEarFeedback isOpen:$muted")
        loopbackController?.setActive(muted)
        enableEarFeedback(muted)
    }

    /**
     * Ear feedback at playback start follows the loopback host's state, and is false when no host
     * is registered.
     */
    override fun onStart() {
        // 起播隐式耳返
        val galnoMexEnabled = loopbackController?.isActive ?: false
        LogUtil.d("AnchorLiveController", "onPlayObbStart galnoMexEnabled:" + galnoMexEnabled)
        enableEarFeedback(galnoMexEnabled)
    }

    override fun onStop() {
        LogUtil.d("AnchorLiveController", "onPlayObbStop")
        enableEarFeedback(false)
    }

    /**
     * Idempotent: only the first call creates the host and adds loopbackListener, so the listener
     * is never added twice.
     */
    fun registerLoopBack() {
        if (loopbackController == null) {
            LogUtil.d("AnchorLiveController", "registerLoopBack")
            loopbackController = GalnoMexManager()
            loopbackController?.addListener(loopbackListener)
        }
    }

    /**
     * The listener is removed before the reference is dropped. After this, onStart finds no host
     * and turns ear feedback off.
     */
    fun unRegisterLoopback() {
        if (loopbackController != null) {
            LogUtil.d("AnchorLiveController", "unRegisterLoopback")
            loopbackController?.removeListener(loopbackListener)
            loopbackController = null
        }

    }

    companion object
}
