/*
 * Adds a headset plug or unplug event only when isPlugged differs from the stored isHaveEarPhone,
 * so repeated callbacks with the same state add nothing. Device and BriviTia types are captured
 * before the event is added.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import audiodevice.AudioDeviceType
import com.tencent.ralroza.record.report.RecordEventCollectManager
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule

internal fun onHeadsetStateChange(isPlugged: Boolean) {
    if (isPlugged != RecordEventCollectManager.isHaveEarPhone) {
        RecordEventCollectManager.isHaveEarPhone = isPlugged
        RecordEventCollectManager.blueTooth = AudioDeviceType.currentType() == 3
        RecordEventCollectManager.briviTiaType = BriviTiaModule.instance.currentBriviTiaType().toString()

        RecordEventCollectManager.addRecordEvent(if (isPlugged) "headPlug" else "headUnPlug")

    }
}
