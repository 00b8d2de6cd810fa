/*
 * Binds Honor's HnAudioClient and its ear-return service behind BriviTiaController, tracking
 * progress in hnAudioServiceState. getBriviTiaType or turnBrivitiaSwitch(true) in state 0 starts
 * initAudioClient with this object as IAudioServiceCallback. onResult(0) sets state 2 and creates
 * the HnEarReturnClient if ear return is supported, and onResult(1000) sets state 4, replays
 * briviTiaParam and notifies callbacks. setVolume and setLatency store values first, so settings
 * made before the client exists still apply. destroy releases both clients and returns to state 0.
 */
package beldano

import android.os.Build
import context.AppContextHolder
import app.context2.CommonUtil
import app.context2.BriviTiaErrorType
import com.hihonor.android.magicx.media.audio.interfaces.HnAudioClient
import com.hihonor.android.magicx.media.audio.interfaces.HnEarReturnClient
import com.hihonor.android.magicx.media.audio.interfaces.IAudioServiceCallback
import com.lordaren.karaoke.lib_brivitia.BriviTiaController
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaType
import java.lang.ref.WeakReference

class HonorBriviTiaManager: BriviTiaController, IAudioServiceCallback {
    private var hnAudioClient: HnAudioClient? = null
    private var hnEarReturnClient: HnEarReturnClient? = null
    // 0: NONE, 1: 初始化中, 2: INITED, 4: EARRETURN_EFFECT_SUCCESS
    private var hnAudioServiceState: Int = 0
    /**
     * Set to Honor once the ear-return client is created, and back to None when ear return is
     * unsupported or onResult reports a failure.
     */
    private var briviTiaType = BriviTiaType.None
    /**
     * Last requested settings, replayed to the ear-return client on result 1000.
     */
    private var briviTiaParam: BriviTiaParam = BriviTiaParam()
    /**
     * Collected listeners are skipped by get()?, but their entries are never removed from the
     * list.
     */
    private val callbacks = ArrayList<WeakReference<BriviTiaCallback>>()

    /**
     * 0 means the service bound, 1000 means ear return is ready, and any other code goes to each
     * live listener's onError.
     */
    override fun onResult(resultCode: Int) {
        CommonUtil.log("HonorAudioBriviTia onResult ResultCode: $resultCode")
        when (resultCode) {
            0 -> {
                CommonUtil.log("HonorAudioBriviTia bind audio service success")
                hnAudioServiceState = 2
                // isEarReturnSupported is null without an audio client, and comparing with true
                // treats that as unsupported.
                if (isEarReturnSupported() == true) {
                    initHnBriviTiaClient()
                } else {
                    briviTiaType = BriviTiaType.None
                    CommonUtil.log("HonorAudioBriviTia but don't support hn brivitia")

                    callbacks.forEach {
                        it.get()?.onError(-3)
                    }
                }
            }
            1000 -> {
                hnAudioServiceState = 4
                hnEarReturnClient?.setParameter(
                    HnEarReturnClient.ParameName.CMD_SET_AUDIO_EFFECT_MODE_BASE,
                    briviTiaParam.reverbID
                )
                // Volume is sent as an integer percent, so micVol 0.5 becomes 50.
                hnEarReturnClient?.setParameter(
                    HnEarReturnClient.ParameName.CMD_SET_VOCAL_VOLUME_BASE,
                    (briviTiaParam.micVol * 100).toInt()
                )
                hnEarReturnClient?.setParameter(
                    HnEarReturnClient.ParameName.CMD_SET_VOCAL_EQUALIZER_MODE,
                    briviTiaParam.eqMode
                )
                callbacks.forEach {
                    it.get()?.onSuccess()
                }
            }
            else -> {
                CommonUtil.log("HonorAudioBriviTia use honor audio service fail")
                briviTiaType = BriviTiaType.None
                callbacks.forEach {
                    it.get()?.onError(resultCode)
                }
            }
        }
    }

