package headphone

import device.AudioManagerHelper

/**
 * The headset in use, as the recording asks for it: 0 none, 1 wired, 3 Bluetooth (a wired one
 * counts first when both are on).
 */
object HeadsetInfo {
    const val TYPE_NONE = 0
    const val TYPE_WIRED = 1
    const val TYPE_BLUETOOTH = 3

    @JvmStatic
    fun getHeadsetType(): Int {
        val audioManager = AudioManagerHelper.getAudioManager()
        return when {
            audioManager.isWiredHeadsetOn -> TYPE_WIRED
            audioManager.isBluetoothA2dpOn || audioManager.isBluetoothScoOn -> TYPE_BLUETOOTH
            else -> TYPE_NONE
        }
    }

    @JvmStatic
    fun isBluetoothHeadset(): Boolean = getHeadsetType() == TYPE_BLUETOOTH
}
