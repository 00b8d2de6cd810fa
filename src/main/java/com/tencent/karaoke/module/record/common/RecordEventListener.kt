/*
 * A callback interface for recording events: preview taps, filter strength changes, camera
 * switches, tab selection, the filter popup, filter clicks and loads, beauty reset and gestures.
 * Every method has a default body, so an implementer overrides only the events it needs. Defaults
 * either do nothing or only give SwordProxy a chance to intercept. For these default methods, the
 * proxy gets the listener itself as the first array element and null as the receiver.
 */
package com.tencent.karaoke.module.record.common

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.camerasource.Facing
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo

interface RecordEventListener {
    fun onClickPreviewArea() {}

    fun onFilterStrengthChange() {}

    /**
     * When the proxy does not intercept, this default does nothing, so a camera switch has no
     * effect unless an implementer overrides it.
     */
    fun onSwitchCamera(switchToFacing: Facing) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[165].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, switchToFacing), null, 46922)
                .isSupported
        ) {
            return
        }
    }

    fun onTabSelected(selected: Boolean, filterType: String) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[164].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, selected, filterType), null, 46915)
                .isSupported
        ) {
            return
        }
    }

    fun onShowFilterPopup() {}

    fun onDismissFilterPopup() {}

    fun onFilterClick(filterInfo: FilterInfo) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[162].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, filterInfo), null, 46904)
                .isSupported
        ) {
            return
        }
    }

    fun onResetBeautyClicked() {}

    fun onFilterLoad(filterInfo: FilterInfo) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[163].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, filterInfo), null, 46909)
                .isSupported
        ) {
            return
        }
    }

    /**
     * x and y come with the gesture and reach the proxy, but the default body does not use them.
     */
    fun onGestureTriggered(
        info: FilterInfo,
        x: Float,
        y: Float
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[163].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, info, x, y), null, 46912)
                .isSupported
        ) {
            return
        }
    }
}
