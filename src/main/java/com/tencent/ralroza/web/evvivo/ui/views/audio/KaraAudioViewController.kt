/*
 * Bridges KaraAudioView to scripts as the KaraAudioView component. Props pass song info to the
 * view and turn each playback event on or off. dispatchFunction runs a named command on the view
 * and resolves the promise with a map carrying code and message, plus state for getState.
 */
package com.tencent.ralroza.web.evvivo.ui.views.audio

import android.content.Context
import android.view.View
import app.net2.PlayerStateMapper
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.annotation.HippyController
import com.tencent.mtt.hippy.annotation.HippyControllerProps
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.uimanager.HippyGroupController

@HippyController(name = "KaraAudioView")
open class KaraAudioViewController : HippyGroupController<KaraAudioView>() {

    /**
     * The tag is open and mutable, so a subclass can log under its own tag.
     */
    var TAG = "KaraAudioViewController"

    override fun createViewImpl(context: Context?): View? {
        return createViewImpl(context, null)
    }

    override fun createViewImpl(context: Context?, attrs: HippyMap?): View? {
        // Both a context and an attribute map are required; if either is missing, no view is
        // created.
        if (context == null || attrs == null) {
            return null
        }
        val audioView = KaraAudioView(context)
        return audioView
    }

    /*
    * view : KaraAudioView
    * paramFunctionName : String
    * data : HippyArray
    * */
    override fun dispatchFunction(
        view: KaraAudioView?,
        paramFunctionName: String?,
        data: HippyArray?,
        promise: Promise
    ) {
        // 0: 成功, -100: 失败, -101: 不支持的方法, -102: 参数错误
        var returnCode = -101
        LogUtil.i(TAG, "dispatchFunction functionName = $paramFunctionName")
        // A null name skips the when block and resolves with the initial -101.
        paramFunctionName?.let {
            when (it) {
                "play" -> {
                    val success = view?.play()
                    // success is null when view is null, and null is not true, so a missing view
                    // reports -100 just like a failed call. The same holds for every command
                    // below.
                    if (success == true) {
                        returnCode = 0
                    } else {
                        returnCode = -100
                    }
                }
                "resume" -> {
                    val success = view?.resume()
                    if (success == true) {
                        returnCode = 0
                    } else {
                        returnCode = -100
                    }
                }
                "stop" -> {
                    val success = view?.stop()
                    if (success == true) {
                        returnCode = 0
                    } else {
                        returnCode = -100
                    }
                }
                "pause" -> {
                    val success = view?.pause()
                    if (success == true) {
                        returnCode = 0
                    } else {
                        returnCode = -100
                    }
                }
                "seek" -> {
                    var position: Int? = null
                    var autoPlay: Boolean? = null
                    // Only a HippyMap in the first slot is read. Each of position and autoPlay
                    // stays null when its key is absent.
                    data?.get(0)?.apply {
                        if (this is HippyMap) {
                            if (this.containsKey("position")) {
                                position = this.getInt("position")
                            }
                            if (this.containsKey("autoPlay")) {
                                autoPlay = this.getBoolean("autoPlay")
                            }
                        }
                    }
                    LogUtil.i(TAG, "seek position = $position, autoPlay = $autoPlay")
                    // Without a position the seek is rejected with -102 and the view is not
                    // touched. A missing autoPlay is passed on as null.
                    position?.let {
                        val success = view?.seekTo(it, autoPlay)
                        if (success == true) {
                            returnCode = 0
                        } else {
                            returnCode = -100
                        }
                    } ?: run {
                        returnCode = -102
                    }
                }
                "setVoice" -> {
                    // volume is null when data or its first element is null, which leads to -102
                    // below.
                    val volume = (data?.get(0) as HippyMap?)?.run {
                        getInt("volume")
                    }
                    LogUtil.i(TAG, "setVolume volume = $volume")
                    volume?.let {
                        // The value is converted to a float before dividing so integer division
                        // cannot truncate it: 80 becomes 0.8f and 100 becomes 1.0f.
                        val success = view?.setVoice(it.toFloat() / 100)
                        if (success == true) {
                            returnCode = 0
                        } else {
                            returnCode = -100
                        }
                    } ?: run {
                        returnCode = -102
                    }
                }
                "release" -> {
                    val success = view?.release()
                    if (success == true) {
                        returnCode = 0
                    } else {
                        returnCode = -100
                    }
                }
                "getState" -> {
                    // A null view reports -100 through the shared resolve at the end of the
                    // method.
                    if (view == null) {
                        returnCode = -100
                    } else {
                        // PlayerStateMapper turns the view's state into the index sent to the
                        // script under the state key.
                        val stateIndex = PlayerStateMapper.getStateIndex(view.getState())
                        val resultMap = HippyMap().also {
                            it.pushInt("state", stateIndex)
                        }
                        // Returns at once so the promise is not resolved a second time at the end
                        // of the method.
                        returnResult(promise, 0, "", resultMap)
                        return
                    }
                }
                else -> {
                    returnCode = -101
                }
            }
        }
        // Every other path, including unknown names, resolves here with no result map.
        returnResult(promise, returnCode, "")
    }

