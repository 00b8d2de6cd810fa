package brivitia

import com.lordaren.karaoke.lib_brivitia.base.HeadPhoneStatus
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordHeadphoneModule

/** Where the sound goes out, as in-ear monitoring asks it. */
object SpeakerUtil {
    /** The sound goes out through the phone's speaker: no wired or Bluetooth headset is in use. */
    fun isSpeaker(): Boolean {
        val status = RecordHeadphoneModule.getCurHeadPhoneProfile().headPhoneStatus
        return status != HeadPhoneStatus.Wired && status != HeadPhoneStatus.BlueTooth
    }
}
