package headphone

import com.lordaren.karaoke.lib_brivitia.base.HeadPhoneStatus

/** Told when the sound's way out changes (speaker, wired or Bluetooth headset). */
interface HeadPhoneListener {
    fun onHeadPhoneStatusChanged(headPhoneStatus: HeadPhoneStatus)
}
