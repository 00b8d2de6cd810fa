package audiodevice

import android.content.Context
import android.media.AudioManager
import app.audio.GlobalRuntime

/** The kind of device the sound now goes to: 3 Bluetooth, 2 a wired headset, 0 the phone itself. */
object AudioDeviceType {
    const val BUILT_IN = 0
    const val WIRED = 2
    const val BLUETOOTH = 3

    @JvmStatic
    @Suppress("DEPRECATION")
    fun currentType(): Int {
        val audioManager = GlobalRuntime.getContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            ?: return BUILT_IN
        return when {
            audioManager.isBluetoothA2dpOn || audioManager.isBluetoothScoOn -> BLUETOOTH
            audioManager.isWiredHeadsetOn -> WIRED
            else -> BUILT_IN
        }
    }
}
