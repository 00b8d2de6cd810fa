/*
 * Reads the roomSwitchMainThread flag from the KTV config group, defaulting to false.
 */
package com.ralroza.party.core.rtc

import com.tencent.karaoke.common.config.KaraokeConfigManager

fun QuariDorSdkManager.switchRtcOnMainThreadConfig(): Boolean {
    return KaraokeConfigManager.getInstance().getBoolean("KTV", "roomSwitchMainThread", false)
}