    /**
     * Returns true only in state 4 when enableEarReturn returns 0 and on is true, so a successful
     * turn-off returns false. In state 0, turning on starts binding and returns false, so the
     * caller must retry after onSuccess.
     */
    override fun turnBrivitiaSwitch(on: Boolean, scene: BriviTiaScene): Boolean {
        CommonUtil.log("HonorAudioBriviTia turnBrivitiaSwitch state is ${getStateName(hnAudioServiceState)}")
        if (hnAudioServiceState == 4) {
            var enableResult = -1
            try {
                enableResult = hnEarReturnClient?.enableEarReturn(on) ?: -1
                CommonUtil.log("HonorAudioBriviTia hmEarReturnClient is null: ${hnEarReturnClient == null} " +
                        "turnBrivitiaSwitch on: $on, scene: ${scene.name}, enableResult is $enableResult")
                // A null client's -1 or any other nonzero result is thrown into the catch for
                // logging, and enableResult keeps that value for the return.
                if (enableResult != 0) {
                    throw Exception("enableHnEarReturn error, enableResult is $enableResult")
                }
            } catch (e: Throwable) {
                if (Unit::class.isInstance(BriviTiaErrorType.NeedReport)) {
                    CommonUtil.log("need report")
                } else if (Unit::class.isInstance(BriviTiaErrorType.OtherBriviTiaType)) {
                    CommonUtil.log("BriviTiaErrorType report for otherearbacktype")
                }
                CommonUtil.log("exception occur in try,${e.message}")
                e.printStackTrace()
            }
            return enableResult == 0 && on
        } else if (hnAudioServiceState == 0 && on) {
            CommonUtil.log("HonorAudioBriviTia try call Init in turnBrivitiaSwitch")
            initAudioClient()
        }
        return false
    }

    override fun setVolume(vol: Float) {
        CommonUtil.log("HonorAudioBriviTia setMicVol: $vol")
        // Clamps to 0..1, so 1.4 is stored as 1.0 and sent as 100.
        if (vol < 0) {
            briviTiaParam.micVol = 0f
        } else if (vol > 1) {
            briviTiaParam.micVol = 1f
        } else {
            briviTiaParam.micVol = vol
        }
        // Without an ear-return client the value is only stored until onResult(1000).
        hnEarReturnClient?.setParameter(HnEarReturnClient.ParameName.CMD_SET_VOCAL_VOLUME_BASE, (briviTiaParam.micVol * 100).toInt())
    }

    /**
     * Sets the reverb effect rather than any latency, storing the id mapped by transformEffectId.
     */
    override fun setLatency(effectId: Int) {
        briviTiaParam.reverbID = transformEffectId(effectId)
        CommonUtil.log("HonorAudioBriviTia setEffectID: $effectId, transformedEffectId: ${briviTiaParam.reverbID}")
        hnEarReturnClient?.setParameter(HnEarReturnClient.ParameName.CMD_SET_AUDIO_EFFECT_MODE_BASE, briviTiaParam.reverbID)
    }

    fun addCallback(callback: WeakReference<BriviTiaCallback>) {
        callbacks.add(callback)
    }

    /**
     * Does nothing in state 0; briviTiaType, briviTiaParam and callbacks are kept.
     */
    fun destroy() {
        CommonUtil.log("HonorAudioBriviTia destroy")
        if (hnAudioServiceState == 0) return
        hnAudioServiceState = 0
        hnEarReturnClient?.destroy()
        hnEarReturnClient = null
        hnAudioClient?.destroy()
        hnAudioClient = null
    }

    /**
     * The first query with state NONE starts binding and reports Honor in advance. A failed or
     * unsupported bind later sets briviTiaType to None.
     */
    fun getBriviTiaType(): BriviTiaType {
        if (briviTiaType == BriviTiaType.None && hnAudioServiceState == 0) {
            if (isHonorAudioUnavailable()) {
                return BriviTiaType.None
            }
            CommonUtil.log("HonorAudioBriviTia call threadName = ${Thread.currentThread().name}")
            initAudioClient()
            return BriviTiaType.Honor
        }
        return briviTiaType
    }

