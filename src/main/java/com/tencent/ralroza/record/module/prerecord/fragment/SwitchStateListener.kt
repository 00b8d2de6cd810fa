/*
 * Function object called with the chosen video flag. Unless the switch check returns early, it
 * first sets the switch button's video mode and then tells the fragment that the media state
 * changed.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

internal class SwitchStateListener(val fragment: PrerecordContainerFragment) : (Boolean) -> Unit {
    override fun invoke(isVideo: Boolean) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[239].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(isVideo, this, 21119).isSupported
        ) {
            return
        }
        fragment.bindingOf().songPrerecordSwitchButton.setVideoMode(isVideo, true)
        fragment.onMediaStateChanged(isVideo)
    }
}