    /*
    * promise:Promise
    * code:int
    * message:String
    * result?:HippyMap
    * */
    fun returnResult(
        promise: Promise,
        code: Int,
        message: String,
        result: HippyMap? = null
    ) {
        // A supplied result map gets code and message pushed into it alongside its own keys.
        // Otherwise a new map holds just those two entries.
        val map = result ?: HippyMap()
        map.pushInt("code", code)
        map.pushString("message", message)
        promise.resolve(map)
    }

    /**
     * Releases the view's resources when Evvivo removes the view.
     */
    override fun onViewDestroy(view: KaraAudioView?) {
        view?.destroy()
    }

    /**
     * Hands the songInfo map straight to the view.
     */
    @HippyControllerProps(name = "songInfo", defaultType = HippyControllerProps.MAP)
    fun setSongInfo(karaAudioView: KaraAudioView, evvivoMap: HippyMap) {
        karaAudioView.setSongInfo(evvivoMap)
    }

    /**
     * Each event prop below is a boolean that defaults to false and switches one view event. The
     * prop names differ from the setter names; for example, onPlayPause drives
     * setPauseEventEnabled.
     */
    @HippyControllerProps(
        name = "onPlayPreparing",
        defaultType = HippyControllerProps.BOOLEAN,
        defaultBoolean = false
    )
    fun onPlayPreparing(karaAudioView: KaraAudioView, isEnable: Boolean) {
        karaAudioView.setPreparingEventEnabled(isEnable)
    }

    @HippyControllerProps(
        name = "onPlayPrepared",
        defaultType = HippyControllerProps.BOOLEAN,
        defaultBoolean = false
    )
    fun onPlayPrepared(karaAudioView: KaraAudioView, isEnable: Boolean) {
        karaAudioView.setPreparedEventEnabled(isEnable)
    }

    @HippyControllerProps(
        name = "onPlayStart",
        defaultType = HippyControllerProps.BOOLEAN,
        defaultBoolean = false
    )
    fun onPlayStart(karaAudioView: KaraAudioView, isEnable: Boolean) {
        karaAudioView.setPlayStartEventEnabled(isEnable)
    }

    @HippyControllerProps(
        name = "onPlayPause",
        defaultType = HippyControllerProps.BOOLEAN,
        defaultBoolean = false
    )
    fun onPlayPause(karaAudioView: KaraAudioView, isEnable: Boolean) {
        karaAudioView.setPauseEventEnabled(isEnable)
    }

    @HippyControllerProps(
        name = "onPlayStop",
        defaultType = HippyControllerProps.BOOLEAN,
        defaultBoolean = false
    )
    /**
     * onPlayStop and onPlayComplete are separate switches, so a script can listen to one without
     * the other.
     */
    fun onPlayStop(karaAudioView: KaraAudioView, isEnable: Boolean) {
        karaAudioView.setStopEventEnabled(isEnable)
    }

    @HippyControllerProps(
        name = "onPlayComplete",
        defaultType = HippyControllerProps.BOOLEAN,
        defaultBoolean = false
    )
    fun onPlayComplete(karaAudioView: KaraAudioView, isEnable: Boolean) {
        karaAudioView.setCompleteEventEnabled(isEnable)
    }

    @HippyControllerProps(
        name = "onPlayBuffering",
        defaultType = HippyControllerProps.BOOLEAN,
        defaultBoolean = false
    )
    fun onPlayBuffering(karaAudioView: KaraAudioView, isEnable: Boolean) {
        karaAudioView.setBufferingEventEnabled(isEnable)
    }

    @HippyControllerProps(
        name = "onPlayError",
        defaultType = HippyControllerProps.BOOLEAN,
        defaultBoolean = false
    )
    fun onPlayError(karaAudioView: KaraAudioView, isEnable: Boolean) {
        karaAudioView.setErrorEventEnabled(isEnable)
    }

    @HippyControllerProps(
        name = "onPlayProgress",
        defaultType = HippyControllerProps.BOOLEAN,
        defaultBoolean = false
    )
    fun onPlayProgress(karaAudioView: KaraAudioView, isEnable: Boolean) {
        karaAudioView.setProgressEventEnabled(isEnable)
    }

    @HippyControllerProps(
        name = "onSeekPrepared",
        defaultType = HippyControllerProps.BOOLEAN,
        defaultBoolean = false
    )
    /**
     * Unlike the others, onSeekPrepared has no Play in its name, and it drives
     * setSeekEventEnabled.
     */
    fun onSeekPrepared(karaAudioView: KaraAudioView, isEnable: Boolean) {
        karaAudioView.setSeekEventEnabled(isEnable)
    }
}