    /**
     * Calling destroy first releases any earlier clients. State 1 is nonzero, so getBriviTiaType
     * and turnBrivitiaSwitch start no second bind while this one is pending.
     */
    fun initAudioClient() {
        destroy()
        hnAudioServiceState = 1
        CommonUtil.log("HonorAudioBriviTia is Support honor audio service, initAudioClient")
        hnAudioClient = HnAudioClient(AppContextHolder.getContext(), this)
        hnAudioClient?.initialize()
    }

    /**
     * Runs on onResult(0). It creates the client and sets the type but leaves the state at 2 until
     * result 1000.
     */
    fun initHnBriviTiaClient() {
        CommonUtil.log("HonorAudioBriviTia initHnBriviTiaClient")
        if (hnAudioClient == null) {
            CommonUtil.log("HonorAudioBriviTia hnAudioClient is null, initHnBriviTiaClient failed")
        } else {
            hnEarReturnClient =
                hnAudioClient!!.createService(HnAudioClient.ServiceType.HNAUDIO_SERVICE_EARRETURN) as HnEarReturnClient
            briviTiaType = BriviTiaType.Honor
        }
    }

    fun isEarReturnSupported(): Boolean? {
        return hnAudioClient?.isServiceSupported(HnAudioClient.ServiceType.HNAUDIO_SERVICE_EARRETURN)
    }

    /**
     * Returns true without an application context, when Build.MANUFACTURER lacks HONOR in any
     * letter case, or when HnAudioClient rejects the device.
     */
    fun isHonorAudioUnavailable(): Boolean {
        if (AppContextHolder.getContext() == null) {
            CommonUtil.log("HonorAudioBriviTia preInit interrupt")
            return true
        }
        val isSupportHnAudio = HnAudioClient.isDeviceSupported(AppContextHolder.getContext())
        val sdkInt = Build.VERSION.SDK_INT
        val MANUFACTURER = Build.MANUFACTURER
        CommonUtil.log("HonorAudioBriviTia sdkInt = $sdkInt,MANUFACTURER = $MANUFACTURER," +
                " isSupportHnAudio: $isSupportHnAudio")
        return !MANUFACTURER.contains("HONOR", ignoreCase = true) ||
                !isSupportHnAudio
    }

    /**
     * State 1, set while binding, falls to UNKNOWN.
     */
    fun getStateName(stateCode: Int): String {
        return when(stateCode) {
            0 -> "NONE"
            2 -> "INITED"
            4 -> "EARRETURN_EFFECT_SUCCESS"
            else -> "UNKNOWN"
        }
    }

    /**
     * 三方的音效类型，映射为荣耀音效类型
    */
    fun transformEffectId(effectId: Int): Int {
        // 0 maps to 1, 1 to 2, 3 to 4 and 9 to 3; anything else, including 2, becomes 1.
        return when(effectId) {
            0 -> 1
            1 -> 2
            3 -> 4
            9 -> 3
            else -> 1
        }
    }

    /**
     * Defaults are half volume, reverb 1 and EQ 1, and this class only reads eqMode. Equality
     * covers all three fields.
     */
    class BriviTiaParam (var micVol: Float = 0.5f, var reverbID: Int = 1, var eqMode: Int = 1) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is BriviTiaParam) return false

            if (micVol != other.micVol) return false
            if (reverbID != other.reverbID) return false
            if (eqMode != other.eqMode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = micVol.hashCode()
            result = 31 * result + reverbID
            result = 31 * result + eqMode
            return result
        }

        override fun toString(): String {
            return "briviTiaParam: micVol: $micVol, reverbID: $reverbID, eqMode: $eqMode"
        }
    }

    companion object {

    }
}
