/*
 * Keeps two one-time new-guide flags, one for fans and one for anchors, in the default shared
 * preferences, and consumes each on read.
 */
package com.tencent.karaoke.module.live.guide

import app.audio.PrefsUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object LiveGuideHelper {
    /**
     * Returns 1 on the first call and 0 on later calls: an absent key reads as 1, and a 1 is
     * replaced by 0 with apply, which writes asynchronously. For example, a fresh install gets 1,
     * then 0.
     */
    fun consumeFansNewGuide():Int{
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[107].toInt() shr 3 and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 15260).takeIf { it.isSupported }?.let { return it.result as Int }
        }

        return "live_fan_star_fans_new_guide".let {
            val preferences = PrefsUtil.getDefaultPrefs()
            val default = preferences.getInt(it, 1)
            if (default == 1) preferences.edit().putInt(it, 0).apply()
            default
        }
    }

    /**
     * Uses the same read-and-clear logic as consumeFansNewGuide, but on its own key, so the two
     * flags are consumed independently.
     */
    fun consumeAnchorNewGuide():Int{
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[107].toInt() shr 5 and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 15262).takeIf { it.isSupported }?.let { return it.result as Int }
        }

        return "live_fan_star_anchor_new_guide".let {
            val preferences = PrefsUtil.getDefaultPrefs()
            val default = preferences.getInt(it, 1)
            if (default == 1) preferences.edit().putInt(it, 0).apply()
            default
        }
    }

}
