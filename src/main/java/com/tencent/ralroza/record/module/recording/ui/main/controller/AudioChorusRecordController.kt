/*
 * Chorus variant of the audio recording controller. It keeps all of the base behaviour and, after
 * the base onSingStart (including its audio-start report) has run, adds a chorus-start report,
 * unless the switch guard skips the whole call.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.view.ViewGroup
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/**
 * 合唱Controller.
 */
open class AudioChorusRecordController(fragment: KtvBaseFragment, view: ViewGroup) :
    AudioBaseRecordController(fragment, view) {

    override fun onSingStart() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[258].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23668).isSupported
        ) {
            return
        }

        super.onSingStart()

        reporter.reportOnAudioChorusStart()
    }
}
