package device

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import context.AppContextHolder

/** The system AudioManager of the application context, and what the recorder asks of it. */
object AudioManagerHelper {

    /** The same manager as getAudioManager(), under the name the Kotlin callers read. */
    @get:JvmName("systemAudioManager")
    val audioManager: AudioManager
        get() = getAudioManager()

    @JvmStatic
    fun getAudioManager(): AudioManager =
        AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmStatic
    fun getInstance(): AudioManager = getAudioManager()

    /** Makes the manager reachable from the given context where no application context is held yet. */
    @JvmStatic
    fun init(context: Context) {
        if (AppContextHolder.getContext() == null) {
            AppContextHolder.init(context.applicationContext ?: context)
        }
    }

    /**
     * The kind of output that plays now: 2 for a wired (or USB) headset, 3 for a Bluetooth one,
     * 1 for the phone's own speaker or receiver.
     */
    @JvmStatic
    fun getDeviceType(): Int {
        val outputs = getAudioManager().getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        return when {
            outputs.any {
                it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    it.type == AudioDeviceInfo.TYPE_USB_HEADSET
            } -> 2
            outputs.any {
                it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            } -> 3
            else -> 1
        }
    }

    /** Whether the prerecord page asks for a headset: the sound now plays from the phone itself. */
    @JvmStatic
    fun shouldShowPrompt(): Boolean = getDeviceType() == 1

    /** Another client holds the microphone: a recording is active while ours could not start. */
    @JvmStatic
    fun isOccupied(): Boolean = getAudioManager().activeRecordingConfigurations.isNotEmpty()

    /** The mode's name under the name the recorder factory asks for it. */
    @JvmStatic
    fun getModeName(mode: Int): String = audioModeName(mode)

    /** The AudioManager.MODE_* constant's name, for logs. */
    @JvmStatic
    fun audioModeName(mode: Int): String = when (mode) {
        AudioManager.MODE_NORMAL -> "MODE_NORMAL"
        AudioManager.MODE_RINGTONE -> "MODE_RINGTONE"
        AudioManager.MODE_IN_CALL -> "MODE_IN_CALL"
        AudioManager.MODE_IN_COMMUNICATION -> "MODE_IN_COMMUNICATION"
        AudioManager.MODE_CALL_SCREENING -> "MODE_CALL_SCREENING"
        else -> "MODE_UNKNOWN($mode)"
    }
}
