package app.context2

import android.media.MediaRecorder
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import device.AudioManagerHelper
import device.FeedbackController

/** Audio device helpers shared by the recorder and the record screens. */
object CommonUtil {

    /** The MediaRecorder.AudioSource constant's name, for logs. */
    @JvmStatic
    fun sourceName(source: Int): String = when (source) {
        MediaRecorder.AudioSource.DEFAULT -> "DEFAULT"
        MediaRecorder.AudioSource.MIC -> "MIC"
        MediaRecorder.AudioSource.VOICE_UPLINK -> "VOICE_UPLINK"
        MediaRecorder.AudioSource.VOICE_DOWNLINK -> "VOICE_DOWNLINK"
        MediaRecorder.AudioSource.VOICE_CALL -> "VOICE_CALL"
        MediaRecorder.AudioSource.CAMCORDER -> "CAMCORDER"
        MediaRecorder.AudioSource.VOICE_RECOGNITION -> "VOICE_RECOGNITION"
        MediaRecorder.AudioSource.VOICE_COMMUNICATION -> "VOICE_COMMUNICATION"
        MediaRecorder.AudioSource.UNPROCESSED -> "UNPROCESSED"
        MediaRecorder.AudioSource.VOICE_PERFORMANCE -> "VOICE_PERFORMANCE"
        else -> "UNKNOWN($source)"
    }

    /** A line of the in-ear monitoring helpers' log. */
    fun log(msg: String) {
        LogUtil.i("BriviTia", msg)
    }

    /** This app's package name, which the vendor in-ear services check against their whitelists. */
    fun getPackageName(): String = GlobalRuntime.getContext().packageName

    /** log, under the name the vendor detectors use. */
    fun logInfo(msg: String) = log(msg)

    /** getPackageName, under the name the vendor detectors use. */
    fun currentPackageName(): String = getPackageName()

    /** The vendor's first in-ear monitoring service (a device service) is not present here. */
    fun isOppoFeedbackSupported(): Boolean = false

    /** A wired headset is plugged in now. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isWiredHeadsetOn(): Boolean = AudioManagerHelper.getAudioManager().isWiredHeadsetOn

    /**
     * In-ear monitoring (the voice played back into the headset while singing) rests on the phone
     * maker's audio service, which this device doesn't offer.
     */
    @JvmStatic
    fun isBriviTiaSupported(): Boolean = false

    /** In-ear monitoring through the OpenSL recorder. */
    @JvmStatic
    fun isOpenSlBriviTiaEnabled(): Boolean = isBriviTiaSupported()

    /** In-ear monitoring through the Oboe recorder. */
    @JvmStatic
    fun isOboeBriviTiaEnabled(): Boolean = isBriviTiaSupported()

    /** In-ear monitoring is on: supported, and not turned off by the module. */
    @JvmStatic
    fun isBriviTiaOn(): Boolean = isBriviTiaSupported() && BriviTiaModule.isBriviTiaEnabled()

    /** The native recorders need their libraries, which aren't here, so none is forced. */
    @JvmStatic
    fun isForceNativeRecord(): Boolean = false

    /** The phone maker's feedback switch (Vivo) is offered on this device. */
    @JvmStatic
    fun isVivoFeedbackSupported(): Boolean = FeedbackController.isSupported()

    /** The phone maker's feedback is on now. */
    @JvmStatic
    fun isFeedbacking(): Boolean = FeedbackController.isFeedbacking()

    /** The user's first in-ear choice: on where the device supports it. */
    @JvmStatic
    fun isUserWillBriviTiaDefault(): Boolean = isBriviTiaSupported()

    /** Sets the in-ear switch from the stored user choice. */
    @JvmStatic
    fun initUserWill(userWill: BriviTiaUserWill) = applyUserWill(userWill)

    @JvmStatic
    fun applyUserWill(state: BriviTiaUserWill) {
        BriviTiaModule.setBriviTiaEnabled(state == BriviTiaUserWill.On)
    }

    /** In-ear monitoring is to be turned on when recording starts: supported and wanted. */
    @JvmStatic
    fun shouldEnableBriviTia(): Boolean = isBriviTiaOn()

    /** The phone maker's low-latency Bluetooth karaoke mode, which this device doesn't offer. */
    @JvmStatic
    fun isBlueToothKaraokeSupport(): Boolean = false

    /** The delay (ms) that the Bluetooth karaoke mode reports; none without that mode. */
    @JvmStatic
    fun getBlueToothDelay(): Int = 0

    /** A network is connected, as the in-ear helper checks before it applies the volume. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean = com.lordaren.base.util.NetworkUtils.isNetworkAvailable()

    /** The device offers in-ear monitoring. */
    @JvmStatic
    fun isBriviTiaAvailable(): Boolean = isBriviTiaSupported()

    /** In-ear monitoring support and availability under the names the party room's RTC config reads. */
    fun isSupportGalnoMex(): Boolean = isBriviTiaSupported()

    fun isGalnoMexAvailable(): Boolean = isBriviTiaAvailable()

    /** In-ear monitoring may be turned on here. */
    @JvmStatic
    val isBriviTiaAllowed: Boolean
        get() = isBriviTiaSupported()

    /** The device's own in-ear hardware path is there. */
    @JvmStatic
    val isBriviTiaHardwareSupported: Boolean
        get() = isBriviTiaSupported()

    /** The in-ear volume follows the slider (only while in-ear monitoring is on). */
    @JvmStatic
    val isVolumeAdjustable: Boolean
        get() = isBriviTiaOn()

    /** A device whose in-ear monitoring needs the special handling of its maker; none without that service. */
    @JvmStatic
    val isSpecialBriviTiaDevice: Boolean
        get() = false

    /** The tip that monitoring was turned on is shown where monitoring is offered. */
    @JvmStatic
    fun canShowBriviTiaTip(): Boolean = isBriviTiaSupported()

    /** Applies the user's in-ear choice; true when it took (off always, on where it is supported). */
    @JvmStatic
    fun changeUserWill(will: BriviTiaUserWill): Boolean {
        applyUserWill(will)
        return will == BriviTiaUserWill.Off || isBriviTiaSupported()
    }

    /** Turning in-ear monitoring off always succeeds; on only where it is supported and the user wants it. */
    @JvmStatic
    fun enableBriviTiaForScene(earbackon: Boolean, scene: BriviTiaScene): Boolean = !earbackon || isBriviTiaOn()
}
