package audiodevice

import device.AudioManagerHelper

/** The kind of device the sound now goes to, as AudioManagerHelper.getDeviceType tells it. */
object AudioDeviceType {
    /** 3 for Bluetooth, 2 for a wired headset, 1 for the phone itself. */
    @JvmStatic
    fun currentType(): Int = AudioManagerHelper.getDeviceType()
}
